package com.evrevio.Utils;

import com.evrevio.Activity.invitelist.Detail;

import java.util.ArrayList;

/**
 * Receives the user's friend list fetched by DialogCommon; the flag is true when the list has
 * entries.
 */
public interface onContactListener {
    void onFetchedList(ArrayList<Detail> contactlist, boolean hasEntries);
}
