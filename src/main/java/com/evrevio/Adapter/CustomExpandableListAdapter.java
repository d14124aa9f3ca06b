/*
 * Drives an ExpandableListView of questions and answers. Each group title is an entry of list. Its
 * children are the strings stored under that same title in question_answer. getChildrenCount and
 * getChild both look the title up in the map, so the two collections must agree. Group rows show
 * an arrow that changes with expansion and a divider line above every group except the first.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevio.R;

import java.util.LinkedHashMap;
import java.util.List;

public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> list;
    /**
     * Keyed by the group title string; the LinkedHashMap keeps insertion order, but the display
     * order comes from list.
     */
    private LinkedHashMap<String, List<String>> question_answer;

    public CustomExpandableListAdapter(Context context, List<String> list,
                                       LinkedHashMap<String, List<String>> question_answer) {
        this.context = context;
        this.list = list;
        this.question_answer = question_answer;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Goes from the group index to its title and then to the map entry. A title with no key in
        // the map fails here and in getChildrenCount.
        return this.question_answer.get(this.list.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final String childText = (String) getChild(groupPosition, childPosition);

        // Inflates only when no recycled view is offered, then always rebinds the text, so a
        // reused row never shows an old answer.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_faq_list_item, null);

        }
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.expandedListItem);

        txtListChild.setText(childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The answer count is the size of the mapped list; an empty list gives a group that
        // expands to nothing.
        return this.question_answer.get(this.list.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.list.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.list.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_faq_list_group, null);
        }

        TextView listTitleTextView = (TextView) convertView.findViewById(R.id.listTitle);
        ImageView img = (ImageView) convertView.findViewById(R.id.img1);
        View v = (View) convertView.findViewById(R.id.top_line);
        listTitleTextView.setText(listTitle);

        // The top divider is hidden for the first group only, so there is no line above the list's
        // first row.
        if (groupPosition == 0) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }

        // The arrow icon is chosen on every call from isExpanded, so a recycled group view never
        // keeps the wrong direction.
        if (isExpanded)
            img.setImageResource(R.mipmap.ic_arrow_up_white);
        else {
            img.setImageResource(R.mipmap.ic_dropdown_white);
        }

        return convertView;
    }

    /**
     * IDs are plain positions, so they are not stable if list changes; false tells the list view
     * not to rely on them.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
