/*
 * Shows a list of Contact rows in a RecyclerView, each with the name, an uppercase initial and a
 * send button that either reads Invited and is disabled or offers an invite. The adapter keeps one
 * mutable list that setData only grows by appending, then redraws every row, while getItemCount
 * and onBindViewHolder read that same list by index. Button taps go to the caller's
 * ItemListenerInvites with the tag "invite", the button view and the row position.
 */
package com.evrevio.Activity.invitelist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrevio.R
import com.evrevio.Utils.showCustomLog
import com.evrevio.databinding.RowInviteMemberPageBinding

class InviteAdapter(
    private val context: Context,
    var contactListItems: ArrayList<Contact>,
    var listener: ItemListenerInvites
) :
    RecyclerView.Adapter<InviteAdapter.ContactViewHolder>() {

    class ContactViewHolder(rowInviteFriendBinding: RowInviteMemberPageBinding) :
        RecyclerView.ViewHolder(rowInviteFriendBinding.root) {
        var rowInviteFriendBinding: RowInviteMemberPageBinding

        init {
            this.rowInviteFriendBinding = rowInviteFriendBinding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(
            RowInviteMemberPageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it affect what later
     * binds show.
     */
    val listItems: ArrayList<Contact>
        get() = contactListItems

    // Appends the new contacts to the current list.
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newcontactListItems: ArrayList<Contact>) {
        showCustomLog("Items", "=old=" + contactListItems.size, 'e')
        showCustomLog("Items", "=new=" + newcontactListItems.size, 'e')
        // The new items go after the current ones and nothing is replaced, so 10 old and 5 new
        // contacts log a total of 15.
        contactListItems.addAll(newcontactListItems)
        showCustomLog("Items", "=total=" + contactListItems.size, 'e')
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        try {
            val contact = contactListItems[position]
            holder.rowInviteFriendBinding.usernameTv.text = contact.name

            // isHeader must be non-null. True gives a disabled Invited button and false an enabled
            // invite button. Both branches set every property because a recycled holder keeps the
            // previous row's state.
            if (contact.isHeader!!) {
                holder.rowInviteFriendBinding.sendTv.setText("Invited")
                holder.rowInviteFriendBinding.sendTv.setBackgroundResource(R.drawable.background_black)
                holder.rowInviteFriendBinding.sendTv.setClickable(false)
                holder.rowInviteFriendBinding.sendTv.setEnabled(false)
            } else {
                holder.rowInviteFriendBinding.sendTv.setText(R.string.invite_)
                holder.rowInviteFriendBinding.sendTv.setBackgroundResource(R.drawable.background_green)
                holder.rowInviteFriendBinding.sendTv.setClickable(true)
                holder.rowInviteFriendBinding.sendTv.setEnabled(true)
            }

            holder.rowInviteFriendBinding.sendTv.setOnClickListener {
                listener.onItemFriendClick(
                    "invite",
                    holder.rowInviteFriendBinding.sendTv,
                    position
                )
            }
            // Initial: first letter of the first word of the name
            val words = contact.name!!.split(" ")
            // A name of "ann lee" gives "A". An empty name splits into one empty word, so first()
            // throws, and that error, like a null name or isHeader, is caught and logged below.
            holder.rowInviteFriendBinding.tvName.setVisibility(View.VISIBLE)
            holder.rowInviteFriendBinding.tvName.text =
                words[0].first().uppercaseChar().toString()

        }
        catch (e:Exception){
            showCustomLog("craash recyclerview","====$e",'e')
        }
    }

    override fun getItemCount(): Int {
        return contactListItems.size
    }

    interface ItemListenerInvites {
        fun onItemFriendClick(item: String, view: View, itemPosition: Int)
    }

}
