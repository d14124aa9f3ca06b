/*
 * Binds a list of group posts into RecyclerView rows, each with a poster header, a collapsible
 * description, like, comment and share counts, and the post's attachments. onBindViewHolder fills
 * one row from its GroupPostListModel and hands the same attachment list to a horizontal inner
 * RecyclerView and to a ViewPager backed by the inner MyPagerAdapter. Every row-level tap is
 * reported to the TwoRecyclerInterface as itemClick(position, 0, actionName). Pager pages open
 * media themselves: images and videos through app activities, PDFs through ACTION_VIEW, and Word
 * or spreadsheet files through openDocfile, which probes the URL on an AsyncTask before it
 * launches a chooser.
 */
package com.evrevio.Adapter.Groups;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.devs.readmoreoption.ReadMoreOption;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.PostViewFullImageActivity;
import com.evrevio.Activity.VideoViewActivity;
import com.evrevio.Adapter.InsideRequestRecyleAdapter;
import com.evrevio.Beans.Groups.GroupPostListModel;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.AppStoreIntentHelper;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class GroupPostDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    int last, themeMode;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list and the caller must notify the adapter after changing it.
     */
    List<GroupPostListModel> list;
    /**
     * NUM_PAGES and currentPage exist once per adapter, not once per row, so every bind overwrites
     * NUM_PAGES and a page swipe in any row overwrites currentPage.
     */
    int NUM_PAGES = 0;
    int currentPage = 0;
    TwoRecyclerInterface recyclerInterface;
    private UiModeManager uiModeManager;

    public static final String APP_PACKAGE_MAKETING_FOR = "com.microsoft.office.excel";
    public static final String WEB_FALLBACK_CHOOSER_INTENT_TITLE = "Open By";
    /**
     * Store identifiers consulted by openDocfile; the set starts empty, and while it is empty
     * openDocfile goes straight to the web chooser.
     */
    private Set<String> staticListAvailablePlayStores = new HashSet<String>();
    /**
     * Snapshot of list taken in the constructor; items added to or removed from list later do not
     * show up here.
     */
    public ArrayList<GroupPostListModel> arraylist;

    public GroupPostDetailsListAdapter(List<GroupPostListModel> list, Context context, TwoRecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        this.arraylist = new ArrayList<GroupPostListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_post_detail_list, parent, false);
        return new GroupPostDetailsListAdapter.RecycleViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder returns a RecycleViewHolder for every
        // viewType.
        final GroupPostDetailsListAdapter.RecycleViewHolder holder = (GroupPostDetailsListAdapter.RecycleViewHolder) viewHolder;

        // Read again on every bind, so a theme change takes effect as soon as a row is rebound.
        themeMode = CommonUtility.themeMode(context);

        // Any value other than "1" (case-insensitive) gets the original-poster header: sharer
        // views are hidden and dot_rel carries the menu. getShared_content, getImage and
        // getLike_status must not return null, or these equals calls throw.
        if (!(list.get(position).getShared_content().equalsIgnoreCase("1"))) {
            holder.share_user_rel.setVisibility(View.GONE);
            holder.view_top.setVisibility(View.GONE);
            holder.rel_description.setVisibility(View.GONE);

            holder.share_post_dot_rel.setVisibility(View.GONE);
            holder.dot_rel.setVisibility(View.VISIBLE);

            // An empty image string leaves the avatar view untouched. Otherwise spaces are encoded
            // before loading, so "a b.jpg" becomes "a%20b.jpg".
            if (!(list.get(position).getImage().equalsIgnoreCase(""))) {
                Utils.displayImageUsingList(context, list.get(position).getImage().replaceAll(" ", "%20"), holder.other_user_image_img, R.mipmap.phl_user_gray);

            }
            holder.other_user_name_tv.setText(list.get(position).getName());
            holder.date_time_tv.setText(list.get(position).getCreated());
        }


        // A new ReadMoreOption is built on every bind and collapses the description past the
        // configured length, adding See More and See Less labels in the green text color.
        new ReadMoreOption.Builder(context)
                .textLength(150, 2)
                .moreLabel("See More")
                .lessLabel("See Less")
                .moreLabelColor(context.getResources().getColor(R.color.green_text))
                .lessLabelColor(context.getResources().getColor(R.color.green_text))
                .labelUnderLine(true)
                .expandAnimation(true)
                .build()
                .addReadMoreTo(holder.description_tv, list.get(position).getPost_description());


        // An empty or "0" status means the post is not liked; every other value takes the green
        // liked style.
        if(list.get(position).getLike_status().equals("") || list.get(position).getLike_status().equals("0")){
            // A themeMode of 2 switches to white text and the w_like icon; other values use
            // light_black text and the d_like icon.
            if (themeMode == 2) {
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


        // Counts are joined to a fixed label, so a count of 12 shows as "12 Likes". The comment
        // label keeps its trailing space.
        holder.like_tv.setText(list.get(position).getLikes_count()+ " Likes");
        holder.comment_tv.setText(list.get(position).getComments_count()+ " comments ");
        holder.share_count_tv.setText(list.get(position).getShares_count() + " Shares");

        ArrayList<PostMediaModel> mediaModelArrayList = list.get(position).getAllItemsInSection();

        // A null media list is replaced by an empty one, so the inner adapter is never given null.
        // The row position is passed along with the list.
        InsideRequestRecyleAdapter insideRequestRecyleAdapter = new InsideRequestRecyleAdapter(mediaModelArrayList != null ? mediaModelArrayList : new ArrayList<PostMediaModel>(), context, recyclerInterface, position);
        // setHasFixedSize tells RecyclerView that content changes will not resize the inner list,
        // so it can skip a layout pass.
        holder.inner_recyclerview.setHasFixedSize(true);
        holder.inner_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.inner_recyclerview.setAdapter(insideRequestRecyleAdapter);
        holder.inner_recyclerview.setNestedScrollingEnabled(true);

        ArrayList<PostMediaModel> mArrayListPost = list.get(position).getAllItemsInSection();


        // The pager gets the same attachment list as the inner RecyclerView, with the same
        // empty-list substitute for null.
        holder.viewPager.setAdapter(new MyPagerAdapter(context, mArrayListPost != null ? mArrayListPost : new ArrayList<PostMediaModel>()));

        // The pager block is shown only when there is at least one attachment, and the dots only
        // when there are two or more. With one attachment the page shows but the indicator stays
        // hidden.
        if (mArrayListPost != null && mArrayListPost.size() >= 1) {
            holder.viewpager_layout.setVisibility(View.VISIBLE);
            if (mArrayListPost.size() > 1) {
                holder.circle_indicator.setVisibility(View.VISIBLE);
            } else {
                holder.circle_indicator.setVisibility(View.GONE);
            }

        } else {
            holder.viewpager_layout.setVisibility(View.GONE);
            holder.circle_indicator.setVisibility(View.GONE);

        }

        //set viewpager to viewpager indicator
        holder.circle_indicator.setViewPager(holder.viewPager);
        //set here your indicator attributes
        float density = context.getResources().getDisplayMetrics().density;
        // The radius is given in pixels, so 3 is scaled by screen density; at density 2.0 the dots
        // get a 6 px radius.
        holder.circle_indicator.setRadius(3 * density);

        // Records this row's page count in the adapter-wide field, so after binding the last row
        // holds that row's count.
        NUM_PAGES = mArrayListPost != null ? mArrayListPost.size() : 0;
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                holder.viewPager.setCurrentItem(currentPage++, true);
            }
        };
        //on swipe change the position of indicator
        holder.circle_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected page in the adapter-wide currentPage, shared by every row.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        holder.other_user_image_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures the bind-time position and sends a fixed action string;
                // the second argument is always 0.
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

        // The count label sends the same "comments_post" action as comment_tv, so both open
        // comments.
        holder.comment_count_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "comments_post");
            }
        });

        holder.share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "share_post");
            }
        });

        // Both menu views send "dot_click". Only one of them is made visible for a non-shared
        // post.
        holder.share_post_dot_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "dot_click");
            }
        });

        holder.dot_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "dot_click");
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position and the bind-time position captured by the listeners stays tied to that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Inner non-static class, so it reads the enclosing adapter's context and calls its openPDF
     * and openDocfile.
     */
    private class MyPagerAdapter extends PagerAdapter {

        LayoutInflater inflater;
        ArrayList<PostMediaModel> mediaList;

        /**
         * The context argument is ignored; pages use the outer adapter's context field.
         */
        public MyPagerAdapter(Context context, ArrayList<PostMediaModel> mediaList) {

            this.mediaList = mediaList;
        }

        @Override
        public int getCount() {
            return mediaList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Assumes the root of viewpager_service_item is a RelativeLayout; destroyItem makes
            // the same cast.
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // The inflater is fetched again for every page, and the page is inflated without
            // attaching because addView below attaches it.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.viewpager_service_item, container, false);

            ImageView busines_img = (ImageView) itemView.findViewById(R.id.busines_img);
            ImageView play_vedio_img = (ImageView) itemView.findViewById(R.id.play_video_img);

            RelativeLayout pdf_info_lin = (RelativeLayout) itemView.findViewById(R.id.pdf_info_lin);

            TextView document_size_tv = (TextView) itemView.findViewById(R.id.document_size_tv);
            TextView document_name_tv = (TextView) itemView.findViewById(R.id.document_name_tv);

            ImageView img1 = (ImageView) itemView.findViewById(R.id.img1);

            // With an empty list getCount is 0, so the pager asks for no page and the img_logo
            // branch is not reached through the pager. A file type matching no branch keeps the
            // layout's default views.
            if (mediaList.size() > 0) {

                if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {
                    play_vedio_img.setVisibility(View.VISIBLE);
                    pdf_info_lin.setVisibility(View.GONE);
                    // Videos show their thumbnail, not the video URL, with the banner placeholder
                    // used both while loading and on error.
                    Picasso.with(context).load(mediaList.get(position).getMedia_thumb()).placeholder(R.mipmap.phl_pages_banner).error(R.mipmap.phl_pages_banner).into(busines_img);

                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")) {

                    play_vedio_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    // Images load their full value URL through the shared Utils helper, unlike the
                    // other types, which use Picasso directly.
                    Utils.displayImageUsingList(context, mediaList.get(position).getValue(), busines_img, R.mipmap.phl_pages_banner);

                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("pdf")) {

                    play_vedio_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.VISIBLE);
                    document_name_tv.setText(mediaList.get(position).getMedia_name());
                    document_size_tv.setText(mediaList.get(position).getMedia_size());
                    // PDFs show the name and size overlay and try to load the value URL as an
                    // image, falling back to the pdf background.
                    Picasso.with(context).load(mediaList.get(position).getValue()).placeholder(R.mipmap.phl_pdf_bg).error(R.mipmap.phl_pdf_bg).into(busines_img);

                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") ||
                        mediaList.get(position).getFile_type().equalsIgnoreCase("docx")) {

                    play_vedio_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);

                    Picasso.with(context).load(mediaList.get(position).getValue())
                            .placeholder(R.mipmap.phl_doc)
                            .error(R.mipmap.phl_doc).into(busines_img);

                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") ||
                        mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx")) {

                    play_vedio_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);

                    Picasso.with(context).load(mediaList.get(position).getValue())
                            .placeholder(R.mipmap.phl_xlsx)
                            .error(R.mipmap.phl_xlsx).into(busines_img);

                }

            } else {
                busines_img.setImageResource(R.mipmap.img_logo);
            }

            // The click wiring below reads mediaList.get(position) outside the size check above, so it
            // relies on the pager only asking for positions below getCount.
            if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {

                busines_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Clearing first keeps taps from piling up copies; after the loop the
                        // shared Constant list holds exactly this post's media, and the full-view
                        // activity gets the tapped index as "id".
                        Constant.arrayListTemp.clear();

                        for (int i = 0; i < mediaList.size(); i++) {
                            PostMediaModel model = mediaList.get(i);
                            Constant.arrayListTemp.add(model);
                        }
                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);
                    }
                });
                play_vedio_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The video URL goes through a global string under the "video_url" key,
                        // not through the intent, so VideoViewActivity has to read it from there.
                        CommonUtility.setGlobalString(context, "video_url", mediaList.get(position).getValue());
                        Intent intent = new Intent(context, VideoViewActivity.class);
                        context.startActivity(intent);

                    }
                });

            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")) {
                busines_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Constant.arrayListTemp.clear();

                        for (int i = 0; i < mediaList.size(); i++) {
                            PostMediaModel model = mediaList.get(i);
                            Constant.arrayListTemp.add(model);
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
                        // Tapping a PDF page hands its URL to the system viewer through openPDF.
                        openPDF(mediaList.get(position).getValue());
                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") ||
                    mediaList.get(position).getFile_type().equalsIgnoreCase("docx")) {

                busines_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDocfile(mediaList.get(position).getValue());
                    }
                });

            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") ||
                    mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx")) {

                busines_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Spreadsheets go through the same openDocfile path as Word files.
                        openDocfile(mediaList.get(position).getValue());
                    }
                });

            }

            ((ViewPager) container).addView(itemView);

            return itemView;
        }

        /**
         * Removes the page view that instantiateItem returned as the key object.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }

    /**
     * Asks any installed viewer to show the URL as an image; FLAG_ACTIVITY_NEW_TASK lets this
     * start from a context that is not an Activity.
     */
    public void openImage(String url) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(url), "image/*");
        context.startActivity(intent);

    }

    /**
     * Plain ACTION_VIEW with no type or flags; if no app handles the URI, startActivity throws
     * ActivityNotFoundException.
     */
    public void openPDF(String image) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(image));
        context.startActivity(intent);
    }

    /**
     * Rewrites the scheme, builds a web chooser, then on a background task probes the URL and
     * launches either the web chooser or a store-based chooser.
     */
    public void openDocfile(String url) {

        if (url.contains("http:")) {

            url = url.replace("http:", "https:");

        }

        final Uri marketingWebUri = Uri.parse(url);


        // The chooser wraps an ACTION_VIEW on the rewritten URL under the title "Open By"; it is
        // built before the task starts and reused by every launch path below.
        final Intent webIntentFallBackPageChooserIntent = Intent.createChooser(
                new Intent(Intent.ACTION_VIEW, marketingWebUri), WEB_FALLBACK_CHOOSER_INTENT_TITLE);

        // url is reassigned above, so it is copied into a final local that the anonymous task can
        // capture.
        final String newurl = url;

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(final Void... params) {

                URL obj = null;
                try {
                    obj = new URL(newurl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed URL ends the task with nothing launched.
                    return null;
                }

                HttpsURLConnection urlConnection;

                try {
                    // The cast assumes an https URL; the rewrite above turns http URLs into https
                    // before this point. The connect timeout is 30,000 ms.
                    urlConnection = (HttpsURLConnection) obj.openConnection();
                    urlConnection.setConnectTimeout(30 * 1000);
                    urlConnection.setDoOutput(true);
                    urlConnection.connect();
                    // The response code is read and thrown away; the call only makes the request
                    // run, and the chooser is launched whatever the status.
                    urlConnection.getResponseCode();

                } catch (IOException e) {
                    // Connection failures are only logged, and control still falls through to
                    // launch the chooser.
                    e.printStackTrace();
                }

                if (staticListAvailablePlayStores.isEmpty()) {
                    // The web chooser starts only if some activity resolves it with
                    // MATCH_DEFAULT_ONLY, so a device with no viewer gets no launch and no
                    // exception.
                    final boolean activityChecked = context.getPackageManager().queryIntentActivities(webIntentFallBackPageChooserIntent,
                            PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                    if (activityChecked)
                        context.startActivity(webIntentFallBackPageChooserIntent);

                    return null;
                } else {
                    //create list of intent to give user choices of multiple stores including web pages...
                    final List<Intent> listIntentToStores = new ArrayList<Intent>();
                    // Builds one store intent per identifier in the set, all for the same
                    // APP_PACKAGE_MAKETING_FOR package.
                    for (final String store : staticListAvailablePlayStores) {
                        listIntentToStores.add(AppStoreIntentHelper.AppStoreIntentProvider.getIntentForStore(store,
                                APP_PACKAGE_MAKETING_FOR));
                    }

                    // The helper gets the store intents, the store names and the web chooser as
                    // fallback. The result is compared by reference below, not with equals.
                    Intent fallbackIntentToTriggerChooserDialog = AppStoreIntentHelper.GenerateCustomChooserIntent(
                            context,
                            listIntentToStores,
                            staticListAvailablePlayStores,
                            webIntentFallBackPageChooserIntent);

                    //if fallback intent is same as one of our intent that means we have no intent created from store list which actually means no market:// intent is available
                    if (fallbackIntentToTriggerChooserDialog == webIntentFallBackPageChooserIntent) {
                        final boolean activityChecked = context.getPackageManager().queryIntentActivities(webIntentFallBackPageChooserIntent,
                                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                        if (activityChecked)
                            context.startActivity(webIntentFallBackPageChooserIntent);

                        return null;
                    }

                    // no need to check if activities are available or not as we know for sure we have custom choosers available
                    fallbackIntentToTriggerChooserDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Launched from doInBackground with FLAG_ACTIVITY_NEW_TASK, so the start does
                    // not depend on the context being an Activity.
                    context.startActivity(fallbackIntentToTriggerChooserDialog);
                    return null;
                }

            }
        }.execute();
    }

    /**
     * Looks up every row view once per holder, so binding only sets content and listeners.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {

        ImageView other_user_image_img, share_user_image_img;
        TextView other_user_name_tv, share_user_name_tv, share_user_desigination_tv, share_time_tv;
        TextView date_time_tv, description_tv, like_tv, comment_tv, share_tv;
        TextView like_count_tv, comment_count_tv, share_count_tv, share_post_desc_tv;
        RecyclerView inner_recyclerview;
        LinearLayout lin_user;
        RelativeLayout share_user_rel;
        RelativeLayout dot_rel, share_post_dot_rel, rel_description;
        View view_top;
        ViewPager viewPager;
        private CirclePageIndicator circle_indicator;
        RelativeLayout viewpager_layout;

        public RecycleViewHolder(View columnView) {
            super(columnView);

            other_user_image_img = (ImageView) columnView.findViewById(R.id.other_user_image_img);
            other_user_name_tv = (TextView) columnView.findViewById(R.id.other_user_name_tv);
            date_time_tv = (TextView) columnView.findViewById(R.id.date_time_tv);
            description_tv = (TextView) columnView.findViewById(R.id.description_tv);
            like_tv = (TextView) columnView.findViewById(R.id.like_tv);
            comment_tv = (TextView) columnView.findViewById(R.id.comment_tv);
            share_tv = (TextView) columnView.findViewById(R.id.share_tv);
            like_count_tv = (TextView) columnView.findViewById(R.id.like_count_tv);
            comment_count_tv = (TextView) columnView.findViewById(R.id.comment_count_tv);
            share_count_tv = (TextView) columnView.findViewById(R.id.share_count_tv);
            inner_recyclerview = (RecyclerView) columnView.findViewById(R.id.inner_recyclerview);
            share_post_dot_rel = (RelativeLayout) columnView.findViewById(R.id.share_post_dot_rel);
            dot_rel = (RelativeLayout) columnView.findViewById(R.id.dot_rel);
            rel_description = (RelativeLayout) columnView.findViewById(R.id.rel_description);
            view_top = (View) columnView.findViewById(R.id.view_top);

            share_user_image_img = (ImageView) columnView.findViewById(R.id.share_user_image_img);
            share_user_name_tv = (TextView) columnView.findViewById(R.id.share_user_name_tv);
            share_user_desigination_tv = (TextView) columnView.findViewById(R.id.share_user_desigination_tv);
            share_time_tv = (TextView) columnView.findViewById(R.id.share_time_tv);
            share_post_desc_tv = (TextView) columnView.findViewById(R.id.share_post_desc_tv);
            share_user_rel = (RelativeLayout) columnView.findViewById(R.id.share_user_rel);
            lin_user = (LinearLayout) columnView.findViewById(R.id.lin_user);


            viewPager = (ViewPager) columnView.findViewById(R.id.viewPager);
            // Keeps two pages on each side of the current one alive, so nearby attachments are not
            // inflated again while swiping.
            viewPager.setOffscreenPageLimit(2);
            circle_indicator = (CirclePageIndicator) columnView.findViewById(R.id.circle_indicator);
            viewpager_layout = (RelativeLayout) columnView.findViewById(R.id.viewpager_layout);
        }
    }
}
