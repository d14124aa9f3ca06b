/*
 * Shows the items of Constant.arrayListTemp full screen in a swipeable pager, opening at the index
 * passed as the "id" extra. For each item it builds a zoomable TouchImageView capped at 4x zoom,
 * loads the item's getMedia() value into it with Picasso, and gives the views to
 * PostMediaCustomPagerAdapter. The back image finishes the activity; the other callbacks have
 * empty bodies.
 */
package com.evrevio.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.evrevio.Adapter.PostMediaCustomPagerAdapter;
import com.evrevio.R;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.TouchImageView;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PostMediaViewFullImageActivity extends SuperActivity implements View.OnClickListener {

    ImageView back_img;
    int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_view_full_image);
        // The Intent must carry extras; if "id" is missing, Bundle.getInt returns 0 and the pager
        // opens on the first item.
        position = getIntent().getExtras().getInt("id");
        back_img = (ImageView) findViewById(R.id.back_img);
        List<ImageView> listviewers = new ArrayList<>();
        // One view is built for every item up front, before the pager is created.
        for (int i = 0; i < Constant.arrayListTemp.size(); i++) {
            ImageView imageView = new ImageView(this);
            // The plain ImageView created above is replaced at once, so every page is a
            // TouchImageView.
            imageView = new TouchImageView(this);
            Picasso.with(this).load(Constant.arrayListTemp.get(i).getMedia())
                    .placeholder(R.mipmap.phl_pages_banner)
                    .error(R.mipmap.phl_pages_banner)
                    .into((TouchImageView) imageView);
            ((TouchImageView) imageView).setMaxZoom(4f);
            listviewers.add(imageView);
        }


        PostMediaCustomPagerAdapter adapter = new PostMediaCustomPagerAdapter(this, listviewers);
        final ViewPager myPager = (ViewPager) findViewById(R.id.pager);
        myPager.setAdapter(adapter);
        // Set after the adapter is attached, so the pager has pages to move to.
        myPager.setCurrentItem(position);


        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {

    }

    @Override
    public void getErrorResponce(String transResponse, int requestCode) {

    }

    @Override
    public void onClick(View v) {

    }
}
