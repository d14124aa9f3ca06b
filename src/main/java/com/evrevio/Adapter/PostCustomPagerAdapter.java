/*
 * Pages through a post's attachments in a ViewPager, showing each page as an image, a video
 * thumbnail with a play button, or a document card. The page count comes from the images list, but
 * each page's content comes from Constant.arrayListTemp at the same index. That shared list must
 * therefore hold at least as many entries as images, and be filled before the pager asks for
 * pages. Tapping a document opens its value as a URI with ACTION_VIEW, and tapping the play
 * overlay stores the video URL and starts VideoViewActivity.
 */
package com.evrevio.Adapter;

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

/**
 * Post images, videos and documents
 */
public class PostCustomPagerAdapter extends PagerAdapter {
    Context mContext;
    LayoutInflater mLayoutInflater;
    /**
     * Only its size is used, to give the page count.
     */
    private List<ImageView> images;

    public PostCustomPagerAdapter(Context context, List<ImageView> images) {
        mContext = context;
        this.images = images;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated pager_item root, so this cast and the one in
        // destroyItem expect that root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
        TouchImageView imageView = (TouchImageView) itemView.findViewById(R.id.imageView);
        ImageView videoThumbImg = (ImageView) itemView.findViewById(R.id.video_thumb_img);
        ImageView playVideoGradiantImg = (ImageView) itemView.findViewById(R.id.play_video_gradiant_img);
        ImageView playVideoImg = (ImageView) itemView.findViewById(R.id.play_video_img);
        RelativeLayout pdfInfoLin = (RelativeLayout) itemView.findViewById(R.id.pdf_info_lin);
        TextView documentSizeTv = (TextView) itemView.findViewById(R.id.document_size_tv);
        TextView documentNameTv = (TextView) itemView.findViewById(R.id.document_name_tv);
        ImageView img1 = (ImageView) itemView.findViewById(R.id.img1);

        // File types are matched ignoring case; a type other than video, image or pdf leaves every
        // part at the visibility set in the layout.
        if (Constant.arrayListTemp.get(position).getFile_type().equalsIgnoreCase("video")) {
            videoThumbImg.setVisibility(View.VISIBLE);
            playVideoGradiantImg.setVisibility(View.VISIBLE);
            playVideoImg.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            pdfInfoLin.setVisibility(View.GONE);
            // An empty thumbnail address skips loading; otherwise Picasso shows the banner
            // placeholder while loading and the same image on error.
            if (!Constant.arrayListTemp.get(position).getMedia_thumb().equalsIgnoreCase("")) {
                Picasso.with(mContext).load(Constant.arrayListTemp.get(position).getMedia_thumb())
                        .placeholder(R.mipmap.phl_pages_banner)
                        .error(R.mipmap.phl_pages_banner)
                        .into(videoThumbImg);
            }
        } else if (Constant.arrayListTemp.get(position).getFile_type().equalsIgnoreCase("image")) {
            videoThumbImg.setVisibility(View.GONE);
            playVideoGradiantImg.setVisibility(View.GONE);
            playVideoImg.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            pdfInfoLin.setVisibility(View.GONE);
            if (!Constant.arrayListTemp.get(position).getValue().equalsIgnoreCase("")) {
                Picasso.with(mContext).load(Constant.arrayListTemp.get(position).getValue())
                        .placeholder(R.mipmap.phl_pages_banner)
                        .error(R.mipmap.phl_pages_banner)
                        .into(imageView);
            }
        } else if (Constant.arrayListTemp.get(position).getFile_type().equalsIgnoreCase("pdf")) {
            videoThumbImg.setVisibility(View.GONE);
            playVideoGradiantImg.setVisibility(View.GONE);
            playVideoImg.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            pdfInfoLin.setVisibility(View.VISIBLE);
            documentNameTv.setText(Constant.arrayListTemp.get(position).getMedia_name());
            documentSizeTv.setText(Constant.arrayListTemp.get(position).getMedia_size());
        }

        // This listener is set on every page, but the code above makes the card visible only on
        // pdf pages.
        pdfInfoLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.arrayListTemp.get(position).getValue()));
                mContext.startActivity(pdfIntent);
            }
        });
        playVideoGradiantImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is saved under the key "video_url" before the activity starts, because
                // the intent itself carries no extras.
                CommonUtility.setGlobalString(mContext, "video_url", Constant.arrayListTemp.get(position).getValue());
                Intent intent = new Intent(mContext, VideoViewActivity.class);
                mContext.startActivity(intent);
            }
        });
        imageView.setMaxZoom(4f);

        // The pager expects instantiateItem to add the page to the container itself and return a
        // key; returning the view lets isViewFromObject match page and key by identity.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}
