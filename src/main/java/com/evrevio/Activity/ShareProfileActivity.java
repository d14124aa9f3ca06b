/*
 * Shows the user's profile QR code and lets them copy a profile link or save the QR card as an
 * image. On create, the views are bound and any cached QR image URL from global storage is shown
 * at once with Picasso. A network request tagged with service code 186 then asks for the current
 * code, and a successful reply stores the new URL and reloads the image. Download captures the QR
 * card as a bitmap and stores it under the public Pictures folder in ProfileShots. It keeps the
 * file path in downloadPath and shows a dialog whose message opens that file, so the dialog
 * depends on the save having finished first.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.helper.ScreenshotType;
import com.evrevio.helper.ScreenshotUtils;
import com.evrevio.network.SuperActivity;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class ShareProfileActivity extends SuperActivity implements View.OnClickListener {
    Activity activity;
    Context context;
    RelativeLayout tool_bar_layout,rel_copy_link,rel_scan_link,rel_qr_code,rel_download;
    ImageView back_img,img_qr_code;
    TextView download_tv;
    /**
     * Path of the most recently saved screenshot; it stays empty until takeScreenshot stores a
     * file, and the dialog's message click builds its content Uri from it.
     */
    String downloadPath="";
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    /**
     * Last known QR image URL, filled from global storage by setData; whether it is blank also
     * decides the flag sent with the QR request.
     */
    String qrCode_url = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_profile);

        activity = ShareProfileActivity.this;
        context = ShareProfileActivity.this;
        // init must run after setContentView, because findViewById only finds views in the layout
        // that has already been set.
        init();

    }
    public  void init(){
        tool_bar_layout = (RelativeLayout) findViewById(R.id.tool_bar_layout);

        back_img = (ImageView) findViewById(R.id.back_img);
        rel_copy_link = (RelativeLayout) findViewById(R.id.rel_copy_link);
        rel_scan_link = (RelativeLayout) findViewById(R.id.rel_scan_link);
        rel_qr_code = (RelativeLayout) findViewById(R.id.rel_qr_code);
        download_tv = (TextView) findViewById(R.id.download_tv);
        rel_download = (RelativeLayout) findViewById(R.id.rel_download);

        img_qr_code = (ImageView) findViewById(R.id.img_qr_code);


        back_img.setOnClickListener(this);
        rel_copy_link.setOnClickListener(this);
        // Only these three views get this listener, so only their ids ever reach onClick; the
        // other layouts are not clickable through it.
        download_tv.setOnClickListener(this);

        // setData runs before getQrCode so a previously cached image appears while the request is
        // still pending.
        setData();
        getQrCode();
    }



    private void setData(){
        qrCode_url = CommonUtility.getGlobalString(activity, "qrCode_url");
        // With no stored URL nothing is loaded; otherwise the banner mipmap serves as both the
        // placeholder and the image shown on load error.
        if(!qrCode_url.equalsIgnoreCase("")) {
            // Spaces are encoded so a URL such as "a b.png" is requested as "a%20b.png".
            Picasso.with(context).load(qrCode_url.replaceAll(" ","%20")).error(R.mipmap.phl_pages_banner).placeholder(R.mipmap.phl_pages_banner).into(img_qr_code);
        }
    }
    private void getQrCode() {


        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            // True only for a non-null URL with non-space content; a cached value of "  " trims to
            // empty and gives false.
            boolean b_qrcode = (qrCode_url != null && !qrCode_url.trim().equalsIgnoreCase(""));
            vollyApiActivity = null;
            // Code 186 tags this request, and getSuccessResponce only acts on replies that carry
            // the same code.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-profile-qr-code", 186,b_qrcode);
        } else {
            // Without a network only a toast is shown, and any cached image stays on screen.
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rel_copy_link:
                Utils.hideKeyboard(activity);
                ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied link is the base address followed by the username stored in global
                // storage.
                ClipData clip = ClipData.newPlainText("text", "https://profile-link.example/"+CommonUtility.getGlobalString(activity,"username"));
                clipboard.setPrimaryClip(clip);
                CommonUtility.showDialog(getResources().getString(R.string.app_name), activity, context, "Profile link copied. You can now paste and share it in messages or email.");
                break;
            case R.id.download_tv:
                takeScreenshot(ScreenshotType.CUSTOM);
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
        }
    }

    @Override

    public void getSuccessResponce(JSONObject obj, int servicecode) {
        try {
            String msg = obj.optString("msg");
            // Status "1" means success, "4" shows the message and logs the user out, and any other
            // status only shows the message.
            if(servicecode == 186) {
                if (obj.optString("status").equalsIgnoreCase("1")) {
                    // The reply must hold a details object; if it is missing, the exception goes
                    // to the catch below and the image stays as it was.
                    String qr_code = CommonUtility.checkString(obj.getJSONObject("details").opt("qr_code").toString());
                    if(!qr_code.equalsIgnoreCase("")) {
                        // Only a non-empty URL replaces the stored one, so an empty reply keeps
                        // the old image; setData then reloads from storage either way.
                        CommonUtility.setGlobalString(activity, "qrCode_url", qr_code);
                    }
                    setData();
                } else if (obj.optString("status").equalsIgnoreCase("4")) {
                    Toast.makeText(context,""+msg, Toast.LENGTH_SHORT).show();
                    logoutFromApp(context, msg);
                } else {
                    Toast.makeText(activity,""+msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getErrorResponce(String error, int servicecode) {


    }

    /**
     * FULL captures the QR card with the surrounding controls left as they are, while CUSTOM hides
     * them around the capture.
     */
    private void takeScreenshot(ScreenshotType screenshotType) {
        Bitmap b = null;
        switch (screenshotType) {
            case FULL:
                b = ScreenshotUtils.getScreenShot(rel_qr_code);
                break;
            case CUSTOM:
                // Hide the surrounding controls so only the QR card is captured
                tool_bar_layout.setVisibility(View.GONE);
                rel_copy_link.setVisibility(View.GONE);
                rel_scan_link.setVisibility(View.GONE);
                rel_download.setVisibility(View.GONE);
                b = ScreenshotUtils.getScreenShot(rel_qr_code);
                // The controls are restored straight after the capture, whether or not a bitmap
                // came back.
                tool_bar_layout.setVisibility(View.VISIBLE);
                rel_copy_link.setVisibility(View.VISIBLE);
                rel_scan_link.setVisibility(View.VISIBLE);
                rel_download.setVisibility(View.VISIBLE);
                break;

        }
        if (b != null) {
            // Target folder is the public Pictures directory plus ProfileShots, with a trailing
            // separator.
            String savePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ProfileShots") + File.separator ;
            File file = new File(savePath);

            // A millisecond timestamp keeps file names apart between saves, so a new capture never
            // reuses an earlier name.
            String filenameString = "Screen_"+System.currentTimeMillis();
            String str_url = filenameString+".jpg";

            File saveFile = ScreenshotUtils.store(b, str_url, file );
            // Set before the dialog opens, so a tap on its message views this new file.
            downloadPath = saveFile.getPath();
            shareScreenshot(saveFile ,str_url);
        } else {
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
        }


    }

    private void shareScreenshot(File imageFile, String str_URl) {

        // The message shows only the folder and file name, not the full path.
        String str_path = "Download Location\n\nPicture/ProfileShots/"+str_URl;
        showToggleInformation(activity,context,str_path);

    }
    public void showToggleInformation(final Activity activity, final Context context, final String str_title){

        // Builds a dialog from a custom layout whose title is the app name and whose message is
        // str_title.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_layout_common_message, null);
        builder.setView(view);

        final AlertDialog alertDialog = builder.create();

        final TextView title = (TextView) view.findViewById(R.id.title);
        final TextView message = (TextView) view.findViewById(R.id.message);
        final TextView ok_btn = (TextView) view.findViewById(R.id.ok_btn);

        title.setText(getResources().getString(R.string.app_name));
        message.setText(""+str_title);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Tapping the message opens a chooser for viewing the saved image file as the intent data;
        // the OK button only closes the dialog.
        message.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // downloadPath holds the file saved just before. A file Uri may not be handed to
                // another app, so the app's FileProvider gives a content Uri for it.
                Uri myUri = FileProvider.getUriForFile(context, "com.evrevio", new File(downloadPath));
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.putExtra(Intent.EXTRA_STREAM,myUri );
                // The image MIME type lets the chooser offer apps that can display images, and the
                // read grant lets them open the content Uri.
                intent.setDataAndType(myUri, "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intent, ""));
            }
        });

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so the back button or a tap outside also closes the dialog without using OK.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

}
