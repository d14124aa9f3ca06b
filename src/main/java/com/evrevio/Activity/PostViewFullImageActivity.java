/*
 * Shows a post's media full screen in a swipeable pager. It builds one TouchImageView, zoomable up
 * to 4x, for each non-empty URL in Constant.arrayListTemp and loads it with Picasso, using a
 * placeholder image both while loading and on error. The starting page comes from the "id" intent
 * extra. The toolbar shows Constant.post_type_name with the cross icon style when that name is
 * set, and "Media" with the back icon style when it is empty. Tapping the back image finishes the
 * activity.
 */
package com.evrevio.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.paris.Paris;
import com.squareup.picasso.Picasso;
import com.evrevio.Adapter.PostCustomPagerAdapter;
import com.evrevio.R;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.TouchImageView;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PostViewFullImageActivity extends SuperActivity implements View.OnClickListener{
    ImageView  back_img;
    int position;
    private TextView toolbar_tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_view_full_image);
        // The launching intent must carry extras. If the "id" key is missing, position is 0.
        position  = getIntent().getExtras().getInt("id");
        back_img = (ImageView) findViewById(R.id.back_img);
        toolbar_tv = (TextView) findViewById(R.id.toolbar_tv);
        if (!Constant.post_type_name.equalsIgnoreCase("")) {
            toolbar_tv.setText(Constant.post_type_name);
            Paris.style(back_img).apply(R.style.crossPostIcon);

        } else {
            toolbar_tv.setText("Media");
            Paris.style(back_img).apply(R.style.backIcon);
        }
        List<ImageView> images = new ArrayList<ImageView>();
        ImageView s;
        // Entries with an empty URL get no page, so pager indexes can trail list indexes. With the
        // URLs "a", "", "c", the pager holds two pages, and "c" is page 1, not 2.
        for (int i = 0; i < Constant.arrayListTemp.size(); i++)
        {
            s = new ImageView(this);
            TouchImageView img1 = new TouchImageView(this);
            if(!Constant.arrayListTemp.get(i).getValue() .equalsIgnoreCase(""))
            {
                Picasso.with(this).load(Constant.arrayListTemp.get(i).getValue()).placeholder(R.mipmap.phl_pages_banner).error(R.mipmap.phl_pages_banner).into(img1);
                img1.setMaxZoom(4f);
                images.add(img1);
            }
        }
        PostCustomPagerAdapter myCustomPagerAdapter = new PostCustomPagerAdapter(this,images);
        ViewPager myPager = (ViewPager) findViewById(R.id.pager);
        myPager.setAdapter(myCustomPagerAdapter);
        // position is used as a pager index, so it counts only the pages that were built.
        myPager.setCurrentItem(position);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        myPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {

    }

    @Override
    public void getErrorResponce(String message, int requestCode) {

    }

    @Override
    public void onClick(View view) {

    }
}
