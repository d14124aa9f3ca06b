/*
 * Shared base for the filter pickers: a subclass passes a toolbar title, an API path, a request
 * code and the JSON keys for id and name, and implements pick. onCreate binds the views and calls
 * apiList. getSuccessResponce turns each "details" object into a CountryCodeModel through idKey
 * and nameKey and sets a fresh CommonSearchListAdapter. After that, typing only filters that
 * adapter. A tap passes the item at the tapped position to pick, then finishes with RESULT_OK and
 * an empty Intent, so the caller reads the choice from wherever pick stored it.
 */
package com.evrevio.Activity.Search;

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

import com.evrevio.Adapter.CommonSearchListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The filters' pickers (company, designation, institution, subject): loads its list once, filters it
 * locally as the user types, and returns the chosen item through the Constant fields its subclass sets.
 */
public abstract class SearchCommonListActivity extends SuperActivity {
    /**
     * Fixed per subclass. idKey and nameKey name the fields read from each "details" object, e.g.
     * "work_id" and "work_title" for designations.
     */
    private final String title, path, idKey, nameKey;
    private final int requestCode;
    Activity activity;
    Context context;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    ArrayList<CountryCodeModel> modelArrayList;
    RecyclerView recyclerView;
    CommonSearchListAdapter countryCodeAdapter;
    TextView error_tv, toolbar_tv;
    ImageView back_img, remove_search_iv;
    EditText search_et;

    /**
     * Package-private, so these values come only from the subclasses' no-argument constructors.
     */
    SearchCommonListActivity(String title, String path, int requestCode, String idKey, String nameKey) {
        this.title = title;
        this.path = path;
        this.requestCode = requestCode;
        this.idKey = idKey;
        this.nameKey = nameKey;
    }

    /** Writes the chosen item to the Constant fields the caller reads. */
    abstract void pick(CountryCodeModel model);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search_list);
        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        toolbar_tv.setText(title);

        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.country_code_rv);
        error_tv = findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Sent before the text watcher is added, so search_text carries the box's starting text.
        apiList();

        // The listener reads modelArrayList when a row is clicked, so it works once the response
        // has filled the list.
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
                // Until the response has set countryCodeAdapter, the call below throws and the
                // empty catch drops the exception. Typing before the list loads therefore filters
                // nothing and leaves remove_search_iv unchanged.
                try {
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    // Passes the trimmed, lower-cased text with the raw, untrimmed length: for "
                    // ab " that is "ab" with length 5.
                    countryCodeAdapter.filter(text, search_et.getText().length());
                    // The clear icon shows only while the trimmed text is non-empty, so a box
                    // holding only spaces hides it.
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {

                }
            }
        });
    }

    private void apiList() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search_text", "" + search_et.getText().toString().trim());
            vollyApiActivity = null;
            // The answer returns to getSuccessResponce with this.requestCode, which tells it apart
            // from other responses.
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, path, this.requestCode, false);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            // Offline, the error text replaces the list and no request is made, so the screen
            // stays empty until it is reopened.
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            String msg = jsonObject.optString("msg");
            // The parameter shadows the field; this.requestCode is the subclass's code, e.g. 146
            // for companies.
            if (requestCode == this.requestCode) {
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    JSONArray array = jsonObject.getJSONArray("details");
                    modelArrayList.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        CountryCodeModel countryCodeModel = new CountryCodeModel();
                        // optString gives an empty string for a missing key, so a row without
                        // idKey still appears, with an empty id.
                        countryCodeModel.setCountry_id("" + object.optString(idKey));
                        countryCodeModel.setCountry_name("" + object.optString(nameKey));
                        modelArrayList.add(countryCodeModel);
                    }
                    // A new adapter each time, over the same list object the click listener reads.
                    countryCodeAdapter = new CommonSearchListAdapter(activity, modelArrayList);
                    recyclerView.setAdapter(countryCodeAdapter);
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every response, matching or not, and after a parse failure, so the empty
            // message follows whatever modelArrayList holds. For example, a status other than 1 on
            // the first load leaves the list empty and shows "No Data Found".
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recyclerView.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Hides the keyboard through whichever view has focus; with no view focused this
                // step is skipped.
                View view_click = getCurrentFocus();
                if (view_click != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view_click.getWindowToken(), 0);
                }
                // pick runs before setResult and finish, so the Constant fields are set by the
                // time the caller sees RESULT_OK.
                pick(modelArrayList.get(position));
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    /**
     * Failed requests are ignored, and the screen keeps what it showed.
     */
    @Override
    public void getErrorResponce(String msg, int requestCode) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                // Emptying the box fires the text watcher, which filters with an empty string and
                // hides the clear icon.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }
}
