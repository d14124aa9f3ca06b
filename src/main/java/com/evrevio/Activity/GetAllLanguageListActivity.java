/*
 * Loads the language list from the server using the stored user credentials, shows it in a
 * searchable list, and hands the tapped language back to the caller through static fields in
 * Constant. onCreate wires the views, starts the request through getLanguageApi and attaches the
 * tap handler. The reply arrives later in getSuccessResponce, which rebuilds modelArrayList and
 * builds a new adapter from it. The search box filters that adapter on every edit. A tap stores
 * the name and id in Constant, sets RESULT_OK with an empty intent and closes the screen, so the
 * caller must read Constant rather than the intent.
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

import com.evrevio.Adapter.GetLanguageListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAllLanguageListActivity extends SuperActivity {
    ImageView back_img, remove_search_iv;
    Activity activity;
    Context context;
    RecyclerView recyclerView;
    GetLanguageListAdapter countryCodeAdapter;
    /**
     * Backing list for the adapter. It is created empty in onCreate so the finally block in
     * getSuccessResponce can size it before any data arrives, and only a successful reply clears
     * it.
     */
    ArrayList<CountryCodeModel> modelArrayList;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    EditText search_et;
    /**
     * Scratch holders for the row being parsed; each loop pass overwrites them, so after a reply
     * they hold the last row's values.
     */
    String language_id = "", language_name = "", language_code = "";
    TextView error_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_list);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        // Passing this works because SuperActivity acts as the click listener, so both taps are
        // handled in onClick below.
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        modelArrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.country_code_rv);
        error_tv = findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        // This only queues the request; rows arrive later through getSuccessResponce, and
        // countryCodeAdapter stays null until then.
        getLanguageApi();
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
                try {
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    // This is the length of the untrimmed text, so "  hi " gives 5 while text is
                    // "hi"; the adapter receives both values.
                    int textlength = search_et.getText().length();
                    // Before the first successful reply the adapter is null, so this call throws
                    // and the empty catch ignores it; the clear-icon update below is then skipped
                    // as well.
                    countryCodeAdapter.filter(text, textlength);
                    // The clear icon shows only for a non-empty trimmed query, so a query of
                    // spaces alone hides it.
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

    private void getLanguageApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            vollyApiActivity = null;
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The 132 passed here comes back as REQUEST_POINTER and selects the matching case in
            // getSuccessResponce; the session values are read from CommonUtility's stored strings.
            vollyApiActivity = new VollyApiActivity(this, activity, urlParameter, "get-languages", 132);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            // When offline, the list is hidden and the error text is shown in its place; no retry
            // follows.
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject Jobject, int REQUEST_POINTER) {
        try {
            final String result_msg = Jobject.optString("msg");
            switch (REQUEST_POINTER) {
                case 132:
                    // Status "1" is success, "4" logs the user out with the server message, and
                    // any other value only shows that message as a toast.
                    if (Jobject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray oneArray = Jobject.getJSONArray("details");
                        modelArrayList.clear();
                        for (int i = 0; i < oneArray.length(); i++) {
                            JSONObject temp_obj = oneArray.getJSONObject(i);
                            // Each field goes through checkString before it is stored; the
                            // language code is kept in the image slot of CountryCodeModel.
                            language_id = CommonUtility.checkString(temp_obj.optString("language_id"));
                            language_name = CommonUtility.checkString(temp_obj.optString("language_name"));
                            language_code = CommonUtility.checkString(temp_obj.optString("language_code"));
                            CountryCodeModel countryCodeModel = new CountryCodeModel();
                            countryCodeModel.setCountry_id(language_id);
                            countryCodeModel.setCountry_name(language_name);
                            countryCodeModel.setImage(language_code);
                            modelArrayList.add(countryCodeModel);
                        }
                        // Every successful reply builds a fresh adapter instead of reusing the old
                        // one, and the current search text is not passed to it.
                        countryCodeAdapter = new GetLanguageListAdapter(activity, modelArrayList);
                        recyclerView.setAdapter(countryCodeAdapter);
                    } else {
                        if (Jobject.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, result_msg);
                        } else {
                            showToast(result_msg);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs after success, failure or a parse exception. An empty list, for example
            // after a status other than "1" on first load, shows "No Data Found" and hides the
            // list; otherwise the list is shown.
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

    @Override
    public void getErrorResponce(String error_msg, int REQUEST_POINTER) {
    }

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(GetAllLanguageListActivity.this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    View view1 = getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {

                }
                Constant.language_name = modelArrayList.get(position).getCountry_name();
                Constant.language_id = modelArrayList.get(position).getCountry_id();
                Intent intent = new Intent();
                // The intent carries no extras; the choice travels only through
                // Constant.language_name and Constant.language_id.
                setResult(RESULT_OK, intent);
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
                // Clearing the text fires afterTextChanged, which refilters with an empty query
                // and hides this icon.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }
}
