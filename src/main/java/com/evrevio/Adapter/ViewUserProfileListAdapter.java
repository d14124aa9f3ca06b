/*
 * Binds a list of post records into RecyclerView rows, all inflated from one row layout, and turns
 * taps on those rows into callbacks or activity launches. onBindViewHolder first splits on the
 * shared_content flag: "1" fills a sharer header plus the shared post's fields, while "0" fills
 * the post's own fields together with its verifier, feedback and readiness sections. Both paths
 * then meet in common steps for like styling, counts, per-type labels, two nested horizontal
 * lists, a media ViewPager and click listeners. Most taps reach TwoRecyclerInterface.itemClick as
 * the row position plus a string tag, while MyPagerAdapter's pages start viewer activities or hand
 * document URLs to openPDF and openDocfile. The fields context, list and recyclerInterface come
 * from the three-argument constructor, and NUM_PAGES and currentPage are one pair shared by every
 * row rather than kept per holder.
 */
package com.evrevio.Adapter;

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

import androidx.annotation.NonNull;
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

public class ViewUserProfileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Used for resources, global string storage and every startActivity call in this adapter;
     * MyPagerAdapter's pages read this field as well.
     */
    Context context;
    /**
     * Backing data read by index in every bind and click; it is the caller's own list, so changes
     * the caller makes are seen here directly and appear on screen once the adapter is notified.
     */
    List<PostDataModel> list;
    /**
     * Package name handed to AppStoreIntentHelper for each store entry in openDocfile.
     */
    public static final String APP_PACKAGE_MAKETING_FOR = "com.microsoft.office.excel";
    /**
     * Chooser title for the web fallback intent built in openDocfile.
     */
    public static final String WEB_FALLBACK_CHOOSER_INTENT_TITLE = "Open By";
    private UiModeManager uiModeManager;


    /**
     * Rewritten at the start of each bind from CommonUtility.themeMode; the value 2 selects the
     * white unliked-state text and w_like icon, and any other value selects light_black and
     * d_like.
     */
    int getThemeMode;

    /**
     * NUM_PAGES and currentPage are one pair for the whole adapter: each bind sets NUM_PAGES to
     * that row's media count and any row's page change writes currentPage, so whichever row wrote
     * last wins.
     */
    int NUM_PAGES = 0;
    int currentPage = 0;
    int last;

    /**
     * A separate list holding the elements of the constructor's list as they were at construction;
     * later additions to or removals from list do not reach it.
     */
    public ArrayList<PostDataModel> arraylist;
    public ViewUserProfileListAdapter() {
    }
    /**
     * Store identifiers read by openDocfile; when the set is empty, openDocfile goes straight to
     * the web chooser check.
     */
    private Set<String> staticListAvailablePlayStores = new HashSet();

    /**
     * Needs a non-null list and context, since bind and getItemCount dereference both without
     * checks; recyclerInterface is called from every row listener.
     */
    public ViewUserProfileListAdapter(List<PostDataModel> lis, Context context, TwoRecyclerInterface twoRecyclerInterface) {
        this.list = lis;
        this.context = context;
        arraylist = new ArrayList<PostDataModel>();
        this.arraylist.clear();
        this.arraylist.addAll(lis);

        this.recyclerInterface = twoRecyclerInterface;
    }

    /**
     * Receives each tag-based row tap as itemClick(position, 0, tag) and is also handed to both
     * nested list adapters.
     */
    TwoRecyclerInterface recyclerInterface;
    /**
     * Looks up every view of row_view_user_profile_list once, so binds only set text, images and
     * visibility; each lookup must find its view, because bind calls methods on them without null
     * checks.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {

        ImageView other_user_image_img,send_img,comment_dot_img;
        CircleImageView chat_user_img,comment_user_img;
        TextView other_user_name_tv,other_user_desigination_tv,date_time_tv,job_titles_tv,learning_provide_tv,action_tv,hobbies_tv;
        TextView job_title_lbl,organisation_tv,organisation_lbl,start_date_tv,role_description_tv,role_desc_lbl;
        TextView verify_user_name_tv,verify_user_desigition,feedback_user_name_tv,future_readiness_lbl_tv,feedback_user_comment,skills_tv;
        TextView feedback_user_desigition,verified_by_lbl_tv,feedback_text_tv,feedback_lbl_tv,post_type_tv;
        TextView like_tv,comment_tv,share_tv,like_count_tv,comment_count_tv,share_count_tv,comment_text_user_name,comment_time_tv,show_comment_tv,future_tv;
        TextView verify_seemore,feedback_seemore,skill_seemore,future_seemore,comment_seemore;
        EditText chat_text_et;
        LinearLayout job_title_lin,organization_lin,date_time_lin,learning_provider_lin,hobbies_lin;
        RecyclerView inner_recyclerview,inner_skills_recyclerview;
        RelativeLayout dot_rel,share_dot_rel,rel_description;
        LinearLayout rel_verified_layout;

        //Share User details
        ImageView share_user_image_img;
        TextView share_user_name_tv,share_user_desigination_tv,share_time_tv,share_post_desc_tv;
        RelativeLayout share_user_rel;
        ImageView verify_user_img,verify_user_img1,verify_user_img2,feedback_user_img;

        LinearLayout lin_user,lin_verified_by,lin_feedback,lin_future_readiness,lin_skills;

        ViewPager viewPager;
        // Indicator animation
        private CirclePageIndicator circle_indicator;
        RelativeLayout viewpager_layout;

        LinearLayout start_end_time_lin;
        TextView start_time_tv,end_time_tv,verified_post_tv,improve_post_tv;
        ImageView improve_post_img;
        CardView cardviewVerify2,cardviewVerify3;

        public RecycleViewHolder(View view) {
            super(view);
            other_user_image_img= view.findViewById(R.id.other_user_image_img);
            chat_user_img=view.findViewById(R.id.chat_user_img);
            send_img= view.findViewById(R.id.send_img);
            comment_user_img=view.findViewById(R.id.comment_user_img);
            comment_dot_img= view.findViewById(R.id.comment_dot_img);
            other_user_name_tv= view.findViewById(R.id.other_user_name_tv);
            other_user_desigination_tv= view.findViewById(R.id.other_user_desigination_tv);
            date_time_tv= view.findViewById(R.id.date_time_tv);
            job_titles_tv= view.findViewById(R.id.job_titles_tv);
            job_title_lbl= view.findViewById(R.id.job_title_lbl);
            learning_provide_tv= view.findViewById(R.id.learning_provide_tv);
            action_tv= view.findViewById(R.id.action_tv);
            hobbies_tv= view.findViewById(R.id.hobbies_tv);
            organisation_tv= view.findViewById(R.id.organisation_tv);
            organisation_lbl= view.findViewById(R.id.organisation_lbl);
            start_date_tv= view.findViewById(R.id.start_date_tv);
            role_description_tv= view.findViewById(R.id.role_description_tv);
            role_desc_lbl= view.findViewById(R.id.role_desc_lbl);
            verify_user_name_tv= view.findViewById(R.id.verify_user_name_tv);
            verify_user_desigition= view.findViewById(R.id.verify_user_desigition);
            feedback_user_name_tv= view.findViewById(R.id.feedback_user_name_tv);
            feedback_user_desigition= view.findViewById(R.id.feedback_user_desigition);
            post_type_tv= view.findViewById(R.id.post_type_tv);
            skills_tv= view.findViewById(R.id.skills_tv);
            future_tv= view.findViewById(R.id.future_tv);

            like_tv= view.findViewById(R.id.like_tv);
            comment_tv= view.findViewById(R.id.comment_tv);
            share_tv= view.findViewById(R.id.share_tv);
            like_count_tv= view.findViewById(R.id.like_count_tv);
            comment_count_tv= view.findViewById(R.id.comment_count_tv);
            share_count_tv= view.findViewById(R.id.share_count_tv);
            chat_text_et= view.findViewById(R.id.chat_text_et);
            comment_text_user_name= view.findViewById(R.id.comment_text_user_name);
            comment_time_tv= view.findViewById(R.id.comment_time_tv);
            show_comment_tv= view.findViewById(R.id.show_comment_tv);

            verify_seemore= view.findViewById(R.id.verify_seemore);
            feedback_seemore= view.findViewById(R.id.feedback_seemore);
            skill_seemore= view.findViewById(R.id.skill_seemore);
            future_seemore= view.findViewById(R.id.future_seemore);
            comment_seemore= view.findViewById(R.id.comment_seemore);

            job_title_lin= view.findViewById(R.id.job_title_lin);
            organization_lin= view.findViewById(R.id.organization_lin);
            date_time_lin= view.findViewById(R.id.date_time_lin);
            learning_provider_lin= view.findViewById(R.id.learning_provider_lin);
            hobbies_lin= view.findViewById(R.id.hobbies_lin);
            inner_recyclerview= view.findViewById(R.id.inner_recyclerview);
            inner_skills_recyclerview= view.findViewById(R.id.inner_skills_recyclerview);
            dot_rel= view.findViewById(R.id.dot_rel);
            share_dot_rel= view.findViewById(R.id.share_dot_rel);
            rel_description= view.findViewById(R.id.rel_description);
            rel_verified_layout= view.findViewById(R.id.rel_verified_layout);

            //Share Layout
            share_user_image_img= view.findViewById(R.id.share_user_image_img);
            share_user_name_tv= view.findViewById(R.id.share_user_name_tv);
            share_user_desigination_tv= view.findViewById(R.id.share_user_desigination_tv);
            share_time_tv= view.findViewById(R.id.share_time_tv);
            share_post_desc_tv= view.findViewById(R.id.share_post_desc_tv);
            share_user_rel= view.findViewById(R.id.share_user_rel);

            verify_user_img= view.findViewById(R.id.verify_user_img);
            verify_user_img1= view.findViewById(R.id.verify_user_img1);
            verify_user_img2= view.findViewById(R.id.verify_user_img2);
            feedback_user_img= view.findViewById(R.id.feedback_user_img);

            feedback_user_comment= view.findViewById(R.id.feedback_user_comment);
            lin_user= view.findViewById(R.id.lin_user);
            lin_verified_by= view.findViewById(R.id.lin_verified_by);
            lin_feedback= view.findViewById(R.id.lin_feedback);
            lin_future_readiness= view.findViewById(R.id.lin_future_readiness);
            lin_skills= view.findViewById(R.id.lin_skills);

            viewPager=view.findViewById(R.id.viewPager);
            // Keeps two pages on each side of the current one instantiated, so swiping among
            // nearby media pages does not rebuild them through MyPagerAdapter.instantiateItem.
            viewPager.setOffscreenPageLimit(2);
            // Indicator animation
            circle_indicator= view.findViewById(R.id.circle_indicator);
            viewpager_layout= view.findViewById(R.id.viewpager_layout);
            start_end_time_lin= view.findViewById(R.id.start_end_time_lin);
            start_time_tv= view.findViewById(R.id.start_time_tv);
            end_time_tv= view.findViewById(R.id.end_time_tv);
            improve_post_img= view.findViewById(R.id.improve_post_img);
            verified_post_tv= view.findViewById(R.id.verified_post_tv);
            cardviewVerify2= view.findViewById(R.id.cardviewVerify2);
            cardviewVerify3= view.findViewById(R.id.cardviewVerify3);
            improve_post_tv= view.findViewById(R.id.improve_post_tv);

        }
    }

    /**
     * Each position is its own view type, so RecyclerView only hands a holder back to the same
     * position it was made for; anything a bind leaves untouched therefore stays from that same
     * position's earlier bind, not from another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * The viewType is not read; every row inflates the same layout unattached, because
     * RecyclerView attaches the returned view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_user_profile_list, parent, false);
        RecycleViewHolder sh = new RecycleViewHolder(v);
        return sh;

    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
         // The cast holds because onCreateViewHolder only ever creates RecycleViewHolder.
         RecycleViewHolder myLeftViewHolder = (RecycleViewHolder) holder;

         getThemeMode= CommonUtility.themeMode(context);

        // getShared_content is compared with "1" and "0" ignoring case; a value matching neither
        // skips both branches and leaves those views as the previous bind set them, and a null
        // value throws because the getter's result is dereferenced directly.
        if (list.get(position).getShared_content().equalsIgnoreCase("1")){
            myLeftViewHolder.share_user_rel.setVisibility(View.VISIBLE);
            myLeftViewHolder.rel_description.setVisibility(View.VISIBLE);
            myLeftViewHolder.rel_verified_layout.setVisibility(View.GONE);
            myLeftViewHolder.action_tv.setVisibility(View.GONE);
            myLeftViewHolder.dot_rel.setVisibility(View.GONE);
            myLeftViewHolder.share_dot_rel.setVisibility(View.VISIBLE);

            // The share link and its count are hidden for shared posts; the "0" branch turns them
            // back on, so each branch sets both states explicitly rather than relying on the
            // layout default.
            myLeftViewHolder.share_tv.setVisibility(View.GONE);
            myLeftViewHolder.share_count_tv.setVisibility(View.GONE);

            //---------Post Container Background set-----
            Paris.style(myLeftViewHolder.lin_user).apply(R.style.share_post_background);

            // Padding and margins here are raw pixels, not dp; the "0" branch sets all of them
            // back to zero, so each branch must set every value to undo the other.
            myLeftViewHolder.lin_user.setPadding(5, 20, 10, 15);
            // The cast requires lin_user's parent to be a LinearLayout; the params object is
            // changed in place and passed back through setLayoutParams so the new margins are laid
            // out.
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) myLeftViewHolder.lin_user.getLayoutParams();
            parms.setMargins(5,0,5,10);

            myLeftViewHolder.lin_user.setLayoutParams(parms);

            //-----Share Person Details------
            Utils.displayImageUsingList(context,list.get(position).getProfile_pic().replaceAll(" ", "%20"),myLeftViewHolder.share_user_image_img, R.mipmap.phl_user_gray);
            // The header at the top of a shared row shows the person who shared it, from the
            // post's own getters, while the fields below come from the shared_ getters that
            // describe the shared post and its author.
            myLeftViewHolder.share_user_name_tv.setText(list.get(position).getFullname());
            myLeftViewHolder.share_user_desigination_tv.setText(list.get(position).getDesignation());
            myLeftViewHolder.share_time_tv.setText(list.get(position).getCreated());

            // Cuts text longer than 150 characters and adds an underlined "See More" label that
            // expands, with animation, to a "See Less" label, both in the green_text color; a new
            // builder is made on every bind.
            ReadMoreOption readMoreOption1 = new ReadMoreOption.Builder(context)
                    .textLength(150, ReadMoreOption.TYPE_CHARACTER)
                    .moreLabel("See More")
                    .lessLabel("See Less")
                    .moreLabelColor(context.getResources().getColor(R.color.green_text))
                    .lessLabelColor(context.getResources().getColor(R.color.green_text))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build();

            // Mentions are highlighted by rewriting the plain text into HTML before Html.fromHtml
            // parses it. Example: "Nice work @sam" splits on whitespace into three words, "@sam"
            // starts with @, and replace turns the text into "Nice work <font
            // color=#00D508>@sam</font>", which renders @sam in that color. Punctuation stuck to a
            // word stays in it, so "@sam," is colored together with its comma.
            if (!list.get(position).getPost_description().equalsIgnoreCase("")){

                String str_comment= list.get(position).getPost_description();
                // break comment string into words
                String[] commentWords = str_comment.split("\\s+");
                for(int j=0; j<commentWords.length; j++){
                    // check this word if it is a mention
                    if(commentWords[j].startsWith("@")){
                        String name = commentWords[j];
                        // highlight the mention
                        str_comment=str_comment.replace(commentWords[j],"<font color=#00D508>"+ name + "</font>");
                    }
                }

                // An empty description skips this call, so share_post_desc_tv keeps whatever text
                // this position's earlier bind gave it.
                readMoreOption1.addReadMoreTo(myLeftViewHolder.share_post_desc_tv, Html.fromHtml(str_comment));
            }

            //-----Shared Other Person Details-------
            myLeftViewHolder.other_user_name_tv.setText(list.get(position).getShared_fullname());
            // The shared post author's date and designation go into the same views the "0" branch
            // fills with the post's own author.
            myLeftViewHolder.date_time_tv.setText(list.get(position).getShared_created());
            myLeftViewHolder.other_user_desigination_tv.setText(list.get(position).getShared_designation());

            // post_type_tv here holds the shared post's type name; its badge background is chosen
            // later from getShared_post_type_id.
            myLeftViewHolder.post_type_tv.setText(list.get(position).getShared_post_type());
            myLeftViewHolder.job_titles_tv.setText(list.get(position).getShared_post_title());
            myLeftViewHolder.learning_provide_tv.setText(list.get(position).getShared_learning_provider());
            myLeftViewHolder.hobbies_tv.setText(list.get(position).getShared_hobbies_name());
            myLeftViewHolder.organisation_tv.setText(list.get(position).getShared_organization());

            // Builds the date line. Example: from "Jan 2020" and to "Mar 2021" give "Jan 2020 -
            // Mar 2021"; with an empty to date, is_still_work "Yes" gives "Jan 2020 - I Still Work
            // Here", otherwise learning_in_progress "Yes" gives "Jan 2020 - In Progress",
            // otherwise just "Jan 2020". Both "Yes" checks ignore case.
            String to_date= list.get(position).getShared_to_date();

            if (!to_date.equalsIgnoreCase("")){
                myLeftViewHolder.start_date_tv.setText(list.get(position).getShared_from_date()+" - "+ to_date);
            }else if(to_date.equalsIgnoreCase("")){

                if (list.get(position).getShared_is_still_work().equalsIgnoreCase("Yes")){
                    myLeftViewHolder.start_date_tv.setText(list.get(position).getShared_from_date()+" - I Still Work Here");
                }
                else if (list.get(position).getShared_learning_in_progress().equalsIgnoreCase("Yes")){
                    myLeftViewHolder.start_date_tv.setText(list.get(position).getShared_from_date()+" - In Progress");
                }else {
                    myLeftViewHolder.start_date_tv.setText(list.get(position).getShared_from_date());
                }
            }else {
                myLeftViewHolder.start_date_tv.setText(list.get(position).getShared_from_date());
            }
            // Both labels are set even when a time is empty, so a half-filled pair shows, for
            // example, "Start: 10:00" beside "End: ".
            myLeftViewHolder.start_time_tv.setText("Start: " + list.get(position).getShared_from_time());
            myLeftViewHolder.end_time_tv.setText("End: " + list.get(position).getShared_to_time());
            // The time row hides only when both times are empty. Post types 6 and 7 hide it again
            // in the type block further down, which runs after this and so has the final say.
            if (list.get(position).getShared_from_time().equalsIgnoreCase("") && list.get(position).getShared_to_time().equalsIgnoreCase("")){
                myLeftViewHolder.start_end_time_lin.setVisibility(View.GONE);
            }else {
                myLeftViewHolder.start_end_time_lin.setVisibility(View.VISIBLE);
            }

            // A separate instance from readMoreOption1; this one is attached to
            // role_description_tv.
            ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                    .textLength(150, ReadMoreOption.TYPE_CHARACTER)
                    .moreLabel("See More")
                    .lessLabel("See Less")
                    .moreLabelColor(context.getResources().getColor(R.color.green_text))
                    .lessLabelColor(context.getResources().getColor(R.color.green_text))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build();

            // Same mention highlighting as above, applied to the shared post's own description and
            // written into role_description_tv; an empty description leaves that view unchanged.
            if (!list.get(position).getShared_post_description().equalsIgnoreCase("")){

                String str_comment= list.get(position).getShared_post_description();
                // break comment string into words
                String[] commentWords = str_comment.split("\\s+");
                for(int j=0; j<commentWords.length; j++){
                    // check this word if it is a mention
                    if(commentWords[j].startsWith("@")){
                        String name = commentWords[j];
                        // highlight the mention
                        str_comment=str_comment.replace(commentWords[j],"<font color=#00D508>"+ name + "</font>");
                    }
                }

                readMoreOption.addReadMoreTo(myLeftViewHolder.role_description_tv, Html.fromHtml(str_comment));
            }

            // When the shared profile picture is empty, other_user_image_img shows the
            // placeholder.
            Utils.displayImageUsingList(context,list.get(position).getShared_profile_pic().replaceAll(" ", "%20"),myLeftViewHolder.other_user_image_img, R.mipmap.phl_user_gray);
        }
        else if (list.get(position).getShared_content().equalsIgnoreCase("0")){
            // Reverses every visibility the "1" branch changes and also switches the improve
            // action to its text form, which the "1" branch does not touch.
            myLeftViewHolder.share_user_rel.setVisibility(View.GONE);
            myLeftViewHolder.rel_description.setVisibility(View.GONE);
            myLeftViewHolder.rel_verified_layout.setVisibility(View.VISIBLE);
            myLeftViewHolder.improve_post_img.setVisibility(View.GONE);
            myLeftViewHolder.improve_post_tv.setVisibility(View.VISIBLE);
            myLeftViewHolder.dot_rel.setVisibility(View.VISIBLE);
            myLeftViewHolder.share_dot_rel.setVisibility(View.GONE);
            myLeftViewHolder.share_tv.setVisibility(View.VISIBLE);
            myLeftViewHolder.share_count_tv.setVisibility(View.VISIBLE);

            //---------Post Container Background set-----
            myLeftViewHolder.lin_user.setBackgroundResource(0);
            // Clearing the background resource with 0 removes the shared-post style's background;
            // together with zero padding and margins this returns lin_user to its plain layout.
            myLeftViewHolder.lin_user.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) myLeftViewHolder.lin_user.getLayoutParams();
            parms.setMargins(0,0,0,0);

            myLeftViewHolder.lin_user.setLayoutParams(parms);

            // The space rewrite is a regex replaceAll over single spaces only; for example "my
            // pic.jpg" becomes "my%20pic.jpg" and every other character passes unchanged.
            Utils.displayImageUsingList(context,list.get(position).getProfile_pic().replaceAll(" ", "%20"),myLeftViewHolder.other_user_image_img, R.mipmap.phl_user_gray);

            myLeftViewHolder.other_user_name_tv.setText(list.get(position).getFullname());
            myLeftViewHolder.date_time_tv.setText(list.get(position).getCreated());
            myLeftViewHolder.other_user_desigination_tv.setText(list.get(position).getDesignation());

            myLeftViewHolder.job_titles_tv.setText(list.get(position).getPost_title());
            myLeftViewHolder.organisation_tv.setText(list.get(position).getOrganization());

            // Same date rule as in the shared branch, applied to the post's own from and to dates
            // and its two "Yes" flags.
            String to_date= list.get(position).getTo_date();

            if (!to_date.equalsIgnoreCase("")){
                myLeftViewHolder.start_date_tv.setText(list.get(position).getFrom_date()+" - "+ to_date);
            }else if(to_date.equalsIgnoreCase("")){

                if (list.get(position).getIs_still_work().equalsIgnoreCase("Yes")){
                    myLeftViewHolder.start_date_tv.setText(list.get(position).getFrom_date()+" - I Still Work Here");
                }
                else if (list.get(position).getLearning_in_progress().equalsIgnoreCase("Yes")){
                    myLeftViewHolder.start_date_tv.setText(list.get(position).getFrom_date()+" - In Progress");
                }else {
                    myLeftViewHolder.start_date_tv.setText(list.get(position).getFrom_date());
                }
            }else {
                myLeftViewHolder.start_date_tv.setText(list.get(position).getFrom_date());
            }
            myLeftViewHolder.start_time_tv.setText("Start: " + list.get(position).getFrom_time());
            myLeftViewHolder.end_time_tv.setText("End: " + list.get(position).getTo_time());
            if (list.get(position).getFrom_time().equalsIgnoreCase("") && list.get(position).getTo_time().equalsIgnoreCase("")){
                myLeftViewHolder.start_end_time_lin.setVisibility(View.GONE);
            }else {
                myLeftViewHolder.start_end_time_lin.setVisibility(View.VISIBLE);
            }

            // The badge background for this text is picked later from getPost_type_id.
            myLeftViewHolder.post_type_tv.setText(list.get(position).getPost_type());
            myLeftViewHolder.learning_provide_tv.setText(list.get(position).getLearning_provider());
            myLeftViewHolder.hobbies_tv.setText(list.get(position).getHobbies_name());

            //---Verified Layout Data Set----
            if (!list.get(position).getVerify_fullname().equalsIgnoreCase("")){
                // The verifier block shows whenever verify_fullname is non-empty; the name line
                // inside it comes from the verify item list and verified_by_count, not from this
                // field.
                myLeftViewHolder.lin_verified_by.setVisibility(View.VISIBLE);
            }else {
                myLeftViewHolder.lin_verified_by.setVisibility(View.GONE);
            }

            // A null list or an empty one leaves the verifier name line and avatars untouched in
            // this bind.
            ArrayList<PostDataModel> verifyContents= list.get(position).getAllVerifyItemsInSection();

            if (verifyContents != null) {
                try {
                    // The name line needs at least one item and a non-empty count. Example: count
                    // "3" with first name "Ann" gives "Ann and 2 others..."; count "1" or "0"
                    // gives "Ann" alone. The suffix uses the count string, not the list size, and
                    // a count that is not an integer throws NumberFormatException, which is caught
                    // below and leaves the text unchanged.
                    if (verifyContents.size() != 0 && !list.get(position).getVerified_by_count().equalsIgnoreCase("")) {
                        int vcont = Integer.parseInt(list.get(position).getVerified_by_count());
                        if (vcont > 1) {
                            myLeftViewHolder.verify_user_name_tv.setText(verifyContents.get(0).getVerify_fullname() + " and " + (vcont - 1) + " others...");
                        } else {
                            myLeftViewHolder.verify_user_name_tv.setText(verifyContents.get(0).getVerify_fullname());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // Taken from the post's own verify_designation, independent of which item supplied the
            // name above.
            myLeftViewHolder.verify_user_desigition.setText(list.get(position).getVerify_designation());

            // The verified tag shows only for verify_status "1", compared ignoring case.
            if (list.get(position).getVerify_status().equalsIgnoreCase("1")){
                myLeftViewHolder.verified_post_tv.setVisibility(View.VISIBLE);
            }else {
                myLeftViewHolder.verified_post_tv.setVisibility(View.GONE);

            }

            // Each see-more link hides only for a count of exactly "0"; an empty count string
            // still shows it.
            if (list.get(position).getVerified_by_count().equalsIgnoreCase("0")){
                myLeftViewHolder.verify_seemore.setVisibility(View.GONE);
            }else {
                myLeftViewHolder.verify_seemore.setVisibility(View.VISIBLE);
            }

            if (list.get(position).getEndorsed_by_count().equalsIgnoreCase("0")){
                myLeftViewHolder.feedback_seemore.setVisibility(View.GONE);
            }else {
                myLeftViewHolder.feedback_seemore.setVisibility(View.VISIBLE);
            }

            if (list.get(position).getReadiness_by_count().equalsIgnoreCase("0")){
                myLeftViewHolder.future_seemore.setVisibility(View.GONE);
            }else {
                myLeftViewHolder.future_seemore.setVisibility(View.VISIBLE);
            }


            // At most three verifier avatars are drawn, taken from the first three list entries.
            // The second and third cards are hidden first and made visible only when that entry's
            // picture URL is non-empty, so a recycled holder does not keep them.
            myLeftViewHolder.cardviewVerify2.setVisibility(View.GONE);
            myLeftViewHolder.cardviewVerify3.setVisibility(View.GONE);
            // The first avatar is loaded for any non-empty list whatever its URL, while cards 2
            // and 3 also need a non-empty URL. Example: three items with URLs "a", "", "c" show
            // avatar 1 and card 3, and card 2 stays hidden.
            if (verifyContents != null && verifyContents.size() != 0){
                if (verifyContents.size() == 1){
                    Utils.displayImageUsingList(context,verifyContents.get(0).getVerify_profile_pic().replaceAll(" ", "%20"),myLeftViewHolder.verify_user_img, R.mipmap.phl_user_gray);
                }
                if (verifyContents.size() == 2){
                    Utils.displayImageUsingList(context,verifyContents.get(0).getVerify_profile_pic().replaceAll(" ", "%20"),myLeftViewHolder.verify_user_img, R.mipmap.phl_user_gray);

                    if (!verifyContents.get(1).getVerify_profile_pic().equalsIgnoreCase("")){
                        Utils.displayImageUsingList(context,verifyContents.get(1).getVerify_profile_pic().replaceAll(" ", "%20"),myLeftViewHolder.verify_user_img1, R.mipmap.phl_user_gray);
                        myLeftViewHolder.cardviewVerify2.setVisibility(View.VISIBLE);
                    }
                }
                if (verifyContents.size() >= 3){
                    Utils.displayImageUsingList(context,verifyContents.get(0).getVerify_profile_pic().replaceAll(" ", "%20"),myLeftViewHolder.verify_user_img, R.mipmap.phl_user_gray);

                    if (!verifyContents.get(1).getVerify_profile_pic().equalsIgnoreCase("")){
                        Utils.displayImageUsingList(context,verifyContents.get(1).getVerify_profile_pic().replaceAll(" ", "%20"),myLeftViewHolder.verify_user_img1, R.mipmap.phl_user_gray);
                        myLeftViewHolder.cardviewVerify2.setVisibility(View.VISIBLE);
                    }

                    if (!verifyContents.get(2).getVerify_profile_pic().equalsIgnoreCase("")){
                        Utils.displayImageUsingList(context,verifyContents.get(2).getVerify_profile_pic().replaceAll(" ", "%20"),myLeftViewHolder.verify_user_img2, R.mipmap.phl_user_gray);
                        myLeftViewHolder.cardviewVerify3.setVisibility(View.VISIBLE);
                    }

                }
            }



             //----Feedback Layout Data Set---
            if (!list.get(position).getEndos_fullname().equalsIgnoreCase("")){
                // Feedback block visibility depends only on endos_fullname being non-empty; the
                // name, designation, quote and picture below are set either way.
                myLeftViewHolder.lin_feedback.setVisibility(View.VISIBLE);
            }else {
                myLeftViewHolder.lin_feedback.setVisibility(View.GONE);
            }
            myLeftViewHolder.feedback_user_name_tv.setText(list.get(position).getEndos_fullname());
            myLeftViewHolder.feedback_user_desigition.setText(list.get(position).getEndos_designation());
            // Wraps the comment, after CommonUtility.decodeEmoji, in curly quotes, so a decoded
            // "Great" shows as “Great”; an empty comment still shows the two quote marks.
            myLeftViewHolder.feedback_user_comment.setText("\u201C"+ CommonUtility.decodeEmoji(list.get(position).getEndos_comment())+"\u201D");

            // Writes a single app-wide global, so every "0" bind overwrites it and the value held
            // is that of the most recently bound row, not necessarily the row on screen or the one
            // tapped.
            if (!list.get(position).getEndos_comment().equalsIgnoreCase("")){
                CommonUtility.setGlobalString(context, "endosment_comment",list.get(position).getEndos_comment());
            }else {
                CommonUtility.setGlobalString(context, "endosment_comment","");
            }


            Utils.displayImageUsingList(context,list.get(position).getEndos_profile_pic().replaceAll(" ", "%20"),myLeftViewHolder.feedback_user_img, R.mipmap.phl_user_gray);


            //----Readiness Layout Data Set----
            if (!list.get(position).getRead_receiver_fullname().equalsIgnoreCase("")){
                // The readiness block shows when read_receiver_fullname is non-empty; its text
                // line is built by singleTextView below.
                myLeftViewHolder.lin_future_readiness.setVisibility(View.VISIBLE);
            }else {
                myLeftViewHolder.lin_future_readiness.setVisibility(View.GONE);
            }

            ReadMoreOption readMoreOption2 = new ReadMoreOption.Builder(context)
                    .textLength(150, ReadMoreOption.TYPE_CHARACTER)
                    .moreLabel("See More")
                    .lessLabel("See Less")
                    .moreLabelColor(context.getResources().getColor(R.color.green_text))
                    .lessLabelColor(context.getResources().getColor(R.color.green_text))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build();

            // This fills role_description_tv from the post's own description.
            if (!list.get(position).getPost_description().equalsIgnoreCase("")){

                // Same highlight loop; in this branch it targets role_description_tv, the view the
                // "1" branch fills from the shared post.
                String str_comment= list.get(position).getPost_description();
                // break comment string into words
                String[] commentWords = str_comment.split("\\s+");
                for(int j=0; j<commentWords.length; j++){
                    // check this word if it is a mention
                    if(commentWords[j].startsWith("@")){
                        String name = commentWords[j];
                        // highlight the mention
                        str_comment=str_comment.replace(commentWords[j],"<font color=#00D508>"+ name + "</font>");
                    }
                }

                readMoreOption2.addReadMoreTo(myLeftViewHolder.role_description_tv, Html.fromHtml(str_comment));
            }

            // Leading spaces are added here because singleTextView joins the three parts with
            // nothing between them.
            singleTextView(myLeftViewHolder.future_tv, list.get(position).getRead_receiver_fullname()," "+ list.get(position).getRead_comment()," " + list.get(position).getRead_sender_fullname(),position);

        }

        // Runs for every row whatever its branch. An empty or "0" like_status, compared exactly,
        // gets the theme-dependent unliked look; any other value, such as "1", gets green_text and
        // the d_green_like icon.
        if (list.get(position).getLike_status().equals("") || list.get(position).getLike_status().equals("0")){
            if (getThemeMode == 2) {
                myLeftViewHolder.like_tv.setTextColor(context.getResources().getColor(R.color.white));
                myLeftViewHolder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.w_like, 0, 0, 0);
            } else {
                myLeftViewHolder.like_tv.setTextColor(context.getResources().getColor(R.color.light_black));
                myLeftViewHolder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_like, 0, 0, 0);
            }
        }else {
            myLeftViewHolder.like_tv.setTextColor(context.getResources().getColor(R.color.green_text));
            myLeftViewHolder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_green_like, 0, 0, 0);
        }

        // Counts are joined to their labels as stored, for example "12" gives "12 Likes".
        myLeftViewHolder.like_tv.setText(list.get(position).getLikes_count()+" Likes");
        myLeftViewHolder.comment_tv.setText(list.get(position).getComments_count()+" Comments");
        myLeftViewHolder.share_tv.setText(list.get(position).getShares_count()+" Shares");


        // Type ids "1" to "7" each choose a badge background, which label rows show, and the label
        // texts; shared rows key on the shared post's type id and own rows on their own. An id
        // outside that range changes none of these views, so they keep what this position's
        // earlier bind set.
        if (list.get(position).getShared_content().equalsIgnoreCase("1")){
            myLeftViewHolder.post_type_tv.setTextColor(context.getResources().getColor(R.color.white));

            // Type "1" hides the job title row and so leaves job_title_lbl unset.
            if (list.get(position).getShared_post_type_id().equalsIgnoreCase("1")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_light_bule);


                myLeftViewHolder.organization_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.job_title_lin.setVisibility(View.GONE);
                myLeftViewHolder.date_time_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Description:");

            }else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("2")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_back_blue);

                myLeftViewHolder.organization_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.date_time_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Role Description/ Responsibilities:");
                myLeftViewHolder.job_title_lbl.setText("Job Title:");

            }else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("3")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_orange);


                myLeftViewHolder.organization_lin.setVisibility(View.GONE);
                myLeftViewHolder.date_time_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Project Description/ Responsibilities:");
                myLeftViewHolder.job_title_lbl.setText("Subject Title:");

            }else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("4")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_back_green);

                myLeftViewHolder.organization_lin.setVisibility(View.GONE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.date_time_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Description:");
                myLeftViewHolder.job_title_lbl.setText("Subject Title:");


            }else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("5")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_purpal);

                myLeftViewHolder.organization_lin.setVisibility(View.GONE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.date_time_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Description:");
                myLeftViewHolder.job_title_lbl.setText("Course Title:");


            }else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("6")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_light_green);

                myLeftViewHolder.organization_lin.setVisibility(View.GONE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.date_time_lin.setVisibility(View.GONE);
                // Types 6 and 7 hide both the date row and the start/end time row, overriding the
                // time-based visibility set earlier in this bind.
                myLeftViewHolder.start_end_time_lin.setVisibility(View.GONE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Description:");
                myLeftViewHolder.job_title_lbl.setText("Title:");

            }else if (list.get(position).getShared_post_type_id().equalsIgnoreCase("7")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_pink);

                myLeftViewHolder.organization_lin.setVisibility(View.GONE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.date_time_lin.setVisibility(View.GONE);
                myLeftViewHolder.start_end_time_lin.setVisibility(View.GONE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.role_desc_lbl.setText("Description:");
                myLeftViewHolder.job_title_lbl.setText("Title:");
            }
        }else if (list.get(position).getShared_content().equalsIgnoreCase("0")){
            // Same table as the shared block above, read from getPost_type_id.
            myLeftViewHolder.post_type_tv.setTextColor(context.getResources().getColor(R.color.white));
            if (list.get(position).getPost_type_id().equalsIgnoreCase("1")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_light_bule);


                myLeftViewHolder.organization_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.job_title_lin.setVisibility(View.GONE);
                myLeftViewHolder.date_time_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Description:");

            }else if (list.get(position).getPost_type_id().equalsIgnoreCase("2")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_back_blue);

                myLeftViewHolder.organization_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.date_time_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Role Description/ Responsibilities:");
                myLeftViewHolder.job_title_lbl.setText("Job Title:");

            }else if (list.get(position).getPost_type_id().equalsIgnoreCase("3")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_orange);


                myLeftViewHolder.organization_lin.setVisibility(View.GONE);
                myLeftViewHolder.date_time_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Project Description/ Responsibilities:");
                myLeftViewHolder.job_title_lbl.setText("Subject Title:");

            }else if (list.get(position).getPost_type_id().equalsIgnoreCase("4")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_back_green);

                myLeftViewHolder.organization_lin.setVisibility(View.GONE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.date_time_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Description:");
                myLeftViewHolder.job_title_lbl.setText("Subject Title:");

            }else if (list.get(position).getPost_type_id().equalsIgnoreCase("5")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_purpal);

                myLeftViewHolder.organization_lin.setVisibility(View.GONE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.date_time_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Description:");
                myLeftViewHolder.job_title_lbl.setText("Course Title:");

            }else if (list.get(position).getPost_type_id().equalsIgnoreCase("6")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_light_green);

                myLeftViewHolder.organization_lin.setVisibility(View.GONE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.date_time_lin.setVisibility(View.GONE);
                myLeftViewHolder.start_end_time_lin.setVisibility(View.GONE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.GONE);
                myLeftViewHolder.role_desc_lbl.setText("Description:");
                myLeftViewHolder.job_title_lbl.setText("Title:");

            }else if (list.get(position).getPost_type_id().equalsIgnoreCase("7")){
                myLeftViewHolder.post_type_tv.setBackgroundResource(R.drawable.background_pink);

                myLeftViewHolder.organization_lin.setVisibility(View.GONE);
                myLeftViewHolder.job_title_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.date_time_lin.setVisibility(View.GONE);
                myLeftViewHolder.start_end_time_lin.setVisibility(View.GONE);
                myLeftViewHolder.learning_provider_lin.setVisibility(View.GONE);
                myLeftViewHolder.hobbies_lin.setVisibility(View.VISIBLE);
                myLeftViewHolder.role_desc_lbl.setText("Description:");
                myLeftViewHolder.job_title_lbl.setText("Title:");
            }
        }

        // Compares the stored global "user_id" with the post's owner; on a match improve_post_img
        // gets the ic_arrow_home background, and a mismatch leaves its background as it was.
        if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(list.get(position).getUser_id())){

            myLeftViewHolder.improve_post_img.setBackgroundResource(R.mipmap.ic_arrow_home);
        }

        // A fresh horizontal adapter for the post's media on every bind; the row position is
        // passed in so its callbacks through recyclerInterface can name this row.
        ArrayList<PostMediaModel> contents = list.get(position).getAllItemsInSection();
        InsideRequestRecyleAdapter itemListDataAdapter = new InsideRequestRecyleAdapter(contents,context,recyclerInterface, position);
        // setHasFixedSize(true) tells the inner list its own size does not depend on its adapter's
        // contents, so content changes skip a full re-layout of it.
        myLeftViewHolder.inner_recyclerview.setHasFixedSize(true);
        myLeftViewHolder.inner_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        myLeftViewHolder.inner_recyclerview.setAdapter(itemListDataAdapter);
        myLeftViewHolder.inner_recyclerview.setNestedScrollingEnabled(true);


        // Reads the same media list as contents, this time for the paged view.
        ArrayList<PostMediaModel> otherImages = list.get(position).getAllItemsInSection();

        // A new MyPagerAdapter is installed on every bind, so the pager always shows this row's
        // current media list.
        myLeftViewHolder.viewPager.setAdapter(new MyPagerAdapter(context,otherImages));

        // No media hides the pager area; one item shows the pager without dots; two or more show
        // the dots too.
        if (otherImages == null || otherImages.size() < 1) {
            myLeftViewHolder.viewpager_layout.setVisibility(View.GONE);
            myLeftViewHolder.circle_indicator.setVisibility(View.GONE);

        } else {
            myLeftViewHolder.viewpager_layout.setVisibility(View.VISIBLE);
            if (otherImages.size() > 1){
                myLeftViewHolder.circle_indicator.setVisibility(View.VISIBLE);
            }else {
                myLeftViewHolder.circle_indicator.setVisibility(View.GONE);
            }

        }

        // Bound after the pager has its adapter, since the indicator reads that adapter to count
        // its dots.
        myLeftViewHolder.circle_indicator.setViewPager(myLeftViewHolder.viewPager);

        final float density = context.getResources().getDisplayMetrics().density;

        // Radius is 3 dp converted to pixels; at a density of 2.0 it is 6 px.
        myLeftViewHolder.circle_indicator.setRadius(3 * density);
        // Overwrites the shared NUM_PAGES with this row's media count.
        NUM_PAGES = otherImages.size();


        // Page-advance runnable; it is never scheduled
        final Handler handler = new Handler();
        // currentPage++ passes the old value and then increments, so with NUM_PAGES 3 the pages go
        // 0, 1, 2 and the next run resets to 0. Both fields are shared, so the values it would use
        // belong to whichever row wrote them last.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                myLeftViewHolder.viewPager.setCurrentItem(currentPage++, true);
            }
        };

        // Pager listener over indicator
        myLeftViewHolder.circle_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // This parameter shadows the bind position; the selected page index is written to
                // the shared currentPage.
                currentPage = position;

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });

        // The skills list must be non-null, since its size is read directly; a non-empty list
        // shows the skills block.
        ArrayList<AddWorkDataModel> skillsContents = list.get(position).getAllSkillItemsInSection();

        if (list.get(position).getAllSkillItemsInSection().size() > 0 ){
            myLeftViewHolder.lin_skills.setVisibility(View.VISIBLE);
        }else {
            myLeftViewHolder.lin_skills.setVisibility(View.GONE);
        }
        // Like the media list, a fresh horizontal adapter is built on every bind and given the row
        // position.
        InsideSkillRequestRecyleAdapter skillsListDataAdapter = new InsideSkillRequestRecyleAdapter(skillsContents,context,recyclerInterface, position);
        myLeftViewHolder.inner_skills_recyclerview.setHasFixedSize(true);
        myLeftViewHolder.inner_skills_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        myLeftViewHolder.inner_skills_recyclerview.setAdapter(skillsListDataAdapter);
        myLeftViewHolder.inner_skills_recyclerview.setNestedScrollingEnabled(true);

        // An empty skills list makes the link INVISIBLE rather than GONE, so it still holds its
        // layout space.
        if (list.get(position).getAllSkillItemsInSection().size() == 0 ){
            myLeftViewHolder.skill_seemore.setVisibility(View.INVISIBLE);
        }else {
            myLeftViewHolder.skill_seemore.setVisibility(View.VISIBLE);
        }

        // Every listener below is replaced on each bind and captures this bind's position; each
        // forwards that position, 0 and a string tag to recyclerInterface.itemClick, and the
        // receiver tells actions apart by the exact tag text.
        myLeftViewHolder.improve_post_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"action_btn_click");
            }
        });

        // The image and text forms of the improve action send the same tag; the "0" branch shows
        // the text form and hides the image.
        myLeftViewHolder.improve_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"action_btn_click");
            }
        });


        //---------------User Profile -----------
        myLeftViewHolder.other_user_image_img.setOnClickListener(new View.OnClickListener() {
            // In a shared row this avatar shows the shared post's author, so the same tag refers
            // to a different person depending on the branch.
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"other_user_profile");
            }
        });

        //------------Likes-------------
        myLeftViewHolder.like_tv.setOnClickListener(new View.OnClickListener() {
            // The like itself is left to the receiver; this adapter only restyles like_tv from
            // like_status on the next bind.
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"like_dislike_post");
            }
        });
        //------------COMMENT-----------
        myLeftViewHolder.comment_tv.setOnClickListener(new View.OnClickListener() {
            // comment_tv and comment_count_tv send the same tag, so either opens the comments.
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"comments_post");
            }
        });

        myLeftViewHolder.comment_count_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"comments_post");
            }
        });

        //---------------------Skills Tab----------------------

        myLeftViewHolder.skill_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"skill_seemore");
            }
        });

        //------------Share--------------
        myLeftViewHolder.share_tv.setOnClickListener(new View.OnClickListener() {
            // share_tv is hidden in shared rows, so this tag comes only from own-post rows.
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"share_post");
            }
        });

        //---------------Dialog---------------
        myLeftViewHolder.dot_rel.setOnClickListener(new View.OnClickListener() {
            // Only one of dot_rel and share_dot_rel is visible in either branch; both send
            // "dot_click", so the receiver cannot tell them apart by tag.
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"dot_click");
            }
        });

        myLeftViewHolder.share_dot_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"dot_click");
            }
        });









        //-------------Verify-------------
        myLeftViewHolder.verify_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is sent as spelled here, and the receiver must match this exact text.
                recyclerInterface.itemClick(position,0,"veerify_see_more");
            }
        });

        //--------------Feed Back--------------
        myLeftViewHolder.feedback_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"feedback_see_more");
            }
        });

        //--------Future Readiness see more-------
        myLeftViewHolder.future_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position,0,"future_see_more");
            }
        });

        //------------Post details-------------

        myLeftViewHolder.lin_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on lin_user that no child listener takes open the post details through the
                // receiver.
                recyclerInterface.itemClick(position,0,"post_details");
            }
        });
    }


    //---------------------VIEWPAGER---------------------

    private class MyPagerAdapter extends PagerAdapter {
        /**
         * Pages the media items of one row; it holds the list passed from onBindViewHolder and
         * uses the outer adapter's context for inflating and launching.
         */
        ArrayList<PostMediaModel> mediaList;
        LayoutInflater inflater;

        public MyPagerAdapter(Context context,ArrayList<PostMediaModel> mediaList) {

            this.mediaList = mediaList;
        }

        /**
         * The page count is the media list size, so this needs the non-null list onBindViewHolder
         * hands over.
         */
        @Override
        public int getCount() {
            return mediaList.size();
        }

        /**
         * Pages are keyed by their own root view, which instantiateItem returns, so identity
         * comparison matches them; the cast needs the page layout's root to be a RelativeLayout.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((RelativeLayout) object);
        }

        /**
         * Builds one page per call: inflates viewpager_service_item unattached, fills the image by
         * file type, sets the tap action by file type, then adds the view to the pager and returns
         * it as the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The inflater is fetched again from the outer context on every page build.
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.viewpager_service_item, container,
                    false);
            ImageView imageView = (ImageView) itemView
                    .findViewById(R.id.busines_img);
            ImageView playImg = (ImageView) itemView
                    .findViewById(R.id.play_video_img);

            // pdf_info_lin carries the name and size overlay and is shown only for pdf items.
            RelativeLayout pdf_info_lin = (RelativeLayout) itemView
                    .findViewById(R.id.pdf_info_lin);
            TextView document_size_tv = (TextView) itemView
                    .findViewById(R.id.document_size_tv);
            TextView document_name_tv = (TextView) itemView
                    .findViewById(R.id.document_name_tv);
            ImageView img1 = (ImageView) itemView
                    .findViewById(R.id.img1);



            // The count equals mediaList.size(), so this method runs only when the list is non-empty
            // and this check is always true here.
            if (mediaList.size() > 0) {

                // Video pages show the thumbnail from getMedia_thumb with the play icon; image,
                // pdf, doc/docx and xls/xlsx pages load getValue, each with its own placeholder.
                // File type matching ignores case, and a type outside these branches leaves the
                // page as inflated.
                if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")){
                    playImg.setVisibility(View.VISIBLE);
                    pdf_info_lin.setVisibility(View.GONE);
                    // Placeholder and error images are the same banner, so a thumbnail that fails
                    // to load looks the same as one still loading.
                    Picasso.with(context)
                            .load(mediaList.get(position).getMedia_thumb())
                            .placeholder(R.mipmap.phl_pages_banner)
                            .error(R.mipmap.phl_pages_banner)
                            .into(imageView);
                }else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")){
                    playImg.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    // Image pages go through Utils.displayImageUsingList like the avatars, with
                    // the banner resource as its last argument.
                    Utils.displayImageUsingList(context,mediaList.get(position).getValue(),imageView, R.mipmap.phl_pages_banner);
                }else if (mediaList.get(position).getFile_type().equalsIgnoreCase("pdf")){
                    playImg.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.VISIBLE);
                    document_name_tv.setText(mediaList.get(position).getMedia_name());
                    // Name and size are shown exactly as stored on the item, with no formatting.
                    document_size_tv.setText(mediaList.get(position).getMedia_size());
                    Picasso.with(context)
                            .load(mediaList.get(position).getValue())
                            .placeholder(R.mipmap.phl_pdf_bg)
                            .error(R.mipmap.phl_pdf_bg)
                            .into(imageView);


                }else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") || mediaList.get(position).getFile_type().equalsIgnoreCase("docx")){
                    // doc/docx and xls/xlsx pages differ only in their placeholder; the pdf
                    // overlay stays hidden for both.
                    playImg.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso.with(context)
                            .load(mediaList.get(position).getValue())
                            .placeholder(R.mipmap.phl_doc)
                            .error(R.mipmap.phl_doc)
                            .into(imageView);

                }else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") ||mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx") ){
                    playImg.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso.with(context)
                            .load(mediaList.get(position).getValue())
                            .placeholder(R.mipmap.phl_xlsx)
                            .error(R.mipmap.phl_xlsx)
                            .into(imageView);

                }

            } else {
                imageView.setImageResource(R.mipmap.img_logo);
            }

            // Tap actions follow the same file type checks; a type outside these branches gets no
            // click listener.
            if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")){
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies every media item of this row into the static
                        // Constant.arrayListTemp after clearing it, while the intent carries only
                        // the tapped page index as "id".
                        Constant.arrayListTemp.clear();
                        for (int i=0; i< mediaList.size();i++){
                            PostMediaModel categoryItem = mediaList.get(i);
                            Constant.arrayListTemp.add(categoryItem);
                        }
                        // Constant.post_type_name and the "by_summary" global are cleared before
                        // each launch.
                        Constant.post_type_name="";
                        CommonUtility.setGlobalString(context, "by_summary", "");
                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);
                    }
                });

                // The play icon instead stores the video URL in the "video_url" global and starts
                // VideoViewActivity with an intent that carries no extras.
                playImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtility.setGlobalString(context, "video_url", mediaList.get(position).getValue());
                        Intent mIntent = new Intent(context, VideoViewActivity.class);
                        context.startActivity(mIntent);
                    }
                });


            }else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")){
                // An image tap opens the same full view as a video thumbnail tap, with the same
                // list copy and index.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Constant.arrayListTemp.clear();
                        for (int i=0; i< mediaList.size();i++){
                            PostMediaModel categoryItem = mediaList.get(i);
                            Constant.arrayListTemp.add(categoryItem);
                        }
                        Constant.post_type_name="";
                        CommonUtility.setGlobalString(context, "by_summary", "");
                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);
                    }
                });
            }else if (mediaList.get(position).getFile_type().equalsIgnoreCase("pdf")){
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // pdf items go to openPDF, which hands the URL straight to ACTION_VIEW.
                        openPDF(mediaList.get(position).getValue());
                    }
                });
            }else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") || mediaList.get(position).getFile_type().equalsIgnoreCase("docx")){
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Word and spreadsheet items both go through openDocfile's connection
                        // probe and chooser.
                        openDocfile(mediaList.get(position).getValue());
                    }
                });
            }else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") ||mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx") ){
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDocfile(mediaList.get(position).getValue());
                    }
                });
            }

            ((ViewPager) container).addView(itemView);

            // Returned as the page key that isViewFromObject compares and destroyItem removes.
            return itemView;
        }

        /**
         * Removes the page view made by instantiateItem, with the same RelativeLayout cast as
         * isViewFromObject.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }

    }



    public void openImage( String fullPath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(fullPath), "image/*");
        context.startActivity(intent);
    }

    //--------------------Bind---------------------
    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so a size change there is counted here at once.
        return list.size();
    }

    //------------------------------- Textview Code-------------------------

    private void singleTextView(TextView textView, String receiver_name, String comment, String sender_name, int pos) {

        // The first span starts at length minus receiver_name's length right after receiver_name
        // is appended, so it covers receiver_name exactly. Example: "Ann" gives span 0 to 3.
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();

        ssBuilder.append(receiver_name);

        // The receiver's span has an empty onClick, so the name is styled and tappable but a tap
        // does nothing.
        ssBuilder.setSpan(
                new ClickableSpan() {
                    public void onClick(View view) {

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // updateDrawState runs when the span is drawn and applies the Paris style
                        // to the whole TextView, not only the span, then drops the default link
                        // underline.
                        Paris.style(textView).apply(R.style.myTextWhiteDemi);
                        ds.setUnderlineText(false); // set to false to remove underline
                    }
                },
                ssBuilder.length() - receiver_name.length(),
                ssBuilder.length(),
                0);



        // comment and sender_name are appended back to back; any spacing comes from the caller's
        // leading spaces.
        ssBuilder.append(comment);

        ssBuilder.append(sender_name);


        // This span is set after the last append, so its range is the last sender_name.length()
        // characters. Example: "Ann" plus " is ready" plus " Bob" is 16 characters long and the
        // span covers 12 to 16, that is " Bob" with its space.
        ssBuilder.setSpan(
                new ClickableSpan() {
                    public void onClick(View view) {
                        // Stores the sender's name and user id from the row, together with the
                        // row's getProfile_pic value, as globals; the intent below carries no
                        // extras.
                        CommonUtility.setGlobalString(context,"other_name", list.get(pos).getRead_sender_fullname());
                        CommonUtility.setGlobalString(context,"other_profile_image", list.get(pos).getProfile_pic());
                        CommonUtility.setGlobalString(context,"post_user_id", list.get(pos).getRead_sender_user_id());
                        // Without a network only a short toast is shown and nothing is launched,
                        // though the globals above are already written.
                        if (CommonUtility.isNetworkAvailable(context)) {
                            // filter_skills_cloud_name is reset before OtherUserProfileActivity
                            // starts.
                            Constant.filter_skills_cloud_name = "";
                            Intent intent = new Intent(context, OtherUserProfileActivity.class);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        Paris.style(textView).apply(R.style.myTextWhiteDemi);
                        ds.setUnderlineText(false); // set to false to remove underline
                    }
                },
                ssBuilder.length() - sender_name.length(),
                ssBuilder.length(),
                0);


        // LinkMovementMethod routes taps on the text to its ClickableSpans; without it the spans
        // are drawn but their onClick never runs.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssBuilder, TextView.BufferType.SPANNABLE);
    }
    // Method to open pdf reader
    public void openPDF(String url){
        // When no installed app handles the URI, startActivity throws ActivityNotFoundException
        // into the click handler.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    //Method to open docFile
    public void openDocfile(String url){


        if (url.contains("http:")){
            url=url.replace("http:","https:");
        }
        Uri webpage = Uri.parse(url);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        // The chooser wraps the plain ACTION_VIEW intent under the "Open By" title and is the
        // intent launched when no store intent is chosen.
        final Intent fallback = Intent.createChooser(webIntent, WEB_FALLBACK_CHOOSER_INTENT_TITLE);


        // A final copy of the rewritten URL for the anonymous task to capture, since url itself is
        // reassigned above.
        final String newurl=url;

        // All work, including the launches, runs in AsyncTask.doInBackground on a worker thread,
        // so the blocking connect below does not stall the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                HttpsURLConnection connection = null;
                URL urlLink;
                boolean isUrlAccessible = true;
                try {
                    // The probe opens a connection with a 30000 ms connect timeout and reads the
                    // response code. A malformed URL ends the task with nothing launched; any
                    // other IOException, such as a timeout, is printed and the launch steps below
                    // still run.
                    urlLink = new URL(newurl);
                    connection = (HttpsURLConnection) urlLink.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setDoOutput(true);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // With no stores listed, the chooser launches only if the package manager finds at
                // least one default-category activity for it; otherwise nothing happens.
                if (staticListAvailablePlayStores.isEmpty()) {
                    isUrlAccessible = context.getPackageManager().queryIntentActivities(fallback, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                    if (isUrlAccessible)
                        context.startActivity(fallback);
                    return null;
                } else {

                    // Otherwise one store intent per listed store is built for
                    // APP_PACKAGE_MAKETING_FOR and passed, with the fallback, to
                    // AppStoreIntentHelper.GenerateCustomChooserIntent.
                    List<Intent> intentsAppStores = new ArrayList<>();
                    for (String availableStore : staticListAvailablePlayStores) {
                        Intent appStoreIntent = AppStoreIntentHelper.AppStoreIntentProvider.getIntentForStore(availableStore, APP_PACKAGE_MAKETING_FOR);
                        intentsAppStores.add(appStoreIntent);
                    }

                    Intent webFallbackOrAppStore = AppStoreIntentHelper.GenerateCustomChooserIntent(context, intentsAppStores, staticListAvailablePlayStores, fallback);
                    // An identity comparison: only the very fallback object coming back from the
                    // helper takes the fallback path with its handler check, and any other intent
                    // gets FLAG_ACTIVITY_NEW_TASK and is started directly.
                    if (webFallbackOrAppStore == fallback) {
                        isUrlAccessible = context.getPackageManager().queryIntentActivities(fallback, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                        if (isUrlAccessible)
                            context.startActivity(fallback);
                        return null;
                    } else {
                        webFallbackOrAppStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(webFallbackOrAppStore);
                    }
                }
                return null;
            }
        }.execute();


    }

}
