/*
 * Shows contacts in a RecyclerView as either a contact row with an invite button or a progress
 * row, chosen by each item's progress flag. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills only contact rows. The caller and the
 * adapter share one list: setData appends a page to it and redraws everything. Taps on the invite
 * button go to ItemListenerInvites with the action "invite", the tapped view and the row position.
 */
package com.evrevio.Activity.invitelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.Paris
import com.evrevio.R
import com.evrevio.Utils.showCustomLog
import com.evrevio.databinding.CustomProgressBinding
import com.evrevio.databinding.RowInviteMemberPageBinding

class AppInviteAdapter(private val context: Context, var contactListItems: ArrayList<Contact>, var listener: ItemListenerInvites) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type codes are returned by getItemViewType and matched in onCreateViewHolder; any
     * other value there throws.
     */
    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }



    class ContactViewHolder(var rowInviteFriendBinding: RowInviteMemberPageBinding) : RecyclerView.ViewHolder(rowInviteFriendBinding.root)
    class ProgressViewHolder(var customProgressBinding: CustomProgressBinding) : RecyclerView.ViewHolder(customProgressBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DATA -> {
                val view = RowInviteMemberPageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                ContactViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val view = CustomProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Different View type")
        }
    }

    /**
     * Returns the same list object the adapter displays, so changes made by the caller change what
     * the adapter shows.
     */
    fun getListItems(): ArrayList<Contact> {
        return contactListItems
    }

    /**
     * This appends rather than replaces: 20 existing items plus 10 new ones gives 30, and then
     * every row is rebound.
     */
    fun setData(newcontactListItems: ArrayList<Contact>) {
        showCustomLog("Items","=old="+contactListItems.size,'e')
        showCustomLog("Items","=new="+newcontactListItems.size,'e')
        contactListItems.addAll(newcontactListItems)
        showCustomLog("Items","=total="+contactListItems.size,'e')
        notifyDataSetChanged()
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            showCustomLog("Count recyclerview", "====" + position,'e')
            showCustomLog("Count recyclerview", "==name==" + contactListItems.get(position).name,'e')
            // Progress rows have nothing to bind, so only contact rows are filled in.
            if (holder is ContactViewHolder) {

                var contact = contactListItems.get(position)
                holder.rowInviteFriendBinding.usernameTv.text = contact.name
                Paris.style(holder.rowInviteFriendBinding.usernameTv).apply(R.style.myTextWhiteDemi)

                // isHeader marks an already invited contact, whose button reads Invited and is
                // disabled. Both branches set the text, style and enabled state because recycled
                // holders keep the state of the row they last showed.
                if (contact.isHeader) {
                    holder.rowInviteFriendBinding.sendTv.text = "Invited"
                    Paris.style(holder.rowInviteFriendBinding.sendTv)
                        .apply(R.style.btnNonInvite)
                    holder.rowInviteFriendBinding.sendTv.isClickable = false
                    holder.rowInviteFriendBinding.sendTv.isEnabled = false
                } else {
                    holder.rowInviteFriendBinding.sendTv.setText(R.string.invite_)
                    Paris.style(holder.rowInviteFriendBinding.sendTv)
                        .apply(R.style.btnConnectedGreenWithTextColor)
                    holder.rowInviteFriendBinding.sendTv.isClickable = true
                    holder.rowInviteFriendBinding.sendTv.isEnabled = true
                }

                // The listener gets the position the row had when it was bound.
                holder.rowInviteFriendBinding.sendTv.setOnClickListener {
                    listener.onItemFriendClick(
                            "invite",
                            holder.rowInviteFriendBinding.sendTv,
                            position
                        )
                }

                // Avatar letter: upper-cased first character of the first word of the name
                var letters = contact.name!!.split(" ")
                holder.rowInviteFriendBinding.tvName.visibility = View.VISIBLE
                holder.rowInviteFriendBinding.tvName.text =
                    letters.get(0).first().uppercaseChar().toString()
            }
        }catch (e:Exception)
        {
            // Any failure while binding, such as a null name hitting !! or an empty name with no
            // first character, is only logged, so the row keeps the content of its last binding.
            showCustomLog("craash recyclerview","====" + e.toString(),'e')
        }
    }


    override fun getItemViewType(position: Int): Int {
        // A loading row is simply a Contact whose progress flag is set.
        return if (!contactListItems.get(position).progress) {
            VIEW_TYPE_DATA
        } else {
            VIEW_TYPE_PROGRESS
        }
    }

    interface ItemListenerInvites {
        fun onItemFriendClick(item: String, view: View, itemPosition: Int)
    }

    override fun getItemCount(): Int {
        return contactListItems.size
    }

}
