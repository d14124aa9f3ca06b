/*
 * Shows a searchable list of institutions held in the static Constant.modelInstitutionArrayList,
 * lets the user pick one, and lets the user add a new one on the server. onCreate builds the
 * adapter directly from that shared list and makes no request. Typing filters the list and toggles
 * the clear icon and an "Add <text>" row. Both that row and the OK button of the popup opened by
 * an "Others" tap call addInformationApi. The reply, in getSuccessResponce, appends the new entry
 * to the shared list, sets the Constant institution fields and finishes with RESULT_OK. Tapping an
 * ordinary row stores its id and name in Constant, saves the id with setGlobalString, and closes
 * the screen.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.QualificationListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.EducationDataModel;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class GetInstitutionListActivity extends SuperActivity {
    ImageView back_img, remove_search_iv;
    Activity activity;
    Context context;
    RecyclerView recyclerView;
    /**
     * The adapter is built only when the shared list is non-empty at start; otherwise it stays
     * null.
     */
    QualificationListAdapter countryCodeAdapter;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    EditText search_et;
    /**
     * add_value_et is reassigned each time the popup is built, so the OK handler reads the box in
     * the most recent dialog.
     */
    TextView add_tv, error_tv, add_value_et, toolbar_tv;
    RelativeLayout add_layout;
    String country_id = "", country_name = "", country_flag = "", add_new_data = "";
    /**
     * Holds the most recent popup so its close button can dismiss it.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualification_list);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        add_tv = findViewById(R.id.add_tv);
        add_layout = findViewById(R.id.add_layout);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        toolbar_tv.setText("Institution List");
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        recyclerView = findViewById(R.id.country_code_rv);
        error_tv = findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        // The list is a static in Constant; this screen only reads it and appends to it, so what
        // appears depends on what it already held.
        if (Constant.modelInstitutionArrayList.size() != 0) {
            countryCodeAdapter = new QualificationListAdapter(activity, Constant.modelInstitutionArrayList);
            recyclerView.setAdapter(countryCodeAdapter);
            countryCodeAdapter.notifyDataSetChanged();
        } else {
            // An empty shared list is reported with the no-internet toast and text, and the list
            // view is hidden.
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
                try {
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textlength = search_et.getText().length();
                    // If the adapter was never built, this throws, and the visibility updates
                    // below are skipped.
                    countryCodeAdapter.filter(text, textlength);
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        add_layout.setVisibility(View.GONE);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        // The add row depends on the size of the shared list, not on how many rows
                        // the filter matched, so a non-empty list keeps it hidden.
                        if (Constant.modelInstitutionArrayList.size() == 0) {
                            // For example, typing "  City College " shows "Add City College".
                            add_tv.setText("Add " + search_et.getText().toString().trim());
                            add_layout.setVisibility(View.VISIBLE);
                        } else {
                            add_layout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    Log.e("myexecption", e.getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.add_tv:
                // The keyboard is hidden first and the trimmed search text becomes the new name;
                // the network is checked here and again inside addInformationApi.
                Utils.hideKeyboard(activity);
                if (CommonUtility.isNetworkAvailable(activity)) {
                    addInformationApi(search_et.getText().toString().trim());
                } else {
                    Toast.makeText(activity, "Internet connection is not available.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;

        }
    }

    private void addInformationApi(String name) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The request sends type "institution" with the name and session values; the 15
            // returns as REQUEST_POINTER and routes the reply to the matching case.
            urlParameter.put("type", "institution");
            urlParameter.put("name", name);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, activity, urlParameter, "add-information", 15);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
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
                case 15:
                    if (Jobject.optString("status").equalsIgnoreCase("1")) {
                        // "details" is expected to be an object with id and name. If it is
                        // missing, optJSONObject returns null, the next line throws, and the outer
                        // catch only prints the trace.
                        JSONObject dataJsonObject = Jobject.optJSONObject("details");
                        String id = dataJsonObject.optString("id");
                        String value = dataJsonObject.optString("name");
                        Constant.institution_id = id;
                        Constant.institution_name = value;
                        EducationDataModel qualificationModel = new EducationDataModel();
                        qualificationModel.setId(id);
                        qualificationModel.setValue(value);
                        // Appending to the shared list lets later visits to this screen show the
                        // new entry without a refetch.
                        Constant.modelInstitutionArrayList.add(qualificationModel);
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        // Finishing here also ends a flow started from the popup. The result
                        // intent is empty, so callers read Constant.institution_id and
                        // Constant.institution_name.
                        finish();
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
        }
    }

    @Override
    public void getErrorResponce(String error_msg, int REQUEST_POINTER) {

    }

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(GetInstitutionListActivity.this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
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
                // The position indexes the shared list directly.
                Constant.institution_name = Constant.modelInstitutionArrayList.get(position).getValue();
                Constant.institution_id = Constant.modelInstitutionArrayList.get(position).getId();
                // Only this tap path saves the id with setGlobalString; the add path in
                // getSuccessResponce sets Constant alone.
                CommonUtility.setGlobalString(activity, "institution_id", Constant.institution_id);
                // Choosing the "Others" entry, in any letter case, keeps the screen open and shows
                // the add popup; the Constant values and the stored id point at "Others" until an
                // add succeeds.
                if (Constant.institution_name.equalsIgnoreCase("Others")) {
                    addDataPopup("", activity, context, "");
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    /**
     * Builds and shows a dialog for typing a new institution name. The dialog title is fixed to
     * "Add Institution", and the call above passes empty title and message arguments.
     */
    public void addDataPopup(String title, Activity activity, Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_row_data, null);
        builder.setView(dialogView);
        alertDialog = builder.create();
        TextView title_tv = dialogView.findViewById(R.id.title);
        TextView message_tv = dialogView.findViewById(R.id.message);
        add_value_et = dialogView.findViewById(R.id.add_value_et);
        TextView ok_btn = dialogView.findViewById(R.id.ok_btn);
        ImageView cross_btn = dialogView.findViewById(R.id.img_cross);
        title_tv.setText("Add Institution");
        add_value_et.setHint("Enter Institution Name");
        message_tv.setText("" + message);
        cross_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or space-only input shows a toast and leaves the dialog open; otherwise
                // the request is sent and the dialog stays up until the reply finishes the
                // activity.
                String name = add_value_et.getText().toString().trim();
                if (!name.equalsIgnoreCase("")) {
                    addInformationApi(name);
                } else {
                    Toast.makeText(activity, "Please enter institution name.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This removes the default window background around the inflated layout. The next two
        // calls let Back close the dialog but not a tap outside it.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

}
