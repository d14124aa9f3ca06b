/*
 * Supplies user suggestions for an autocomplete text field, one inflated row per user with name,
 * email and picture. Filtering runs a case-insensitive username prefix search over a snapshot
 * taken at construction, then replaces the adapter's rows with the matches. The text typed before
 * a line break and an "@" is kept in pervious_str by performFiltering and later put in front of
 * the chosen username by convertResultToString, so those two steps share that field.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.evrevio.Beans.CommonDataModel;
import com.evrevio.R;

import java.util.ArrayList;
import java.util.List;

public class TaggingAdapter extends ArrayAdapter<CommonDataModel>
{
    //this is the list that gets autocompleted
    List<CommonDataModel> suggestions,userListModels,tempItems;
    //resource is the layout resource for each textview inside the autocomplete_list_item
    int resource, textViewResourceId;
    Context context;

    /**
     * Written by each performFiltering pass and read by convertResultToString, so a chosen name is
     * joined to whatever the latest pass saved.
     */
    String pervious_str="";


    public TaggingAdapter(Context context, int resource, int textViewResourceId, List<CommonDataModel> userListModels) {
        super(context, resource, textViewResourceId, userListModels);
        this.context = context;
        this.resource= resource;
        this.textViewResourceId= textViewResourceId;
        this.userListModels = userListModels;
        //copy all the users into a master list
        tempItems = new ArrayList<>(userListModels);
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;

        if(convertView == null)
        {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.row_tagging_user_list,parent,false);
        }

        // Indexes the list given to super, which is the one publishResults refills, so positions
        // follow the current suggestions.
        CommonDataModel userListModel =  userListModels.get(position);

        if(userListModel != null)
        {
            TextView tvUserName = v.findViewById(R.id.tvUserName);
            TextView tvUserEmail = v.findViewById(R.id.tvUserEmail);
            ImageView ivUserProfile = v.findViewById(R.id.ivUserProfile);

            if(tvUserName != null)
            {
              tvUserName.setText(userListModel.getUsername());
            }

            tvUserEmail.setText(userListModel.getEmail());

            // An empty path shows the placeholder; cancelRequest stops an earlier load from
            // landing in a reused row. A null path throws here.
            if(!userListModel.getProfile_pic().equalsIgnoreCase(""))
            {
                Picasso
                        .with(context)
                        .load(userListModel.getProfile_pic())
                        .placeholder(R.mipmap.phl_user_gray)
                        .error(R.mipmap.phl_user_gray)
                        .into(ivUserProfile);
            }
            else
            {
                Picasso.with(context).cancelRequest(ivUserProfile);
                ivUserProfile.setImageResource(R.mipmap.phl_user_gray);
            }
        }

        return v;
    }

    @Override
    public Filter getFilter()
    {
        return nameFilter;
    }

    Filter nameFilter = new Filter()
    {
        @Override
        public CharSequence convertResultToString(Object resultValue)
        {
            // Example: with pervious_str "hi\n" and username "anna" the field gets "hi\nanna";
            // with no saved text it gets only "anna".
            return pervious_str+((CommonDataModel)resultValue).getUsername();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint)
        {
            String charSequence = constraint.toString();

            // Example: "hi\n@" loses its "@", so pervious_str becomes "hi\n" and the search term
            // becomes "@", which matches only usernames that start with "@".
            if(charSequence.contains("\n") && charSequence.contains("@"))
            {
                charSequence = charSequence.replace("[\\n]+","");
                charSequence = charSequence.replace("@","");
                pervious_str = charSequence;
                charSequence = "@";
            }
            else
            {
                pervious_str="";
            }

            // An empty term returns a FilterResults with count 0, which publishResults ignores.
            if (charSequence != null && !charSequence.toString().equalsIgnoreCase(""))
            {
                List<CommonDataModel> suggestions = new ArrayList<>();
                for (CommonDataModel people : tempItems) {
                    // Prefix match against the lowercased username, using the lowercased
                    // constraint.
                    if (people.getUsername().toLowerCase().startsWith(charSequence.toString().toLowerCase())) {
                        suggestions.add(people);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            List<CommonDataModel> filterList = (ArrayList<CommonDataModel>) results.values;
            // Rows are replaced only when something matched; with zero matches the previous
            // suggestions stay on screen.
            if(results != null && results.count > 0)
            {
                clear();
                for (CommonDataModel people : filterList)
                {
                    add(people);
                    notifyDataSetChanged();
                }
            }
        }
    };


}
