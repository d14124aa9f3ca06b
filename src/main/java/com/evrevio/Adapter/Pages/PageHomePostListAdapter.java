/*
 * Binds a list of page posts into feed rows, each showing the author, date, expandable text, like
 * and comment counts, and the post's media in both a horizontal inner list and a swipeable pager.
 * Every tap in a row goes to the host's TwoRecyclerInterface as the row position plus an action
 * string, so the host decides what happens. Media pages are built by the inner MyPagerAdapter,
 * which chooses a preview and a tap action from each item's file type. Those taps open a
 * full-image screen, a video screen, or an external viewer for PDF, Word and Excel files; the Word
 * and Excel path uses a background task and a chooser of store intents.
 */
package com.evrevio.Adapter.Pages;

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

/**
 * RecyclerView adapter whose rows all use one layout. Since getItemViewType returns the position,
 * a holder is only reused for the same position.
 */
public class PageHomePostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list read by onBindViewHolder and getItemCount. The adapter keeps the caller's
     * reference, so changes the caller makes show up after a notify call.
     */
    List<PagePostListModel> list;
    TwoRecyclerInterface recyclerInterface;
    Context context;
    /**
     * Separate copy of the list taken in the constructor; later changes to list are not reflected
     * here.
     */
    public ArrayList<PagePostListModel> arraylist;
    int getThemeMode;
    int last;
    private UiModeManager uiModeManager;
    /**
     * Adapter-wide, not per row: each bind overwrites it with that row's media count, and the
     * row's Runnable reads whatever value the last bind left.
     */
    int NUM_PAGES = 0;
    /**
     * Index of the next pager page for the auto-advance Runnable, shared by every row and updated
     * by each row's page-change listener.
     */
    int currentPage = 0;

    /**
     * Leaves list, context and recyclerInterface null, so binding or counting items needs the
     * three-argument constructor.
     */
    public PageHomePostListAdapter() {
    }

    /**
     * Keeps references to the list, the context used for inflating views and starting activities,
     * and the click callback. It also fills arraylist with a copy of the list's current contents.
     */
    public PageHomePostListAdapter(List<PagePostListModel> list, Context context, TwoRecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;
        this.recyclerInterface = recyclerInterface;
        arraylist = new ArrayList<>();
        arraylist.clear();
        arraylist.addAll(list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_page_home_post_list, parent, false);
        // The viewType argument is ignored, so every row gets row_page_home_post_list no matter
        // what getItemViewType returns.
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        final RecycleViewHolder holder = (RecycleViewHolder) holders;
        // Read on every bind; the like-icon branch below chooses its colours from the "theme"
        // global string instead.
        getThemeMode = CommonUtility.themeMode(context);
        // An empty picture string skips the load and leaves whatever the view already shows.
        // Spaces are encoded as %20 so a name such as "my pic.jpg" becomes "my%20pic.jpg" before
        // it is used as a URL.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.user_image_img, R.mipmap.phl_user_gray);
        }
        holder.user_name_tv.setText(list.get(position).getFullname());
        holder.date_time_tv.setText(list.get(position).getCreated());
        // Collapses the description after 150 characters in mode 2 and adds green, underlined "See
        // More"/"See Less" labels that expand with an animation. A new builder is made on every
        // bind.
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
        // A post counts as liked only when like_status is neither empty nor "0"; liked posts get
        // the green icon and text whatever the theme.
        if (!list.get(position).getLike_status().equals("") && !list.get(position).getLike_status().equals("0")) {
            holder.like_tv.setTextColor(context.getResources().getColor(R.color.green_text));
            holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_green_like, 0, 0, 0);
        } else {
            // A global "theme" value of "2" selects the white like icon and text; any other value
            // uses the dark icon with light_black text.
            if (CommonUtility.getGlobalString(context, "theme").equalsIgnoreCase("2")) {
                holder.like_tv.setTextColor(context.getResources().getColor(R.color.white));
                holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.w_like, 0, 0, 0);
            } else {
                holder.like_tv.setTextColor(context.getResources().getColor(R.color.light_black));
                holder.like_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.d_like, 0, 0, 0);
            }
        }
        // Builds labels such as "5 Likes" and "3 comments " straight from the model's counts.
        holder.like_tv.setText(list.get(position).getLikes_count() + " Likes");
        holder.comment_tv.setText(list.get(position).getComments_count() + " comments ");
        ArrayList<PostMediaModel> media_list = list.get(position).getAllItemsInSection();
        // Replaces a null media list with an empty one, so the inner adapter, the pager and the
        // size checks below never see null.
        if (media_list == null) {
            media_list = new ArrayList<>();
        }
        // The inner horizontal list gets the row position so its own callbacks can tell which post
        // a media item belongs to.
        InsideRequestRecyleAdapter subAdapter = new InsideRequestRecyleAdapter(media_list, context, recyclerInterface, position);
        holder.inner_recyclerview.setHasFixedSize(true);
        holder.inner_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.inner_recyclerview.setAdapter(subAdapter);
        holder.inner_recyclerview.setNestedScrollingEnabled(true);
        // A new pager adapter is made on every bind from the same media list the inner
        // RecyclerView shows.
        holder.viewPager.setAdapter(new MyPagerAdapter(context, media_list));
        // With no media the pager area is hidden. With one item it is shown without dots, and with
        // two or more the dot indicator appears too.
        if (media_list != null && media_list.size() >= 1) {
            holder.viewpager_layout.setVisibility(View.VISIBLE);
            if (media_list.size() > 1) {
                holder.circle_indicator.setVisibility(View.VISIBLE);
            } else {
                holder.circle_indicator.setVisibility(View.GONE);
            }
        } else {
            holder.viewpager_layout.setVisibility(View.GONE);
            holder.circle_indicator.setVisibility(View.GONE);
        }
        holder.circle_indicator.setViewPager(holder.viewPager);
        // The indicator radius is given in pixels, so 3 is multiplied by the screen density; for
        // example, at density 2.0 the dots have a 6-pixel radius.
        final float density = context.getResources().getDisplayMetrics().density;
        holder.circle_indicator.setRadius(3 * density);
        // A post whose getAllItemsInSection returns null was given an empty list above, so this
        // counts zero pages for it.
        NUM_PAGES = media_list.size();
        // The handler is tied to the thread that runs the bind, which is the UI thread for
        // RecyclerView binding.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            @Override
            public void run() {
                // Wraps back to the first page once the index reaches the page count. Example:
                // with NUM_PAGES 3, a run at currentPage 2 shows page 2 and leaves 3, and the next
                // run resets to 0 and shows page 0.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                // Post-increment shows the current index and then moves currentPage on to the next
                // page, with a smooth scroll.
                holder.viewPager.setCurrentItem(currentPage++, true);
            }
        };

        // Keeps currentPage equal to the page the user lands on, so auto-advance carries on from
        // there.
        holder.circle_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Each listener captures the bind-time position and sends it with an action string. The
        // action string is the only thing that tells the host which control was tapped.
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

        // Tapping the comment label and tapping the comment count both send the same
        // "comments_post" action.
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

        holder.share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "share_post");
            }
        });


        // All three overflow views send "dot_click", so the host cannot tell which of them was
        // tapped.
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
        holder.dot_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "dot_click");
            }
        });

        // A tap on the row body outside the child controls above sends "post_details_page".
        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerInterface.itemClick(position, 0, "post_details_page");
            }
        });
    }


    /**
     * Asks any installed viewer to show the URI as an image. FLAG_ACTIVITY_NEW_TASK lets the call
     * work when the context is not an Activity.
     */
    public void openImage(String s) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(s), "image/*");
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Counts list, not arraylist, so the row count follows the caller's list.
        return list.size();
    }

    /**
     * Holds the row's views, looked up once per holder. Several of them, such as the share_* text
     * views and lin_user, are only looked up here.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView user_image_img;
        TextView user_name_tv, date_time_tv, description_tv, like_tv, comment_tv, share_tv, like_count_tv,
                comment_count_tv, share_count_tv, share_user_name_tv, share_user_desigination_tv,
                share_time_tv, share_post_desc_tv;
        RelativeLayout share_post_dot_rel, dot_rel, viewpager_layout;
        RecyclerView inner_recyclerview;
        ImageView dot_img;
        LinearLayout lin_user, main_layout;
        private CirclePageIndicator circle_indicator;
        ViewPager viewPager;

        public RecycleViewHolder(View view) {
            super(view);

            user_image_img = (ImageView) view.findViewById(R.id.user_image_img);
            user_name_tv = (TextView) view.findViewById(R.id.user_name_tv);
            date_time_tv = (TextView) view.findViewById(R.id.date_time_tv);
            description_tv = (TextView) view.findViewById(R.id.description_tv);
            like_tv = (TextView) view.findViewById(R.id.like_tv);
            comment_tv = (TextView) view.findViewById(R.id.comment_tv);
            share_tv = (TextView) view.findViewById(R.id.share_tv);
            like_count_tv = (TextView) view.findViewById(R.id.like_count_tv);
            comment_count_tv = (TextView) view.findViewById(R.id.comment_count_tv);
            share_count_tv = (TextView) view.findViewById(R.id.share_count_tv);
            inner_recyclerview = (RecyclerView) view.findViewById(R.id.inner_recyclerview);
            share_post_dot_rel = (RelativeLayout) view.findViewById(R.id.share_post_dot_rel);
            dot_rel = (RelativeLayout) view.findViewById(R.id.dot_rel);
            dot_img = (ImageView) view.findViewById(R.id.dot_img);
            share_user_name_tv = (TextView) view.findViewById(R.id.share_user_name_tv);
            share_user_desigination_tv = (TextView) view.findViewById(R.id.share_user_desigination_tv);
            share_time_tv = (TextView) view.findViewById(R.id.share_time_tv);
            share_post_desc_tv = (TextView) view.findViewById(R.id.share_post_desc_tv);
            lin_user = (LinearLayout) view.findViewById(R.id.lin_user);
            main_layout = (LinearLayout) view.findViewById(R.id.main_layout);
            viewPager = (ViewPager) view.findViewById(R.id.viewPager);
            // Keeps up to two pages on each side of the current one alive, so nearby media are not
            // reinflated while swiping.
            viewPager.setOffscreenPageLimit(2);
            circle_indicator = (CirclePageIndicator) view.findViewById(R.id.circle_indicator);
            viewpager_layout = (RelativeLayout) view.findViewById(R.id.viewpager_layout);


        }
    }


    /**
     * Makes one page per media item. The page views come from viewpager_service_item, and its root
     * must be a RelativeLayout because isViewFromObject and destroyItem cast to that type.
     */
    private class MyPagerAdapter extends PagerAdapter {
        ArrayList<PostMediaModel> mediaList = new ArrayList<>();
        LayoutInflater inflater;

        public MyPagerAdapter(Context context, ArrayList<PostMediaModel> mediaList) {
            // Keeps the caller's list reference, so the row's inner RecyclerView and this pager
            // read the same list.
            this.mediaList = mediaList;
        }

        @Override
        public int getCount() {
            // Total number of pages
            return mediaList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated root view itself as the page key, so the key
            // matches a page when the two are the same object.
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Uses the outer adapter's context, not the constructor's context argument, which is
            // not stored.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.viewpager_service_item, container, false);
            final ImageView busines_img = itemView.findViewById(R.id.busines_img);
            ImageView play_video_img = itemView.findViewById(R.id.play_video_img);
            RelativeLayout pdf_info_lin = itemView.findViewById(R.id.pdf_info_lin);
            TextView document_size_tv = itemView.findViewById(R.id.document_size_tv);
            TextView document_name_tv = itemView.findViewById(R.id.document_name_tv);
            ImageView img1 = itemView.findViewById(R.id.img1);
            // The file type, compared without case, picks the preview: a video thumbnail with a
            // play icon, an image, a PDF with its name and size, or a Word or Excel placeholder.
            // Any other type leaves the image empty.
            if (mediaList.size() > 0) {
                if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {
                    play_video_img.setVisibility(View.VISIBLE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso.with(context).load(mediaList.get(position).getMedia_thumb()).placeholder(R.mipmap.phl_pages_banner).error(R.mipmap.phl_pages_banner).into(busines_img);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("image")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Utils.displayImageUsingList(context, mediaList.get(position).getValue(), busines_img, R.mipmap.phl_pages_banner);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("pdf")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.VISIBLE);
                    document_name_tv.setText(mediaList.get(position).getMedia_name());
                    document_size_tv.setText(mediaList.get(position).getMedia_size());
                    Picasso.with(context).load(mediaList.get(position).getValue()).placeholder(R.mipmap.phl_pdf_bg).error(R.mipmap.phl_pdf_bg).into(busines_img);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("doc") ||
                        mediaList.get(position).getFile_type().equalsIgnoreCase("docx")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso.with(context).load(mediaList.get(position).getValue()).placeholder(R.mipmap.phl_doc).error(R.mipmap.phl_doc).into(busines_img);
                } else if (mediaList.get(position).getFile_type().equalsIgnoreCase("xls") ||
                        mediaList.get(position).getFile_type().equalsIgnoreCase("xlsx")) {
                    play_video_img.setVisibility(View.GONE);
                    pdf_info_lin.setVisibility(View.GONE);
                    Picasso.with(context).load(mediaList.get(position).getValue()).placeholder(R.mipmap.phl_xlsx).error(R.mipmap.phl_xlsx).into(busines_img);
                }
            } else {
                busines_img.setImageResource(R.mipmap.img_logo);
            }
            // Tap actions follow the same file-type order as the preview. A type that matches none
            // of them gets no listener.
            if (mediaList.get(position).getFile_type().equalsIgnoreCase("video")) {
                busines_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before the full-image screen opens, the shared Constant.arrayListTemp is
                        // cleared and refilled with this post's media, and the tapped index is
                        // passed as "id".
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
                        // The video URL is passed through the "video_url" global string and not
                        // through the intent, so it is written just before VideoViewActivity
                        // starts.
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
                        // PDFs open from their URL through openPDF. Word and Excel files go
                        // through openDocfile.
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
                        openDocfile(mediaList.get(position).getValue());
                    }
                });
            }
            ((ViewPager) container).addView(itemView);
            // The page view was attached to the container above and is also returned as the key
            // that destroyItem later receives.
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }
    }

    /**
     * Starts a plain ACTION_VIEW for the URL and lets the system pick the handler; no task flag is
     * added.
     */
    public void openPDF(String s) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
        context.startActivity(intent);
    }

    public void openDocfile(String s) {
        if (s.contains("http:")) {
            s = s.replace("http:", "https:");
        }
        final String newurl = s;
        Uri pdfUri = Uri.parse(newurl);
        // Fallback chooser, titled "Open By", for any app that can view the file URI. It is used
        // when no store intents are available or when the custom chooser returns this same object.
        final Intent webIntentFallBackPageChooserIntent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, pdfUri), WEB_FALLBACK_CHOOSER_INTENT_TITLE);

        // Network work runs in doInBackground, off the UI thread; the activity launches also run
        // from there.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    URL urlobj = new URL(newurl);
                    int urlcode = 0;
                    try {
                        // Connects with a 30 000 ms (30 second) connect timeout and reads the
                        // response code. An IOException is only logged and does not stop the steps
                        // below.
                        HttpsURLConnection con = (HttpsURLConnection) urlobj.openConnection();
                        con.setConnectTimeout(30*1000);
                        con.setDoOutput(true);
                        con.connect();
                        urlcode = con.getResponseCode();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // When the store set is empty, as it is when the adapter is created, the
                    // fallback chooser starts only if the package manager finds at least one
                    // activity for it.
                    if (staticListAvailablePlayStores.isEmpty()) {
                        boolean resolvable = context.getPackageManager().queryIntentActivities(webIntentFallBackPageChooserIntent,
                                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                        if (resolvable) {
                            context.startActivity(webIntentFallBackPageChooserIntent);
                        }
                        return null;
                    }

                    List<Intent> chooserList = new ArrayList<Intent>();

                    // Builds one store intent per store name, all for the package in
                    // APP_PACKAGE_MAKETING_FOR, and hands them to the helper together with the
                    // fallback.
                    for (String store : staticListAvailablePlayStores) {
                        chooserList.add(AppStoreIntentHelper.AppStoreIntentProvider.getIntentForStore(store, APP_PACKAGE_MAKETING_FOR));
                    }
                    Intent chooserIntent = AppStoreIntentHelper.GenerateCustomChooserIntent(context, chooserList, staticListAvailablePlayStores, webIntentFallBackPageChooserIntent);
                    // A reference comparison: if the helper returned the fallback object itself,
                    // it gets the same resolvability check. Otherwise the custom chooser starts
                    // with FLAG_ACTIVITY_NEW_TASK.
                    if (chooserIntent == webIntentFallBackPageChooserIntent) {
                        boolean resolvable = context.getPackageManager().queryIntentActivities(webIntentFallBackPageChooserIntent,
                                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                        if (resolvable) {
                            context.startActivity(webIntentFallBackPageChooserIntent);
                        }
                    } else {
                        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(chooserIntent);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.execute();
    }

    /**
     * Package name used when the store intents are built in openDocfile.
     */
    public static final String APP_PACKAGE_MAKETING_FOR = "com.microsoft.office.excel";
    public static final String WEB_FALLBACK_CHOOSER_INTENT_TITLE = "Open By";
    /**
     * Store names used to build the chooser in openDocfile. It starts empty and is only read in
     * this class.
     */
    private Set<String> staticListAvailablePlayStores = new HashSet<String>();

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
