/*
 * Shows one row per VerifiedListModel, with a profile picture and a sentence naming the receiver,
 * the comment and the sender, where both names are links. singleTextView builds that sentence as a
 * spannable string at bind time. Tapping the receiver opens ViewUserProfileActivity. Tapping the
 * sender first stores the sender's name and user id as global strings, then opens
 * OtherUserProfileActivity. Both taps need a network connection and show a toast otherwise, and
 * each clears Constant.filter_skills_cloud_name before starting its activity.
 */
package com.evrevio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Beans.VerifiedListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReadinessByUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    List<VerifiedListModel> list;

    public static ArrayList<VerifiedListModel> arraylist;
    RecyclerInterface recyclerInterface;

    public ReadinessByUserListAdapter() {

    }

    public ReadinessByUserListAdapter(Context context, List<VerifiedListModel> list, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_readiness_by_user_list, parent, false);
        return new RecycleViewHolder(itemView);

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row it was made
        // for.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {

        final RecycleViewHolder holder = ((RecycleViewHolder) holder1);
        VerifiedListModel getset = list.get(position);

        // The comment and the sender are passed with a leading space so the three parts read as
        // one sentence.
        singleTextView(holder.messagee_tv, list.get(position).getReceiver_fullname(), " " + list.get(position).getComment(), " " + list.get(position).getSender_fullname(), position);

        // Spaces in the picture URL are encoded as %20 before loading; an empty URL skips the load
        // and leaves the layout's image.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.profile_pic_iv, R.mipmap.phl_user_gray);
        }

    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    // Builds "receiver comment sender", with the receiver and sender names clickable.
    private void singleTextView(TextView textView, String receiver_name, String comment, String sender_name, int position) {
        final SpannableStringBuilder sb = new SpannableStringBuilder();

        final String receiver_text = receiver_name;
        sb.append(receiver_text);
        // Each span is set right after its text is appended, so sb.length() minus that text's
        // length is where it starts. With receiver "Ann", comment " rated" and sender " Bob", the
        // receiver span covers 0 to 3 and the sender span covers 9 to 13, leading space included.
        sb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // This restyles the whole TextView, not just the span, each time a link is drawn;
                // only the underline is removed from the span's own paint.
                Paris.style(textView).apply(R.style.myTextWhiteDemi);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    Intent intent = new Intent(context, ViewUserProfileActivity.class);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
                }
            }
        }, sb.length() - receiver_text.length(), sb.length(), 0);

        // The comment is appended without a span, so only the two names respond to taps.
        sb.append(comment);

        final String sender_text = sender_name;
        sb.append(sender_text);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                Paris.style(textView).apply(R.style.myTextWhiteDemi);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // These global strings are written before the network check, so they change even
                // when no profile opens.
                CommonUtility.setGlobalString(context, "other_name", list.get(position).getSender_fullname());
                CommonUtility.setGlobalString(context, "post_user_id", list.get(position).getSender_user_id());

                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    Intent intent = new Intent(context, OtherUserProfileActivity.class);
                    context.startActivity(intent);
                 } else {
                    Toast.makeText(context, context.getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
                }
            }
        }, sb.length() - sender_text.length(), sb.length(), 0);

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(sb, TextView.BufferType.SPANNABLE);


    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        TextView messagee_tv;
        ImageView profile_pic_iv;
        public RecycleViewHolder(View itemView) {
            super(itemView);
            messagee_tv =(TextView)itemView.findViewById(R.id.messagee_tv);
            profile_pic_iv = (ImageView) itemView.findViewById(R.id.profile_pic_iv);

        }
    }


}
