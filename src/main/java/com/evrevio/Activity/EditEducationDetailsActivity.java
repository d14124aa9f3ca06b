/*
 * Turns the add-education form into an editor for one saved entry. After the parent builds the
 * form, onCreate swaps the title, copies the handed-over choices into Constant fields and the text
 * boxes, and requests education-list. Its reply runs through the parent's handler first, then
 * loads the matching entry.
 */
package com.evrevio.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Edits one saved education entry, the one EditEducationListActivity hands over through
 * Constant.s_education_id and the prefs qualification_*, institution_*, year_*, subject_* and
 * still_study. The form, pickers, certificates and save are those of AddEducationActivity; the
 * entry's certificates come from education-list, and the save sends its education_id.
 */
public class EditEducationDetailsActivity extends AddEducationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate runs first, so the views below already exist and the values set
        // here replace its defaults.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText("Edit Education");
        s_education_id = Constant.s_education_id;
        // Both the id and the name of each choice are copied from prefs, and the names are also
        // shown in the boxes below.
        Constant.qualification_id = CommonUtility.getGlobalString(activity, "qualification_id");
        Constant.qualification_name = CommonUtility.getGlobalString(activity, "qualification_name");
        Constant.institution_id = CommonUtility.getGlobalString(activity, "institution_id");
        Constant.institution_name = CommonUtility.getGlobalString(activity, "institution_name");
        Constant.year_id = CommonUtility.getGlobalString(activity, "year_id");
        Constant.year_name = CommonUtility.getGlobalString(activity, "year_name");
        Constant.subject_id = CommonUtility.getGlobalString(activity, "subject_id");
        Constant.subject_name = CommonUtility.getGlobalString(activity, "subject_name");
        ((TextView) findViewById(R.id.qualification_et)).setText(Constant.qualification_name);
        ((TextView) findViewById(R.id.institution_et)).setText(Constant.institution_name);
        ((TextView) findViewById(R.id.year_obatined_et)).setText(Constant.year_name);
        ((TextView) findViewById(R.id.subject_et)).setText(Constant.subject_name);
        // This goes through the parent's click handler for check_rel, as a tap would, so the
        // still-studying state is set the same way.
        if (CommonUtility.getGlobalString(activity, "still_study").equalsIgnoreCase("Yes")) {
            onClick(findViewById(R.id.check_rel));
        }

        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Service code 18 is the one the reply handler below matches.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "education-list", 18);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject object, int flag) {
        // The parent's handler runs for every reply, so this override only adds to it.
        super.getSuccessResponce(object, flag);
        // Once the list is parsed, the entry being edited is loaded into the form as a tap on its
        // edit icon would, which brings its certificates; still studying keeps the year empty.
        JSONArray details = flag == 18 && object.optString("status").equalsIgnoreCase("1") ? object.optJSONArray("details") : null;
        for (int i = 0; details != null && i < details.length(); i++) {
            // The entry is matched on education_id without regard to case. Index i is passed on as
            // the row the parent's itemClick loads.
            if (details.optJSONObject(i).optString("education_id").equalsIgnoreCase(s_education_id)) {
                itemClick(i, 0, "education_add");
                if (check_box_value.equalsIgnoreCase("Yes")) {
                    ((TextView) findViewById(R.id.year_obatined_et)).setText("");
                }
            }
        }
    }
}
