/*
 * Shows a paged list of the jobs the user has applied to on the current company page, fetched
 * through VollyApiActivity. onResume resets page_no to 1 and requests the first page, and the
 * endless scroll listener raises page_no and requests each further page. getSuccessResponce parses
 * each reply for request code 124 into JobCandidateListModel rows in modelArrayList, the same list
 * the adapter renders. It clears that list only when page_no is 1, so state set by the request
 * decides how its reply is merged. Tapping a row opens JobDetailsActivity for that job, and the
 * permission callback downloads the resume of the last tapped row.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Adapter.Pages.Jobs.JobsAppliedJobListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.Jobs.JobCandidateListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobsAppliedJobsListActivity extends SuperActivity implements RecyclerInterface {

    private Activity activity;
    private Context context;
    Intent intent;
    private ImageView back_img;
    /**
     * One-based page number sent as "page". The response handler reads it again, so a value of 1
     * replaces the rows and any higher value appends to them.
     */
    int   page_no = 1;
    private RecyclerView recylerview;
    private ImageView page_option_img;
    private TextView advanced_search_tv;
    private TextView error_tv,applicants_count_tv;

    private VollyApiActivity vollyApiActivity;
    /**
     * Row data shared with the adapter by reference. Appending here and calling
     * notifyDataSetChanged is how later pages reach the screen.
     */
    private ArrayList<JobCandidateListModel> modelArrayList;
    private JobsAppliedJobListAdapter adapter;
    private BottomSheetDialog dialog;
    private HashMap<String, String> urlParameter;
    private EndlessRecyclerViewScrollListener scrollListener;
    ImageView cross_img;

    private final String[] STORAGE_PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
    private final int INITIAL_REQUEST = 250;
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    /**
     * Row index last passed to itemClick. onRequestPermissionsResult reads it to choose whose
     * resume to download.
     */
    int pos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_applied_list);
        activity=this;
        context=this;

        back_img=findViewById(R.id.back_img);
        page_option_img=findViewById(R.id.page_option_img);
        advanced_search_tv=findViewById(R.id.advanced_search_tv);
        error_tv=findViewById(R.id.error_tv);
        applicants_count_tv=findViewById(R.id.applicants_count_tv);
        recylerview=findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(manager);
        recylerview.setNestedScrollingEnabled(false);
        modelArrayList=new ArrayList<>();
        // The adapter wraps the same modelArrayList instance, so rows appended later are visible
        // without handing it a new list.
        adapter = new JobsAppliedJobListAdapter(modelArrayList,context,this);
        recylerview.setAdapter(adapter);

        back_img.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        advanced_search_tv.setOnClickListener(this);

        scrollListener=new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Further pages load only once at least one full page is present. For example,
                // with a limit of 10 and 7 rows, reaching the end of the list requests nothing.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // Incremented before the request so "page" names the next page, and so the
                    // reply is appended rather than clearing the list.
                    page_no=page_no+1;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, and the first-page reply replaces
        // whatever rows earlier pages left behind.
        page_no=1;
        onBindData(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                break;

            case R.id.advanced_search_tv:
                Utils.hideKeyboard(activity);
                break;
        }
    }

    /**
     * Builds the request from the stored user_id and mobile_auth_token, the static page id, the
     * current page_no and the page-size limit, then sends "applied-job-list" with code 124. The
     * reply comes back through getSuccessResponce. fromLoad is passed on unchanged. Without a
     * network connection it only shows a toast, and the list keeps its current rows.
     */
    public void onBindData(boolean fromLoad) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", ""+Constant.page_id);
            urlParameter.put("page", "" +page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity=null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "applied-job-list", 124, fromLoad);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getErrorResponce(String response, int requestCode) {

    }

    @Override
    public void getSuccessResponce(final JSONObject response, int requestCode) {
        try {
            String msg=response.optString("msg");
            switch (requestCode)
            {

                // Code 54 shows the message and saves the returned verified_status under
                // "verify_status_value" in global storage.
                case 54:
                    if (response.optString("status").equalsIgnoreCase("1"))
                    {
                        showToast(msg);
                        JSONObject details=response.optJSONObject("details");
                        String Verified_status=CommonUtility.checkString(details.optString("verified_status"));
                        CommonUtility.setGlobalString(activity,"verify_status_value",Verified_status);
                    }
                    else if (response.optString("status").equalsIgnoreCase("4"))
                    {
                        logoutFromApp(context,msg);
                    }
                    else
                    {
                        showToast(msg);
                    }
                    break;

                case 124:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONArray contentJsonArray = response.getJSONArray("details");
                        // A reply for the first page starts from an empty list, so a reload after
                        // onResume does not duplicate rows.
                        if (page_no==1)
                        {
                            modelArrayList.clear();
                        }
                        if (contentJsonArray==null && contentJsonArray.length()< Constant.lazyLoadingLimit)
                        {
                            scrollListener.loading=false;
                        }
                        else
                        {
                            scrollListener.loading=true;
                        }
                        for (int k = 0; k < contentJsonArray.length(); k++) {
                            JobCandidateListModel model = new JobCandidateListModel();
                            JSONObject pageDetailsJsonObject = contentJsonArray.getJSONObject(k);
                            // checkString is applied to each field before it is stored in the
                            // model.
                            model.setApply_id(CommonUtility.checkString(pageDetailsJsonObject.optString("apply_id")));
                            model.setJob_id(CommonUtility.checkString(pageDetailsJsonObject.optString("job_id")));
                            model.setApplied_date(CommonUtility.checkString(pageDetailsJsonObject.optString("applied_date")));
                            model.setLocation(CommonUtility.checkString(pageDetailsJsonObject.optString("location")));
                            model.setJob_title(CommonUtility.checkString(pageDetailsJsonObject.optString("job_title")));
                            model.setCompany_name(CommonUtility.checkString(pageDetailsJsonObject.optString("company_name")));
                            model.setJob_description(CommonUtility.checkString(pageDetailsJsonObject.optString("job_description")));
                            // applied_date is set a second time here, converting from the server
                            // format "yyyy-MM-dd HH:mm:ss" to a local "dd/MM/yyyy" string. This
                            // overwrites the raw value set above, and an empty source date stays
                            // empty.
                            String Applied_date=""+pageDetailsJsonObject.optString("applied_date");
                            if (Applied_date!=null && !Applied_date.equalsIgnoreCase(""))
                            {
                                Applied_date=CommonUtility.convertDateTimeIntoLocal(Applied_date,"yyyy-MM-dd HH:mm:ss","dd/MM/yyyy");
                            }
                            else
                            {
                                Applied_date="";
                            }
                            model.setApplied_date(""+Applied_date);
                            modelArrayList.add(model);
                        }
                        // The first page gets a fresh adapter. Later pages only notify the
                        // existing adapter, which already holds this list.
                        if (page_no==1)
                        {
                            adapter = new JobsAppliedJobListAdapter(modelArrayList,context,this);
                            recylerview.setAdapter(adapter);
                        }
                        else
                        {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    else if (response.optString("status").equalsIgnoreCase("4"))
                    {
                        // Status "4" shows the server message and then logs the user out.
                        Toast.makeText(context, msg + "", Toast.LENGTH_SHORT).show();
                        logoutFromApp(context,msg);
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // An empty list shows "No Data Found" in place of the RecyclerView, and otherwise the
            // list is shown and the error text hidden. This runs after success, error statuses and
            // exceptions alike.
            if ((modelArrayList != null) && (modelArrayList.size() <= 0)) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recylerview.setVisibility(View.GONE);
            }
            else
            {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }



    @Override
    public void itemClick(int pos, String Viewset) {
        // Kept for the permission callback, which has no row index of its own.
        this.pos=pos;
        if (Viewset.equalsIgnoreCase("applied_item_click"))
        {
            // The job id is passed by writing the static Constant.job_id, not as an Intent extra,
            // and it is set even when the network check below fails.
            Constant.job_id=modelArrayList.get(pos).getJob_id();
            if (CommonUtility.isNetworkAvailable(activity)) {
                intent = new Intent(activity, JobDetailsActivity.class);
                startActivity(intent);
                // Zero animation resources turn off the activity transition.
                overridePendingTransition(0, 0);
            } else {
                Toast.makeText(activity, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * A null or empty resume URL shows "Resume is not available." instead of starting a download.
     */
    private void invoiceDownlaod(String resume) {
        if (resume != null && !resume.equalsIgnoreCase("")) {
            CommonUtility.downloadFileFromURL(activity, context, resume);
        } else {
            showToast("Resume is not available.");
        }
    }

    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, perm));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both the first and second results must be granted before the resume for the row at pos
        // is downloaded.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            invoiceDownlaod(modelArrayList.get(pos).getResume());
        } else {
            // Permission Denied

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Method is only available on Android 6.0 and above
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // When the system will no longer show a rationale for either storage
                    // permission, an indefinite snackbar offers a SETTINGS action. That action
                    // opens this app's details screen, addressed by a "package:" URI built from
                    // its package name.
                    final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.",
                            Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 1000);
                        }
                    });

                    View snackbarView = snackbar.getView();
                    TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                    textView.setMaxLines(3);  // show multiple line
                    snackbar.show();
                }
            }
        }
    }

}
