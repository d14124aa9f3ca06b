/*
 * Binds a list of post records into feed rows. Each row shows either a post on its own or a shared
 * post, where the sharer's header wraps the original post; the shared_content flag picks which.
 * onBindViewHolder reads the row's PostDataModel and sets text, visibility and styling. It also
 * sets up two horizontal child adapters and a ViewPager for media, and sends every tap to the
 * TwoRecyclerInterface as a position plus an action string. Media pages open a full-screen viewer,
 * a video player or an outside app, and documents go through openDocfile, which checks the link on
 * a background thread before starting a chooser. Several values reach other screens through global
 * strings and static Constant fields rather than intent extras, so they must be written before the
 * matching activity starts.
 */
package com.evrevio.Adapter;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.paris.Paris;
import com.devs.readmoreoption.ReadMoreOption;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.PostViewFullImageActivity;
import com.evrevio.Activity.VideoViewActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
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

public class UserPostDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every tap from the rows. The nested media and skill adapters are given the same
     * instance, so their taps arrive here too.
     */
    TwoRecyclerInterface recyclerInterface;
    Context context;
    /**
     * The caller's list itself, not a copy. getItemCount and every bind read it live, so changes
     * the caller makes show up on the next notify.
     */
    List<PostDataModel> list;
    /**
     * A separate ArrayList filled with the same elements when the adapter is built. Later changes
     * to list do not reach it.
     */
    public ArrayList<PostDataModel> arraylist;
    int last;
    private UiModeManager uiModeManager;
    /**
     * Refreshed from CommonUtility.themeMode at the start of each bind. The value 2 picks white
     * text and the white icon for an unliked post.
     */
    int getThemeMode;

    /**
     * Page count and page cursor for the auto-advance runnable. Both are adapter-wide, so each
     * bind replaces NUM_PAGES with the media count of the row being bound, and a page change in
     * any row moves the one shared currentPage.
     */
    int NUM_PAGES = 0;
    int currentPage = 0;

    /**
     * Leaves list, context and the interface null, so getItemCount and binding only work after the
     * other constructor.
     */
    public UserPostDetailsListAdapter() {
    }

    /**
     * Expects a non-null list, since addAll and later list.size() both read it.
     */
    public UserPostDetailsListAdapter(List<PostDataModel> childDataModel, Context context, TwoRecyclerInterface recyclerInterface) {
        this.list = childDataModel;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        this.arraylist = new ArrayList<PostDataModel>();
        this.arraylist.clear();
        this.arraylist.addAll(childDataModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_post_details_list, parent, false);
        return new UserPostDetailsListAdapter.RecycleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Read from the live list, so the count follows any change the caller makes before
        // notifying.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerHolder, @SuppressLint("RecyclerView") final int position) {
        final UserPostDetailsListAdapter.RecycleViewHolder holder = (UserPostDetailsListAdapter.RecycleViewHolder) recyclerHolder;

        // Read on every bind, so a theme change takes effect as rows rebind.
        getThemeMode = CommonUtility.themeMode(context);

        // "1" marks a shared post: the top header shows the sharer and the body shows the original
        // post from the shared_ fields. "0" shows the post on its own, with its verification,
        // feedback and readiness sections. Any other value fills neither set of fields, but the
        // counters, lists and listeners below still run.
        if (list.get(position).getShared_content().equalsIgnoreCase("1")) {
            // Spaces in the picture URL are percent-encoded before loading, e.g. "a b.jpg"
            // becomes "a%20b.jpg". An empty URL shows the placeholder.
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.share_user_image_img, R.mipmap.phl_user_gray);

            // For a shared post, the sharer's own name, time and text go to the share_ views at
            // the top of the row.
            holder.share_user_name_tv.setText(list.get(position).getFullname());


            // Visibility here follows whether post_type is empty, while the text set below is the
            // designation.
            if (list.get(position).getPost_type().equalsIgnoreCase("")) {
                holder.share_user_desigination_tv.setVisibility(View.GONE);
            } else {
                holder.share_user_desigination_tv.setVisibility(View.VISIBLE);
            }
            holder.share_user_desigination_tv.setText(list.get(position).getDesignation());
            holder.share_time_tv.setText(list.get(position).getCreated());

            // The sharer's own text goes to the header's description view. The original post's
            // text is handled further down and goes to role_description_tv.
            if (!list.get(position).getPost_description().equalsIgnoreCase("")) {

                // Collapses the text after 150 characters behind an underlined green "See More"
                // label, and expands it with an animation to a "See Less" label.
                ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                        .textLength(150, ReadMoreOption.TYPE_CHARACTER)
                        .moreLabel("See More")
                        .lessLabel("See Less")
                        .moreLabelColor(context.getResources().getColor(R.color.green_text))
                        .lessLabelColor(context.getResources().getColor(R.color.green_text))
                        .labelUnderLine(true)
                        .expandAnimation(true)
                        .build();

                if (!list.get(position).getPost_description().equalsIgnoreCase("")) {
                    // Encoding first turns characters such as < and & into entities, so
                    // Html.fromHtml shows user text literally; only the font tags added below
                    // become markup. For example, "hi @team" splits into "hi" and "@team", and des
                    // becomes "hi <font color=#00D508>@team</font>".
                    String des = TextUtils.htmlEncode(list.get(position).getPost_description());
                    String[] parts = des.split("\\s+");
                    // highlight @mentions
                    for (int i = 0; i < parts.length; i++) {
                        if (parts[i].startsWith("@")) {
                            des = des.replace(parts[i], "<font color=#00D508>" + parts[i] + "</font>");
                        }
                    }
                    // The read-more helper takes the parsed Spanned, so the mention colours
                    // survive collapsing and expanding.
                    readMoreOption.addReadMoreTo(holder.share_post_desc_tv, Html.fromHtml(des));
                }
            }


            // The shared_ fields describe the original post and fill the same body views that a
            // plain post uses for its own data.
            holder.other_user_name_tv.setText(list.get(position).getShared_fullname());
            holder.date_time_tv.setText(list.get(position).getShared_created());
            holder.other_user_desigination_tv.setText(list.get(position).getShared_designation());
            holder.post_type_tv.setText(list.get(position).getShared_post_type());
            holder.job_titles_tv.setText(list.get(position).getShared_post_title());
            holder.learning_provide_tv.setText(list.get(position).getShared_learning_provider());
            holder.hobbies_tv.setText(list.get(position).getShared_hobbies_name());
            holder.organisation_tv.setText(list.get(position).getShared_organization());

            // The date line takes one of four forms. It is "from - to" when to_date is set.
            // Otherwise it is "from - I Still Work Here" when still-working is "Yes", then "from -
            // In Progress" when learning is "Yes", and finally the from date alone. For example,
            // with from date F, an empty to_date and is_still_work "Yes", the line reads "F - I
            // Still Work Here".
            String shared_To_Date = list.get(position).getShared_to_date();
            if (!shared_To_Date.equalsIgnoreCase("")) {
                holder.start_date_tv.setText(list.get(position).getShared_from_date() + " - " + list.get(position).getShared_to_date());
            } else {
                if (shared_To_Date.equalsIgnoreCase("")) {
                    if (list.get(position).getShared_is_still_work().equalsIgnoreCase("Yes")) {
                        holder.start_date_tv.setText(list.get(position).getShared_from_date() + " - I Still Work Here");
                    } else if (list.get(position).getShared_learning_in_progress().equalsIgnoreCase("Yes")) {
                        holder.start_date_tv.setText(list.get(position).getShared_from_date() + " - In Progress");
                    } else {
                        holder.start_date_tv.setText(list.get(position).getShared_from_date());
                    }
                } else {
                    holder.start_date_tv.setText(list.get(position).getShared_from_date());
                }
            }

            // The labels are always set with their prefixes. The row holding them is hidden just
            // below only when both times are empty, and post types 6 and 7 hide it again later in
            // this bind.
            holder.start_time_tv.setText("Start: " + list.get(position).getShared_from_time());
            holder.end_time_tv.setText("End: " + list.get(position).getShared_to_time());

            if (list.get(position).getShared_from_time().equalsIgnoreCase("") && list.get(position).getShared_to_time().equalsIgnoreCase("")) {
                holder.start_end_time_lin.setVisibility(View.GONE);
            } else {
                holder.start_end_time_lin.setVisibility(View.VISIBLE);
            }

            // The same mention highlighting as above, applied to the original post's description.
            if (!list.get(position).getShared_post_description().equalsIgnoreCase("")) {

                ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                        .textLength(150, ReadMoreOption.TYPE_CHARACTER)
                        .moreLabel("See More")
                        .lessLabel("See Less")
                        .moreLabelColor(context.getResources().getColor(R.color.green_text))
                        .lessLabelColor(context.getResources().getColor(R.color.green_text))
                        .labelUnderLine(true)
                        .expandAnimation(true)
                        .build();

                if (!list.get(position).getShared_post_description().equalsIgnoreCase("")) {
                    String des = TextUtils.htmlEncode(list.get(position).getShared_post_description());
                    String[] parts = des.split("\\s+");
                    for (int i = 0; i < parts.length; i++) {
                        if (parts[i].startsWith("@")) {
                            des = des.replace(parts[i], "<font color=#00D508>" + parts[i] + "</font>");
                        }
                    }
                    readMoreOption.addReadMoreTo(holder.role_description_tv, Html.fromHtml(des));
                }
            }
            // In the shared branch this view holds the original author's picture, while the
            // sharer's picture sits in the header.
            Utils.displayImageUsingList(context, list.get(position).getShared_profile_pic().replaceAll(" ", "%20"), holder.other_user_image_img, R.mipmap.phl_user_gray);
        } else if (list.get(position).getShared_content().equalsIgnoreCase("0")) {

            // For a plain post, the author's picture and details fill the same views that the
            // shared branch uses for the original post.
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.other_user_image_img, R.mipmap.phl_user_gray);
            holder.other_user_name_tv.setText(list.get(position).getFullname());
            holder.date_time_tv.setText(list.get(position).getCreated());
            holder.other_user_desigination_tv.setText(list.get(position).getDesignation());
            holder.job_titles_tv.setText(list.get(position).getPost_title());
            holder.organisation_tv.setText(list.get(position).getOrganization());

            // The same four-way date line as in the shared branch, read from the post's own
            // fields.
            String toDate = list.get(position).getTo_date();
            if (!toDate.equalsIgnoreCase("")) {
                holder.start_date_tv.setText(list.get(position).getFrom_date() + " - " + list.get(position).getTo_date());
            } else {
                if (toDate.equalsIgnoreCase("")) {
                    if (list.get(position).getIs_still_work().equalsIgnoreCase("Yes")) {
                        holder.start_date_tv.setText(list.get(position).getFrom_date() + " - I Still Work Here");
                    } else if (list.get(position).getLearning_in_progress().equalsIgnoreCase("Yes")) {
                        holder.start_date_tv.setText(list.get(position).getFrom_date() + " - In Progress");
                    } else {
                        holder.start_date_tv.setText(list.get(position).getFrom_date());
                    }
                } else {
                    holder.start_date_tv.setText(list.get(position).getFrom_date());
                }
            }

            holder.start_time_tv.setText("Start: " + list.get(position).getFrom_time());
            holder.end_time_tv.setText("End: " + list.get(position).getTo_time());

            if (list.get(position).getFrom_time().equalsIgnoreCase("") && list.get(position).getTo_time().equalsIgnoreCase("")) {
                holder.start_end_time_lin.setVisibility(View.GONE);
            } else {
                holder.start_end_time_lin.setVisibility(View.VISIBLE);
            }

            holder.post_type_tv.setText(list.get(position).getPost_type());
            holder.learning_provide_tv.setText(list.get(position).getLearning_provider());
            holder.hobbies_tv.setText(list.get(position).getHobbies_name());

            // The verified-by section shows only when the verification record carries a name.
            if (!list.get(position).getVerify_fullname().equalsIgnoreCase("")) {
                holder.lin_verified_by.setVisibility(View.VISIBLE);
            } else {
                holder.lin_verified_by.setVisibility(View.GONE);
            }
            // The verifier records for this post. A null list skips both the name line and the
            // avatars below.
            ArrayList<PostDataModel> peopleListValue = list.get(position).getAllVerifyItemsInSection();

            if (peopleListValue != null) {
                try {
                    // An empty list or an empty count leaves the name text as it was. Otherwise a
                    // count of "3" gives the first verifier's name followed by " and 2 others...",
                    // while "1" gives the name alone. A non-numeric count makes parseInt throw,
                    // and the catch leaves the text unchanged.
                    if (peopleListValue.size() == 0 || list.get(position).getVerified_by_count().equalsIgnoreCase("")) {

                    } else {
                        int val = Integer.parseInt(list.get(position).getVerified_by_count());
                        if (val > 1) {
                            holder.verify_user_name_tv.setText(peopleListValue.get(0).getVerify_fullname() + " and " + (val - 1) + " others...");
                        } else {
                            holder.verify_user_name_tv.setText(peopleListValue.get(0).getVerify_fullname());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The designation is set even when the section above is hidden.
            holder.verify_user_desigition.setText(list.get(position).getVerify_designation());


            // Only the exact value "1" shows the verified badge; anything else, including an empty
            // string, hides it.
            if (list.get(position).getVerify_status().equalsIgnoreCase("1")) {
                holder.verified_post_tv.setVisibility(View.VISIBLE);

            } else {
                holder.verified_post_tv.setVisibility(View.GONE);
            }

            // Each "see more" link is hidden only when its count is exactly "0", so an empty count
            // still shows the link.
            if (list.get(position).getVerified_by_count().equalsIgnoreCase("0")) {
                holder.verify_seemore.setVisibility(View.GONE);
            } else {
                holder.verify_seemore.setVisibility(View.VISIBLE);
            }

            if (list.get(position).getEndorsed_by_count().equalsIgnoreCase("0")) {
                holder.feedback_seemore.setVisibility(View.GONE);
            } else {
                holder.feedback_seemore.setVisibility(View.VISIBLE);
            }

            if (list.get(position).getReadiness_by_count().equalsIgnoreCase("0")) {
                holder.future_seemore.setVisibility(View.GONE);
            } else {
                holder.future_seemore.setVisibility(View.VISIBLE);
            }

            // Up to three verifier avatars are filled in list order. The second and third cards
            // are hidden first and made visible only when their picture URL is non-empty, so a
            // recycled holder does not keep them. The try catches failures
            // from the list lookups so one bad entry does not stop the bind.
            holder.cardviewVerify2.setVisibility(View.GONE);
            holder.cardviewVerify3.setVisibility(View.GONE);
            try {
                if (peopleListValue != null) {
                    if (peopleListValue.size() == 0) {

                    } else {
                        // The size checks match exactly 1, exactly 2, and 3 or more, so a list of
                        // five still loads only indices 0 to 2.
                        if (peopleListValue.size() == 1) {
                            Utils.displayImageUsingList(context, peopleListValue.get(0).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img, R.mipmap.phl_user_gray);
                        }
                        if (peopleListValue.size() == 2) {
                            Utils.displayImageUsingList(context, peopleListValue.get(0).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img, R.mipmap.phl_user_gray);

                            if (!peopleListValue.get(1).getVerify_profile_pic().equalsIgnoreCase("")) {
                                Utils.displayImageUsingList(context, peopleListValue.get(1).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img1, R.mipmap.phl_user_gray);
                                holder.cardviewVerify2.setVisibility(View.VISIBLE);
                            }
                        }
                        if (peopleListValue.size() >= 3) {
                            Utils.displayImageUsingList(context, peopleListValue.get(0).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img, R.mipmap.phl_user_gray);

                            if (!peopleListValue.get(1).getVerify_profile_pic().equalsIgnoreCase("")) {
                                Utils.displayImageUsingList(context, peopleListValue.get(1).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img1, R.mipmap.phl_user_gray);
                                holder.cardviewVerify2.setVisibility(View.VISIBLE);
                            }


                            if (!peopleListValue.get(2).getVerify_profile_pic().equalsIgnoreCase("")) {
                                Utils.displayImageUsingList(context, peopleListValue.get(2).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img2, R.mipmap.phl_user_gray);
                                holder.cardviewVerify3.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The feedback section shows only when the endorsement has a name.
            if (!list.get(position).getEndos_fullname().equalsIgnoreCase("")) {
                holder.lin_feedback.setVisibility(View.VISIBLE);
            } else {
                holder.lin_feedback.setVisibility(View.GONE);
            }

            holder.feedback_user_name_tv.setText(list.get(position).getEndos_fullname());
            holder.feedback_user_desigition.setText(list.get(position).getEndos_designation());

            // The decoded comment is wrapped in curly quotes, so an empty comment still shows as a
            // pair of quote marks.
            holder.feedback_user_comment.setText("“" + CommonUtility.decodeEmoji(list.get(position).getEndos_comment()) + "”");
            // The raw comment, not the decoded one, goes to the global string. Each bind of a
            // plain post overwrites it, so after scrolling it holds the comment of the last plain
            // row that was bound.
            if (!list.get(position).getEndos_comment().equalsIgnoreCase("")) {
                CommonUtility.setGlobalString(context, "endosment_comment", list.get(position).getEndos_comment());
            } else {
                CommonUtility.setGlobalString(context, "endosment_comment", "");
            }

            // The endorser's avatar loads even when the feedback section is hidden.
            Utils.displayImageUsingList(context, list.get(position).getEndos_profile_pic().replaceAll(" ", "%20"), holder.feedback_user_img, R.mipmap.phl_user_gray);


            // The readiness section shows only when a receiver name is present.
            if (!list.get(position).getRead_receiver_fullname().equalsIgnoreCase("")) {
                holder.lin_future_readiness.setVisibility(View.VISIBLE);

            } else {
                holder.lin_future_readiness.setVisibility(View.GONE);
            }
            // For a plain post, its own description goes to role_description_tv with the same
            // read-more setup and mention highlighting as above.
            if (!list.get(position).getPost_description().equalsIgnoreCase("")) {

                ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                        .textLength(150, ReadMoreOption.TYPE_CHARACTER)
                        .moreLabel("See More")
                        .lessLabel("See Less")
                        .moreLabelColor(context.getResources().getColor(R.color.green_text))
                        .lessLabelColor(context.getResources().getColor(R.color.green_text))
                        .labelUnderLine(true)
                        .expandAnimation(true)
                        .build();

                if (!list.get(position).getPost_description().equalsIgnoreCase("")) {
                    String des = TextUtils.htmlEncode(list.get(position).getPost_description());
                    String[] parts = des.split("\\s+");
                    for (int i = 0; i < parts.length; i++) {
                        if (parts[i].startsWith("@")) {
                            des = des.replace(parts[i], "<font color=#00D508>" + parts[i] + "</font>");
                        }
                    }
                    readMoreOption.addReadMoreTo(holder.role_description_tv, Html.fromHtml(des));
                }
            }


            // Builds the readiness sentence "receiver comment sender" with clickable names. The
            // leading spaces are added here so the three parts read as one sentence.
            singleTextView(holder.future_tv, list.get(position).getRead_receiver_fullname(), " " + list.get(position).getRead_comment(), " " + list.get(position).getRead_sender_fullname(), position);
        }

        // An empty or "0" status counts as unliked and is styled by theme. Any other value counts
        // as liked and is always green, whatever the theme.
        if (list.get(position).getLike_status().equals("") || list.get(position).getLike_status().equals("0")) {
            if (getThemeMode == 2) {
                holder.like_tv.setTextColor(context.getResources().getColor(R.color.white));
                holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.w_like, 0, 0, 0);
            } else {
                holder.like_tv.setTextColor(context.getResources().getColor(R.color.light_black));
                holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_like, 0, 0, 0);
            }
        } else {
            holder.like_tv.setTextColor(context.getResources().getColor(R.color.green_text));
            holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_green_like, 0, 0, 0);
        }

        // Counts are shown as given with a fixed suffix, so a count of 1 reads "1 Likes".
        holder.like_tv.setText(list.get(position).getLikes_count() + " Likes");
        holder.comment_tv.setText(list.get(position).getComments_count() + " Comments");
        holder.share_tv.setText(list.get(position).getShares_count() + " Shares");

        // Styling keys off the shared type id for shared posts and off the post's own type id
        // otherwise, matching the content branch above.
        if (list.get(position).getShared_content().equalsIgnoreCase("1")) {

            // Each type id from 1 to 7 picks a badge background and decides which of the
            // organisation, job title, date, learning provider and hobbies rows show. Any other id
            // leaves those views as they were. Types 6 and 7 also hide the start/end time row,
            // which overrides the time check made earlier in this bind.
            holder.post_type_tv.setTextColor(context.getResources().getColor(R.color.white));
            // post type set
            if (list.get(position).getShared_post_type_id().equalsIgnoreCase("1")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_light_bule);
                holder.organization_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.GONE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                // Type 1 leaves job_title_lbl untouched because its row is hidden.
                holder.role_desc_lbl.setText("Description:");
            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("2")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_back_blue);
                holder.organization_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                // Only type 2 shows both the organisation and job title rows.
                holder.role_desc_lbl.setText("Role Description/ Responsibilities:");
                holder.job_title_lbl.setText("Job Title:");
            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("3")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_orange);
                holder.organization_lin.setVisibility(View.GONE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Project Description/ Responsibilities:");
                holder.job_title_lbl.setText("Subject Title:");
            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("4")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_back_green);
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Subject Title:");
            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("5")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_purpal);
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                // Type 5 is the only type that shows the learning provider row.
                holder.learning_provider_lin.setVisibility(View.VISIBLE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Course Title:");
            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("6")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_light_green);
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.GONE);
                holder.start_end_time_lin.setVisibility(View.GONE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Title:");
            } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("7")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_pink);
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.GONE);
                holder.start_end_time_lin.setVisibility(View.GONE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                // Type 7 is the only type that shows the hobbies row.
                holder.hobbies_lin.setVisibility(View.VISIBLE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Title:");
            }
        } else if (list.get(position).getShared_content().equalsIgnoreCase("0")) {

            // Plain posts use the same type-to-layout mapping as shared posts, keyed on the post's
            // own type id.
            holder.post_type_tv.setTextColor(context.getResources().getColor(R.color.white));
            // post type set
            if (list.get(position).getPost_type_id().equalsIgnoreCase("1")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_light_bule);
                holder.organization_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.GONE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("2")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_back_blue);
                holder.organization_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Role Description/ Responsibilities:");
                holder.job_title_lbl.setText("Job Title:");
            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("3")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_orange);
                holder.organization_lin.setVisibility(View.GONE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Project Description/ Responsibilities:");
                holder.job_title_lbl.setText("Subject Title:");
            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("4")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_back_green);
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Subject Title:");
            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("5")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_purpal);
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.VISIBLE);
                holder.learning_provider_lin.setVisibility(View.VISIBLE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Course Title:");
            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("6")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_light_green);
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.GONE);
                holder.start_end_time_lin.setVisibility(View.GONE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.GONE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Title:");
            } else if (list.get(position).getPost_type_id().equalsIgnoreCase("7")) {
                holder.post_type_tv.setBackgroundResource(R.drawable.background_pink);
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.VISIBLE);
                holder.date_time_lin.setVisibility(View.GONE);
                holder.start_end_time_lin.setVisibility(View.GONE);
                holder.learning_provider_lin.setVisibility(View.GONE);
                holder.hobbies_lin.setVisibility(View.VISIBLE);
                holder.role_desc_lbl.setText("Description:");
                holder.job_title_lbl.setText("Title:");
            }
        }

        // Compares the signed-in user id from global strings with the post's user id.
        if ((CommonUtility.getGlobalString(context, "user_id")).equalsIgnoreCase(list.get(position).getUser_id())) {
            // The owner sees the arrow image on improve_post_img and no action text.
            holder.improve_post_img.setBackgroundResource(R.mipmap.ic_arrow_home);
            holder.action_tv.setVisibility(View.GONE);
        } else {
            // For anyone else, both branches hide the image, its label and the action text, so the
            // invite flags do not change what shows.
            if (list.get(position).getVerify_invite().equalsIgnoreCase("1") || list.get(position).getEndorsement_invite().equalsIgnoreCase("1") || list.get(position).getReadiness_invite().equalsIgnoreCase("1")) {
                holder.improve_post_img.setVisibility(View.GONE);
                holder.improve_post_tv.setVisibility(View.GONE);
                holder.action_tv.setVisibility(View.GONE);
            } else {
                holder.action_tv.setVisibility(View.GONE);
                holder.improve_post_img.setVisibility(View.GONE);
                holder.improve_post_tv.setVisibility(View.GONE);
            }
        }

        // The same media list feeds the horizontal list and the pager below. Each bind builds
        // fresh adapters, so nothing carries over from an earlier bind of this holder.
        ArrayList<PostMediaModel> listWorData 	= list.get(position).getAllItemsInSection();
        InsideRequestRecyleAdapter itemListDataAdapter = new InsideRequestRecyleAdapter(listWorData, context, recyclerInterface, position);
        // A fixed size lets RecyclerView skip measuring the outer layout again when the child
        // list's items change.
        holder.inner_recyclerview.setHasFixedSize(true);
        holder.inner_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.inner_recyclerview.setAdapter(itemListDataAdapter);
        holder.inner_recyclerview.setNestedScrollingEnabled(true);

        ArrayList<PostMediaModel> listWorData2 = list.get(position).getAllItemsInSection();
        // rowPosition lets the pager's click handlers look up this row's post type in list.
        MyPagerAdapter adapter = new MyPagerAdapter(context, listWorData2);
        adapter.rowPosition = position;
        holder.viewPager.setAdapter(adapter);

        // The pager area is hidden for a null or empty media list, and the dot indicator shows
        // only for two or more pages.
        if (listWorData2 == null) {
            holder.viewpager_layout.setVisibility(View.GONE);
            holder.circle_indicator.setVisibility(View.GONE);
        } else {
            if (listWorData2.size() < 1) {
                holder.viewpager_layout.setVisibility(View.GONE);
                holder.circle_indicator.setVisibility(View.GONE);
            } else {
                holder.viewpager_layout.setVisibility(View.VISIBLE);

                if (listWorData2.size() > 1) {
                    holder.circle_indicator.setVisibility(View.VISIBLE);
                } else {
                    holder.circle_indicator.setVisibility(View.GONE);
                }
            }
        }

        // The indicator is tied to the pager after the pager's adapter is set.
        holder.circle_indicator.setViewPager(holder.viewPager);
        // Density converts the 3 dp radius to pixels; on a density 2.0 screen the radius is 6
        // pixels.
        final float density = context.getResources().getDisplayMetrics().density;
        holder.circle_indicator.setRadius(3 * density);

        // A null media list counts as zero pages.
        NUM_PAGES = listWorData2 == null ? 0 : listWorData2.size();
        final Handler handler = new Handler();
        // Each run wraps currentPage to 0 once it reaches NUM_PAGES, then moves to that page with
        // animation and increments the cursor. With 3 pages, the pages shown are 0, 1, 2, 0 and so
        // on.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                holder.viewPager.setCurrentItem(currentPage++, true);
            }
        };
        // The listener sits on the indicator, so selecting a page by swiping sets the shared
        // currentPage to that page.
        holder.circle_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // getAllSkillItemsInSection is read here without a null check, so the model must return a
        // list, even an empty one.
        ArrayList<AddWorkDataModel> listSkillData = list.get(position).getAllSkillItemsInSection();

        if (list.get(position).getAllSkillItemsInSection().size() > 0) {
            holder.lin_skills.setVisibility(View.VISIBLE);
        } else {
            holder.lin_skills.setVisibility(View.GONE);
        }
        // The skill adapter also gets the row position and the shared interface, so its taps can
        // be tied back to this row.
        InsideSkillRequestRecyleAdapter itemSkillListDataAdapter = new InsideSkillRequestRecyleAdapter(listSkillData, context, recyclerInterface, position);
        holder.inner_skills_recyclerview.setHasFixedSize(true);
        holder.inner_skills_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.inner_skills_recyclerview.setAdapter(itemSkillListDataAdapter);
        holder.inner_skills_recyclerview.setNestedScrollingEnabled(true);

        // INVISIBLE keeps the link's space in the layout, unlike the GONE used for the other
        // sections.
        if (list.get(position).getAllSkillItemsInSection().size() == 0) {
            holder.skill_seemore.setVisibility(View.INVISIBLE);
        } else {
            holder.skill_seemore.setVisibility(View.VISIBLE);
        }


        // Each listener sends the position from this bind, a fixed 0 as the second argument, and
        // an action string. The interface tells actions apart only by these strings, so changing
        // one, such as "veerify_see_more", changes which action the receiver sees.
        holder.improve_post_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "action_btn_click");
            }
        });

        // Sends the same action as the image, so all three improve controls act alike.
        holder.improve_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "action_btn_click");
            }
        });

        holder.action_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "action_btn_click");
            }
        });

        // Only the body avatar sends the profile action; the sharer's header picture has no
        // listener here.
        holder.other_user_image_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "other_user_profile");
            }
        });

        holder.like_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "like_dislike_post");
            }
        });

        // The comment label and the comment count both send "comments_post".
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

        // The dot menu area sends its own action, and the caller decides what the menu offers.
        holder.dot_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "dot_click");
            }
        });

        holder.verify_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // A tap anywhere in the description area sends "description", separate from the read-more
        // label inside it.
        holder.rel_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "description");
            }
        });
    }

    /**
     * Holds each view of the row after one lookup per holder, so binding can set them directly.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView other_user_image_img;
        CircleImageView chat_user_img;
        ImageView send_img;
        CircleImageView comment_user_img;
        ImageView comment_dot_img;
        TextView other_user_name_tv, other_user_desigination_tv, date_time_tv, job_titles_tv,job_title_lbl, learning_provide_tv,action_tv, hobbies_tv, organisation_tv,organisation_lbl, start_date_tv, role_description_tv,role_desc_lbl, verify_user_name_tv, verify_user_desigition, feedback_user_name_tv, feedback_user_desigition;
        TextView post_type_tv, skills_tv, future_tv, like_tv, comment_tv, share_tv, like_count_tv, comment_count_tv, share_count_tv, verified_by_lbl_tv, future_readiness_lbl_tv, feedback_lbl_tv;
        TextView feedback_text_tv;
        EditText chat_text_et;
        TextView comment_text_user_name, comment_time_tv, show_comment_tv, verify_seemore, feedback_seemore, skill_seemore, future_seemore, comment_seemore;
        LinearLayout job_title_lin, organization_lin, date_time_lin, learning_provider_lin, hobbies_lin;
        RecyclerView inner_recyclerview, inner_skills_recyclerview;
        RelativeLayout dot_rel, share_dot_rel, rel_description;
        LinearLayout rel_verified_layout;
        ImageView share_user_image_img;
        TextView share_user_name_tv, share_user_desigination_tv, share_time_tv, share_post_desc_tv;
        RelativeLayout share_user_rel;
        ImageView verify_user_img, verify_user_img1, verify_user_img2, feedback_user_img;
        TextView feedback_user_comment;
        LinearLayout lin_user, lin_verified_by, lin_feedback;
        LinearLayout lin_future_readiness, lin_skills;
        ViewPager viewPager;
        private CirclePageIndicator circle_indicator;
        RelativeLayout viewpager_layout;
        LinearLayout start_end_time_lin;
        TextView start_time_tv, end_time_tv,end_date_tv;
        CardView cardviewVerify2, cardviewVerify3;
        ImageView improve_post_img;
        TextView verified_post_tv,improve_post_tv;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            other_user_image_img = (ImageView) itemView.findViewById(R.id.other_user_image_img);
            chat_user_img = (CircleImageView) itemView.findViewById(R.id.chat_user_img);
            send_img = (ImageView) itemView.findViewById(R.id.send_img);
            comment_user_img = (CircleImageView) itemView.findViewById(R.id.comment_user_img);
            comment_dot_img = (ImageView) itemView.findViewById(R.id.comment_dot_img);
            other_user_name_tv = (TextView) itemView.findViewById(R.id.other_user_name_tv);
            other_user_desigination_tv = (TextView) itemView.findViewById(R.id.other_user_desigination_tv);
            date_time_tv = (TextView) itemView.findViewById(R.id.date_time_tv);
            job_titles_tv = (TextView) itemView.findViewById(R.id.job_titles_tv);
            job_title_lbl=(TextView)itemView.findViewById(R.id.job_title_lbl);

            learning_provide_tv = (TextView) itemView.findViewById(R.id.learning_provide_tv);
             action_tv = (TextView) itemView.findViewById(R.id.action_tv);
            hobbies_tv = (TextView) itemView.findViewById(R.id.hobbies_tv);
            organisation_tv = (TextView) itemView.findViewById(R.id.organisation_tv);
            organisation_lbl=(TextView)itemView.findViewById(R.id.organisation_lbl);
            start_date_tv = (TextView) itemView.findViewById(R.id.start_date_tv);
            role_description_tv = (TextView) itemView.findViewById(R.id.role_description_tv);
            role_desc_lbl=(TextView)itemView.findViewById(R.id.role_desc_lbl);
            verify_user_name_tv = (TextView) itemView.findViewById(R.id.verify_user_name_tv);
            verify_user_desigition = (TextView) itemView.findViewById(R.id.verify_user_desigition);
            feedback_user_name_tv = (TextView) itemView.findViewById(R.id.feedback_user_name_tv);
            feedback_user_desigition = (TextView) itemView.findViewById(R.id.feedback_user_desigition);
            post_type_tv = (TextView) itemView.findViewById(R.id.post_type_tv);
            skills_tv = (TextView) itemView.findViewById(R.id.skills_tv);
            future_tv = (TextView) itemView.findViewById(R.id.future_tv);
            like_tv = (TextView) itemView.findViewById(R.id.like_tv);
            comment_tv = (TextView) itemView.findViewById(R.id.comment_tv);
            share_tv = (TextView) itemView.findViewById(R.id.share_tv);
            like_count_tv = (TextView) itemView.findViewById(R.id.like_count_tv);
            comment_count_tv = (TextView) itemView.findViewById(R.id.comment_count_tv);
            share_count_tv = (TextView) itemView.findViewById(R.id.share_count_tv);
            chat_text_et = (EditText) itemView.findViewById(R.id.chat_text_et);

            comment_text_user_name = (TextView) itemView.findViewById(R.id.comment_text_user_name);
            comment_time_tv = (TextView) itemView.findViewById(R.id.comment_time_tv);
            show_comment_tv = (TextView) itemView.findViewById(R.id.show_comment_tv);
            verify_seemore = (TextView) itemView.findViewById(R.id.verify_seemore);
            feedback_seemore = (TextView) itemView.findViewById(R.id.feedback_seemore);
            skill_seemore = (TextView) itemView.findViewById(R.id.skill_seemore);
            future_seemore = (TextView) itemView.findViewById(R.id.future_seemore);
            comment_seemore = (TextView) itemView.findViewById(R.id.comment_seemore);
            job_title_lin = (LinearLayout) itemView.findViewById(R.id.job_title_lin);

            organization_lin = (LinearLayout) itemView.findViewById(R.id.organization_lin);
            date_time_lin = (LinearLayout) itemView.findViewById(R.id.date_time_lin);
            learning_provider_lin = (LinearLayout) itemView.findViewById(R.id.learning_provider_lin);
            hobbies_lin = (LinearLayout) itemView.findViewById(R.id.hobbies_lin);
            inner_recyclerview = (RecyclerView) itemView.findViewById(R.id.inner_recyclerview);
            inner_skills_recyclerview = (RecyclerView) itemView.findViewById(R.id.inner_skills_recyclerview);
            dot_rel = (RelativeLayout) itemView.findViewById(R.id.dot_rel);
            share_dot_rel = (RelativeLayout) itemView.findViewById(R.id.share_dot_rel);
            rel_description = (RelativeLayout) itemView.findViewById(R.id.rel_description);


            rel_verified_layout = (LinearLayout) itemView.findViewById(R.id.rel_verified_layout);


            share_user_image_img = (ImageView) itemView.findViewById(R.id.share_user_image_img);
            share_user_name_tv = (TextView) itemView.findViewById(R.id.share_user_name_tv);
            share_user_desigination_tv = (TextView) itemView.findViewById(R.id.share_user_desigination_tv);
            share_time_tv = (TextView) itemView.findViewById(R.id.share_time_tv);
            share_post_desc_tv = (TextView) itemView.findViewById(R.id.share_post_desc_tv);
            share_user_rel = (RelativeLayout) itemView.findViewById(R.id.share_user_rel);
            verify_user_img = (ImageView) itemView.findViewById(R.id.verify_user_img);
            verify_user_img1 = (ImageView) itemView.findViewById(R.id.verify_user_img1);
            verify_user_img2 = (ImageView) itemView.findViewById(R.id.verify_user_img2);
            feedback_user_img = (ImageView) itemView.findViewById(R.id.feedback_user_img);
            feedback_user_comment = (TextView) itemView.findViewById(R.id.feedback_user_comment);
            lin_user = (LinearLayout) itemView.findViewById(R.id.lin_user);

            lin_verified_by = (LinearLayout) itemView.findViewById(R.id.lin_verified_by);
            lin_feedback = (LinearLayout) itemView.findViewById(R.id.lin_feedback);
            lin_future_readiness = (LinearLayout) itemView.findViewById(R.id.lin_future_readiness);
            lin_skills = (LinearLayout) itemView.findViewById(R.id.lin_skills);

            viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            // Keeps two pages created on each side of the current page, so nearby media is already
            // laid out while swiping.
            viewPager.setOffscreenPageLimit(2);
            circle_indicator = (CirclePageIndicator) itemView.findViewById(R.id.circle_indicator);
            viewpager_layout = (RelativeLayout) itemView.findViewById(R.id.viewpager_layout);

            start_end_time_lin = (LinearLayout) itemView.findViewById(R.id.start_end_time_lin);
            start_time_tv = (TextView) itemView.findViewById(R.id.start_time_tv);
            end_time_tv = (TextView) itemView.findViewById(R.id.end_time_tv);
            cardviewVerify2 = (CardView) itemView.findViewById(R.id.cardviewVerify2);
            cardviewVerify3 = (CardView) itemView.findViewById(R.id.cardviewVerify3);

            improve_post_img = (ImageView) itemView.findViewById(R.id.improve_post_img);
            verified_post_tv = (TextView) itemView.findViewById(R.id.verified_post_tv);
            improve_post_tv=(TextView)itemView.findViewById(R.id.improve_post_tv);
        }
    }

    /**
     * Starts any app that views images for the link. FLAG_ACTIVITY_NEW_TASK lets startActivity
     * work when context is not an Activity. If no app handles the intent, startActivity throws
     * ActivityNotFoundException.
     */
    public void openImage(String mediaLink) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(mediaLink), "image/*");
        context.startActivity(intent);
    }

    /**
     * Pages over one row's media list. Each page shows a thumbnail or file icon for one item and
     * opens that item on tap.
     */
    private class MyPagerAdapter extends PagerAdapter {
        /**
         * The row's media list as given, not copied. getCount treats null as empty, so no page is
         * built for it.
         */
        ArrayList<PostMediaModel> im;
        LayoutInflater inflater;
        int rowPosition;

        /**
         * Only the list is kept. mCon is not stored, and the adapter's context is used for
         * inflating and loading.
         */
        public MyPagerAdapter(Context mCon, ArrayList<PostMediaModel> images) {
            im = images;
        }

        @Override
        public int getCount() {
            return im == null ? 0 : im.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity test against the view returned by instantiateItem. The cast requires the
            // page layout's root to be a RelativeLayout, which destroyItem also assumes.
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // The inflater is fetched again for each page from the adapter's context.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewLayout = inflater.inflate(R.layout.viewpager_service_item, container, false);
            ImageView busineImg = (ImageView) viewLayout.findViewById(R.id.busines_img);
            ImageView play_video_img = (ImageView) viewLayout.findViewById(R.id.play_video_img);
            RelativeLayout pdf_info_lin = (RelativeLayout) viewLayout.findViewById(R.id.pdf_info_lin);
            TextView document_size_tv = (TextView) viewLayout.findViewById(R.id.document_size_tv);
            TextView document_name_tv = (TextView) viewLayout.findViewById(R.id.document_name_tv);
            ImageView img1 = (ImageView) viewLayout.findViewById(R.id.img1);
            if (im.size() > 0) {
                if (im.get(position).getFile_type().equalsIgnoreCase("video")) {
                    play_video_img.setVisibility(View.VISIBLE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso
                            .with(context)
                            .load(im.get(position).getMedia_thumb())
                            .placeholder(R.mipmap.phl_pages_banner)
                            .error(R.mipmap.phl_pages_banner)
                            .into(busineImg);
                } else if (im.get(position).getFile_type().equalsIgnoreCase("image")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Utils.displayImageUsingList(context, im.get(position).getValue(), busineImg, R.mipmap.phl_pages_banner);
                } else if (im.get(position).getFile_type().equalsIgnoreCase("pdf")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.VISIBLE);
                    document_name_tv.setText(im.get(position).getMedia_name());
                    document_size_tv.setText(im.get(position).getMedia_size());
                    Picasso
                            .with(context)
                            .load(im.get(position).getValue())
                            .placeholder(R.mipmap.phl_pdf_bg)
                            .error(R.mipmap.phl_pdf_bg)
                            .into(busineImg);
                } else if (im.get(position).getFile_type().equalsIgnoreCase("doc") || im.get(position).getFile_type().equalsIgnoreCase("docx")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso
                            .with(context)
                            .load(im.get(position).getValue())
                            .placeholder(R.mipmap.phl_doc)
                            .error(R.mipmap.phl_doc)
                            .into(busineImg);
                } else if (im.get(position).getFile_type().equalsIgnoreCase("xls") || im.get(position).getFile_type().equalsIgnoreCase("xlsx")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso
                            .with(context)
                            .load(im.get(position).getValue())
                            .placeholder(R.mipmap.phl_xlsx)
                            .error(R.mipmap.phl_xlsx)
                            .into(busineImg);
                }
            } else {
                busineImg.setImageResource(R.mipmap.img_logo);
            }

            if (im.get(position).getFile_type().equalsIgnoreCase("video")) {
                busineImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the whole media list into the static Constant.arrayListTemp so
                        // the full-screen viewer can page through it, and passes the tapped index
                        // as "id".
                        Constant.arrayListTemp.clear();
                        for (int i = 0; i < im.size(); i++) {
                            PostMediaModel model = im.get(i);
                            Constant.arrayListTemp.add(model);
                        }

                        // When the "by_summary" global is "yes", the row's post type is also
                        // published through Constant.post_type_name, read from list at
                        // rowPosition.
                        if (CommonUtility.getGlobalString(context, "by_summary").equalsIgnoreCase("yes")) {
                            Constant.post_type_name = list.get(rowPosition).getPost_type();
                        }


                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);
                    }
                });
                // Tapping the play icon opens the player, while tapping the thumbnail itself opens
                // the full-screen viewer.
                play_video_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The video link travels through the global "video_url" string, which must
                        // be set before VideoViewActivity starts.
                        CommonUtility.setGlobalString(context, "video_url", im.get(position).getValue());
                        Intent intent = new Intent(context, VideoViewActivity.class);
                        context.startActivity(intent);
                    }
                });

            } else if (im.get(position).getFile_type().equalsIgnoreCase("image")) {
                busineImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.arrayListTemp.clear();
                        for (int i = 0; i < im.size(); i++) {
                            PostMediaModel model = im.get(i);
                            Constant.arrayListTemp.add(model);
                        }

                        if (CommonUtility.getGlobalString(context, "by_summary").equalsIgnoreCase("yes")) {
                            Constant.post_type_name = list.get(rowPosition).getPost_type();
                        }


                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);
                    }
                });
            } else if (im.get(position).getFile_type().equalsIgnoreCase("pdf")) {
                // A pdf opens directly through openPDF, while doc and xls types go through
                // openDocfile, which checks the link first.
                busineImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPDF(im.get(position).getValue());
                    }
                });
            } else if (im.get(position).getFile_type().equalsIgnoreCase("doc") || im.get(position).getFile_type().equalsIgnoreCase("docx")) {
                busineImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDocfile(im.get(position).getValue());
                    }
                });
            } else if (im.get(position).getFile_type().equalsIgnoreCase("xls") || im.get(position).getFile_type().equalsIgnoreCase("xlsx")) {
                busineImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDocfile(im.get(position).getValue());
                    }
                });
            }
            ((ViewPager) container).addView(viewLayout);
            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }

    /**
     * Builds "user_name text sender_name" as one spannable and makes the first and last parts
     * clickable. Each span covers the part just appended. For user_name "abc" (3 characters), text
     * " notes" (6) and sender_name " xyz" (4), the spans run from 0 to 3 and from 9 to 13, so the
     * sender span includes the leading space the caller adds.
     */
    private void singleTextView(final TextView txt, final String user_name, String text, final String sender_name, final int pos) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder();

        spanTxt.append(user_name);
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the receiver opens the viewer's own profile when the receiver is the
                // signed-in user. Otherwise the receiver's name and id, with the row's profile
                // picture, are stored as global strings before the other-profile screen opens.
                // Both paths check the network first and show a toast when offline.
                if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(list.get(pos).getRead_receiver_user_id())) {
                    if (CommonUtility.isNetworkAvailable(context)) {
                        // Reset to empty before each profile screen starts.
                        Constant.filter_skills_cloud_name = "";
                        Intent intent = new Intent(context, ViewUserProfileActivity.class);
                        context.startActivity(intent);

                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CommonUtility.setGlobalString(context, "other_name", list.get(pos).getRead_receiver_fullname());
                    CommonUtility.setGlobalString(context, "other_profile_image", list.get(pos).getProfile_pic());
                    CommonUtility.setGlobalString(context, "post_user_id", list.get(pos).getRead_receiver_user_id());
                    if (CommonUtility.isNetworkAvailable(context)) {
                        Constant.filter_skills_cloud_name = "";

                        Intent intent = new Intent(context, OtherUserProfileActivity.class);
                        context.startActivity(intent);

                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void updateDrawState(TextPaint ds) {// override updateDrawState
                // Applies the style to the whole TextView, not just the span, each time a span is
                // drawn.
                Paris.style(txt).apply(R.style.myTextWhiteDemi);
                ds.setUnderlineText(false); // set to false to remove underline
            }
        }, (spanTxt.length() - user_name.length()), spanTxt.length(), 0);

        // The plain text in the middle is appended between the two spans and gets no span of its
        // own.
        spanTxt.append(text);
        spanTxt.append(sender_name);
        spanTxt.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // A tap on the sender always opens the other-user profile, even when the sender is
                // the signed-in user. The stored picture is the row's profile picture.
                CommonUtility.setGlobalString(context, "other_name", list.get(pos).getRead_sender_fullname());
                CommonUtility.setGlobalString(context, "other_profile_image", list.get(pos).getProfile_pic());
                CommonUtility.setGlobalString(context, "post_user_id", list.get(pos).getRead_sender_user_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";

                    Intent intent = new Intent(context, OtherUserProfileActivity.class);
                    context.startActivity(intent);

                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
                }
            }

            public void updateDrawState(TextPaint ds) {// override updateDrawState
                Paris.style(txt).apply(R.style.myTextWhiteDemi);
                ds.setUnderlineText(false); // set to false to remove underline
            }
        }, (spanTxt.length() - sender_name.length()), spanTxt.length(), 0);

        // Without LinkMovementMethod the ClickableSpans would get no taps. The text is set after
        // it so the spans stay attached.
        txt.setMovementMethod(LinkMovementMethod.getInstance());
        txt.setText(spanTxt, TextView.BufferType.SPANNABLE);
    }

    public void openPDF(String mediaLink) {
        // Hands the link to any app that handles VIEW for it. No MIME type is set, so the app is
        // chosen from the URL alone.
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(mediaLink));
        context.startActivity(viewIntent);
    }

    public void openDocfile(String mediaLink) {
        if (mediaLink.contains("http:")) {
            mediaLink = mediaLink.replace("http:", "https:");
        }
        // The background task reads this copy because mediaLink is reassigned above, and an
        // anonymous class can only capture effectively final locals.
        String newurl = mediaLink;

        final Uri pageUri = Uri.parse(mediaLink);

        // The fallback asks the user to pick any app that views the page, under the title "Open
        // By".
        final Intent webIntentFallBackPageChooserIntent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, pageUri), WEB_FALLBACK_CHOOSER_INTENT_TITLE);

        // The network check and the choice of what to open run in doInBackground, off the main
        // thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                URL url = null;
                // A malformed link is logged and ends the task without opening anything.
                try {
                    url = new URL(newurl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }

                try {
                    // The cast assumes an https link, which the rewrite above produces from http
                    // ones. Connecting waits up to 30 seconds. The response code is read and then
                    // dropped, and an IOException is logged while the task still goes on to open
                    // the link.
                    final HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

                    int connectionTimeout = 30 * 1000;
                    connection.setConnectTimeout(connectionTimeout);
                    connection.setDoOutput(true);

                    connection.connect();
                    connection.getResponseCode();

                } catch (final IOException e) {
                    e.printStackTrace();
                }

                // With no known store packages, the browser chooser starts if any activity
                // resolves it; otherwise nothing opens.
                if (staticListAvailablePlayStores.isEmpty()) {
                    final boolean doesWebIntentHandlerPackageExists = (context.getPackageManager().queryIntentActivities(webIntentFallBackPageChooserIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0);

                    if (doesWebIntentHandlerPackageExists) {
                        // Open web browser
                        context.startActivity(webIntentFallBackPageChooserIntent);
                        return null;
                    }
                } else {
                    // With store packages, one intent per store is built for
                    // APP_PACKAGE_MAKETING_FOR, and the helper combines them into a chooser.
                    final List<Intent> listAppStoreIntents = new ArrayList<Intent>();

                    for (final String appStorePackageName : staticListAvailablePlayStores) {
                        listAppStoreIntents.add(AppStoreIntentHelper.AppStoreIntentProvider.getIntentForStore(appStorePackageName, APP_PACKAGE_MAKETING_FOR));
                    }

                    final Intent chooserIntent = AppStoreIntentHelper.GenerateCustomChooserIntent(context, listAppStoreIntents, staticListAvailablePlayStores, webIntentFallBackPageChooserIntent);

                    // An identity check detects when the helper handed back the web fallback
                    // itself; in that case the browser path is taken.
                    final boolean isWebFallbackChooser = chooserIntent == webIntentFallBackPageChooserIntent;

                    if (isWebFallbackChooser) {
                        final boolean doesWebIntentHandlerPackageExists = (context.getPackageManager().queryIntentActivities(webIntentFallBackPageChooserIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0);

                        if (doesWebIntentHandlerPackageExists) {
                            context.startActivity(webIntentFallBackPageChooserIntent);
                            return null;
                        }
                    } else {
                        // FLAG_ACTIVITY_NEW_TASK is added only to the custom chooser; the fallback
                        // chooser is started without it.
                        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(chooserIntent);
                    }
                }

                return null;
            }
        }.execute();
    }

    /**
     * The package name passed to each store intent in openDocfile.
     */
    public static final String APP_PACKAGE_MAKETING_FOR = "com.microsoft.office.excel";
    public static final String WEB_FALLBACK_CHOOSER_INTENT_TITLE = "Open By";
    /**
     * Starts empty. While it stays empty, openDocfile always takes the browser fallback path.
     */
    private Set<String> staticListAvailablePlayStores = new HashSet<>();

}
