/*
 * Lets the user set or clear a page-category filter, stored in the static
 * Constant.filter_category_name, and finishes with RESULT_OK. Tapping the category field opens
 * SearchPageCategoryListActivity for a result. onActivityResult then copies
 * Constant.search_page_category_name into the field. Apply saves the field's trimmed text and
 * reset clears it. No server requests are made here, so the response callbacks stay empty.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrevio.Activity.Search.SearchPageCategoryListActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class FilterPageActivity extends SuperActivity {
    //region =================== DECLARATION ===================
    Activity activity;
    Context context;
    private ImageView back_img;
    private EditText category_et;
    private RelativeLayout category_lin;
    private TextView category_required;
    private TextView reset_tv;
    private RelativeLayout apply_rel;
    private RelativeLayout cancel_rel;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;

    /**
     * Request code for the category picker; onActivityResult compares against it to recognise the
     * picker's return.
     */
    int SELECT_PAGE_CATEGORY = 4;
    //endregion

    //region =================== ACTIVITY METHODS ===================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_page);
        //region --------------- MAIN BODY ---------------
        activity = this;
        context = this;
        category_required = (TextView) findViewById(R.id.category_required);
        category_lin = (RelativeLayout) findViewById(R.id.category_lin);
        category_et = (EditText) findViewById(R.id.category_et);
        category_et.setOnClickListener(this);
        reset_tv = (TextView) findViewById(R.id.reset_tv);
        reset_tv.setOnClickListener(this);
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        apply_rel = (RelativeLayout) findViewById(R.id.apply_rel);
        apply_rel.setOnClickListener(this);
        // Prefills the field with the filter already in force, so reopening the screen shows the
        // current choice.
        if (!Constant.filter_category_name.equalsIgnoreCase("")) {
            category_et.setText(Constant.filter_category_name);
        }

        //endregion

    }
    //endregion

    //region =================== PUBLIC METHODS ===================

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;

            // The field opens the picker on tap, with no transition animation.
            case R.id.category_et:
                Utils.hideKeyboard(activity);
                Intent in = new Intent(activity, SearchPageCategoryListActivity.class);
                startActivityForResult(in, SELECT_PAGE_CATEGORY);
                overridePendingTransition(0, 0);
                break;

            // Reset clears both the field and the stored filter, then finishes with RESULT_OK
            // exactly as apply does, but with an empty filter.
            case R.id.reset_tv:
                Utils.hideKeyboard(activity);
                category_et.setText("");
                Constant.filter_category_name = "";
                Intent i = new Intent();
                setResult(RESULT_OK, i);
                finish();
                break;

            // Apply saves whatever text the field holds, so a prefilled value from an earlier
            // visit is kept even if the picker is never reopened.
            case R.id.apply_rel:
                Utils.hideKeyboard(activity);
                Constant.filter_category_name = category_et.getText().toString().trim();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int request_code) {
    }

    @Override
    public void getErrorResponce(String response, int request_code) {
    }

    /**
     * Copies the picker's shared field into category_et whatever the result code is, so backing
     * out of the picker still writes whatever value that field holds.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PAGE_CATEGORY) {
            category_et.setText(Constant.search_page_category_name);
        }
    }
    //endregion
}
