/*
 * Shows a mutable Contact list in a RecyclerView as three kinds of row, chosen per item by its
 * progress and isHeader flags. Header rows show the name, and progress rows bind nothing. Contact
 * rows show the name, a one-letter avatar and an invite button that reports taps to the
 * ItemListenerInvites callback. setData appends items and redraws everything. For fast scrolling,
 * getSections must run before getPositionForSection, because it fills mSectionPositions and
 * sectionsTranslator, which that lookup reads.
 */
package com.evrevio.Activity.invitelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import com.evrevio.Utils.showCustomLog
import com.evrevio.databinding.CustomProgressBinding
import com.evrevio.databinding.ItemInviteFriendBinding
import com.evrevio.databinding.ItemNameBinding

class FirendsInviteAdapter(
    private val context: Context,
    var mItems: MutableList<Contact>,
    private val mListener: ItemListenerInvites
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

    /**
     * View type codes: getItemViewType returns them and both create and bind branch on them, so
     * the three values must stay distinct.
     */
    var SECTION_VIEW = 0
        private set
    val CONTENT_VIEW = 1;
    val PROGRESS_VIEW = 2;

    fun setData(newcontactListItems: List<Contact>) {
        showCustomLog(
            "Items",
            "=old=" + mItems.size,
            'e'
        );
        showCustomLog(
            "Items",
            "=new=" + newcontactListItems.size,
            'e'
        );
        // mItems is the very list passed to the constructor, so the caller's list grows as well;
        // duplicates are not filtered.
        mItems.addAll(newcontactListItems);
        showCustomLog(
            "Items",
            "=total=" + mItems.size,
            'e'
        );
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than section or progress falls through to a contact row.
        if (viewType == SECTION_VIEW) {
            val mView: ItemNameBinding =
                ItemNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(mView)
        } else if (viewType==PROGRESS_VIEW){
            val customProgressBinding: CustomProgressBinding =
                CustomProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ProgressViewHolder(customProgressBinding)
        }
        val itemInviteFriendBinding: ItemInviteFriendBinding =
            ItemInviteFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(itemInviteFriendBinding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (SECTION_VIEW == getItemViewType(position)) {
            val itemNameBinding: ItemNameBinding = (holder as HeaderViewHolder).itemNameBinding
            itemNameBinding.nameTextview.text = mItems.get(position).name
        } else if (PROGRESS_VIEW != getItemViewType(position)){
            val contactViewHolder = holder as ContactViewHolder

            // Contact rows need a non-null name because the avatar step below uses !!; for example
            // "mary ann" gives the letter "M".
            contactViewHolder.itemInviteFriendBinding.tvContact.text = mItems.get(position).name
            // A new listener replaces the old one on every bind and reports the position captured
            // at this bind.
            contactViewHolder.itemInviteFriendBinding.tvInvite.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View) {
                    mListener.onItemClick(
                        "Invite",
                        holder.itemInviteFriendBinding.tvInvite,
                        position
                    )
                }

            })
            // The avatar letter is the first character of the first space-separated word; a name
            // starting with a space yields an empty word and an empty letter.
            var textList = mItems.get(position).name!!
                .split(" ")
            contactViewHolder.itemInviteFriendBinding.tvName.text =
                textList.get(0).firstOrNull()?.uppercaseChar()?.toString() ?: ""
        }
    }

    override fun getItemCount(): Int {

            return mItems.size

    }

    override fun getItemViewType(position: Int): Int {
        // Progress is checked first, so an item flagged as both progress and header renders as a
        // progress row.
        return if (mItems.get(position).progress) {
            PROGRESS_VIEW
        } else if (mItems.get(position).isHeader) {
            SECTION_VIEW
        } else {
            CONTENT_VIEW
        }
    }

    /**
     * Only getSections assigns this, so calling getPositionForSection first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSectionPositions: MutableList<Int>;

    /**
     * Holders keep their binding so onBindViewHolder reaches views without lookups.
     */
    class HeaderViewHolder(itemNameBinding: ItemNameBinding) :
        RecyclerView.ViewHolder(itemNameBinding.root) {
        var itemNameBinding: ItemNameBinding
        init {
            this.itemNameBinding = itemNameBinding
        }
    }

    /**
     * Records each distinct uppercase initial with the index where it first appears. With names
     * Bob, Anna, Ben, sections becomes [B, A] and positions [0, 1]. The translator then maps label
     * A to 1 and B to 0, and C onward carry the last found location, 0.
     */
    override fun getSections(): Array<Any> {
        val sections: MutableList<String> = ArrayList(27);
        val labels: ArrayList<String> = ArrayList();
        mSectionPositions = ArrayList();
        var i = 0
        val size = mItems.size
        while (i < size) {
            // Entries with an empty or null name are skipped.
            val section: String = mItems.get(i).name?.firstOrNull()?.uppercaseChar()?.toString() ?: "";
            if (section.isNotEmpty() && !sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
            i++
        }
        // Labels are always the 27 fixed characters whatever the data, so label indexes stay
        // stable.
        for (j in 0 until mSections.length) {
            labels.add(mSections.get(j).toString());
        }
        sectionsTranslator = Helpers.sectionsHelper(sections, labels);
        return labels.toArray(arrayOfNulls<String>(0));
    }

    /**
     * A label index becomes an index into sections and then an adapter position. With no named
     * items the positions list is empty and this lookup throws.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        val realIndex: Int = sectionsTranslator.get(sectionIndex)!!;
        return mSectionPositions.get(realIndex);
    }

    /**
     * Returns section 0 for every position.
     */
    override fun getSectionForPosition(position: Int): Int {
        return 0;
    }

    private val mSections = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    /**
     * Maps each label index to an index in sections; getSections replaces it on every call.
     */
    private var sectionsTranslator: HashMap<Int, Int> = HashMap();

    interface ItemListenerInvites {
        /**
         * Receives the action text "Invite", the tapped view and the row's adapter position.
         */
        fun onItemClick(item: String, view: View, itemPosition: Int);
    }


    class ContactViewHolder(itemInviteFriendBinding: ItemInviteFriendBinding) :
        RecyclerView.ViewHolder(itemInviteFriendBinding.root) {
        var itemInviteFriendBinding: ItemInviteFriendBinding

        init {
            this.itemInviteFriendBinding = itemInviteFriendBinding
        }
    }

    class ProgressViewHolder(customProgressBinding: CustomProgressBinding):
        RecyclerView.ViewHolder(customProgressBinding.root){
        var customProgressBinding: CustomProgressBinding

        init {
            this.customProgressBinding=customProgressBinding
        }

    }
}
