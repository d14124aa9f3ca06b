/*
 * Binds a feed of posts to RecyclerView rows, picking an ad row or a post row from each item's ad
 * flag. For a post row, onBindViewHolder fills either a shared-post layout or an original-post
 * layout from the PostDataModel at that position. It then styles the post-type badge, wires a
 * horizontal media list, a skills list and a swipeable media ViewPager, and sends most taps back
 * through TwoRecyclerInterface.itemClick as the row position plus an action string. The inner
 * MyPagerAdapter draws each media page and opens images and videos in app screens, PDFs through a
 * view intent, and office documents through openDocfile. Several taps write global strings through
 * CommonUtility and static fields on Constant before they start an activity.
 */
package com.evrevio.Adapter;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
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
import com.evrevio.Utils.CommonUtilsKt;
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
 * Adapter with two row kinds, view type 1 for ads and 2 for posts. All binding reads the list
 * passed in, indexed by adapter position. The other fields hold per-adapter state that every bound
 * row shares: the theme mode, the pager page counters and the store package set used by
 * openDocfile.
 */
public class PostDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shallow copy of the items as they were at construction. Binding reads list, not this copy,
     * so later changes to list do not reach it.
     */
    public ArrayList<PostDataModel> arraylist;
    /**
     * Title of the system chooser that openDocfile shows when it falls back to plain viewing apps.
     */
    public static final String WEB_FALLBACK_CHOOSER_INTENT_TITLE = "Open By";
    /**
     * Package name passed to AppStoreIntentHelper for each store intent that openDocfile builds
     * when the store set is not empty.
     */
    public static final String APP_PACKAGE_MAKETING_FOR = "com.microsoft.office.excel";
    Context context;
    /**
     * Backing data for every adapter callback. Positions from getItemViewType, onBindViewHolder
     * and getItemCount index straight into this list, so any change to it needs a matching notify
     * call on the adapter.
     */
    List<PostDataModel> list;
    /**
     * Receives itemClick(position, 0, action) from the row listeners and is also handed to both
     * inner list adapters.
     */
    TwoRecyclerInterface recyclerInterface;
    private UiModeManager uiModeManager;
    /**
     * Refreshed at the start of every bind from CommonUtility.themeMode. The value 2 gives the
     * unliked like button white text and the white icon, and any other value gives the dark
     * variants.
     */
    int getThemeMode;
    int last;
    /**
     * Built in the constructor with builder defaults. Each description in onBindViewHolder builds
     * its own local ReadMoreOption with custom labels and lengths instead.
     */
    private ReadMoreOption readMoreOption;
    /**
     * Leaves list, context and recyclerInterface null. getItemCount reads list.size(), so an
     * instance made this way cannot be attached to a RecyclerView.
     */
    public PostDetailsListAdapter() {
    }
    /**
     * Keeps a reference to the caller's list, not a copy, so the caller's later edits show up in
     * binding after a notify call. The copy in arraylist is taken here, once.
     */
    public PostDetailsListAdapter(List<PostDataModel> list, Context context, TwoRecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        arraylist = new ArrayList<PostDataModel>();
        arraylist.clear();
        arraylist.addAll(list);

        readMoreOption = new ReadMoreOption.Builder(context).build();
    }

    /**
     * Adapter-wide, not per row. Every post bind overwrites NUM_PAGES with that row's media count,
     * and the page listener of any bound row writes currentPage.
     */
    int NUM_PAGES = 0;
    int currentPage = 0;

    /**
     * Returns 1 for items flagged as ads and 2 for every other item. onCreateViewHolder treats 2
     * as a post row and any other value as an ad row, so these two methods must agree on the
     * numbers.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getViewTypeAd()) {
            CommonUtilsKt.showCustomLog("onBindViewHolder", "================onBindViewHolder------4-------", 'e');
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Inflates row_post_details_list for type 2 and ads_layout otherwise. No data is bound here;
     * onBindViewHolder does that on every (re)use of the holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_details_list, parent, false);
            return new RecycleViewHolder(v);
        } else {
            CommonUtilsKt.showCustomLog("onBindViewHolder", "================onBindViewHolder------5------", 'e');
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_layout, parent, false);
            return new AdsViewHolder(v);
        }
    }

    /**
     * Package names of app stores offered by openDocfile. While the set is empty, openDocfile
     * skips the store branch and offers only the plain chooser of viewing apps.
     */
    private Set<String> staticListAvailablePlayStores = new HashSet<>();

    /**
     * Fills one row. Ad rows get a fresh ad request. Post rows go through these steps in order:
     * the shared ("1") or original ("0") field block, the like state and counters, the post-type
     * badge table, the owner and invite action views, the media and skills lists, click listeners,
     * and last the group and company-page overrides. Holders are recycled, so most views get both
     * a visible and a hidden branch; a view left untouched keeps whatever the previous item set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        getThemeMode = CommonUtility.themeMode(context);
        // Must test the same flag that getItemViewType used, or the cast below to AdsViewHolder or
        // RecycleViewHolder throws ClassCastException.
        if (list.get(position).getViewTypeAd()) {
            AdsViewHolder holder = (AdsViewHolder) holder1;
            CommonUtilsKt.showCustomLog("onBindViewHolder", "================onBindViewHolder------6-------", 'e');
            // A new request is built and loaded on every bind, so scrolling an ad row back into
            // view loads the ad again.
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            holder.mAdManagerAdView.loadAd(adRequest);

        } else {
            RecycleViewHolder holder = (RecycleViewHolder) holder1;
            // "1" marks a repost. The sharer's name, time and comment go in the top block, and the
            // original post's details fill the same views that the "0" branch fills with the
            // post's own data. The comparison ignores case.
            if (list.get(position).getShared_content().equalsIgnoreCase("1")) {
                holder.share_user_rel.setVisibility(View.VISIBLE);
                holder.rel_description.setVisibility(View.VISIBLE);
                holder.rel_verified_layout.setVisibility(View.GONE);
                holder.action_tv.setVisibility(View.GONE);
                holder.dot_rel.setVisibility(View.GONE);
                holder.share_dot_rel.setVisibility(View.VISIBLE);
                holder.share_tv.setVisibility(View.GONE);
                holder.share_count_tv.setVisibility(View.GONE);
                // Padding is set after the Paris style is applied, so these values hold even if
                // the style sets its own padding.
                Paris.style(holder.lin_user).apply(R.style.share_post_background);
                holder.lin_user.setPadding(5, 20, 10, 15);
                // The cast requires lin_user's parent to be a LinearLayout. Reassigning the edited
                // params makes the view lay out again. The "0" branch sets these margins back to
                // zero, which a recycled holder needs.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.lin_user.getLayoutParams();
                layoutParams.setMargins(5,0,5,10);
                holder.lin_user.setLayoutParams(layoutParams);
                // Spaces in image URLs are replaced with %20 before loading; for example "my
                // pic.jpg" becomes "my%20pic.jpg". An empty URL shows the placeholder.
                Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.share_user_image_img, R.mipmap.phl_user_gray);

                holder.share_user_name_tv.setText(list.get(position).getFullname());
                holder.share_user_desigination_tv.setText(list.get(position).getDesignation());
                holder.share_time_tv.setText(list.get(position).getCreated());
                // A new instance per bind, with green underlined See More / See Less labels and an
                // expand animation. The 150 and 2 arguments to textLength set where the text is
                // trimmed.
                ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                        .textLength(150, 2)
                        .moreLabel("See More")
                        .lessLabel("See Less")
                        .moreLabelColor(context.getResources().getColor(R.color.green_text))
                        .lessLabelColor(context.getResources().getColor(R.color.green_text))
                        .labelUnderLine(true)
                        .expandAnimation(true)
                        .build();
                if (!list.get(position).getPost_description().equalsIgnoreCase("")) {
                    // The text is HTML-escaped before the font tags are added, so markup typed by
                    // the user shows as plain text and only the green mention tags are rendered.
                    // For example "<b>hi" turns into "&lt;b&gt;hi" before Html.fromHtml.
                    String text=TextUtils.htmlEncode(list.get(position).getPost_description());
                    // Splits on whitespace, so punctuation stays with its word. For "hello @sam,
                    // hi", the token "@sam," becomes "<font color=#00D508>@sam,</font>" and the
                    // comma turns green too. Each replace call acts on every copy of the token in
                    // the text.
                    String[] values = text.split("\\s+");
                    // Highlight @mentions
                    for (int i = 0; i < values.length; i++) {
                        if(values[i].startsWith("@")){
                            text=text.replace(values[i],"<font color=#00D508>"+values[i]+"</font>");
                        }
                    }
                    // Html.fromHtml turns the font tags into colour spans and turns the escaped
                    // entities back into their characters for display.
                    readMoreOption.addReadMoreTo(holder.share_post_desc_tv, Html.fromHtml(text));
                }
                // The name set here is replaced later in this bind, because every post row ends by
                // setting other_user_name_tv to the page name or to getFullname.
                holder.other_user_name_tv.setText(list.get(position).getShared_fullname());
                holder.date_time_tv.setText(list.get(position).getShared_created());
                holder.other_user_desigination_tv.setText(list.get(position).getShared_designation());
                holder.post_type_tv.setText(list.get(position).getShared_post_type());
                holder.job_titles_tv.setText(list.get(position).getShared_post_title());
                holder.learning_provide_tv.setText(list.get(position).getShared_learning_provider());
                holder.hobbies_tv.setText(list.get(position).getShared_hobbies_name());
                holder.organisation_tv.setText(list.get(position).getShared_organization());
                // Builds the date line of the shared post. A non-empty to-date gives "from - to".
                // Otherwise a still-work value of "Yes" (any case) gives "from - I Still Work
                // Here", a learning-in-progress "Yes" gives "from - In Progress", and anything
                // else gives just the from-date. For example, from "Jan 2020" with to "" and
                // still-work "yes" shows "Jan 2020 - I Still Work Here".
                String to_date = list.get(position).getShared_to_date();
                if (!to_date.equalsIgnoreCase("")) {
                    holder.start_date_tv.setText(list.get(position).getShared_from_date() + " - " + to_date);
                } else if (to_date.equalsIgnoreCase("")) {
                    if (list.get(position).getShared_is_still_work().equalsIgnoreCase("Yes")) {
                        holder.start_date_tv.setText(list.get(position).getShared_from_date() + " - " + "I Still Work Here");
                    } else  if (list.get(position).getShared_learning_in_progress().equalsIgnoreCase("Yes")) {
                        holder.start_date_tv.setText(list.get(position).getShared_from_date() + " - " + "In Progress");
                    } else {
                        holder.start_date_tv.setText(list.get(position).getShared_from_date());
                    }
                } else {
                    holder.start_date_tv.setText(list.get(position).getShared_from_date());
                }

                // The "Start: " and "End: " prefixes are added even when the times are empty,
                // which shows "Start: " alone.
                holder.start_time_tv.setText("Start: " + list.get(position).getShared_from_time());
                holder.end_time_tv.setText("End: " + list.get(position).getShared_to_time());
                if (list.get(position).getShared_from_time().equalsIgnoreCase("") && list.get(position).getShared_to_time().equalsIgnoreCase("")) {
                    holder.start_end_time_lin.setVisibility(View.GONE);
                } else {
                    holder.start_end_time_lin.setVisibility(View.GONE);
                }
                // A separate instance for the shared post's own description, which goes into
                // role_description_tv. The sharer's comment above goes into share_post_desc_tv.
                ReadMoreOption readMoreOptionDesc = new ReadMoreOption.Builder(context)
                        .textLength(150, 2)
                        .moreLabel("See More")
                        .lessLabel("See Less")
                        .moreLabelColor(context.getResources().getColor(R.color.green_text))
                        .lessLabelColor(context.getResources().getColor(R.color.green_text))
                        .labelUnderLine(true)
                        .expandAnimation(true)
                        .build();
                if (!list.get(position).getShared_post_description().equalsIgnoreCase("")) {
                    String text=TextUtils.htmlEncode(list.get(position).getShared_post_description());
                    String[] values = text.split("\\s+");
                    for (int i = 0; i < values.length; i++) {
                        if(values[i].startsWith("@")){
                            text=text.replace(values[i],"<font color=#00D508>"+values[i]+"</font>");
                        }
                    }
                    readMoreOptionDesc.addReadMoreTo(holder.role_description_tv,  Html.fromHtml(text));
                }
                // The original author's picture goes into other_user_image_img, the avatar that a
                // "0" row uses for the post's own author. Tapping it sends "user_profile".
                Utils.displayImageUsingList(context, list.get(position).getShared_profile_pic().replaceAll(" ", "%20"), holder.other_user_image_img, R.mipmap.phl_user_gray);
            } else if (list.get(position).getShared_content().equalsIgnoreCase("0")) {
                holder.share_user_rel.setVisibility(View.GONE);
                holder.rel_description.setVisibility(View.GONE);
                holder.rel_verified_layout.setVisibility(View.VISIBLE);
                holder.improve_post_img.setVisibility(View.GONE);
                holder.improve_post_tv.setVisibility(View.VISIBLE);
                holder.share_dot_rel.setVisibility(View.GONE);
                holder.dot_rel.setVisibility(View.VISIBLE);
                holder.share_tv.setVisibility(View.VISIBLE);
                holder.share_count_tv.setVisibility(View.VISIBLE);
                // Removes the share background that the "1" branch applied through Paris, so a
                // recycled holder does not show a card frame around a plain post.
                holder.lin_user.setBackgroundResource(0);
                holder.lin_user.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.lin_user.getLayoutParams();
                layoutParams.setMargins(0,0,0,0);
                holder.lin_user.setLayoutParams(layoutParams);
                // A non-empty company page id shows the page logo in place of the author's
                // picture. Both use the grey user placeholder here.
                if (!list.get(position).getCompany_page_id().equalsIgnoreCase("")) {
                    Utils.displayImageUsingList(context, list.get(position).getPage_logo().replaceAll(" ", "%20"), holder.other_user_image_img, R.mipmap.phl_user_gray);
                } else {
                    Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.other_user_image_img, R.mipmap.phl_user_gray);
                }
                holder.date_time_tv.setText(list.get(position).getCreated());
                // The designation row is hidden when the value is empty, but its text is set
                // either way just below.
                if (!list.get(position).getDesignation().equalsIgnoreCase("")) {
                    holder.other_user_desigination_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.other_user_desigination_tv.setVisibility(View.GONE);
                }
                holder.other_user_desigination_tv.setText(list.get(position).getDesignation());
                holder.job_titles_tv.setText(list.get(position).getPost_title());
                holder.organisation_tv.setText(list.get(position).getOrganization());
                // Same four-way date rule as the shared branch, applied to this post's own dates
                // and flags.
                String to_date = list.get(position).getTo_date();
                if (!to_date.equalsIgnoreCase("")) {
                    holder.start_date_tv.setText(list.get(position).getFrom_date() + " - " + to_date);
                } else if (to_date.equalsIgnoreCase("")) {
                    if (list.get(position).getIs_still_work().equalsIgnoreCase("Yes")) {
                        holder.start_date_tv.setText(list.get(position).getFrom_date() + " - " + "I Still Work Here");
                    } else   if (list.get(position).getLearning_in_progress().equalsIgnoreCase("Yes")) {
                        holder.start_date_tv.setText(list.get(position).getFrom_date() + " - " + "In Progress");
                    } else {
                        holder.start_date_tv.setText(list.get(position).getFrom_date());
                    }
                } else {
                    holder.start_date_tv.setText(list.get(position).getFrom_date());
                }

                holder.start_time_tv.setText("Start: " + list.get(position).getFrom_time());
                holder.end_time_tv.setText("End: " + list.get(position).getTo_time());
                if (list.get(position).getFrom_time().equalsIgnoreCase("") && list.get(position).getTo_time().equalsIgnoreCase("")) {
                    holder.start_end_time_lin.setVisibility(View.GONE);
                } else {
                    holder.start_end_time_lin.setVisibility(View.GONE);
                }
                holder.post_type_tv.setText(list.get(position).getPost_type());
                holder.learning_provide_tv.setText(list.get(position).getLearning_provider());
                holder.hobbies_tv.setText(list.get(position).getHobbies_name());
                // Visibility of the verifier block depends on the post's own verify_fullname, not
                // on whether the verifier list has entries.
                if (!list.get(position).getVerify_fullname().equalsIgnoreCase("")) {
                    holder.lin_verified_by.setVisibility(View.VISIBLE);
                } else {
                    holder.lin_verified_by.setVisibility(View.GONE);
                }
                // This is the list of verifiers, separate from the media list used further down.
                ArrayList<PostDataModel> verifiers = list.get(position).getAllVerifyItemsInSection();

                {
                    holder.verify_user_desigition.setText(list.get(position).getVerify_designation());
                    try {
                        // The "others" count comes from the verified-by count string, not from the
                        // list size. A count of "3" with first verifier "Ann" shows "Ann and 2
                        // others..."; a count of "1" shows just "Ann". An empty count leaves the
                        // text unchanged.
                        if (verifiers!=null && verifiers.size() != 0) {
                            if (!list.get(position).getVerified_by_count().equalsIgnoreCase("")) {
                                int value_number = Integer.parseInt(list.get(position).getVerified_by_count());
                                if (value_number > 1) {
                                    holder.verify_user_name_tv.setText(verifiers.get(0).getVerify_fullname() + " and " + (value_number - 1) + " others...");
                                } else {
                                    holder.verify_user_name_tv.setText(verifiers.get(0).getVerify_fullname());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The verified badge shows only for status "1". Any other value, empty included,
                // hides it.
                if (list.get(position).getVerify_status().equalsIgnoreCase("1")) {
                    holder.verified_post_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.verified_post_tv.setVisibility(View.GONE);
                }
                // A see-more link is hidden only when its count is exactly "0". An empty count
                // string shows the link.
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
                // Up to three verifier avatars are shown. The second and third cards are made
                // visible only when their picture URL is non-empty; both are hidden first so a
                // recycled holder does not keep them.
                holder.cardviewVerify2.setVisibility(View.GONE);
                holder.cardviewVerify3.setVisibility(View.GONE);
                if (verifiers != null && verifiers.size() != 0) {
                    // Size 1 fills only the first avatar. Size 2 adds the second if its URL is
                    // non-empty. Size 3 or more adds the second and third under the same check,
                    // and verifiers beyond the third are not drawn.
                    if (verifiers.size() == 1) {
                        Utils.displayImageUsingList(context, verifiers.get(0).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img, R.mipmap.phl_user_gray);
                    }
                    if (verifiers.size() == 2) {
                        Utils.displayImageUsingList(context, verifiers.get(0).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img, R.mipmap.phl_user_gray);
                        if (!verifiers.get(1).getVerify_profile_pic().equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, verifiers.get(1).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img1, R.mipmap.phl_user_gray);
                            holder.cardviewVerify2.setVisibility(View.VISIBLE);
                        }
                    }
                    if (verifiers.size() >= 3) {
                        Utils.displayImageUsingList(context, verifiers.get(0).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img, R.mipmap.phl_user_gray);
                        if (!verifiers.get(1).getVerify_profile_pic().equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, verifiers.get(1).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img1, R.mipmap.phl_user_gray);
                            holder.cardviewVerify2.setVisibility(View.VISIBLE);
                        }
                        if (!verifiers.get(2).getVerify_profile_pic().equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, verifiers.get(2).getVerify_profile_pic().replaceAll(" ", "%20"), holder.verify_user_img2, R.mipmap.phl_user_gray);
                            holder.cardviewVerify3.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The feedback block shows only when an endorser name is present. The name,
                // designation and comment are set either way.
                if (!list.get(position).getEndos_fullname().equalsIgnoreCase("")) {
                    holder.lin_feedback.setVisibility(View.VISIBLE);
                } else {
                    holder.lin_feedback.setVisibility(View.GONE);
                }
                holder.feedback_user_name_tv.setText(list.get(position).getEndos_fullname());
                holder.feedback_user_desigition.setText(list.get(position).getEndos_designation());
                // The decoded comment is wrapped in curly quotes, so an empty comment shows just
                // the two quote marks.
                holder.feedback_user_comment.setText("“" + CommonUtility.decodeEmoji(list.get(position).getEndos_comment()) + "”");
                // Written on every bind of an original post. The stored value is the comment of
                // the most recently bound row, not of any row the user tapped.
                if (!list.get(position).getEndos_comment().equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(context, "endosment_comment", list.get(position).getEndos_comment());
                } else {
                    CommonUtility.setGlobalString(context, "endosment_comment", "");
                }
                if (!list.get(position).getEndos_profile_pic().equalsIgnoreCase("")) {
                    Utils.displayImageUsingList(context, list.get(position).getEndos_profile_pic().replaceAll(" ", "%20"), holder.feedback_user_img, R.mipmap.phl_user_gray);
                }
                // The future-readiness block shows only when a receiver name is present. Its text
                // comes from singleTextView below.
                if (!list.get(position).getRead_receiver_fullname().equalsIgnoreCase("")) {
                    holder.lin_future_readiness.setVisibility(View.VISIBLE);
                } else {
                    holder.lin_future_readiness.setVisibility(View.GONE);
                }
                // Third description instance, for the original post. It writes to
                // role_description_tv, the same view the shared branch uses for the reposted
                // description.
                ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                        .textLength(150, 2)
                        .moreLabel("See More")
                        .lessLabel("See Less")
                        .moreLabelColor(context.getResources().getColor(R.color.green_text))
                        .lessLabelColor(context.getResources().getColor(R.color.green_text))
                        .labelUnderLine(true)
                        .expandAnimation(true)
                        .build();
                if (!list.get(position).getPost_description().equalsIgnoreCase("")) {
                    String text=TextUtils.htmlEncode(list.get(position).getPost_description());
                    String[] values = text.split("\\s+");
                    for (int i = 0; i < values.length; i++) {
                        if(values[i].startsWith("@")){
                            text=text.replace(values[i],"<font color=#00D508>"+values[i]+"</font>");
                        }
                    }
                    readMoreOption.addReadMoreTo(holder.role_description_tv,  Html.fromHtml(text));
                }
                // The leading spaces keep the three parts apart. With receiver "Ann", comment "is
                // ready" and sender "Bob", the text reads "Ann is ready Bob", with "Ann" and "
                // Bob" tappable.
                singleTextView(holder.future_tv, list.get(position).getRead_receiver_fullname(), " " + list.get(position).getRead_comment(), " " + list.get(position).getRead_sender_fullname(), position);
            }
            // Any like status other than empty or "0" shows the green liked look. Empty and "0"
            // both show the unliked look, white for theme mode 2 and light black otherwise.
            if (!list.get(position).getLike_status().equals("")) {
                if (!list.get(position).getLike_status().equals("0")) {
                    holder.like_tv.setTextColor(context.getResources().getColor(R.color.green_text));
                    holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_green_like, 0, 0, 0);
                } else {
                    if (getThemeMode == 2) {
                        holder.like_tv.setTextColor(context.getResources().getColor(R.color.white));
                        holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.w_like, 0, 0, 0);

                    } else {
                        holder.like_tv.setTextColor(context.getResources().getColor(R.color.light_black));
                        holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_like, 0, 0, 0);
                    }
                }
            } else {
                if (getThemeMode == 2) {
                    holder.like_tv.setTextColor(context.getResources().getColor(R.color.white));
                    holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.w_like, 0, 0, 0);

                } else {
                    holder.like_tv.setTextColor(context.getResources().getColor(R.color.light_black));
                    holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_like, 0, 0, 0);
                }
            }
            // The counters are appended as they arrive, so a count of "5" reads "5 Likes".
            // share_tv gets its text even when the shared branch has hidden it.
            holder.like_tv.setText(list.get(position).getLikes_count() + " Likes");
            holder.comment_tv.setText(list.get(position).getComments_count() + " Comments");
            holder.share_tv.setText(list.get(position).getShares_count() + " Shares");
            // Type ids "1" to "7" each set the badge background, which field rows show and the
            // label texts. For example, "2" shows organisation, job title and dates with "Job
            // Title:" and "Role Description/ Responsibilities:". "6" and "7" hide the date rows,
            // and only "7" shows hobbies. An id outside 1 to 7 changes none of these views, so
            // they keep their state from the previous bind.
            if (list.get(position).getShared_content().equalsIgnoreCase("1")) {
                holder.post_type_tv.setTextColor(context.getResources().getColor(R.color.white));
                // For a repost the badge follows the shared post's type id, not the id of the
                // repost itself.
                if (list.get(position).getShared_post_type_id().equalsIgnoreCase("1")) {
                    holder.post_type_tv.setBackgroundResource(R.drawable.background_light_bule);
                    holder.organization_lin.setVisibility(View.VISIBLE);
                    holder.job_title_lin.setVisibility(View.GONE);
                    holder.date_time_lin.setVisibility(View.VISIBLE);
                    holder.learning_provider_lin.setVisibility(View.GONE);
                    holder.hobbies_lin.setVisibility(View.GONE);
                    holder.role_desc_lbl.setText("Description:");
                } else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("2")) {
                    holder.post_type_tv.setBackgroundResource(R.drawable.background_back_blue);
                    holder.organization_lin.setVisibility(View.VISIBLE);
                    holder.job_title_lin.setVisibility(View.VISIBLE);
                    holder.date_time_lin.setVisibility(View.VISIBLE);
                    holder.learning_provider_lin.setVisibility(View.GONE);
                    holder.hobbies_lin.setVisibility(View.GONE);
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
                    holder.hobbies_lin.setVisibility(View.VISIBLE);
                    holder.role_desc_lbl.setText("Description:");
                    holder.job_title_lbl.setText("Title:");
                }
            } else if (list.get(position).getShared_content().equalsIgnoreCase("0")) {
                holder.post_type_tv.setTextColor(context.getResources().getColor(R.color.white));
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
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(list.get(position).getUser_id())) {
                holder.improve_post_img.setBackgroundResource(R.mipmap.ic_arrow_home);
            } else {
                holder.improve_post_img.setBackgroundResource(R.mipmap.ic_arrow_home);
            }
            // For the post's owner the action text is hidden. For anyone else, an invite flag of
            // "1" for verify, endorsement or readiness shows the action text and hides both
            // improve views; with no invite all three are hidden.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(list.get(position).getUser_id())) {
                holder.improve_post_img.setBackgroundResource(R.mipmap.ic_arrow_home);
                holder.action_tv.setVisibility(View.GONE);
            } else {
                if (list.get(position).getVerify_invite().equalsIgnoreCase("1")||list.get(position).getEndorsement_invite().equalsIgnoreCase("1")||list.get(position).getReadiness_invite().equalsIgnoreCase("1")) {
                    holder.improve_post_tv.setVisibility(View.GONE);
                    holder.improve_post_img.setVisibility(View.GONE);
                    holder.action_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.action_tv.setVisibility(View.GONE);
                    holder.improve_post_img.setVisibility(View.GONE);
                    holder.improve_post_tv.setVisibility(View.GONE);
                }
            }
            // A new inner adapter every bind. It receives the outer row position and
            // recyclerInterface, and scrolls horizontally.
            ArrayList<PostMediaModel> allItemsInSection = list.get(position).getAllItemsInSection();
            InsideRequestRecyleAdapter adapterList = new InsideRequestRecyleAdapter(allItemsInSection, context, recyclerInterface, position);
            holder.inner_recyclerview.setHasFixedSize(true);
            holder.inner_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.inner_recyclerview.setAdapter(adapterList);
            holder.inner_recyclerview.setNestedScrollingEnabled(true);

            ArrayList<PostMediaModel> mediaList = list.get(position).getAllItemsInSection();
            MyPagerAdapter adapter = new MyPagerAdapter(context, mediaList);
            holder.viewPager.setAdapter(adapter);
            // The pager shows for one or more media items, and the dot indicator only for more
            // than one. With no media, or a null list, both are hidden.
            if(mediaList!=null && mediaList.size()>=1) {
                holder.viewpager_layout.setVisibility(View.VISIBLE);
                if(mediaList.size() > 1 ){
                    holder.circle_indicator.setVisibility(View.VISIBLE);
                }else{
                    holder.circle_indicator.setVisibility(View.GONE);
                }
            }else{
                holder.viewpager_layout.setVisibility(View.GONE);
                holder.circle_indicator.setVisibility(View.GONE);
            }
            //Bind the circle indicator to the pager
            holder.circle_indicator.setViewPager(holder.viewPager);
            // Converts 3 dp into pixels for the dot radius. At density 2.0 the radius is 6 px.
            final float density = context.getResources().getDisplayMetrics().density;
            holder.circle_indicator.setRadius(3 * density);

            // A null media list counts as zero pages.
            NUM_PAGES = mediaList == null ? 0 : mediaList.size();
            final Handler handler = new Handler();
            final Runnable Update = new Runnable() {
                public void run() {
                    if (currentPage == NUM_PAGES) {
                        currentPage = 0;
                    }
                    holder.viewPager.setCurrentItem(currentPage++, true);
                }
            };

            // Pager listener over indicator
            holder.circle_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                // This position is the page index. It shadows the row position that the click
                // listeners below capture, and it is written to the adapter-wide currentPage.
                @Override
                public void onPageSelected(int position) {
                    currentPage = position;

                }

                @Override
                public void onPageScrolled(int pos, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int pos) {

                }
            });

            /*Skills model*/
            ArrayList<AddWorkDataModel> allSkillItemsInSection = list.get(position).getAllSkillItemsInSection();
            // Both size checks call size() directly, so getAllSkillItemsInSection must not return
            // null. An empty list hides the whole skills block and its inner list.
            if(list.get(position).getAllSkillItemsInSection().size()>0){
                holder.lin_skills.setVisibility(View.VISIBLE);
            }else{
                holder.lin_skills.setVisibility(View.GONE);
            }
            if (allSkillItemsInSection.size()==0) {
                holder.inner_skills_recyclerview.setVisibility(View.GONE);
            } else {
                holder.inner_skills_recyclerview.setVisibility(View.VISIBLE);
            }

            // Built like the media adapter: a new instance per bind with the outer position, laid
            // out horizontally.
            InsideSkillRequestRecyleAdapter skillAdapter = new InsideSkillRequestRecyleAdapter(allSkillItemsInSection, context, recyclerInterface, position);
            holder.inner_skills_recyclerview.setHasFixedSize(true);
            holder.inner_skills_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.inner_skills_recyclerview.setAdapter(skillAdapter);
            holder.inner_skills_recyclerview.setNestedScrollingEnabled(true);
            // INVISIBLE keeps the link's space in the layout, unlike GONE, so the row does not
            // shift when there are no skills.
            if (list.get(position).getAllSkillItemsInSection().size() == 0) {
                holder.skill_seemore.setVisibility(View.INVISIBLE);
            } else {
                holder.skill_seemore.setVisibility(View.VISIBLE);
            }


            // Every listener is replaced on each bind and captures the row position as it was
            // bound. The receiver tells taps apart only by the action string, so these strings
            // must match its cases exactly, including "veerify_see_more". Three views share
            // "action_btn_click", two share "comments_post" and two share "dot_click".
            holder.improve_post_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerInterface.itemClick(position, 0, "action_btn_click");
                }
            });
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
            // In a repost this avatar shows the original author and sends "user_profile". The
            // sharer's avatar below sends "other_user_profile".
            holder.other_user_image_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerInterface.itemClick(position, 0, "user_profile");
                }
            });
            holder.share_user_image_img.setOnClickListener(new View.OnClickListener() {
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
            // Channel name tap, reported like the other actions. The view is only visible for
            // group posts.
            holder.channel_tv.setOnClickListener(v -> recyclerInterface.itemClick(position, 0, "channel_click"));
            // Runs after the type table so that its hiding wins. A post with a group id or a
            // company page id loses its organisation, job title, badge and duration rows along
            // with the improve and share views. Moving this block earlier would let the type table
            // show them again.
            if (list.get(position).getGroup_id().equalsIgnoreCase("") && list.get(position).getCompany_page_id().equalsIgnoreCase("")) {
                holder.duration_rel.setVisibility(View.VISIBLE);
            } else {
                holder.organization_lin.setVisibility(View.GONE);
                holder.job_title_lin.setVisibility(View.GONE);
                holder.post_type_rel.setVisibility(View.GONE);
                holder.duration_rel.setVisibility(View.GONE);
                holder.improve_post_img.setVisibility(View.GONE);
                holder.improve_post_tv.setVisibility(View.GONE);
                holder.share_tv.setVisibility(View.GONE);
            }
            // Company-page posts show the page name and logo. Other posts show the author's full
            // name and the endorser's picture. This sets feedback_user_img again on every post
            // row, so it replaces the endorsement picture loaded in the original-post branch.
            if (!list.get(position).getCompany_page_id().equalsIgnoreCase("")) {
                holder.duration_lbl.setVisibility(View.GONE);
                holder.other_user_name_tv.setText(list.get(position).getPage_name());
                Utils.displayImageUsingList(context, list.get(position).getPage_logo().replaceAll(" ", "%20"), holder.feedback_user_img, R.mipmap.phl_pages);
            } else {
                holder.duration_lbl.setVisibility(View.VISIBLE);
                holder.other_user_name_tv.setText(list.get(position).getFullname());
                Utils.displayImageUsingList(context, list.get(position).getEndos_profile_pic().replaceAll(" ", "%20"), holder.feedback_user_img, R.mipmap.phl_user_gray);
            }
            // In a group post the duration label reads "Channel:", the start time is hidden and
            // the channel name is shown. Without a group, the label goes back to "Duration:".
            if (!list.get(position).getGroup_id().equalsIgnoreCase("")) {
                holder.duration_lbl.setText("Channel:");
                holder.start_time_tv.setVisibility(View.GONE);
                holder.channel_tv.setVisibility(View.VISIBLE);
                holder.channel_tv.setText(list.get(position).getGroup_name());
            } else {
                holder.start_time_tv.setVisibility(View.VISIBLE);
                holder.channel_tv.setVisibility(View.GONE);
                holder.duration_lbl.setText("Duration:");
            }
            // Tapping the author block opens the post's details through the "post_details" action.
            holder.lin_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerInterface.itemClick(position, 0, "post_details");
                }
            });
        }
    }


    /**
     * Looks up the row views once when the holder is created, so binding only changes their
     * content and visibility. The ids come from row_post_details_list.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView feedback_lbl_tv, feedback_text_tv, future_readiness_lbl_tv, verified_by_lbl_tv;
        LinearLayout lin_feedback, lin_future_readiness, lin_verified_by, lin_skills;
        ImageView other_user_image_img, send_img, feedback_user_img, comment_dot_img, verify_user_img, verify_user_img1, verify_user_img2, improve_post_img;
        RecyclerView inner_recyclerview, inner_skills_recyclerview;
        TextView other_user_name_tv, other_user_desigination_tv, date_time_tv, job_titles_tv, job_title_lbl, comment_seemore, channel_tv,improve_post_tv;
        ImageView share_user_image_img;
        TextView share_user_name_tv, share_user_desigination_tv, share_time_tv, share_post_desc_tv, feedback_user_desigition, future_seemore;
        TextView action_tv, verified_post_tv, learning_provide_tv, hobbies_tv, verify_user_name_tv, verify_user_desigition, feedback_user_name_tv, feedback_user_comment, post_type_tv
                , feedback_seemore, skill_seemore, organisation_lbl, organisation_tv, start_date_tv, role_description_tv, like_tv, comment_tv, share_tv, like_count_tv, comment_count_tv, share_count_tv, future_tv;
        CircleImageView chat_user_img, comment_user_img;
        EditText chat_text_et;
        TextView comment_text_user_name, comment_time_tv, show_comment_tv, skills_tv;
        RelativeLayout dot_rel, rel_description, share_user_rel, share_dot_rel, post_type_rel, duration_rel;
        LinearLayout rel_verified_layout, lin_user, job_title_lin, organization_lin, date_time_lin, learning_provider_lin, hobbies_lin;
        private CirclePageIndicator circle_indicator;
        ViewPager viewPager;
        RelativeLayout viewpager_layout;
        TextView duration_lbl, role_desc_lbl, verify_seemore,start_time_tv,end_time_tv;
        LinearLayout start_end_time_lin;
        CardView cardviewVerify2, cardviewVerify3;
        public RecycleViewHolder(View itemView) {
            super(itemView);
            other_user_image_img = itemView.findViewById(R.id.other_user_image_img);
            chat_user_img = itemView.findViewById(R.id.chat_user_img);
            send_img = itemView.findViewById(R.id.send_img);
            comment_user_img = itemView.findViewById(R.id.comment_user_img);
            comment_dot_img = itemView.findViewById(R.id.comment_dot_img);
            share_user_image_img = itemView.findViewById(R.id.share_user_image_img);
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
            duration_lbl = itemView.findViewById(R.id.duration_lbl);
            channel_tv = itemView.findViewById(R.id.channel_tv);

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

            inner_recyclerview = (RecyclerView) itemView.findViewById(R.id.inner_recyclerview);
            inner_skills_recyclerview = (RecyclerView) itemView.findViewById(R.id.inner_skills_recyclerview);
            dot_rel = itemView.findViewById(R.id.dot_rel);
            share_dot_rel = itemView.findViewById(R.id.share_dot_rel);
            rel_description = itemView.findViewById(R.id.rel_description);
            rel_verified_layout = itemView.findViewById(R.id.rel_verified_layout);
            post_type_rel = itemView.findViewById(R.id.post_type_rel);
            duration_rel = itemView.findViewById(R.id.post_type_rel);

            share_user_name_tv = itemView.findViewById(R.id.share_user_name_tv);
            share_user_desigination_tv = itemView.findViewById(R.id.share_user_desigination_tv);
            share_time_tv = itemView.findViewById(R.id.share_time_tv);
            share_post_desc_tv = itemView.findViewById(R.id.share_post_desc_tv);
            share_user_rel = itemView.findViewById(R.id.share_user_rel);

            verify_user_img = itemView.findViewById(R.id.verify_user_img);
            verify_user_img1 = itemView.findViewById(R.id.verify_user_img1);
            verify_user_img2 = itemView.findViewById(R.id.verify_user_img2);
            feedback_user_img = itemView.findViewById(R.id.feedback_user_img);
            feedback_user_comment = itemView.findViewById(R.id.feedback_user_comment);
            lin_user = itemView.findViewById(R.id.lin_user);
            lin_verified_by = itemView.findViewById(R.id.lin_verified_by);
            lin_feedback = itemView.findViewById(R.id.lin_feedback);
            lin_future_readiness = itemView.findViewById(R.id.lin_future_readiness);
            lin_skills = itemView.findViewById(R.id.lin_skills);

            viewPager = itemView.findViewById(R.id.viewPager);
            // Keeps two pages on each side of the current media page alive, so swiping nearby
            // pages does not inflate them again.
            viewPager.setOffscreenPageLimit(2);

            circle_indicator = itemView.findViewById(R.id.circle_indicator);
            viewpager_layout = itemView.findViewById(R.id.viewpager_layout);
            start_end_time_lin = itemView.findViewById(R.id.start_end_time_lin);
            start_time_tv = itemView.findViewById(R.id.start_time_tv);
            end_time_tv = itemView.findViewById(R.id.end_time_tv);
            cardviewVerify2 = itemView.findViewById(R.id.cardviewVerify2);
            cardviewVerify3 = itemView.findViewById(R.id.cardviewVerify3);
            improve_post_img = itemView.findViewById(R.id.improve_post_img);
            verified_post_tv = itemView.findViewById(R.id.verified_post_tv);
            improve_post_tv = itemView.findViewById(R.id.improve_post_tv);
        }
    }

    /**
     * Holds the ad view from ads_layout. onBindViewHolder loads a request into it each time the
     * row is bound.
     */
    class AdsViewHolder extends RecyclerView.ViewHolder {
        private AdManagerAdView mAdManagerAdView;

        public AdsViewHolder(View itemView) {
            super(itemView);
            mAdManagerAdView = itemView.findViewById(R.id.ad_view);
        }
    }

    /**
     * Opens the given URI in any app that views images. FLAG_ACTIVITY_NEW_TASK lets the start work
     * from a context that is not an Activity. With no matching app, startActivity throws
     * ActivityNotFoundException.
     */
    public void openImage(String value) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse(value);
        intent.setDataAndType(uri, "image/*");
        context.startActivity(intent);
    }

    /**
     * Counts ad rows and post rows alike, since both live in list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Builds one TextView with two tappable ranges. The name span covers the characters just
     * appended, and the second span covers the last sender_name characters. For example, with name
     * "Ann", text " vouched" and sender_name " Bob", the first span is 0 to 3 and the second is 11
     * to 15. The middle text is not clickable.
     */
    private void singleTextView(TextView textView, String name, String text, String sender_name, int pos) {
        // The spans are added right after each append, while the builder's end is the end of the
        // part just added. That is how the start offsets work out without any fixed numbers.
        SpannableStringBuilder spanBldr = new SpannableStringBuilder();
        spanBldr.append(name);
        spanBldr.setSpan(new ClickableSpan() {
            public void onClick(View textView) {
                // When the readiness receiver is the logged-in user, this opens the user's own
                // profile screen. Otherwise it saves the receiver's name and id and the post
                // author's picture as global strings, then opens the other-user profile. Both
                // paths clear the skills-cloud filter first and show a toast when there is no
                // network.
                if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(list.get(pos).getRead_receiver_user_id())) {
                    if (CommonUtility.isNetworkAvailable(context)) {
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

            // Called whenever the span is drawn. It applies the demi white style to the whole
            // TextView and turns off the default link underline.
            public void updateDrawState(TextPaint ds) {
                Paris.style(textView).apply(R.style.myTextWhiteDemi);
                ds.setUnderlineText(false);
            }
        }, spanBldr.length() - name.length(), spanBldr.length(), 0);
        spanBldr.append(text);
        spanBldr.append(sender_name);
        // The sender tap has no own-profile check. It saves the sender's name and id and opens the
        // other-user profile.
        spanBldr.setSpan(new ClickableSpan() {
            public void onClick(View textView) {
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

            public void updateDrawState(TextPaint ds) {
                Paris.style(textView).apply(R.style.myTextWhiteDemi);
                ds.setUnderlineText(false);

            }
        }, spanBldr.length() - sender_name.length(), spanBldr.length(), 0);
        // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpan, and
        // neither name would respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanBldr, TextView.BufferType.SPANNABLE);
    }

    /**
     * Pager over one post's media. The context argument is not stored; pages use the outer
     * adapter's context. Each page is a viewpager_service_item whose tap opens a viewer chosen by
     * file type.
     */
    private class MyPagerAdapter extends PagerAdapter {

        LayoutInflater inflater;
        ArrayList<PostMediaModel> mediaList;

        public MyPagerAdapter(Context context, ArrayList<PostMediaModel> mediaList) {
            this.mediaList = mediaList;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages, matching the NUM_PAGES rule in onBindViewHolder.
            return mediaList == null ? 0 : mediaList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The cast requires the root of viewpager_service_item to be a RelativeLayout.
            // destroyItem makes the same cast.
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Fetched again for every page from the outer context.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.viewpager_service_item, container, false);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.busines_img);

            ImageView play_video_img = (ImageView) itemView.findViewById(R.id.play_video_img);
            RelativeLayout pdf_info_lin = (RelativeLayout) itemView.findViewById(R.id.pdf_info_lin);
            TextView document_size_tv = (TextView) itemView.findViewById(R.id.document_size_tv);
            TextView document_name_tv = (TextView) itemView.findViewById(R.id.document_name_tv);
            ImageView img1 = (ImageView) itemView.findViewById(R.id.img1);

            // Video pages load the thumbnail through Picasso and show the play button. Image pages
            // load the file itself. PDF pages also show the file name and size. Doc, docx, xls and
            // xlsx pages use their own placeholder icons. Any other file type gets no image load
            // here.
            if (mediaList.size() > 0) {
                if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {
                    play_video_img.setVisibility(View.VISIBLE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso.with(context).load(mediaList.get(position).getMedia_thumb()).placeholder(R.mipmap.phl_pages_banner).error(R.mipmap.phl_pages_banner).into(imageView);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Utils.displayImageUsingList(context, mediaList.get(position).getValue(), imageView, R.mipmap.phl_pages_banner);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("pdf")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.VISIBLE);
                    document_name_tv.setText(mediaList.get(position).getMedia_name());
                    document_size_tv.setText(mediaList.get(position).getMedia_size());
                    Picasso.with(context).load(mediaList.get(position).getValue()).placeholder(R.mipmap.phl_pdf_bg).error(R.mipmap.phl_pdf_bg).into(imageView);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") || mediaList.get(position).getFile_type().equalsIgnoreCase("docx")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso.with(context).load(mediaList.get(position).getValue()).placeholder(R.mipmap.phl_doc).error(R.mipmap.phl_doc).into(imageView);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") || mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso.with(context).load(mediaList.get(position).getValue()).placeholder(R.mipmap.phl_xlsx).error(R.mipmap.phl_xlsx).into(imageView);
                }
            } else {
                imageView.setImageResource(R.mipmap.img_logo);
            }
            // Tap handling depends on the file type, which is compared without case. Types outside
            // this list get no tap listener.
            if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Clears the shared static list and refills it with this post's media, so
                        // the "id" extra indexes the same items the pager shows. For example,
                        // tapping the second page passes id 1 into a three-item list.
                        Constant.arrayListTemp.clear();
                        for (int i = 0; i < mediaList.size(); i++) {
                            PostMediaModel model = mediaList.get(i);
                            Constant.arrayListTemp.add(model);
                        }
                        Constant.post_type_name = "";
                        CommonUtility.setGlobalString(context, "by_summary", "");

                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);
                    }
                });
                play_video_img.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The video URL goes through a global string, not an intent extra, before
                        // VideoViewActivity starts.
                        CommonUtility.setGlobalString(context, "video_url", mediaList.get(position).getValue());
                        Intent intent = new Intent(context, VideoViewActivity.class);
                        context.startActivity(intent);

                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Constant.arrayListTemp.clear();
                        for (int i = 0; i < mediaList.size(); i++) {
                            PostMediaModel model = mediaList.get(i);
                            Constant.arrayListTemp.add(model);
                        }
                        Constant.post_type_name = "";
                        CommonUtility.setGlobalString(context, "by_summary", "");

                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);
                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("pdf")) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // A PDF opens through openPDF with the raw URL.
                        openPDF(mediaList.get(position).getValue());
                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") || mediaList.get(position).getFile_type().equalsIgnoreCase("docx")) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Doc and docx files go through openDocfile, which probes the URL first
                        // and then shows a chooser.
                        openDocfile(mediaList.get(position).getValue());
                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") || mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx")) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Spreadsheets take the same openDocfile path as word documents.
                        openDocfile(mediaList.get(position).getValue());
                    }
                });
            }

            ((ViewPager) container).addView(itemView);
            // The inflated view itself is the key object, which isViewFromObject compares by
            // identity.
            return itemView;
        }

        /**
         * Removes the page view that instantiateItem added, using the same RelativeLayout cast.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }

    }

    /**
     * Starts a generic view intent with no MIME type, so the system resolves a handler from the
     * URI alone. Unlike openImage it adds no FLAG_ACTIVITY_NEW_TASK, so it relies on context being
     * able to start activities directly.
     */
    public void openPDF(String pdf_link) {
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdf_link));
        context.startActivity(pdfIntent);
    }

    /**
     * Rewrites the URL to https, probes it on an AsyncTask thread, then starts either the plain
     * chooser or a store-aware chooser. The probe's result does not decide which path is taken;
     * the store package set does.
     */
    public void openDocfile(String url) {
        // Force https
        if (url.contains("http:")) {
            url = url.replace("http:", "https:");
        }
        final Uri intentUri = Uri.parse(url);
        Intent webIntent = new Intent(android.content.Intent.ACTION_VIEW, intentUri);
        // The chooser wraps the view intent. Both are built on the calling thread and captured by
        // the background task.
        final Intent webIntentFallBackPageChooserIntent =  Intent.createChooser(webIntent, WEB_FALLBACK_CHOOSER_INTENT_TITLE);
        // A final copy is needed because url is reassigned above and the anonymous task can only
        // capture final or effectively final locals.
        final String newurl = url;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                final URL aurl;
                try {
                    // A malformed URL ends the task at once, and no chooser is shown.
                    aurl = new URL(newurl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
                try {
                    // The cast holds for https URLs. The rewrite above turns http URLs into https
                    // before this point.
                    final HttpsURLConnection conn = (HttpsURLConnection) aurl.openConnection();
                    // 30000 ms gives a 30 second connect timeout.
                    conn.setConnectTimeout(30000);
                    conn.setDoOutput(true);
                    // connect and getResponseCode send the request and read the status line. An
                    // IOException here is only printed, and the task goes on to the chooser logic.
                    conn.connect();
                    final int responsecode = conn.getResponseCode();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // With no store packages, the chooser starts only if the package manager resolves
                // at least one activity for it.
                if (staticListAvailablePlayStores.isEmpty()) {
                    final List<ResolveInfo> list2 = context.getPackageManager().queryIntentActivities(webIntentFallBackPageChooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    boolean isChooser = false;
                    if (list2.size() > 0) {
                        isChooser = true;
                    }
                    if (isChooser) {
                        context.startActivity(webIntentFallBackPageChooserIntent);
                    }
                } else {
                    // Builds one store intent per package name in the set, each targeting the
                    // fixed package constant, and lets the helper build a combined chooser with
                    // the web chooser as fallback.
                    final List<Intent> playStoreIntents = new ArrayList<>();
                    for (final String playStorePacketName : staticListAvailablePlayStores) {
                        playStoreIntents.add(AppStoreIntentHelper.AppStoreIntentProvider.getIntentForStore(playStorePacketName, APP_PACKAGE_MAKETING_FOR));
                    }
                    final Intent intent = AppStoreIntentHelper.GenerateCustomChooserIntent (context, playStoreIntents, staticListAvailablePlayStores, webIntentFallBackPageChooserIntent);
                    // An identity comparison: the helper signals the fallback by returning the
                    // same chooser object, and in that case the plain chooser check runs again.
                    if (intent == webIntentFallBackPageChooserIntent) {
                        final List<ResolveInfo> list2 = context.getPackageManager().queryIntentActivities(webIntentFallBackPageChooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        boolean isChooser = false;
                        if (list2.size() > 0) {
                            isChooser = true;
                        }
                        if (isChooser) {
                            context.startActivity(webIntentFallBackPageChooserIntent);
                        }
                    } else {
                        // FLAG_ACTIVITY_NEW_TASK is added only on this custom-chooser path before
                        // it starts.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
                return null;
            }
        }.execute();


    }

}
