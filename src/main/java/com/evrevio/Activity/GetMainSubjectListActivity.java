/*
 * Shows the shared subject list from Constant.modelSubjectArrayList in a RecyclerView, filters it
 * as the user types, and returns the chosen subject by setting Constant.subject_name and
 * Constant.subject_id and finishing with RESULT_OK. If the user picks an entry named "Others" or
 * taps the add row, the typed name is sent to the "add-information" endpoint through
 * VollyApiActivity with type "subject". The reply arrives in getSuccessResponce under request type
 * 15. A status of "1" there appends the new entry to the shared list, makes it the selection and
 * finishes. State shared between calls lives in the static Constant fields and in the alertDialog
 * and add_value_et fields of the newest dialog.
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
 * Expects Constant.modelSubjectArrayList to be filled before this screen starts; the code here
 * only reads that list and appends to it, never loads it.
 */
public class GetMainSubjectListActivity extends SuperActivity {
    /**
     * Rebuilt on each addInformationApi call and handed to VollyApiActivity as the request
     * parameters.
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
     * Wraps the shared subject list; it is created only when that list is non-empty at onCreate.
     */
    QualificationListAdapter countryCodeAdapter;

    String country_id = "";
    String country_name = "";
    String country_flag = "";
    String add_new_data = "";
    /**
     * add_value_et is set by addDataPopup to the dialog's input field, and the OK listener reads
     * it at click time, so the text of the newest dialog is what gets sent.
     */
    TextView add_tv, toolbar_tv, add_value_et;
    ImageView back_img;
    /**
     * Holds add_tv; it is shown only while the search text is non-empty and the shared list has no
     * entries.
     */
    RelativeLayout add_layout;
    /**
     * Holds the dialog from the latest addDataPopup call; the close button dismisses whichever
     * dialog this field holds when it is tapped.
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
        toolbar_tv.setText("Subject List");

        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        // The activity itself is the click listener for these views, and onClick tells them apart
        // by view id.
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);

        add_tv.setOnClickListener(this);

        recyclerView = findViewById(R.id.country_code_rv);
        error_tv = findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        // An empty shared list is handled as a failed load: a toast and the error text replace the
        // list, and no adapter is attached.
        if (Constant.modelSubjectArrayList.size() != 0) {
            countryCodeAdapter = new QualificationListAdapter(activity, Constant.modelSubjectArrayList);
            recyclerView.setAdapter(countryCodeAdapter);
            countryCodeAdapter.notifyDataSetChanged();
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }


        // Row taps are handled by a touch listener on the RecyclerView, not by the adapter.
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
                    // The text is trimmed and lowercased for matching, but the length comes from
                    // the raw input; for "  Math " the adapter gets "math" and 7.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int length = search_et.getText().length();
                    countryCodeAdapter.filter(text, length);

                    // Empty trimmed text hides both the clear icon and the add row, so input made
                    // only of spaces counts as empty.
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        add_layout.setVisibility(View.GONE);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        // The add row appears only when the shared list is empty; with "Math"
                        // typed it reads "Add Math", keeping the user's casing.
                        if (Constant.modelSubjectArrayList.size() == 0) {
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
                // Clearing the text fires afterTextChanged, which resets the filter and hides the
                // clear icon and the add row.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;

            case R.id.add_tv:
                Utils.hideKeyboard(activity);

                if (CommonUtility.isNetworkAvailable(activity)) {
                    // Sends the trimmed search text, which is the same text shown after "Add " in
                    // add_tv.
                    addInformationApi(search_et.getText().toString().trim());
                } else {
                    Toast.makeText(activity, "Internet connection is not available.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // Sends a new subject with the given name to the server
    private void addInformationApi(String name) {
        // The network is checked again here because the dialog's OK button calls this method
        // directly, without the check in onClick; when offline, the list is hidden and the error
        // text is shown.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type", "subject");
            urlParameter.put("name", name);
            vollyApiActivity = null;
            // 15 is the request type that getSuccessResponce switches on, and the reply to this
            // request is handled there.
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
            // msg is read before the switch because both the logout branch and the toast branch
            // use it.
            String msg = jObject.optString("msg");
            switch (TYPE) {
                case 15:
                    // Status "1" takes the success path and "4" goes to logoutFromApp with the
                    // server message; any other value only shows msg, leaving the screen and any
                    // dialog open.
                    if (jObject.optString("status").equalsIgnoreCase("1")) {
                        JSONObject response = jObject.optJSONObject("details");

                        String id = response.optString("id");
                        String name = response.optString("name");

                        // The server's id and name become the current selection and are appended
                        // to the shared list, so the new subject stays in
                        // Constant.modelSubjectArrayList after this screen closes.
                        Constant.subject_name = name;
                        Constant.subject_id = id;

                        EducationDataModel qualificationsModel = new EducationDataModel();
                        qualificationsModel.setId(id);
                        qualificationsModel.setValue(name);
                        Constant.modelSubjectArrayList.add(qualificationsModel);

                        // The result intent carries no extras; the selection is passed on only
                        // through the Constant fields set above.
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
                    // Hides the soft keyboard first, and any failure there is ignored so that the
                    // selection below still runs.
                    View focus = getCurrentFocus();
                    if (focus != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                } catch (Exception ignored) {

                }

                // The tapped row's value and id are read from Constant.modelSubjectArrayList by
                // position, and the id is also saved as the global string "subject_id".
                Constant.subject_name = Constant.modelSubjectArrayList.get(position).getValue();
                Constant.subject_id = Constant.modelSubjectArrayList.get(position).getId();
                CommonUtility.setGlobalString(activity, "subject_id", Constant.subject_id);

                // "Others" lets the user enter a new subject name
                if (Constant.subject_name.equalsIgnoreCase("Others")) {
                    // The screen stays open while the dialog collects a name; until a successful
                    // add replaces it, Constant.subject_id holds the id of the "Others" entry.
                    addDataPopup("", activity, context, "");
                } else {
                    // Any other entry ends the screen at once with RESULT_OK.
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
     * Builds and shows a dialog for entering a new subject name; strMsg becomes the message text,
     * and the only call here passes an empty string.
     */
    public void addDataPopup(final String stringId, final Activity activity, Context context, String strMsg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater factory = activity.getLayoutInflater();
        View dialogView = factory.inflate(R.layout.dialog_row_data, null);
        alertDialogBuilder.setView(dialogView);
        // alertDialog is replaced on every call, so the close listener below acts on the dialog
        // stored last.
        alertDialog = alertDialogBuilder.create();
        TextView title_tv, message_tv;
        ImageView cross_img;

        title_tv = dialogView.findViewById(R.id.title);
        message_tv = dialogView.findViewById(R.id.message);
        add_value_et = dialogView.findViewById(R.id.add_value_et);

        TextView ok_btn = dialogView.findViewById(R.id.ok_btn);

        cross_img = dialogView.findViewById(R.id.img_cross);

        title_tv.setText("Add Subject");
        add_value_et.setHint("Enter Subject Name");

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

                // Blank or whitespace-only input only shows a toast; otherwise the trimmed name is
                // sent. The dialog is not dismissed here, so after a non-"1" status it stays up
                // for another try.
                if (!add_value_et.getText().toString().trim().equalsIgnoreCase("")) {
                    addInformationApi(add_value_et.getText().toString().trim());
                } else {
                    Toast.makeText(activity, "Please enter subject name.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // A transparent window background lets the inflated layout show without the default dialog
        // background behind it.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog do not close it, but the back button still does because the
        // dialog stays cancelable.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);

        alertDialog.show();

    }
}
