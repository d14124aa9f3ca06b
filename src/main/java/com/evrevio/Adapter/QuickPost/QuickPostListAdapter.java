/*
 * Binds a feed of post rows to a RecyclerView. A shared-content flag of "1" or "0" picks the
 * layout for a shared post or an original one, and a post type id from "1" to "7" then picks which
 * detail blocks, labels and colours appear. Each bind also fills a horizontal media strip, a
 * swipeable media pager with dot indicator, and a skills strip from the post's own lists. Row taps
 * go out through the TwoRecyclerInterface callback as the row position plus a tag string. Pager
 * taps open viewer screens, or external apps through openPDF and openDocfile.
 */
package com.evrevio.Adapter.QuickPost;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.devs.readmoreoption.ReadMoreOption;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.PostViewFullImageActivity;
import com.evrevio.Activity.VideoViewActivity;
import com.evrevio.Adapter.InsideRequestRecyleAdapter;
import com.evrevio.Adapter.InsideSkillRequestRecyleAdapter;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Beans.PostDataModel;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.AppStoreIntentHelper;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * Recycle view Adapter Class Used for set the content over Recycle UI
 */
public class QuickPostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int last;
    /**
     * Receives each row-control tap as (row position, 0, tag). It is also handed to both inner
     * strip adapters, together with the row position.
     */
    TwoRecyclerInterface recyclerInterface;
    /**
     * Page count for the auto-advance runnable. There is one value for all rows: each bind
     * overwrites it with that row's media count, so it holds the count of the most recently bound
     * row.
     */
    int NUM_PAGES = 0;
    /**
     * Next page index for the auto-advance runnable. It is also one field for all rows, and it is
     * rewritten whenever any row's pager selects a page.
     */
    int currentPage = 0;
    /**
     * The rows being shown. Each bind reads it by index and getItemCount reads its size, so it has
     * to be set before the RecyclerView asks for anything.
     */
    List<PostDataModel> list;
    Context context;
    /**
     * Package name that openDocfile passes to AppStoreIntentHelper when it builds the intent for
     * each store package in staticListAvailablePlayStores.
     */
    public static final String APP_PACKAGE_MAKETING_FOR = "com.microsoft.office.excel";
    /**
     * Title shown on the plain ACTION_VIEW chooser that openDocfile falls back to.
     */
    public static final String WEB_FALLBACK_CHOOSER_INTENT_TITLE = "Open By";
    /**
     * Store package names that openDocfile turns into store intents. While the set is empty,
     * openDocfile skips the store path and goes to the web fallback chooser.
     */
    private Set<String> staticListAvailablePlayStores = new HashSet<>();
    /**
     * Separate copy of the rows, taken when the adapter is built. Later changes to list are not
     * mirrored here, and getItemCount counts list, not this copy.
     */
    public ArrayList<PostDataModel> arraylist;

    /**
     * Keeps the given list by reference for binding and copies its current elements into
     * arraylist. The callback must not be null, because every click listener calls it without a
     * check.
     */
    public QuickPostListAdapter(List<PostDataModel> list, Context context, TwoRecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;

    }

    /**
     * Leaves list, context and callback null, so counting or binding needs an adapter built with
     * the other constructor.
     */
    public QuickPostListAdapter() {
    }


    /**
     * Every view type inflates the same row layout, so the type index passed in is ignored. The
     * view is not attached here because the RecyclerView attaches it itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_quick_post_list, viewGroup, false);
        RecycleViewHolder viewHolder = new RecycleViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder only ever returns RecycleViewHolder.
        final RecycleViewHolder holder = (RecycleViewHolder) viewHolder;

        // Flag "1" draws a shared post: the sharer's name, time and comment go in the share_user
        // block on top, and the original author goes in the other_user block. Flag "0" puts the
        // post's own author in that same other_user block, so that block always shows whoever
        // wrote the displayed content. Any other value runs neither branch, and those views keep
        // what the layout or an earlier bind left in them.
        if (list.get(position).getShared_content().equalsIgnoreCase("1")) {
            holder.share_user_rel.setVisibility(View.VISIBLE);
            holder.rel_description.setVisibility(View.VISIBLE);
            holder.rel_verified_layout.setVisibility(View.GONE);
            holder.action_tv.setVisibility(View.GONE);
            holder.dot_rel.setVisibility(View.GONE);
            holder.share_dot_rel.setVisibility(View.VISIBLE);
            // Frames the shared post with a white border, padding of 5,20,10,15 pixels and margins
            // of 5,0,5,10. The "0" branch sets all three back to zero, so a rebound holder does
            // not keep the frame.
            holder.lin_user.setBackgroundResource(R.drawable.back_border_white);
            holder.lin_user.setPadding(5, 20, 10, 15);
            // This cast requires lin_user to sit inside a LinearLayout. Passing the changed params
            // back through setLayoutParams makes the view request a new layout, so the new margins
            // take effect.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lin_user.getLayoutParams();
            params.setMargins(5, 0, 5, 10);
            holder.lin_user.setLayoutParams(params);

            // An empty picture URL shows the placeholder. A non-empty one is loaded with spaces
            // encoded as "%20" so the URL stays valid.
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.share_user_image_img, R.mipmap.phl_user_gray);
            holder.share_user_name_tv.setText(list.get(position).getFullname());
            // The designation line is hidden when the post type string is empty, whatever the
            // designation text holds. The text is still set just below.
            if (list.get(position).getPost_type().equalsIgnoreCase("")) {
                holder.share_user_desigination_tv.setVisibility(View.GONE);

            } else {
                holder.share_user_desigination_tv.setVisibility(View.VISIBLE);
            }
            holder.share_user_desigination_tv.setText(list.get(position).getDesignation());
            holder.share_time_tv.setText(list.get(position).getCreated());
            holder.share_post_desc_tv.setText(list.get(position).getPost_description());

            // Builds a trimmer that cuts long text behind an underlined green "See More" label,
            // which expands with animation and collapses again with "See Less".
            ReadMoreOption option_5 = new ReadMoreOption.Builder(context)
                    .textLength(150, 2)
                    .moreLabel("See More")
                    .lessLabel("See Less")
                    .moreLabelColor
                            (context.getResources().getColor(R.color.green_text)).lessLabelColor(context.getResources().getColor(R.color.green_text))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build();
            // Each whitespace-separated word that starts with "@" is wrapped in a green font tag
            // before the text is parsed as HTML. For example, "thanks @team now" becomes "thanks
            // <font color=#00D508>@team</font> now". An empty description skips this step, so the
            // plain setText above stays.
            if (!list.get(position).getPost_description().equalsIgnoreCase("")) {
                String string_content = list.get(position).getPost_description();
                String[] split_words = string_content.split("\\s+");
                for (int k = 0; k < split_words.length; k++) {
                    if (split_words[k].startsWith("@")) {
                        string_content = string_content.replace(split_words[k], "<font color=#00D508>" + split_words[k] + "</font>");
                    }
                }
                option_5.addReadMoreTo(holder.share_post_desc_tv, Html.fromHtml(string_content));
            }

            // In a shared row, these fields come from the Shared_ getters, so they describe the
            // original post rather than the act of sharing.
            holder.other_user_name_tv.setText(list.get(position).getShared_fullname());
            holder.date_time_tv.setText(list.get(position).getShared_created());
            holder.other_user_desigination_tv.setText(list.get(position).getShared_designation());
            holder.post_type_tv.setText(list.get(position).getShared_post_type());
            holder.job_titles_tv.setText((list.get(position).getShared_post_title()));
            holder.learning_provide_tv.setText((list.get(position).getShared_learning_provider()));
            holder.hobbies_tv.setText((list.get(position).getShared_hobbies_name()));
            holder.organisation_tv.setText((list.get(position).getShared_organization()));
            // Every date and time gets a fixed prefix. A from date "X" shows as "Start: X", and an
            // empty one still shows "Start: ".
            holder.start_date_tv.setText("Start: " + list.get(position).getShared_from_date());
            holder.end_date_tv.setText("End: " + list.get(position).getShared_to_date());
            holder.start_time_tv.setText("Start: " + list.get(position).getShared_from_time());
            holder.end_time_tv.setText("End: " + list.get(position).getShared_to_time());

            // The time row is hidden only when both times are empty; if either one is present, it
            // shows. Post types 6 and 7 hide it again further down, because the type block runs
            // after this one.
            if (list.get(position).getShared_from_time().equalsIgnoreCase("") && list.get(position).getShared_to_time().equalsIgnoreCase("")) {
                holder.start_end_time_tv.setVisibility(View.GONE);
            } else {
                holder.start_end_time_tv.setVisibility(View.VISIBLE);
            }


            // A separate trimmer for the original post's description. It reuses the same settings
            // as the one for the sharer's comment.
            ReadMoreOption option_6 = new ReadMoreOption.Builder(context)
                    .textLength(150, 2)
                    .moreLabel("See More")
                    .lessLabel("See Less")
                    .moreLabelColor
                            (context.getResources().getColor(R.color.green_text)).lessLabelColor(context.getResources().getColor(R.color.green_text))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build();
            // Applies the same "@" highlighting to the original post's text, which goes into
            // role_description_tv. When that text is empty, role_description_tv is not set in this
            // branch.
            if (!list.get(position).getShared_post_description().equalsIgnoreCase("")) {
                String string_content = list.get(position).getShared_post_description();
                String[] split_words = string_content.split("\\s+");
                for (int k = 0; k < split_words.length; k++) {
                    if (split_words[k].startsWith("@")) {
                        string_content = string_content.replace(split_words[k], "<font color=#00D508>" + split_words[k] + "</font>");
                    }
                }

                option_6.addReadMoreTo(holder.role_description_tv, Html.fromHtml(string_content));

            }


            // The original author's picture goes into other_user_image_img, which the profile tap
            // below reports as "other_user_profile".
            Utils.displayImageUsingList(context, list.get(position).getShared_profile_pic().replaceAll(" ", "%20"), holder.other_user_image_img, R.mipmap.phl_user_gray);

        } else if (list.get(position).getShared_content().equalsIgnoreCase("0")) {
            // Reverses every visibility the "1" branch set: the share header and its dot button
            // are hidden, and the normal dot button is shown.
            holder.share_user_rel.setVisibility(View.GONE);
            holder.rel_description.setVisibility(View.GONE);
            holder.rel_verified_layout.setVisibility(View.GONE);
            holder.action_tv.setVisibility(View.GONE);
            holder.dot_rel.setVisibility(View.VISIBLE);
            holder.share_dot_rel.setVisibility(View.GONE);
            // Resource id 0 removes the background, undoing the white border set for shared rows.
            holder.lin_user.setBackgroundResource(0);
            holder.lin_user.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lin_user.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            holder.lin_user.setLayoutParams(params);

            // Here the post's own author fills the other_user block that the "1" branch uses for
            // the original author.
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.other_user_image_img, R.mipmap.phl_user_gray);

            holder.other_user_name_tv.setText(list.get(position).getFullname());
            holder.date_time_tv.setText(list.get(position).getCreated());
            holder.other_user_desigination_tv.setText(list.get(position).getDesignation());
            holder.job_titles_tv.setText((list.get(position).getPost_title()));

            holder.organisation_tv.setText((list.get(position).getOrganization()));
            holder.start_date_tv.setText("Start: " + list.get(position).getFrom_date());
            holder.end_date_tv.setText("End: " + list.get(position).getTo_date());
            holder.start_time_tv.setText("Start: " + list.get(position).getFrom_time());
            holder.end_time_tv.setText("End: " + list.get(position).getTo_time());

            if (list.get(position).getFrom_time().equalsIgnoreCase("") && list.get(position).getTo_time().equalsIgnoreCase("")) {
                holder.start_end_time_tv.setVisibility(View.GONE);
            } else {
                holder.start_end_time_tv.setVisibility(View.VISIBLE);
            }

            holder.post_type_tv.setText(list.get(position).getPost_type());
            holder.learning_provide_tv.setText((list.get(position).getLearning_provider()));
            holder.hobbies_tv.setText((list.get(position).getHobbies_name()));

            // The verified-by block appears only when a verifier name is present. Its name,
            // designation and picture are filled either way.
            if (!list.get(position).getVerify_fullname().equalsIgnoreCase("")) {
                holder.lin_verified_by.setVisibility(View.VISIBLE);
            } else {
                holder.lin_verified_by.setVisibility(View.GONE);
            }
            holder.verify_user_name_tv.setText(list.get(position).getVerify_fullname());
            holder.verify_user_desigition.setText(list.get(position).getVerify_designation());


            Utils.displayImageUsingList(context, list.get(position).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img, R.mipmap.phl_user_gray);


            // The endorsement block appears only when an endorser name is present, in the same way
            // as the verified-by block.
            if (!list.get(position).getEndos_fullname().equalsIgnoreCase("")) {
                holder.lin_feedback.setVisibility(View.VISIBLE);
            } else {
                holder.lin_feedback.setVisibility(View.GONE);
            }
            holder.feedback_user_name_tv.setText(list.get(position).getEndos_fullname());
            holder.feedback_user_desigition.setText(list.get(position).getEndos_designation());
            // Wraps the decoded endorsement comment in curly quotes: "Great work" shows as “Great
            // work”. An empty comment still shows the two quote marks.
            holder.feedback_user_comment.setText("" + '\u201c' + CommonUtility.decodeEmoji(list.get(position).getEndos_comment()) + '\u201d' + "");

            // Writes the comment to the app-wide string "endosment_comment" on every bind of an
            // original post. The stored value therefore belongs to the most recently bound such
            // row, and it is cleared when that row has no comment.
            if (!list.get(position).getEndos_comment().equalsIgnoreCase("")) {
                CommonUtility.setGlobalString(context, "endosment_comment", list.get(position).getEndos_comment());
            } else {
                CommonUtility.setGlobalString(context, "endosment_comment", "");
            }
            Utils.displayImageUsingList(context, list.get(position).getEndos_profile_pic().replaceAll(" ", "%20"), holder.feedback_user_img, R.mipmap.phl_user_gray);
            // The future-readiness block appears only when a receiver name is present.
            if (!list.get(position).getRead_receiver_fullname().equalsIgnoreCase("")) {
                holder.lin_future_readiness.setVisibility(View.VISIBLE);
            } else {
                holder.lin_future_readiness.setVisibility(View.GONE);
            }
            // A trimmer for the post's own description. It writes into the same
            // role_description_tv that shared rows use for the original post's text.
            ReadMoreOption option_4 = new ReadMoreOption.Builder(context)
                    .textLength(150, 2)
                    .moreLabel("See More")
                    .lessLabel("See Less")
                    .moreLabelColor
                            (context.getResources().getColor(R.color.green_text)).lessLabelColor(context.getResources().getColor(R.color.green_text))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build();
            if (!list.get(position).getPost_description().equalsIgnoreCase("")) {
                String string_content = list.get(position).getPost_description();
                String[] split_words = string_content.split("\\s+");
                for (int k = 0; k < split_words.length; k++) {
                    if (split_words[k].startsWith("@")) {
                        string_content = string_content.replace(split_words[k], "<font color=#00D508>" + split_words[k] + "</font>");
                    }
                }
                option_4.addReadMoreTo(holder.role_description_tv, Html.fromHtml(string_content));

            }

            // Joins receiver name, comment and sender name with single spaces, in that order.
            // Empty parts still leave their spaces behind.
            holder.future_tv.setText(list.get(position).getRead_receiver_fullname() + " " + list.get(position).getRead_comment() + " " + list.get(position).getRead_sender_fullname());


        }
        // The green like icon shows for any status other than "" or "0", for example "1". Those
        // two values show the grey icon.
        if (!list.get(position).getLike_status().equals("") && !list.get(position).getLike_status().equals("0")) {

            holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.social_like_green, 0, 0, 0);
        } else {
            holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.social_like, 0, 0, 0);
        }
        // Counts are shown as given, with a suffix: a comments count of "3" reads "3 comments" and
        // a shares count of "3" reads "3 Shares".
        holder.like_count_tv.setText(list.get(position).getLikes_count());
        holder.comment_count_tv.setText(list.get(position).getComments_count() + " comments");
        holder.share_count_tv.setText(list.get(position).getShares_count() + " Shares");

        // Picks the labels, colours and detail blocks by post type id. It runs after the content
        // branch, so its visibility choices override earlier ones. Shared rows use the original
        // post's type id and own rows use their own. An id outside "1" to "7", or a content flag
        // other than "1" or "0", changes nothing here.
        if (list.get(position).getShared_content().equalsIgnoreCase("1")) {
            // Type 1 shows organisation and dates without a job title row, and leaves
            // job_title_lbl untouched because that row is hidden.
            if (list.get(position).getShared_post_type_id().equalsIgnoreCase("1")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_light_blue));
                holder.organization_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.GONE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("2")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_dark_blue1));
                holder.organization_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Role Description/ Responsibilities:");
                holder.job_title_lbl.setText("Job Title:");

            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("3")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_orange));
                holder.organization_lin.setVisibility(View.GONE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Project Description/ Responsibilities:");
                holder.job_title_lbl.setText("Subject Title:");

            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("4")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_green));
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Title:");

            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("5")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_purpal));
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.VISIBLE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Course Title:");

            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("6")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_light_green));
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.GONE);
                holder.start_end_time_tv.setVisibility(View.GONE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Title:");

            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("7")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_pink));
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.GONE);
                holder.start_end_time_tv.setVisibility(View.GONE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.VISIBLE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Title:");

            }
        } else if (list.get(position).getShared_content().equalsIgnoreCase("0")) {
            // Mirrors the shared ladder case by case, keyed on the post's own type id. Changes to
            // one ladder need the same change in the other.
            if (list.get(position).getPost_type_id().equalsIgnoreCase("1")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_light_blue));
                holder.organization_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.GONE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("2")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_dark_blue1));
                holder.organization_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Role Description/ Responsibilities:");
                holder.job_title_lbl.setText("Job Title:");

            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("3")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_orange));
                holder.organization_lin.setVisibility(View.GONE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Project Description/ Responsibilities:");
                holder.job_title_lbl.setText("Subject Title:");

            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("4")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_green));
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Title:");

            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("5")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_purpal));
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.VISIBLE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Course Title:");

            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("6")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_light_green));
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.GONE);
                holder.start_end_time_tv.setVisibility(View.GONE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Title:");

            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("7")) {
                holder.post_type_tv.setTextColor(ContextCompat.getColor(context, R.color.back_pink));
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.GONE);
                holder.start_end_time_tv.setVisibility(View.GONE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.VISIBLE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Title:");

            }

        }

        // Relabels the action only when the stored "user_id" matches the post owner's id, ignoring
        // case. Otherwise the text is left as the layout or an earlier bind set it.
        if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(list.get(position).getUser_id())) {
            holder.action_tv.setText("Improve My Post");
        }


        // The horizontal media strip gets the row position along with the shared callback, so the
        // row index travels with anything it reports.
        ArrayList<PostMediaModel> singleItem = list.get(position).getAllItemsInSection();
        InsideRequestRecyleAdapter recycler_adapter = new InsideRequestRecyleAdapter(singleItem, context, recyclerInterface, position);
        // Fixed size lets the strip skip measuring itself again when its adapter content changes.
        holder.inner_recyclerview.setHasFixedSize(true);
        holder.inner_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.inner_recyclerview.setAdapter(recycler_adapter);
        holder.inner_recyclerview.setNestedScrollingEnabled(true);

        //---------------Viewpager----------------
        ArrayList<PostMediaModel> item = list.get(position).getAllItemsInSection();
        // The pager gets a new adapter on every bind, fed from the same media list as the strip
        // above.
        holder.viewPager.setAdapter(new MyPagerAdapter(context, item));


        // No media hides the pager and the dots. One item shows the pager alone, and two or more
        // show the pager and the dots.
        if (item == null || item.size() < 1) {
            holder.viewpager_layout.setVisibility(View.GONE);
            holder.circle_indicator.setVisibility(View.GONE);
        } else {
            holder.viewpager_layout.setVisibility(View.VISIBLE);
            if (item.size() > 1) {
                holder.circle_indicator.setVisibility(View.VISIBLE);
            } else {
                holder.circle_indicator.setVisibility(View.GONE);
            }

        }
        // The dot radius scales with screen density: at density 2.0 it is 3 × 2 = 6 pixels.
        holder.circle_indicator.setViewPager(holder.viewPager);
        float density = context.getResources().getDisplayMetrics().density;
        holder.circle_indicator.setRadius(3 * density);

        // A null media list counts as zero pages, like in MyPagerAdapter.getCount.
        NUM_PAGES = item == null ? 0 : item.size();


        // When run, the runnable moves the pager to currentPage and then advances it. It wraps at
        // NUM_PAGES: with 3 pages it shows 0, 1, 2, then resets to 0.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                holder.viewPager.setCurrentItem(currentPage++, true);
            }
        };

        // setViewPager makes the indicator the pager's page-change listener, so this listener is
        // set on the indicator, which passes events on to it. Setting it straight on the pager
        // would cut the indicator off from page changes.
        holder.circle_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage in step with a page the user picked by swiping, so the
                // runnable continues from there.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //------------------------------------------
        ArrayList<AddWorkDataModel> singleSkillItem = list.get(position).getAllSkillItemsInSection();
        // The skills section shows only when the post has at least one skill item.
        if (list.get(position).getAllSkillItemsInSection().size() > 0) {
            holder.lin_skills.setVisibility(View.VISIBLE);
        } else {
            holder.lin_skills.setVisibility(View.GONE);
        }
        // The skills strip is built like the media strip: horizontal, with the row position and
        // the shared callback.
        InsideSkillRequestRecyleAdapter recycler_skill_adapter = new InsideSkillRequestRecyleAdapter(singleSkillItem, context, recyclerInterface, position);
        holder.inner_skills_recyclerview.setHasFixedSize(true);
        holder.inner_skills_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.inner_skills_recyclerview.setAdapter(recycler_skill_adapter);
        holder.inner_skills_recyclerview.setNestedScrollingEnabled(true);
        // With no skills, "see more" becomes INVISIBLE rather than GONE, so it still holds its
        // space in the layout.
        if (list.get(position).getAllSkillItemsInSection().size() == 0) {
            holder.skill_seemore.setVisibility(View.INVISIBLE);
        } else {
            holder.skill_seemore.setVisibility(View.VISIBLE);
        }

        // Every listener below captures this bind's position and sends it with a fixed tag. The
        // receiver tells the taps apart only by the tag, so tag strings must stay exactly as
        // written, including their spelling.
        holder.action_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "action_btn_click");

            }
        });
        // Only the picture is wired here. Taps on the author's name do nothing in this adapter.
        holder.other_user_image_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "other_user_profile");
            }
        });
        // The empty listener makes lin_user clickable, so taps on it are consumed there and do
        // nothing.
        holder.lin_user.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        holder.like_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "like_dislike_post");
            }
        });
        // The comment icon and the comment count send the same tag, so both open the same action.
        holder.comment_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "comments_post");
            }
        });
        holder.comment_count_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "comments_post");
            }
        });

        holder.skill_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "skill_seemore");
            }
        });

        holder.share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "share_post");
            }
        });

        // The two dot buttons send the same "dot_click" tag, and only one of them is visible for
        // any given content flag.
        holder.dot_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "dot_click");
            }
        });
        holder.share_dot_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "dot_click");
            }
        });

        holder.verify_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is sent with this exact spelling.
                recyclerInterface.itemClick(position, 0, "veerify_see_more");
            }
        });
        holder.feedback_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "feedback_see_more");
            }
        });

        holder.future_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "future_see_more");
            }
        });

    }


    public void openImage(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(url), "image/*");
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // Reads the live list, so rows added to list count here once the adapter is notified.
        return list.size();
    }

    /**
     * Sets no MIME type, so handlers are matched by the URI alone. It adds no NEW_TASK flag, so it
     * needs a context that can start activities without one.
     */
    public void openPDF(String pathTemp) {
        Intent i = new Intent(Intent.ACTION_VIEW);

        i.setData(Uri.parse(pathTemp));
        context.startActivity(i);

    }

    /**
     * Opens a document link. It rewrites the URL to https, probes it on a background thread, then
     * starts either a custom store chooser or a plain ACTION_VIEW chooser.
     */
    public void openDocfile(String url) {

        final String newurl;
        if (url.contains("http:")) {
            newurl = url.replace("http:", "https:");
        } else {
            newurl = url;
        }
        Uri webPage = Uri.parse(newurl);

        // Built once on the calling thread and used as the fallback. Later it is compared by
        // identity against what AppStoreIntentHelper returns.
        final Intent webIntentFallBackPageChooserIntent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, webPage), WEB_FALLBACK_CHOOSER_INTENT_TITLE);
        // Network work must stay off the main thread on Android, so the probe and everything after
        // it run in doInBackground.
        new AsyncTask<Void, Void, Void>() {


            @Override
            protected Void doInBackground(Void... params) {

                URL u = null;
                // A URL that cannot be parsed stops the task early, and no chooser is opened.
                try {
                    u = new URL(newurl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
                // Open a connection to that URL.
                try {
                    // Connects with a 30000 ms (30 s) timeout and reads the response code to force
                    // the request. Any IOException is printed and the task goes on, so a failed
                    // probe still reaches the chooser steps, and the code read does not affect
                    // which step runs.
                    HttpsURLConnection huc = (HttpsURLConnection) u.openConnection();
                    huc.setConnectTimeout(30000);
                    huc.setDoOutput(true);
                    huc.connect();
                    huc.getResponseCode();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // With no store packages, it asks the package manager for activities that match
                // the fallback chooser, and starts it only if at least one answers.
                if (staticListAvailablePlayStores.isEmpty()) {
                    PackageManager pm = context.getPackageManager();
                    List<ResolveInfo> activitiesMenu2 = pm.queryIntentActivities(webIntentFallBackPageChooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    boolean isIntentSafeMenu2 = activitiesMenu2.size() > 0;

                    if (isIntentSafeMenu2) {
                        context.startActivity(webIntentFallBackPageChooserIntent);
                    }
                    return null;
                }

                // One store intent is built per store package, each aimed at
                // APP_PACKAGE_MAKETING_FOR.
                List<Intent> playstoreIntentList = new ArrayList<Intent>();


                for (String current_playstoreApppackage_name : staticListAvailablePlayStores) {
                    playstoreIntentList.add(AppStoreIntentHelper.AppStoreIntentProvider.getIntentForStore(current_playstoreApppackage_name, APP_PACKAGE_MAKETING_FOR));

                }
                Intent PlaystoreListChooserIntent = AppStoreIntentHelper.GenerateCustomChooserIntent(context, playstoreIntentList, staticListAvailablePlayStores, webIntentFallBackPageChooserIntent);
                // The helper hands back the fallback object itself when it has no custom chooser,
                // and == tests for exactly that object. This path then repeats the empty-set
                // handling.
                if (PlaystoreListChooserIntent == webIntentFallBackPageChooserIntent) {
                    PackageManager pm = context.getPackageManager();
                    List<ResolveInfo> activitiesMenu2 = pm.queryIntentActivities(webIntentFallBackPageChooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    boolean isIntentSafeMenu2 = activitiesMenu2.size() > 0;

                    if (isIntentSafeMenu2) {
                        context.startActivity(webIntentFallBackPageChooserIntent);
                    }
                    return null;
                }
                // The custom chooser is started with the NEW_TASK flag.
                PlaystoreListChooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(PlaystoreListChooserIntent);
                return null;
            }
        }.execute();

    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up every row view once at creation, so binds only set values. Some of the fields are
     * looked up but not used in binding.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView other_user_image_img;
        CircleImageView chat_user_img;
        ImageView send_img, comment_dot_img;
        CircleImageView comment_user_img;


        TextView other_user_name_tv, other_user_desigination_tv, date_time_tv, job_titles_tv, job_title_lbl, learning_provide_tv;
        TextView action_tv, hobbies_tv, organisation_tv, organisation_lbl, start_date_tv, end_date_tv;
        TextView role_description_tv, role_desc_lbl, verify_user_name_tv, verify_user_desigition, feedback_user_name_tv, feedback_user_desigition;
        TextView post_type_tv, skills_tv, future_tv, feedback_text_tv;
        TextView like_tv, comment_tv, share_tv, like_count_tv, comment_count_tv, share_count_tv;
        TextView verify_seemore, feedback_seemore, skill_seemore, future_seemore, comment_seemore;
        EditText chat_text_et;
        TextView comment_text_user_name, comment_time_tv, show_comment_tv;
        LinearLayout job_title_lin, organization_lin, date_time_lin,
                learning_provider_lin, hobbies_lin, lin_verified_by, lin_skills, lin_feedback, lin_future_readiness;
        RecyclerView inner_recyclerview, inner_skills_recyclerview;
        RelativeLayout dot_rel, share_dot_rel, rel_description, rel_verified_layout, share_user_rel, viewpager_layout;
        ImageView share_user_image_img;
        TextView share_user_name_tv, share_user_desigination_tv, share_time_tv, share_post_desc_tv, feedback_user_comment;
        ImageView verify_user_img, feedback_user_img;

        LinearLayout lin_user, start_end_time_tv;
        TextView start_time_tv, end_time_tv;
        /**
         * Set up by onBindViewHolder on every bind to follow that row's pager.
         */
        private CirclePageIndicator circle_indicator;
        ViewPager viewPager;

        public RecycleViewHolder(@NonNull View itemView) {
            super(itemView);
            other_user_image_img = itemView.findViewById(R.id.other_user_image_img);
            chat_user_img = itemView.findViewById(R.id.chat_user_img);
            send_img = itemView.findViewById(R.id.send_img);
            comment_user_img = itemView.findViewById(R.id.comment_user_img);
            comment_dot_img = itemView.findViewById(R.id.comment_dot_img);
            other_user_name_tv = itemView.findViewById(R.id.other_user_name_tv);
            other_user_desigination_tv = itemView.findViewById(R.id.other_user_desigination_tv);
            date_time_tv = itemView.findViewById(R.id.date_time_tv);
            job_titles_tv = itemView.findViewById(R.id.job_titles_tv);
            job_title_lbl = itemView.findViewById(R.id.job_title_lbl);
            learning_provide_tv = itemView.findViewById(R.id.learning_provide_tv);
            action_tv = itemView.findViewById(R.id.action_tv);
            hobbies_tv = itemView.findViewById(R.id.hobbies_tv);
            organisation_tv = itemView.findViewById(R.id.organisation_tv);
            organisation_lbl = itemView.findViewById(R.id.organisation_lbl);
            start_date_tv = itemView.findViewById(R.id.start_date_tv);
            end_date_tv = itemView.findViewById(R.id.end_date_tv);
            role_description_tv = itemView.findViewById(R.id.role_description_tv);
            role_desc_lbl = itemView.findViewById(R.id.role_desc_lbl);
            verify_user_name_tv = itemView.findViewById(R.id.verify_user_name_tv);
            verify_user_desigition = itemView.findViewById(R.id.verify_user_desigition);
            feedback_user_name_tv = itemView.findViewById(R.id.feedback_user_name_tv);
            feedback_user_desigition = itemView.findViewById(R.id.feedback_user_desigition);
            post_type_tv = itemView.findViewById(R.id.post_type_tv);
            skills_tv = itemView.findViewById(R.id.skills_tv);
            future_tv = itemView.findViewById(R.id.future_tv);
            like_tv = itemView.findViewById(R.id.like_tv);
            comment_tv = itemView.findViewById(R.id.comment_tv);
            share_tv = itemView.findViewById(R.id.share_tv);

            like_count_tv = itemView.findViewById(R.id.like_count_tv);
            comment_count_tv = itemView.findViewById(R.id.comment_count_tv);
            share_count_tv = itemView.findViewById(R.id.share_count_tv);

            chat_text_et = itemView.findViewById(R.id.chat_text_et);
            comment_text_user_name = itemView.findViewById(R.id.comment_text_user_name);
            comment_time_tv = itemView.findViewById(R.id.comment_time_tv);
            show_comment_tv = itemView.findViewById(R.id.show_comment_tv);

            verify_seemore = itemView.findViewById(R.id.verify_seemore);
            feedback_seemore = itemView.findViewById(R.id.feedback_seemore);
            skill_seemore = itemView.findViewById(R.id.skill_seemore);
            future_seemore = itemView.findViewById(R.id.future_seemore);
            comment_seemore = itemView.findViewById(R.id.comment_seemore);

            job_title_lin = itemView.findViewById(R.id.job_title_lin);
            organization_lin = itemView.findViewById(R.id.organization_lin);
            date_time_lin = itemView.findViewById(R.id.date_time_lin);

            learning_provider_lin = itemView.findViewById(R.id.learning_provider_lin);
            hobbies_lin = itemView.findViewById(R.id.hobbies_lin);
            inner_recyclerview = itemView.findViewById(R.id.inner_recyclerview);
            inner_skills_recyclerview = itemView.findViewById(R.id.inner_skills_recyclerview);
            dot_rel = itemView.findViewById(R.id.dot_rel);
            share_dot_rel = itemView.findViewById(R.id.share_dot_rel);
            rel_description = itemView.findViewById(R.id.rel_description);
            rel_verified_layout = itemView.findViewById(R.id.rel_verified_layout);

            share_user_image_img = itemView.findViewById(R.id.share_user_image_img);
            share_user_name_tv = itemView.findViewById(R.id.share_user_name_tv);
            share_user_desigination_tv = itemView.findViewById(R.id.share_user_desigination_tv);
            share_time_tv = itemView.findViewById(R.id.share_time_tv);
            share_post_desc_tv = itemView.findViewById(R.id.share_post_desc_tv);
            share_user_rel = itemView.findViewById(R.id.share_user_rel);

            verify_user_img = itemView.findViewById(R.id.verify_user_img);
            feedback_user_img = itemView.findViewById(R.id.feedback_user_img);
            feedback_user_comment = itemView.findViewById(R.id.feedback_user_comment);
            lin_user = itemView.findViewById(R.id.lin_user);
            lin_verified_by = itemView.findViewById(R.id.lin_verified_by);
            lin_feedback = itemView.findViewById(R.id.lin_feedback);
            lin_future_readiness = itemView.findViewById(R.id.lin_future_readiness);
            lin_skills = itemView.findViewById(R.id.lin_skills);
            viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            // Keeps up to two pages on each side of the current one alive instead of destroying
            // and rebuilding them.
            viewPager.setOffscreenPageLimit(2);
            circle_indicator = (CirclePageIndicator) itemView.findViewById(R.id.circle_indicator);
            viewpager_layout = itemView.findViewById(R.id.viewpager_layout);
            start_end_time_tv = itemView.findViewById(R.id.start_end_time_tv);
            start_time_tv = itemView.findViewById(R.id.start_time_tv);
            end_time_tv = itemView.findViewById(R.id.end_time_tv);

        }
    }

    //---------------------- myPagerAdapter class------------------------
    private class MyPagerAdapter extends PagerAdapter {
        /**
         * Fetched again in every instantiateItem call.
         */
        LayoutInflater inflater;
        ArrayList<PostMediaModel> mediaList;

        /**
         * The context argument is not stored. Being an inner class, the pager uses the outer
         * adapter's context.
         */
        public MyPagerAdapter(Context context, ArrayList<PostMediaModel> item) {
            this.mediaList = item;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, so the pager shows nothing.
            return mediaList == null ? 0 : mediaList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key. The cast here and in
            // destroyItem needs the root of viewpager_service_item to be a RelativeLayout.
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching, then added to the container just before returning, so
            // the pager owns each page view.
            View itemView = inflater.inflate(R.layout.viewpager_service_item, container,
                    false);
            final ImageView busines_img = (ImageView) itemView
                    .findViewById(R.id.busines_img);
            final ImageView play_video_img = (ImageView) itemView
                    .findViewById(R.id.play_video_img);
            RelativeLayout pdfinfo_lin = (RelativeLayout) itemView
                    .findViewById(R.id.pdf_info_lin);
            TextView document_size_tv = (TextView) itemView
                    .findViewById(R.id.document_size_tv);
            TextView document_name_tv = (TextView) itemView
                    .findViewById(R.id.document_name_tv);
            ImageView img1 = (ImageView) itemView
                    .findViewById(R.id.img1);


            // Picks the display by file type, ignoring case. A type outside video, image, pdf,
            // doc/docx and xls/xlsx leaves busines_img unset and the page without a tap action.
            if (mediaList.size() > 0) {

                // Video pages load the thumbnail URL, not the video, and show the play icon over
                // it. The banner image stands in while loading and on failure.
                if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {
                    play_video_img.setVisibility(View.VISIBLE);
                    pdfinfo_lin.setVisibility(View.GONE);
                    Picasso.with(context).load(mediaList.get(position).getMedia_thumb()).placeholder(R.mipmap.phl_pages_banner).error(R.mipmap.phl_pages_banner).into(busines_img);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")) {
                    play_video_img.setVisibility(View.GONE);
                    pdfinfo_lin.setVisibility(View.GONE);
                    // Image pages load the media value through the same helper used for profile
                    // pictures.
                    Utils.displayImageUsingList(context, mediaList.get(position).getValue(), busines_img, R.mipmap.phl_pages_banner);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("pdf")) {
                    play_video_img.setVisibility(View.GONE);
                    pdfinfo_lin.setVisibility(View.VISIBLE);
                    document_name_tv.setText(mediaList.get(position).getMedia_name());
                    document_size_tv.setText(mediaList.get(position).getMedia_size());
                    Picasso.with(context).load(mediaList.get(position).getValue()).placeholder(R.mipmap.phl_pdf_bg).error(R.mipmap.phl_pdf_bg).into(busines_img);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") || mediaList.get(position).getFile_type().equalsIgnoreCase("docx")) {
                    play_video_img.setVisibility(View.GONE);
                    pdfinfo_lin.setVisibility(View.GONE);
                    Picasso.with(context).load(mediaList.get(position).getValue()).placeholder(R.mipmap.phl_doc).error(R.mipmap.phl_doc).into(busines_img);

                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") || mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx")) {
                    play_video_img.setVisibility(View.GONE);
                    pdfinfo_lin.setVisibility(View.GONE);
                    Picasso.with(context).load(mediaList.get(position).getValue()).placeholder(R.mipmap.phl_xlsx).error(R.mipmap.phl_xlsx).into(busines_img);
                }
            } else {
                busines_img.setImageResource(R.mipmap.img_logo);
            }

            // Tap actions are wired by the same file-type tests as the display branches.
            if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {
                busines_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fills the app-wide Constant.arrayListTemp with every item of this post.
                        // It is cleared first, so it never mixes posts. The "id" extra is the
                        // index of the tapped page.
                        Constant.arrayListTemp.clear();
                        for (int i = 0; i < mediaList.size(); i++) {
                            PostMediaModel item = mediaList.get(i);
                            Constant.arrayListTemp.add(item);
                        }
                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);
                    }
                });
                play_video_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the video URL over through the global string "video_url", not an
                        // intent extra, then starts VideoViewActivity.
                        CommonUtility.setGlobalString(context, "video_url", mediaList.get(position).getValue());
                        Intent intent = new Intent(context, VideoViewActivity.class);
                        context.startActivity(intent);
                    }
                });


            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")) {
                // Image taps open the same full-screen viewer as video thumbnails, with the same
                // list and index.
                busines_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Constant.arrayListTemp.clear();
                        for (int i = 0; i < mediaList.size(); i++) {
                            PostMediaModel item = mediaList.get(i);
                            Constant.arrayListTemp.add(item);
                        }
                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);

                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("pdf")) {
                busines_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the raw media value to openPDF, which sets no MIME type.
                        openPDF(mediaList.get(position).getValue());


                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") || mediaList.get(position).getFile_type().equalsIgnoreCase("docx")) {
                busines_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Word files take the https-probe-and-chooser path in openDocfile.
                        openDocfile(mediaList.get(position).getValue());

                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") || mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx")) {
                busines_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Spreadsheet files use the same openDocfile path as Word files.
                        openDocfile(mediaList.get(position).getValue());

                    }
                });
            }
            ((ViewPager) container).addView(itemView);
            return itemView;
        }

        /**
         * Removes the page view that instantiateItem added, so pages beyond the offscreen limit
         * are released.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }
}
