/*
 * Shows each group post as a RecyclerView row: author header, a collapsible description,
 * like/comment/share labels, and the post's media in both a horizontal inner list and a paged
 * ViewPager with dot indicators. onBindViewHolder fills a row from the GroupPostListModel at its
 * position and forwards every tap to TwoRecyclerInterface.itemClick as the row position plus a tag
 * string. The nested MyPagerAdapter builds one page per media item and picks the preview and tap
 * action from the item's file type. Tapping an image or video hands the whole media list to
 * PostViewFullImageActivity through the static Constant.arrayListTemp. Document files go through
 * openPDF or openDocfile, which launch viewers through system intents.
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

public class GroupHomePostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * The caller's list is kept by reference, so getItemCount and binding see later changes the
     * caller makes to it.
     */
    List<GroupPostListModel> list;
    TwoRecyclerInterface recyclerInterface;
    /**
     * Refreshed from CommonUtility.themeMode on every bind, so a theme change shows once rows are
     * rebound.
     */
    int getThemeMode;

    /**
     * A separate ArrayList filled from list at construction; it holds the same model objects, but
     * later adds or removes on list are not mirrored here.
     */
    public ArrayList<GroupPostListModel> arraylist;

    int NUM_PAGES = 0;
    int currentPage = 0;

    int last;

    public GroupHomePostListAdapter(List<GroupPostListModel> list, Context context, TwoRecyclerInterface settingClickInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = settingClickInterface;

        arraylist = new ArrayList<GroupPostListModel>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {

        ImageView other_user_image_img,share_user_image_img;
        TextView other_user_name_tv, date_time_tv, description_tv, like_tv, comment_tv, share_tv,
                like_count_tv, comment_count_tv, share_count_tv,share_user_name_tv,share_user_desigination_tv,share_time_tv,share_post_desc_tv;
        RecyclerView inner_recyclerview;
        RelativeLayout share_post_dot_rel, dot_rel,rel_description,share_user_rel;
        LinearLayout lin_user,main_layout;
        ViewPager viewPager;
        private CirclePageIndicator circle_indicator;
        RelativeLayout viewpager_layout;
        View view_top;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            other_user_image_img = itemView.findViewById(R.id.other_user_image_img);
            other_user_name_tv = itemView.findViewById(R.id.other_user_name_tv);
            date_time_tv = itemView.findViewById(R.id.date_time_tv);
            description_tv = itemView.findViewById(R.id.description_tv);
            like_tv = itemView.findViewById(R.id.like_tv);
            comment_tv = itemView.findViewById(R.id.comment_tv);
            share_tv = itemView.findViewById(R.id.share_tv);
            like_count_tv = itemView.findViewById(R.id.like_count_tv);
            comment_count_tv = itemView.findViewById(R.id.comment_count_tv);
            share_count_tv = itemView.findViewById(R.id.share_count_tv);

            inner_recyclerview = itemView.findViewById(R.id.inner_recyclerview);

            share_post_dot_rel = itemView.findViewById(R.id.share_post_dot_rel);
            dot_rel = itemView.findViewById(R.id.dot_rel);
            rel_description = itemView.findViewById(R.id.rel_description);

            view_top = itemView.findViewById(R.id.view_top);

            share_user_image_img = itemView.findViewById(R.id.share_user_image_img);
            share_user_name_tv = itemView.findViewById(R.id.share_user_name_tv);
            share_user_desigination_tv = itemView.findViewById(R.id.share_user_desigination_tv);
            share_time_tv = itemView.findViewById(R.id.share_time_tv);
            share_post_desc_tv = itemView.findViewById(R.id.share_post_desc_tv);
            share_user_rel = itemView.findViewById(R.id.share_user_rel);

            lin_user = itemView.findViewById(R.id.lin_user);
            main_layout = itemView.findViewById(R.id.main_layout);

            viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            // Keeps two pages on each side of the current one attached, so short swipes do not
            // inflate pages again.
            viewPager.setOffscreenPageLimit(2);

            this.circle_indicator = (CirclePageIndicator) itemView.findViewById(R.id.circle_indicator);
            viewpager_layout = itemView.findViewById(R.id.viewpager_layout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_home_post_list, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        final RecycleViewHolder holder = (RecycleViewHolder) viewHolder;

        getThemeMode = CommonUtility.themeMode(context);

        // Only posts whose shared_content is not "1" get the author header filled and the share
        // header hidden; shared posts skip this block, so name, date and avatar are not set for
        // them here.
        if (!list.get(position).getShared_content().equalsIgnoreCase("1")) {

            holder.share_user_rel.setVisibility(View.GONE);
            holder.view_top.setVisibility(View.GONE);
            holder.rel_description.setVisibility(View.GONE);

            holder.share_post_dot_rel.setVisibility(View.GONE);
            holder.dot_rel.setVisibility(View.VISIBLE);

            if(!list.get(position).getImage().equalsIgnoreCase("")){
                String image = list.get(position).getImage();
                // Encodes spaces before loading, e.g. "my pic.jpg" becomes "my%20pic.jpg"; an
                // empty image string skips loading and leaves the avatar view unchanged.
                String image_replace = image.replaceAll(" ", "%20");

                Utils.displayImageUsingList(context,image_replace,holder.other_user_image_img, R.mipmap.phl_user_gray);
            }


            holder.other_user_name_tv.setText(list.get(position).getName());
            holder.date_time_tv.setText(list.get(position).getCreated());

        }


        // Collapses the description to the textLength limit with See More / See Less labels in
        // green_text; a new builder is made on each bind.
        ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                .textLength(150, 2)
                .moreLabel("See More")
                .lessLabel("See Less")
                .moreLabelColor(context.getResources().getColor(R.color.green_text))
                .lessLabelColor(context.getResources().getColor(R.color.green_text))
                .labelUnderLine(true)
                .expandAnimation(true)
                .build();
        readMoreOption.addReadMoreTo(holder.description_tv, list.get(position).getPost_description());

        // A like_status that is neither empty nor "0" counts as liked and gets the green icon and
        // text; otherwise the colors depend on the theme mode.
        if ((!list.get(position).getLike_status().equals("")) && (!list.get(position).getLike_status().equals("0"))) {

            holder.like_tv.setTextColor(context.getResources().getColor(R.color.green_text));
            holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_green_like, 0, 0, 0);


        } else {

            // Theme mode 2 uses white text with the w_like icon; every other mode uses light_black
            // with d_like.
            if (getThemeMode == 2) {

                holder.like_tv.setTextColor(context.getResources().getColor(R.color.white));
                holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.w_like, 0, 0, 0);
            } else {

                holder.like_tv.setTextColor(context.getResources().getColor(R.color.light_black));
                holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_like, 0, 0, 0);
            }
        }

        // Counts go into the like_tv and comment_tv labels themselves, e.g. "12 Likes" and "5
        // comments " with a trailing space; like_count_tv and comment_count_tv are not set here.
        holder.like_tv.setText(list.get(position).getLikes_count() + " Likes");
        holder.comment_tv.setText(list.get(position).getComments_count()+" comments ");
        holder.share_count_tv.setText(list.get(position).getShares_count() + " Shares");

        ArrayList<PostMediaModel> itemsInSection = list.get(position).getAllItemsInSection();
        // A null media list is swapped for an empty one so the inner adapter never gets null; the
        // row position is passed along with the list.
        InsideRequestRecyleAdapter productAdapter = new InsideRequestRecyleAdapter(itemsInSection != null ? itemsInSection : new ArrayList<PostMediaModel>(), context, recyclerInterface, position);
        holder.inner_recyclerview.setHasFixedSize(true);
        holder.inner_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.inner_recyclerview.setAdapter(productAdapter);
        holder.inner_recyclerview.setNestedScrollingEnabled(true);

        final ArrayList<PostMediaModel> mediaList = list.get(position).getAllItemsInSection();

        // The pager gets the same media as the inner list, again with an empty list standing in
        // for null.
        holder.viewPager.setAdapter(new MyPagerAdapter(context, mediaList != null ? mediaList : new ArrayList<PostMediaModel>()));
        // With 3 items the pager and dots both show; with 1 item only the pager shows, since a
        // single dot adds nothing; with none or null both are hidden.
        if (mediaList != null && mediaList.size() >= 1) {
            holder.viewpager_layout.setVisibility(View.VISIBLE);
            if (mediaList.size() > 1) {
                holder.circle_indicator.setVisibility(View.VISIBLE);
            } else {
                holder.circle_indicator.setVisibility(View.GONE);
            }
        } else {

            holder.viewpager_layout.setVisibility(View.GONE);
            holder.circle_indicator.setVisibility(View.GONE);
        }
        // Bound after the pager has its adapter, so the indicator can read the page count.
        holder.circle_indicator.setViewPager(holder.viewPager);
        final float density = context.getResources().getDisplayMetrics().density;
        // Radius is given in pixels, so 3dp is scaled by density; at density 2.0 this is 6 px.
        holder.circle_indicator.setRadius(3 * density);
        // NUM_PAGES and currentPage are adapter fields, not per row: each bind overwrites
        // NUM_PAGES with this row's media count, so the Update runnable sees the count of
        // whichever row was bound last. A null mediaList counts as zero pages.
        NUM_PAGES = mediaList != null ? mediaList.size() : 0;
        final Handler handler = new Handler();
        // Wraps to page 0 once currentPage reaches NUM_PAGES, then posts currentPage and advances
        // it; with 3 pages the sequence is 0, 1, 2, 0. Nothing in this method posts it to handler.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                holder.viewPager.setCurrentItem(currentPage++, true);
            }
        };
        holder.circle_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentPage in step with manual swipes, so the Update runnable continues
                // from the page the user picked.
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        holder.other_user_image_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click listener captures the position from this bind and sends it with a
                // tag; the handler behind recyclerInterface decides what each tag does.
                recyclerInterface.itemClick(position, 0, "other_user_profile");
            }
        });

        holder.like_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recyclerInterface.itemClick(position, 0, "like_dislike_post");
            }
        });

        holder.comment_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, 0, "comments_post");
            }
        });

        // The count label sends the same tag as the comment label, so tapping either one leads to
        // the same comments action.
        holder.comment_count_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, 0, "comments_post");
            }
        });
        holder.share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recyclerInterface.itemClick(position, 0, "share_post");
            }
        });

        holder.share_post_dot_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both dot menus send "dot_click"; only one of them is visible at a time, and the
                // shared-post one is hidden for posts that are not shared.
                recyclerInterface.itemClick(position, 0, "dot_click");
            }
        });

        holder.dot_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recyclerInterface.itemClick(position, 0, "dot_click");
            }
        });

        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap on the row outside the views with their own listeners opens the post
                // detail through the "group_post_detail" tag.
                recyclerInterface.itemClick(position, 0, "group_post_detail");
            }
        });

    }

    // VIEWPAGER SLIDE ALL IMAGE
    private class MyPagerAdapter extends PagerAdapter {
        /**
         * Set in instantiateItem from the outer adapter's context; the context passed to the
         * constructor is not stored.
         */
        LayoutInflater inflater;
        ArrayList<PostMediaModel> mediaList;

        public MyPagerAdapter(Context context, ArrayList<PostMediaModel> mediaList) {
            this.mediaList = mediaList;
        }

        @Override
        public int getCount() {

            // Page count is the media count; bind always passes a non-null list.
            return mediaList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // instantiateItem returns the inflated page root as its key, so identity comparison is
            // enough; the cast assumes that root is a RelativeLayout, and destroyItem makes the
            // same assumption.
            return view == (RelativeLayout) object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.viewpager_service_item, container, false);

            final ImageView imageView = (ImageView) view.findViewById(R.id.busines_img);
            ImageView play_video_img = (ImageView) view.findViewById(R.id.play_video_img);
            RelativeLayout pdf_info_lin = (RelativeLayout) view.findViewById(R.id.pdf_info_lin);
            TextView document_size_tv = (TextView) view.findViewById(R.id.document_size_tv);
            TextView document_name_tv = (TextView) view.findViewById(R.id.document_name_tv);
            ImageView img1 = (ImageView) view.findViewById(R.id.img1);

            if (mediaList.size() > 0) {

                // File type is matched ignoring case; a type outside video, image, pdf, doc/docx
                // and xls/xlsx gets no image load and no click handler, so the page keeps the
                // layout's defaults.
                if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {

                    play_video_img.setVisibility(View.VISIBLE);
                    pdf_info_lin.setVisibility(View.GONE);

                    // Videos show their thumbnail, not the media value, with the banner
                    // placeholder used while loading and on error.
                    Picasso.with(context).load(mediaList.get(position).getMedia_thumb()).placeholder(R.mipmap.phl_pages_banner).error(R.mipmap.phl_pages_banner).into(imageView);

                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")) {

                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);

                    Utils.displayImageUsingList(context, mediaList.get(position).getValue(), imageView, R.mipmap.phl_pages_banner);

                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("pdf")) {

                    play_video_img.setVisibility(View.GONE);
                    // Only PDFs show the info panel, filled with the media name and size.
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


            if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The shared static list is cleared first so the viewer gets only this
                        // post's media, then refilled in order so the "id" extra, the tapped page
                        // index, points at the same item there.
                        Constant.arrayListTemp.clear();

                        for (int i = 0; i < mediaList.size(); i++) {

                            PostMediaModel post = mediaList.get(i);
                            Constant.arrayListTemp.add(post);
                        }

                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);
                    }
                });

                play_video_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The video URL is handed over through the global string key "video_url"
                        // instead of an intent extra.
                        CommonUtility.setGlobalString(context, "video_url", mediaList.get(position).getValue());

                        Intent intent = new Intent(context, VideoViewActivity.class);
                        context.startActivity(intent);
                    }
                });


            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")) {

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Constant.arrayListTemp.clear();

                        for (int i = 0; i < mediaList.size(); i++) {

                            PostMediaModel post = mediaList.get(i);
                            Constant.arrayListTemp.add(post);
                        }

                        Intent intent = new Intent(context, PostViewFullImageActivity.class);
                        intent.putExtra("id", position);
                        context.startActivity(intent);
                    }
                });

            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("pdf")) {

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PDFs open through a plain ACTION_VIEW on their URL; doc and xls files go
                        // through openDocfile.
                        openPDF(mediaList.get(position).getValue());
                    }
                });

            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") || mediaList.get(position).getFile_type().equalsIgnoreCase("docx")) {

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        openDocfile(mediaList.get(position).getValue());
                    }
                });

            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") || mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx")) {

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Spreadsheets share the document path, so xls and xlsx open through the
                        // same chooser logic as doc and docx.
                        openDocfile(mediaList.get(position).getValue());
                    }
                });

            }


            ((ViewPager) container).addView(view);
            // The same view is attached to the container and returned as the page key that
            // isViewFromObject compares.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }

    public void openImage(String url) {

        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(url), "image/*");
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {

        return list.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position and never rebinds it for a different post.
        return position;
    }


    public void openPDF(String url) {
        // No MIME type or chooser is set, so the system picks a handler from the URL alone.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);
    }

    public static final String WEB_FALLBACK_CHOOSER_INTENT_TITLE = "Open By";
    public static final String APP_PACKAGE_MAKETING_FOR = "com.microsoft.office.excel";

    private Set<String> staticListAvailablePlayStores = new HashSet<>();
    private UiModeManager uiModeManager;

    public void openDocfile(String url) {

        if (url.contains("http:")) {

            url = url.replace("http:", "https:");
        }

        final String newurl = url;
        Uri uri = Uri.parse(url);
        // The chooser wraps an ACTION_VIEW on the rewritten URL under the title "Open By" and is
        // built before the task starts, so the background step only launches it.
        final Intent webIntentFallBackPageChooserIntent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), WEB_FALLBACK_CHOOSER_INTENT_TITLE);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void[] params) {


                try {
                    // A malformed URL is logged and ends the task before any launch; an
                    // IOException while connecting is only logged, and the intent logic below
                    // still runs.
                    URL url = new URL(newurl);
                    try {
                        HttpsURLConnection huc = (HttpsURLConnection) url
                                .openConnection();
                        // The connect timeout is 30 seconds, and getResponseCode waits for the
                        // server's reply before the intent step starts.
                        huc.setConnectTimeout(30000);
                        huc.setDoOutput(true);
                        huc.connect(); //establishing connection to server
                        int respCode = huc.getResponseCode(); //response code
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }


                // With no store names in the set, the chooser opens only when at least one
                // activity resolves for it; otherwise nothing is shown.
                if(staticListAvailablePlayStores.isEmpty()){
                    if (context.getPackageManager().queryIntentActivities(webIntentFallBackPageChooserIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                        //  web browser is available, use the browser to open the web page
                        context.startActivity(webIntentFallBackPageChooserIntent);
                    }
                } else{
                    List<Intent> list = new ArrayList<>();
                    for (String storeName : staticListAvailablePlayStores) {
                        // One store intent is built per store name, each pointing at
                        // APP_PACKAGE_MAKETING_FOR.
                        Intent recommendIntent = AppStoreIntentHelper.AppStoreIntentProvider.getIntentForStore(storeName, APP_PACKAGE_MAKETING_FOR);
                        list.add(recommendIntent);
                    }
                    Intent finalIntent = AppStoreIntentHelper.GenerateCustomChooserIntent(context, list, staticListAvailablePlayStores, webIntentFallBackPageChooserIntent);
                    // Compared by identity: when the helper hands back the fallback object itself,
                    // the browser path above is used again, with the same check that something can
                    // handle it.
                    if (finalIntent == webIntentFallBackPageChooserIntent) {
                        if (context.getPackageManager().queryIntentActivities(webIntentFallBackPageChooserIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                            //  web browser is available, use the browser to open the web page
                            context.startActivity(webIntentFallBackPageChooserIntent);
                        }
                    } else {
                        //  this intent leads to Play Store, Galaxy Store or some other app store, prompting user with an app store chooser dialog
                        finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // A store chooser gets NEW_TASK added before launch; the browser chooser
                        // is launched without it.
                        context.startActivity(finalIntent);
                    }
                }




                return null;
            }
        }.execute();
    }


}
