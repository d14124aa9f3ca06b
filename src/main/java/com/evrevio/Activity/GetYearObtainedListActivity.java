/*
 * Shows a searchable list of years taken from the shared static
 * Constant.modelYearOntainedArrayList and returns the one the user taps. onCreate binds the views,
 * attaches a QualificationListAdapter when the list has entries, and adds a text watcher that
 * passes each search edit to the adapter's filter. A tap on a row writes that row's value and id
 * into Constant.year_name and Constant.year_id, stores the id under the global key "year_id", and
 * finishes with RESULT_OK. The result intent carries no extras, so the choice is available only
 * through those shared values.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.QualificationListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class GetYearObtainedListActivity extends SuperActivity {

    RecyclerView recyclerView;
    TextView error_tv, toolbar_tv;

    QualificationListAdapter countryCodeAdapter;

    EditText search_et;


    ImageView back_img, remove_search_iv;

    Activity activity;
    Context context;

    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;

    String country_id = "", country_name = "", country_flag = "", add_new_data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualification_list);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        toolbar_tv.setText("Year List");
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        recyclerView = findViewById(R.id.country_code_rv);
        error_tv = findViewById(R.id.error_tv);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager =new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        // An empty shared list is treated as a connection failure: the error text replaces the
        // list, and countryCodeAdapter stays null.
        if (Constant.modelYearOntainedArrayList.size() != 0) {
            countryCodeAdapter = new QualificationListAdapter(activity, Constant.modelYearOntainedArrayList);
            recyclerView.setAdapter(countryCodeAdapter);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }

        recycleOnClick();

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When countryCodeAdapter is null because the list was empty, the call to filter
                // throws and the empty catch swallows it. In that case the clear icon's visibility
                // is not updated either.
                try {
                    // The filter gets the trimmed, lower-cased text but the raw untrimmed length,
                    // so typing " ab " passes "ab" with a count of 4.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int count = search_et.getText().length();
                    countryCodeAdapter.filter(text, count);
                    // The clear icon shows only while the trimmed search has text, so whitespace
                    // alone hides it.
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {

                }

            }
        });


    }

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Hides the soft keyboard for whichever view has focus. Any failure here is
                    // ignored so that the selection still goes through.
                    View view1 = getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {

                }

                // position is used directly as an index into the shared list itself, not into
                // anything the adapter's filter produced.
                Constant.year_name = Constant.modelYearOntainedArrayList.get(position).getValue();
                Constant.year_id = Constant.modelYearOntainedArrayList.get(position).getId();
                // The id is also written under the global key "year_id", in addition to the static
                // field.
                CommonUtility.setGlobalString(activity,  "year_id",  Constant.year_id);
                Intent mIntent = new Intent();
                // RESULT_OK is sent with an empty intent, so the selection has to be read from
                // Constant.year_name and Constant.year_id.
                setResult(Activity.RESULT_OK, mIntent);
                finish();


            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                // Clearing the text fires afterTextChanged, which reruns the filter with an empty
                // string and hides this icon.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }


    /**
     * No request is made from this screen, so both network callbacks are left empty.
     */
    @Override
    public void getErrorResponce(String error, int callNo) {

    }

    @Override
    public void getSuccessResponce(JSONObject response, int callNo) {

    }


}
