/*
 * Shows the shared qualification list from Constant.modelQualificationsArrayList, filters it by
 * the search text, and returns a pick by setting Constant.qualification_name and
 * Constant.qualification_id and finishing with RESULT_OK. If the user picks the "Others" entry or
 * taps the add row, the name is posted to "add-information" with type "qualification" through
 * VollyApiActivity. The reply comes back to getSuccessResponce as request type 15. A status of "1"
 * there appends the new entry, selects it and closes the screen. Between calls, state is held in
 * static Constant fields and in the alertDialog and add_value_et fields of the newest dialog.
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

/**
 * Needs Constant.modelQualificationsArrayList to be filled beforehand; this screen only reads that
 * list and appends to it, and never loads it.
 */
public class GetQualificationListActivity extends SuperActivity {
    /**
     * Created anew in every addInformationApi call as the parameter map for the request.
     */
    HashMap<String, String> urlParameter;
    Context context;
    Activity activity;
    ImageView remove_search_iv;
    EditText search_et;
    RecyclerView recyclerView;
    VollyApiActivity vollyApiActivity;
    TextView error_tv;

    /**
     * Adapter over the shared qualification list; it exists only if that list had entries when
     * onCreate ran.
     */
    QualificationListAdapter countryCodeAdapter;

    String country_id = "";
    String country_name = "";
    String country_flag = "";
    String add_new_data = "";
    /**
     * add_value_et points at the input of the most recently built dialog, and the OK listener
     * reads it when tapped.
     */
    TextView add_tv, add_value_et;
    ImageView back_img;
    /**
     * Wraps add_tv; it is visible only with non-empty search text while the shared list is empty.
     */
    RelativeLayout add_layout;
    /**
     * Dialog from the latest addDataPopup call; the close button dismisses whatever this field
     * holds at tap time.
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
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        // These views report clicks to the activity, and onClick dispatches on the view id.
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);

        add_tv.setOnClickListener(this);

        recyclerView = findViewById(R.id.country_code_rv);
        error_tv = findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        // With no entries, the screen shows a toast and the error text in place of the list, and
        // attaches no adapter.
        if (Constant.modelQualificationsArrayList.size() != 0) {
            countryCodeAdapter = new QualificationListAdapter(activity, Constant.modelQualificationsArrayList);
            recyclerView.setAdapter(countryCodeAdapter);
            countryCodeAdapter.notifyDataSetChanged();
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }


        // Row selection comes from a touch listener added to the RecyclerView.
        recycleOnClick();

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1,
                                      int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                try {
                    // Matching uses the trimmed, lowercased text, while the length is taken before
                    // trimming; " BSc" passes "bsc" and 4 to the adapter.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int length = search_et.getText().length();
                    countryCodeAdapter.filter(text, length);

                    // Text that trims to empty hides the clear icon and the add row.
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        add_layout.setVisibility(View.GONE);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        // The add row is offered only when the shared list is empty; typing "BSc"
                        // shows "Add BSc", keeping the original casing.
                        if (Constant.modelQualificationsArrayList.size() == 0) {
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
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_img:
                onBackPressed();
                break;

            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);
                // Emptying the field triggers afterTextChanged, which resets the filter and hides
                // the clear icon and the add row.
                search_et.setText("");
                break;

            case R.id.add_tv:
                Utils.hideKeyboard(activity);
                if (CommonUtility.isNetworkAvailable(activity)) {
                    // Posts the trimmed search text, which matches what add_tv shows after "Add ".
                    addInformationApi(search_et.getText().toString().trim());
                } else {
                    Toast.makeText(activity, "Internet connection is not available.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // Sends a new qualification with the given name to the server
    private void addInformationApi(String name) {
        // This check repeats the one in onClick because the dialog's OK button reaches this method
        // directly; when offline, the list is hidden and the error text is shown.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type", "qualification");
            urlParameter.put("name", name);
            vollyApiActivity = null;
            // The 15 passed here is the type that getSuccessResponce switches on to handle the
            // reply.
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "add-information", 15);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jObject, int TYPE) {
        try {
            // Read once up front because both the logout branch and the toast branch use it.
            String msg = jObject.optString("msg");
            switch (TYPE) {
                case 15:
                    // "1" is the success path and "4" triggers logoutFromApp with msg; any other
                    // status shows msg as a toast and keeps the screen open.
                    if (jObject.optString("status").equalsIgnoreCase("1")) {
                        JSONObject response = jObject.optJSONObject("details");

                        String id = response.optString("id");
                        String name = response.optString("name");

                        // The added qualification becomes the current selection and is appended to
                        // the shared list, so it remains there after the screen finishes.
                        Constant.qualification_name = name;
                        Constant.qualification_id = id;

                        EducationDataModel qualificationsModel = new EducationDataModel();
                        qualificationsModel.setId(id);
                        qualificationsModel.setValue(name);
                        Constant.modelQualificationsArrayList.add(qualificationsModel);

                        // The empty intent carries no data; the result is passed on only through
                        // the Constant qualification fields.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else if (jObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String msg, int TYPE) {
    }

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Closes the soft keyboard before acting on the tap, and swallows any error
                    // there so the selection still happens.
                    View focus = getCurrentFocus();
                    if (focus != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                } catch (Exception ignored) {

                }

                // Reads the tapped row from Constant.modelQualificationsArrayList by position and
                // also stores its id as the global string "qualification_id".
                Constant.qualification_name = Constant.modelQualificationsArrayList.get(position).getValue();
                Constant.qualification_id = Constant.modelQualificationsArrayList.get(position).getId();
                CommonUtility.setGlobalString(activity, "qualification_id", Constant.qualification_id);

                // "Others" lets the user enter a new qualification name
                if (Constant.qualification_name.equalsIgnoreCase("Others")) {
                    // Opens the add dialog instead of finishing; Constant.qualification_id holds
                    // the "Others" entry's id until a successful add overwrites it.
                    addDataPopup("", activity, context, "");
                } else {
                    // A normal entry finishes the screen immediately with RESULT_OK.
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
     * Shows a dialog with a text field for a new qualification name; strMsg is used as the message
     * text, and the only call here passes an empty string.
     */
    public void addDataPopup(final String stringId, final Activity activity, Context context, String strMsg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater factory = activity.getLayoutInflater();
        View dialogView = factory.inflate(R.layout.dialog_row_data, null);
        alertDialogBuilder.setView(dialogView);
        // Each call replaces alertDialog, so the close listener always acts on the newest dialog.
        alertDialog = alertDialogBuilder.create();
        TextView title_tv, message_tv;
        ImageView cross_img;

        title_tv = dialogView.findViewById(R.id.title);
        message_tv = dialogView.findViewById(R.id.message);
        add_value_et = dialogView.findViewById(R.id.add_value_et);

        TextView ok_btn = dialogView.findViewById(R.id.ok_btn);

        cross_img = dialogView.findViewById(R.id.img_cross);

        title_tv.setText("Add Qualification");
        add_value_et.setHint("Enter Qualification Name");

        message_tv.setText("" + strMsg);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty trimmed value only shows a toast; otherwise the request is sent while
                // the dialog stays open, so it remains available if the server answers with a
                // status other than "1".
                if (!add_value_et.getText().toString().trim().equalsIgnoreCase("")) {
                    addInformationApi(add_value_et.getText().toString().trim());
                } else {
                    Toast.makeText(activity, "Please enter qualification name.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Transparent window background so that only the inflated layout's own styling is visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps are ignored, but back still closes the dialog since it remains cancelable.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);

        alertDialog.show();

    }
}
