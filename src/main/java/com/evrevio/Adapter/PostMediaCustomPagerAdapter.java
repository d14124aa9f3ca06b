/*
 * Supplies a ViewPager with one page per post media entry. Each page inflates pager_item and
 * switches its views by the entry's media type: a zoomable image, a video thumbnail with a play
 * overlay, or a document panel with name and size. The page count comes from the images list given
 * to the constructor, but every page's data is read from the shared static Constant.arrayListTemp
 * at the same position, so that list must hold at least getCount() entries. Taps open videos in
 * VideoViewActivity and documents through openPDF. instantiateItem adds each page to the container
 * and destroyItem removes it.
 */
package com.evrevio.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.evrevio.Activity.VideoViewActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.TouchImageView;

import java.util.List;

public class PostMediaCustomPagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;

    /**
     * Only its size is used, as the page count; its ImageView elements are never read here.
     */
    private List<ImageView> images;

    public PostMediaCustomPagerAdapter(Context context, List<ImageView> images) {
        this.mContext = context;
        this.images = images;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the inflated pager_item roots returned by instantiateItem, so the object is
        // cast to RelativeLayout; that layout's root must stay a RelativeLayout or this cast and
        // the one in destroyItem throw.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

        final TouchImageView imageView = (TouchImageView) itemView.findViewById(R.id.imageView);
        final ImageView video_thumb_img = (ImageView) itemView.findViewById((R.id.video_thumb_img));
        final ImageView play_video_gradiant_img = (ImageView) itemView.findViewById((R.id.play_video_gradiant_img));
        final ImageView play_video_img = (ImageView) itemView.findViewById((R.id.play_video_img));
        final RelativeLayout pdf_info_lin = (RelativeLayout) itemView.findViewById((R.id.pdf_info_lin));
        final TextView document_size_tv = (TextView) itemView.findViewById((R.id.document_size_tv));
        final TextView document_name_tv = (TextView) itemView.findViewById((R.id.document_name_tv));
        final ImageView img = (ImageView) itemView.findViewById((R.id.img1));

        // Media type "1" shows the video thumbnail with its play overlay, "0" shows the zoomable
        // image and "2" shows the document panel; any other value leaves every view at its layout
        // default visibility.
        if (Constant.arrayListTemp.get(position).getMedia_type().equalsIgnoreCase("1")) {
            video_thumb_img.setVisibility(View.VISIBLE);
            play_video_gradiant_img.setVisibility(View.VISIBLE);
            play_video_img.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            pdf_info_lin.setVisibility(View.GONE);

            // An empty thumbnail string skips the load and leaves the layout's own image; a failed
            // load falls back to the banner placeholder.
            if (!Constant.arrayListTemp.get(position).getMedia_thumb().equalsIgnoreCase("")) {
                Picasso.with(mContext)
                        .load(Constant.arrayListTemp.get(position).getMedia_thumb())
                        .placeholder(R.mipmap.phl_pages_banner)
                        .error(R.mipmap.phl_pages_banner)
                        .into(video_thumb_img);

            }
        } else if (Constant.arrayListTemp.get(position).getMedia_type().equalsIgnoreCase("0")) {
            video_thumb_img.setVisibility(View.GONE);
            play_video_gradiant_img.setVisibility(View.GONE);
            play_video_img.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            pdf_info_lin.setVisibility(View.GONE);
            // As with the thumbnail, an empty media string skips the load and a failed load shows
            // the banner placeholder.
            if (!Constant.arrayListTemp.get(position).getMedia().equalsIgnoreCase("")) {
                Picasso.with(mContext)
                        .load(Constant.arrayListTemp.get(position).getMedia())
                        .placeholder(R.mipmap.phl_pages_banner)
                        .error(R.mipmap.phl_pages_banner)
                        .into(imageView);

            }
        } else if (Constant.arrayListTemp.get(position).getMedia_type().equalsIgnoreCase("2")) {
            video_thumb_img.setVisibility(View.GONE);
            play_video_gradiant_img.setVisibility(View.GONE);
            play_video_img.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            pdf_info_lin.setVisibility(View.VISIBLE);
            document_name_tv.setText(Constant.arrayListTemp.get(position).getMedia_name());
            document_size_tv.setText(Constant.arrayListTemp.get(position).getMedia_size());
        }

        // Both listeners are set for every media type, but hidden views take no taps, so in
        // practice this one acts only for documents and the next only for videos.
        pdf_info_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPDF(Constant.arrayListTemp.get(position).getMedia());
            }
        });

        play_video_gradiant_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The video URL is handed over through a global string keyed "video_url" rather
                // than as an intent extra; the intent itself carries no extras.
                CommonUtility.setGlobalString(mContext, "video_url", Constant.arrayListTemp.get(position).getMedia());
                Intent intent = new Intent(mContext, VideoViewActivity.class);
                mContext.startActivity(intent);
            }
        });

        // This load runs for every media type other than images, including videos and documents,
        // whose image view is hidden.
        if (!Constant.arrayListTemp.get(position).getMedia_type().equalsIgnoreCase("0")) {
            Picasso.with(mContext).load(Constant.arrayListTemp.get(position).getMedia()).into(imageView);
        }
        imageView.setMaxZoom(4f);
        // Adding the page to the container here is part of the PagerAdapter contract; destroyItem
        // undoes it when the pager drops the page.
        container.addView(itemView);
        return itemView;
    }

    public void openPDF(String path) {
        // The media string is handed to whatever app handles ACTION_VIEW for that URI;
        // if no app can handle it, nothing is opened.
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
        try {
            mContext.startActivity(target);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);

    }
}
