/*
 * Feeds a RecyclerView of page posts, one row per PagePostListModel, filling in the author, date,
 * collapsible description, like and comment counts, and the post's media. Each bind gives the row
 * two views over the same media list. One is a horizontal inner RecyclerView driven by
 * InsideRequestRecyleAdapter. The other is a ViewPager driven by the nested MyPagerAdapter, with a
 * circle indicator. Taps on row controls are not handled here but forwarded to the
 * TwoRecyclerInterface as the row position plus an action string. Taps on a media page open a
 * full-screen viewer, a video player, or an outside app through openPDF and openDocfile;
 * openDocfile first probes the URL on a background AsyncTask and then picks a chooser.
 */
package com.evrevio.Adapter.Pages;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.devs.readmoreoption.ReadMoreOption;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.PostViewFullImageActivity;
import com.evrevio.Activity.VideoViewActivity;
import com.evrevio.Adapter.InsideRequestRecyleAdapter;
import com.evrevio.Beans.Pages.PagePostListModel;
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

public class PagePostDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Theme value re-read from CommonUtility on every bind; the value 2 selects the white like
     * icon and white text colour.
     */
    int getThemeMode;
    /**
     * Rows shown and indexed by position; it must be non-null, since getItemCount and
     * onBindViewHolder read it directly.
     */
    List<PagePostListModel> list;
    TwoRecyclerInterface recyclerInterface;
    /**
     * Snapshot of list taken in the constructor; later adds or removes on list do not show up
     * here.
     */
    public ArrayList<PagePostListModel> arraylist;
    private UiModeManager uiModeManager;

    /**
     * Page count and current page for the auto-advance Runnable built in onBindViewHolder. They
     * are adapter fields, so all rows share them, and each bind overwrites NUM_PAGES with that
     * row's media count.
     */
    int NUM_PAGES = 0;
    int currentPage = 0;
    /**
     * Package name handed to AppStoreIntentHelper when openDocfile builds one store intent per
     * entry in staticListAvailablePlayStores.
     */
    public static final String APP_PACKAGE_MAKETING_FOR = "com.microsoft.office.excel";
    /**
     * Title of the web chooser that openDocfile falls back to.
     */
    public static final String WEB_FALLBACK_CHOOSER_INTENT_TITLE = "Open By";
    /**
     * Store names read by openDocfile; while the set is empty, openDocfile skips the store intents
     * and goes straight to the web chooser.
     */
    private Set<String> staticListAvailablePlayStores = new HashSet<>();
    int last;

    /**
     * Leaves list, context and the callback null, so an adapter built this way has nothing to
     * count or bind until those are set.
     */
    public PagePostDetailListAdapter() {

    }

    public PagePostDetailListAdapter(List<PagePostListModel> list, Context context,
                                     TwoRecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;

        // clear on a fresh list has nothing to remove; addAll copies the element references, so
        // both lists point at the same model objects.
        arraylist = new ArrayList<PagePostListModel>();
        arraylist.clear();
        arraylist.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates row_page_home_post_list whatever viewType is, not attached to the
        // parent yet, as RecyclerView requires.
        RecyclerView.ViewHolder viewHolder = new RecycleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_page_home_post_list, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        RecycleViewHolder holder = (RecycleViewHolder) holder1;
        getThemeMode = CommonUtility.themeMode(context);

        // An empty profile_pic skips loading and leaves the layout's image untouched. Spaces are
        // escaped so the URL parses; for example "my pic.jpg" becomes "my%20pic.jpg", with
        // phl_user_gray as the placeholder.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.user_image_img, R.mipmap.phl_user_gray);
        }

        holder.user_name_tv.setText(list.get(position).getFullname());
        holder.date_time_tv.setText(list.get(position).getCreated());

        // Trims the description to 150 and adds green, underlined See More and See Less labels
        // that expand and collapse it with an animation.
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


        // An empty like_status and "0" both draw the not-liked style: white icon and text when the
        // theme value is 2, light black otherwise. Any other value draws the green liked icon and
        // green text whatever the theme.
        if (list.get(position).getLike_status().equals("")) {
            if (getThemeMode == 2) {
                holder.like_tv.setTextColor(context.getResources().getColor(R.color.white));
                holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.w_like, 0, 0, 0);
            } else {
                holder.like_tv.setTextColor(context.getResources().getColor(R.color.light_black));
                holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_like, 0, 0, 0);
            }

        } else {
            if (list.get(position).getLike_status().equals("0")) {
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
        }
        // Counts are shown as stored, so a count of 5 reads "5 Likes"; the comment label keeps a
        // trailing space.
        holder.like_tv.setText(list.get(position).getLikes_count() + " Likes");
        holder.comment_tv.setText(list.get(position).getComments_count() + " comments ");
        ArrayList<PostMediaModel> listArray = list.get(position).getAllItemsInSection();

        // The child adapter gets the same callback and this row's position along with the media
        // list.
        final InsideRequestRecyleAdapter childItemAdapter = new InsideRequestRecyleAdapter(listArray, context, recyclerInterface, position);

        // A fixed size lets the inner list skip re-measuring itself when its items change; the
        // horizontal layout lays the media side by side.
        holder.inner_recyclerview.setHasFixedSize(true);
        holder.inner_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.inner_recyclerview.setAdapter(childItemAdapter);
        holder.inner_recyclerview.setNestedScrollingEnabled(true);

        ArrayList<PostMediaModel> mediaList = list.get(position).getAllItemsInSection();
        // The pager gets its adapter before the visibility checks, so it has one even when its
        // block is hidden.
        holder.viewPager.setAdapter(new MyPagerAdapter(context, mediaList));
        // Null or empty media hides the whole pager block. One item shows the pager without the
        // indicator, and two or more show both.
        if (mediaList == null || mediaList.size() < 1) {
            holder.viewpager_layout.setVisibility(View.GONE);
            holder.circle_indicator.setVisibility(View.GONE);
        } else {
            holder.viewpager_layout.setVisibility(View.VISIBLE);
            if (mediaList.size() > 1) {
                holder.circle_indicator.setVisibility(View.VISIBLE);
            } else {
                holder.circle_indicator.setVisibility(View.GONE);
            }
        }


        // Linking the indicator makes it listen to the pager's page changes. That is why the
        // page-change listener below is set on the indicator and not on the pager.
        holder.circle_indicator.setViewPager(holder.viewPager);
        // The radius is given in pixels, so 3 is scaled by screen density; at density 2.0 the dots
        // get a 6 px radius.
        float density = context.getResources().getDisplayMetrics().density;
        holder.circle_indicator.setRadius(3 * density);

        // mediaList is used here without a null check, so getAllItemsInSection must return a list,
        // empty if there is no media, for this line and MyPagerAdapter.getCount.
        NUM_PAGES = mediaList.size();

        // Update wraps currentPage back to 0 once it reaches NUM_PAGES, then shows that page with
        // a smooth scroll and steps forward. With three pages it shows 0, 1, 2, 0 and so on.
        final Handler handler = new Handler();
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
            public void onPageSelected(int position) {
                // Keeps currentPage on the page the user swiped to, so the next Update step
                // continues from there.
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
            }
        });

        // Each tap handler sends the position captured at bind time, 0 and an action name to the
        // callback; the callback's owner decides what each action does.
        holder.user_image_img.setOnClickListener(new View.OnClickListener() {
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
        // The count text and the comment label both send "comments_post", so either one opens the
        // same action.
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
        // The shared-post dot area and the regular dot area both send "dot_click".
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
     * Giving each position its own view type means RecyclerView never reuses a holder built for
     * one position at another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat findViewById calls.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView user_image_img;
        TextView user_name_tv, date_time_tv, description_tv;
        TextView like_tv, comment_tv, share_tv;
        TextView like_count_tv, comment_count_tv, share_count_tv;
        RecyclerView inner_recyclerview;
        RelativeLayout share_post_dot_rel;
        RelativeLayout dot_rel;
        TextView share_user_name_tv, share_user_desigination_tv, share_time_tv, share_post_desc_tv;
        LinearLayout lin_user;
        ViewPager viewPager;
        private CirclePageIndicator circle_indicator;

        RelativeLayout viewpager_layout;

        public RecycleViewHolder(View view) {
            super(view);
            user_image_img = view.findViewById(R.id.user_image_img);
            user_name_tv = view.findViewById(R.id.user_name_tv);
            date_time_tv = view.findViewById(R.id.date_time_tv);
            description_tv = view.findViewById(R.id.description_tv);

            like_tv = view.findViewById(R.id.like_tv);
            comment_tv = view.findViewById(R.id.comment_tv);
            share_tv = view.findViewById(R.id.share_tv);

            like_count_tv = view.findViewById(R.id.like_count_tv);
            comment_count_tv = view.findViewById(R.id.comment_count_tv);
            share_count_tv = view.findViewById(R.id.share_count_tv);

            inner_recyclerview = view.findViewById(R.id.inner_recyclerview);

            share_post_dot_rel = view.findViewById(R.id.share_post_dot_rel);
            dot_rel = view.findViewById(R.id.dot_rel);

            share_user_name_tv = view.findViewById(R.id.share_user_name_tv);
            share_user_desigination_tv = view.findViewById(R.id.share_user_desigination_tv);
            share_time_tv = view.findViewById(R.id.share_time_tv);
            share_post_desc_tv = view.findViewById(R.id.share_post_desc_tv);
            lin_user = view.findViewById(R.id.lin_user);

            viewPager = view.findViewById(R.id.viewPager);
            // Keeps two pages on each side of the current one alive, so short swipes back and
            // forth do not re-run instantiateItem.
            viewPager.setOffscreenPageLimit(2);
            circle_indicator = view.findViewById(R.id.circle_indicator);
            viewpager_layout = view.findViewById(R.id.viewpager_layout);
        }
    }

    /**
     * Pages over one post's media list, building each page from viewpager_service_item and
     * choosing its look and its tap action by file type.
     */
    private class MyPagerAdapter extends PagerAdapter {
        ArrayList<PostMediaModel> mediaList;
        LayoutInflater inflater;

        /**
         * The context argument is not stored; the pages use the outer adapter's context field.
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
            // The cast matches instantiateItem, which returns the inflated root, so the root of
            // viewpager_service_item must be a RelativeLayout, or this method and destroyItem
            // throw ClassCastException.
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // The inflater is fetched again for every page; the page is inflated without attaching
            // and added to the container by hand below.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.viewpager_service_item, container, false);
            final ImageView imageView = (ImageView) itemView.findViewById(R.id.busines_img);
            final ImageView play_video_img = itemView.findViewById(R.id.play_video_img);
            final RelativeLayout pdf_info_lin = itemView.findViewById(R.id.pdf_info_lin);
            final TextView document_size_tv = itemView.findViewById(R.id.document_size_tv);
            final TextView document_name_tv = itemView.findViewById(R.id.document_name_tv);
            final ImageView img_icon = itemView.findViewById(R.id.img1);
            // Defensive branch: getCount returns mediaList.size(), so the pager never asks for a page
            // when the list is empty.
            if (mediaList.size() > 0) {

                // File types are matched without regard to case. Video shows the play overlay and
                // loads the thumbnail, pdf also shows the name and size panel, and doc, docx, xls
                // and xlsx each get their own placeholder and error image. A type outside these
                // leaves the page as inflated, with no image loaded.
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

            // A second pass over the file type attaches the tap action; a type outside the listed
            // ones gets no click listener.
            if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Constant.arrayListTemp is a static list, so it is cleared and refilled
                        // with this post's whole media list, in order, before the viewer starts;
                        // the tapped index goes along as the "id" extra.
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

                play_video_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The video URL is passed by storing it as the global string "video_url",
                        // not as an Intent extra.
                        CommonUtility.setGlobalString(context, "video_url", mediaList.get(position).getValue());
                        Intent i = new Intent(context, VideoViewActivity.class);
                        context.startActivity(i);
                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")) {
                imageView.setOnClickListener(new View.OnClickListener() {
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
                // PDFs go to openPDF, while doc, docx, xls and xlsx all go to openDocfile.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPDF(mediaList.get(position).getValue());
                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") || mediaList.get(position).getFile_type().equalsIgnoreCase("docx")) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDocfile(mediaList.get(position).getValue());
                    }
                });
            } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") || mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx")) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDocfile(mediaList.get(position).getValue());
                    }
                });
            }
            ((ViewPager) container).addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }

    /**
     * Asks the system for an activity that views the URL as an image; FLAG_ACTIVITY_NEW_TASK lets
     * this start from a context that is not an activity.
     */
    public void openImage(String urlss) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(urlss),
                "image/*");
        context.startActivity(intent);
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it; the system picks one or asks the
     * user.
     */
    public void openPDF(String urls) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urls));
        context.startActivity(i);
    }

    public void openDocfile(String urls) {
        String newurl = urls;
        if (urls.contains("http:")) {
            newurl = urls.replace("http:", "https:");
        }
        Uri uri = Uri.parse(newurl);

        // Chooser over ACTION_VIEW of the file's URL, used whenever no store intent is started.
        Intent webIntentFallBackPageChooserIntent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), WEB_FALLBACK_CHOOSER_INTENT_TITLE);

        // A final copy so the anonymous AsyncTask can capture the rewritten URL.
        final String finalNewurl = newurl;
        // The network probe cannot run on the main thread, so the work sits in doInBackground;
        // activities are also started from there.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void[] objects) {
                URL url = null;
                // A malformed URL ends the task before any activity is started.
                try {
                    url = new URL(finalNewurl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
                HttpsURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpsURLConnection) url.openConnection();
                    // Waits up to 30 seconds to connect. The response code is read but does not
                    // decide what happens next, and an IOException is only printed before the
                    // chooser logic runs anyway.
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setDoOutput(true);
                    urlConnection.connect();
                    urlConnection.getResponseCode();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // With no store names, the chooser is started only if the package manager finds at
                // least one default activity that can handle it.
                if (staticListAvailablePlayStores.isEmpty()) {
                    final List<ResolveInfo> resolveInfos = context.getPackageManager()
                            .queryIntentActivities(webIntentFallBackPageChooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolveInfos.size() > 0) {
                        context.startActivity(webIntentFallBackPageChooserIntent);
                    }
                    return null;
                }

                // Builds one store intent per store name, all aimed at APP_PACKAGE_MAKETING_FOR,
                // and hands them to the helper together with the fallback chooser.
                List<Intent> intents = new ArrayList<>();
                for (final String storeName : staticListAvailablePlayStores) {
                    intents.add(AppStoreIntentHelper.AppStoreIntentProvider.getIntentForStore(storeName, APP_PACKAGE_MAKETING_FOR));
                }
                final Intent intent = AppStoreIntentHelper.GenerateCustomChooserIntent(context,
                        intents, staticListAvailablePlayStores, webIntentFallBackPageChooserIntent);
                // Reference comparison: when the helper returns the same chooser object, it goes
                // through the same handler check as the empty-set case. Any other intent gets
                // FLAG_ACTIVITY_NEW_TASK and is started directly.
                if (intent == webIntentFallBackPageChooserIntent) {

                    final List<ResolveInfo> resolveInfos = context.getPackageManager()
                            .queryIntentActivities(webIntentFallBackPageChooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolveInfos.size() > 0) {
                        context.startActivity(webIntentFallBackPageChooserIntent);
                    }
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                return null;
            }
        }.execute();
    }
}
