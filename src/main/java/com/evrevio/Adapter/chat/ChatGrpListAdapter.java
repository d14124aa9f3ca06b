/*
 * Reuses the one-to-one inbox adapter unchanged for group rows, so the binding, the unread badge
 * and the "chatting" tap report all come from ChatOneToOneListAdapter.
 */
package com.evrevio.Adapter.chat;

import android.content.Context;

import com.evrevio.Beans.chat.ChatOneToOneListModel;
import com.evrevio.Interface.RecyclerInterface;

import java.util.ArrayList;

/**
 * The group chats of the inbox: the same rows as the one-to-one inbox (group picture, name, last
 * message, time, unread count); a tap reports "chatting".
 */
public class ChatGrpListAdapter extends ChatOneToOneListAdapter {

    /**
     * Hands everything to the parent, which keeps the list by reference.
     */
    public ChatGrpListAdapter(ArrayList<ChatOneToOneListModel> list, Context context, RecyclerInterface recyclerInterface) {
        super(list, context, recyclerInterface);
    }
}
