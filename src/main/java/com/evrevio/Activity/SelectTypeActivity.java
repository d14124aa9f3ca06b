/*
 * Lets the user pick or capture a photo, video or document, checks its type and size, uploads it
 * and turns it into a draft post, while also showing a QR code image and links to the invite and
 * home screens. A tap on the quick post view runs a permission check, then selectImage and
 * selectCameraOPtions, whose activity results pass through onActivityResult and file_validations
 * into setDataToModel. setDataToModel appends to imageModelArrayList and starts a
 * SendDataAsyncTask that uploads the newest entry; on success it writes the server's reply into
 * that entry and calls createDraftPostApi, whose response arrives in getSuccessResponce under flag
 * 84. A status of 1 there opens the post-now-or-later dialog, and each of its buttons and Back
 * clear the list, so the next pick starts from an empty list.
 */
package com.evrevio.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.evrevio.Activity.QuickPost.QuickEditPostActivity;
import com.evrevio.Activity.invitelist.ContactViewModel;
import com.evrevio.Activity.invitelist.InviteFriendsActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.ImageModel;
import com.evrevio.R;
import com.evrevio.Testing.PostImageCropActivity;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.FileUtils;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Permission;
import com.evrevio.Utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Passes itself as the click listener of its views, so through BaseActivity it is a
 * View.OnClickListener, and it receives VollyApiActivity replies through getSuccessResponce and
 * getErrorResponce.
 */
@AndroidEntryPoint
public class SelectTypeActivity extends BaseActivity {
    private ConstraintLayout share_layout;
    private TextView quick_post_tv,home_tv;
    /**
     * Asked for together before the media chooser opens; the order matters, because
     * onRequestPermissionsResult reads grantResults by position in this order.
     */
    private final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
    };

    /**
     * Asked for before the invite screen opens; index 0 is storage write and index 1 is contacts,
     * which the SHARE_REQUEST branch tests by position.
     */
    private final String[] SHARE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
    };


    /**
     * These are final ints with constant initializers, so they are compile-time constants and can
     * serve as case labels: 250 + 1 = 251 for sharing and 250 + 3 = 253 for storage.
     */
    private final int INITIAL_REQUEST = 250;
    private final int SHARE_REQUEST = INITIAL_REQUEST + 1;
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    /**
     * Size in whole megabytes set by the recorded-video result; setDataToModel copies this field
     * into each new ImageModel, whatever its type.
     */
    double lengthInMB=0;

    Context context;
    Activity activity;

    /**
     * Request code for the document chooser, distinct from 0, 2 and 55, the other codes
     * onActivityResult dispatches on.
     */
    private static final int File_RESULT_CODE = 5;

    private int REQUEST_CAMERA = 0, SELECT_FILE = 1,REQUEST_VIDEO=2,SELECT_VIDEO=3;

    /**
     * picturePath holds the latest chosen or processed file path and videoThumbnail the thumbnail
     * of the last video; file_type is set to "video" by the recorder result.
     */
    public String picturePath = "", videoThumbnail = "",file_type="";
    /**
     * Path of the file the camera was told to write; set before the capture intent starts and read
     * when its result returns.
     */
    String fileLocation = "";
    /**
     * Media picked in this session, newest last; the upload task works on the last entry and the
     * draft request joins all entries.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    private ImageView qr_img;
    Bitmap bitmap;
    QRGEncoder qrgEncoder;
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;
    private ContactViewModel contactViewmodel;


    /**
     * Binds the three clickable views to this activity's onClick and draws a 500 by 500 QR image
     * into qr_img. If encoding throws WriterException, bitmap stays null and the image view is
     * cleared.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_type);

        activity=this;
        context=this;

        imageModelArrayList = new ArrayList<>();
        CommonUtilsKt.showCustomLog("==========","======"+ CommonUtility.getGlobalString(activity,"referral_link"),'e');
        quick_post_tv = findViewById(R.id.quick_post_tv);
        qr_img = findViewById(R.id.qr_img);
        home_tv = findViewById(R.id.home_tv);
        share_layout = findViewById(R.id.const_share_layout);


        quick_post_tv.setOnClickListener(this);
        home_tv.setOnClickListener(this);
        share_layout.setOnClickListener(this);


        // textToImage returns null for an IllegalArgumentException, so setImageBitmap below may
        // receive null on either failure path.
        try {
            bitmap = textToImage("https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=en", 500, 500);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        qr_img.setImageBitmap(bitmap);

    }

    /**
     * Encodes text as a QR code with ZXing and paints it module by module into an ARGB_4444
     * bitmap. The hints ask for UTF-8 text and a zero quiet zone, so dark modules reach the edge
     * of the image. ZXing scales the matrix up to the requested size, so a 500 by 500 request
     * gives a 500 by 500 matrix and a buffer of 250,000 pixels.
     */
    private Bitmap textToImage(String text, int width, int height) throws WriterException, NullPointerException {
        BitMatrix bitMatrix;
        try {
            Map<EncodeHintType, Object> hintMap = new EnumMap<>(EncodeHintType.class);
            hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hintMap.put(EncodeHintType.MARGIN, 0);
            MultiFormatWriter writer = new MultiFormatWriter();
            final BarcodeFormat DATA_MATRIX =
                    BarcodeFormat.DATA_MATRIX;
            bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hintMap);
        } catch (IllegalArgumentException Illegalargumentexception) {
            return null;
        }

        int bitMatrixWidth = bitMatrix.getWidth();
        int bitMatrixHeight = bitMatrix.getHeight();
        // Row-major pixel buffer: pixel (x, y) sits at y * width + x, so in a 500-wide matrix the
        // pixel (3, 2) lands at index 1003.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;
            for (int x = 0; x < bitMatrixWidth; x++) {
                // A set bit is a dark module and becomes black; each other position becomes white.
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, width, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    private void generateQRCode() {
    }

    /**
     * Builds the QR image with QRGEncoder instead of ZXing directly, sized to the shorter side of
     * the default display so it fits either orientation; on a 1080 by 2340 screen the code is 1080
     * pixels square. An encoding failure is only logged and leaves qr_img as it was.
     */
    private void generateQRCodePlayStore() {
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallestDimension = width < height ? width : height;

        String data="https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=en";
        qrgEncoder=new QRGEncoder(data,
         null,
                QRGContents.Type.TEXT,
                smallestDimension);
        try{
            bitmap=qrgEncoder.encodeAsBitmap();
            qr_img.setImageBitmap(bitmap);
        }catch(WriterException e){
            CommonUtilsKt.showCustomLog("Tag",""+e.toString(),'e');
        }
    }


    /**
     * Handles API replies, acting only on flag 84, the create-draft-post call from
     * createDraftPostApi. Status 1 stores the returned post id in Constant.post_id and opens the
     * now-or-later dialog, 0 and any unknown status show the message, and 4 logs the user out. If
     * details is absent, optJSONObject yields null and the chained optString throws; the catch
     * prints it and no dialog appears.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonResonce, int flag) {
        try {
            String descrition = jsonResonce.optString("msg");
            if (flag == 84) {
                if (jsonResonce.optString("status").equalsIgnoreCase("1")) {
                    Constant.post_id=CommonUtility.checkString(jsonResonce.optJSONObject("details").optString("post_id"));
                    showDialog("", activity, context, "Let's post now or later?");
                }
                else if (jsonResonce.optString("status").equalsIgnoreCase("0")) {
                    showToast(descrition);
                }
                else if (jsonResonce.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context,descrition);
                }
                else
                    showToast(descrition);
            }
        } catch (Exception e) {
          e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String descrition, int flag) {

    }

    /**
     * Dispatches by view id. From API 23 permissions are granted at run time, so the share and
     * quick post paths first check them and otherwise request them, continuing in
     * onRequestPermissionsResult; below 23 they go straight on.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.const_share_layout:
                Utils.hideKeyboard(activity);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!canShareInvite()) {
                        requestPermissions(SHARE_PERMS, SHARE_REQUEST);
                    } else {
                        callInviteScreen();
                    }
                } else {
                    callInviteScreen();
                }
                break;
            case R.id.quick_post_tv:
                Utils.hideKeyboard(activity);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!canAccessCamera()) {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    } else {
                        selectImage();
                    }
                }else {
                    selectImage();
                }

                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                Intent i=new Intent(activity, HomeActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);
                // Finishing removes this screen from the back stack, so Back from the home screen
                // does not return here.
                finish();
                break;

        }
    }

    /**
     * Opens the invite screen and finishes this one; both the click path and the permission-result
     * path end here.
     */
    private void callInviteScreen() {
        Intent i=new Intent(activity,InviteFriendsActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Requires all four permissions that STORAGE_PERMS asks for, including contacts, before the
     * media chooser opens.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) &&
                (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) &&
                (hasPermission(Manifest.permission.CAMERA)) &&
                (hasPermission(Manifest.permission.READ_CONTACTS));
    }

    /**
     * Same check as canAccessCamera, limited to the two entries of SHARE_PERMS.
     */
    private boolean canShareInvite() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) &&
                (hasPermission(Manifest.permission.READ_CONTACTS));

    }

    /**
     * ContextCompat.checkSelfPermission works on every API level; below 23 it reports permissions
     * declared in the manifest as granted.
     */
    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, perm));
    }

    /**
     * Continues the flows started in onClick once the user answers the system dialog; requestCode
     * says which list was asked for, and grantResults follows that list's order. Codes other than
     * 251 and 253 go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case SHARE_REQUEST:
                // Both share permissions granted, so the flow goes straight to the invite screen.
                if ((grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                        (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    callInviteScreen();
                } else if (Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(
                        Manifest.permission.CAMERA)) {
                    // shouldShowRequestPermissionRationale returns false after a denial with
                    // don't-ask-again, when a new request would show no dialog, so when it is
                    // false for all three listed permissions a lasting snackbar points the user to
                    // the app's system settings.
                    Snackbar snackbar = Snackbar
                            .make(
                                    activity.findViewById(android.R.id.content),
                                    "Enable all permissions in settings to allow application access.",
                                    Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens this app's details page in system settings, identified
                                    // by a package: URI built from the package name.
                                    Intent intent = new Intent(
                                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1001);
                                }
                            });

                    // Raises the message's line limit to three so the long text can wrap instead
                    // of being cut off.
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setMaxLines(3);
                    snackbar.show();

                }
                break;
            case STORAGE_REQUEST:
                // nothing happens here once all permissions are granted; only a denial is handled
                if (((grantResults[0] != PackageManager.PERMISSION_GRANTED) ||
                        (grantResults[1] != PackageManager.PERMISSION_GRANTED) ||
                        (grantResults[2] != PackageManager.PERMISSION_GRANTED))
                        && Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(
                        Manifest.permission.CAMERA)) {
                    // Only indices 0 to 2 are tested, matching storage write, storage read and
                    // camera in STORAGE_PERMS; the contacts result at index 3 does not bring up
                    // this prompt.
                    Snackbar snackbar = Snackbar
                            .make(
                                    activity.findViewById(android.R.id.content),
                                    "Enable all permissions in settings to allow application access.",
                                    Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(
                                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                    intent.setData(uri);
                                    // Request code 1000 here, and 1001 in the share branch, match
                                    // no branch of onActivityResult, so returning from settings
                                    // starts nothing until the user taps again.
                                    startActivityForResult(intent, 1000);
                                }
                            });

                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setMaxLines(3);
                    snackbar.show();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    /**
     * First chooser of the quick post flow. Choices are matched by their label text, so renaming
     * an entry in items needs the same change in the comparisons; picking any item also closes the
     * dialog.
     */
    private void selectImage() {
        final CharSequence[] items = {"Camera", "Choose from library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Camera")) {
                    selectCameraOPtions();
                } else if (items[item].equals("Choose from library")) {
                    showFileChooser();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * The chosen file comes back to onActivityResult under File_RESULT_CODE, where its Uri is
     * turned into a file path.
     */
    private void showFileChooser() {
        String[] mimetypes = {"image/*", "application/pdf", "video/*"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The intent gets a wildcard type, and EXTRA_MIME_TYPES narrows it to image, pdf and video.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
    }

    /**
     * Prepares a file in a hidden .Image folder under external storage, named by the current time
     * in milliseconds, and asks the camera app to write the photo there. The path is kept in
     * fileLocation because with EXTRA_OUTPUT set the result intent need not carry the file. The
     * authority passed to FileProvider must match a provider the app declares that covers this
     * folder, otherwise getUriForFile throws IllegalArgumentException.
     */
    private void cameraIntent() {
        File mediaFile1 = new File(Environment.getExternalStorageDirectory() + "/.Image");
        File mediaFile = new File(Environment.getExternalStorageDirectory() + "/.Image", System.currentTimeMillis() + ".jpg");
        // mkdirs creates the folder and any missing parents on first use.
        if (!mediaFile1.exists())
            mediaFile1.mkdirs();
        fileLocation = mediaFile.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", mediaFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Second chooser: Take Photo goes to cameraIntent and Record Video starts the system video
     * recorder under REQUEST_VIDEO. Both need Permission.checkPermission to return true; otherwise
     * the tap does nothing further here.
     */
    private void selectCameraOPtions() {
        final CharSequence[] items = {"Take Photo", "Record Video", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Permission.checkPermission(context);
                if (items[item].equals("Take Photo")) {
                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Record Video")) {
                    if (result) {
                        // No EXTRA_OUTPUT is given, so the recorder returns the video's content
                        // Uri in the result intent, which the REQUEST_VIDEO branch resolves to a
                        // path.
                        Intent intent = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);

                        startActivityForResult(intent, REQUEST_VIDEO);

                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Routes successful results by request code and ignores cancelled ones: 5 is the document
     * chooser, 0 the photo capture, 55 the crop screen, whose output arrives through
     * Constant.finalUri, and 2 the video recorder. Accepted files end in setDataToModel, which
     * starts the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == File_RESULT_CODE) {
                String path = "";
                try {
                    path = Utils.getFilePath(this, data.getData());

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    path = "";
                }

                file_validations(path);

            } else if (requestCode == REQUEST_CAMERA) {
                // The photo's path is not read from data; fileLocation from cameraIntent names the
                // file the camera wrote.
                file_validations(fileLocation);
            } else if (requestCode == 55) {
                setCropImage(Constant.finalUri);
            } else if (requestCode == REQUEST_VIDEO) {
                try {
                    picturePath = Utils.getFilePath(context, data.getData());
                    file_type = "video";
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getResources().getString(R.string.select_valid_media_file));
                    return;
                }

                try {

                    if (picturePath != null) {
                        File fileInfo = new File(picturePath);
                        // Integer division truncates to whole megabytes: 52,428,799 bytes gives 49
                        // and passes the 50 MB limit, while 52,428,800 bytes gives 50 and is
                        // rejected.
                        lengthInMB = fileInfo.length() / 1024 / 1024;

                        if (lengthInMB < 50) {
                            // The thumbnail goes into the videoThumbnail field, which
                            // setDataToModel reads next.
                            videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                            setDataToModel(picturePath, file_type);
                        } else {
                            showToast(getResources().getString(R.string.valid_file_size_50));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Validate Extensions
     *
     * @param path
     */

    private void file_validations(String path) {

        // Only these six endings pass, compared in lower case, so a .doc or .xls file is rejected
        // here with the invalid-media message. The type mapping below compares case-sensitively,
        // so "a.JPG" passes this loop, gets an empty file_Type and ends with the valid-file
        // message.
        boolean avalibility = false;
        String[] fixedArray = {"jpg", "png", "jpeg", ".mp3", ".mp4", "pdf"};

        for (String extension : fixedArray) {
            if (path.toLowerCase().endsWith(extension)) {
                avalibility = true;

            }
        }



        if (!avalibility) {
            Toast.makeText(activity, getResources().getString(R.string.select_valid_media_file), Toast.LENGTH_SHORT).show();

        } else {
            File fileInfo = new File(path);
            // The kilobyte step uses long division before widening, while the megabyte step
            // divides doubles: 20,971,520 bytes gives 20480 KB and exactly 20.0 MB, which fails
            // the under-20 check, while 20,970,496 bytes gives 20479 KB and about 19.999 MB, which
            // passes. These locals hide the lengthInMB field, so the size stored in the model
            // comes from the field.
            double lengthInKB = fileInfo.length() / 1024;
            double lengthInMB = lengthInKB / 1024;


            String file_Type = "";
            picturePath = path;

            // After the loop above, only the image, video and pdf cases, or no match at all, can
            // occur here.
            if (path.endsWith(".xls") || path.endsWith(".xlsx"))
                file_Type = "XLSC";
            else if (path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(".jpg"))
                file_Type = "image";
            else if (path.endsWith(".doc") || path.endsWith(".docx"))
                file_Type = "Doc";
            else if (path.endsWith(".pdf"))
                file_Type = "pdf";
            else if (path.endsWith(".mp3") || path.endsWith(".mp4"))
                file_Type = "video";


            if (file_Type.equalsIgnoreCase("image")) {

                if (lengthInMB < 20) {
                    if (path == null || path.equalsIgnoreCase("") || path.equalsIgnoreCase("null")) {
                        path = picturePath;
                    }
                    picturePath = path;
                    // The path is wrapped in a file Uri, resolved again and then compressed; a
                    // null, empty or "null" result from compressImage leaves the resolved path in
                    // use.
                    Uri uri = Uri.fromFile(new File(path));
                    picturePath = CommonUtility.getPath(activity, uri);
                    picturePath = FileUtils.getPath(activity, uri);

                    String imagePath = CommonUtility.compressImage(picturePath);
                    if (imagePath != null && !imagePath.equalsIgnoreCase("") && !imagePath.equalsIgnoreCase("null")) {
                        picturePath = imagePath;
                    }


                    setDataToModel(picturePath, "image");

                } else {
                    showToast(getResources().getString(R.string.valid_file_size_20));
                }
            } else if (file_Type.equalsIgnoreCase("video")) {
                // Picked video files share the 50 MB limit of recorded ones, but here the limit
                // applies to the fractional size.
                if (lengthInMB < 50) {
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, path, 2);
                    setDataToModel(path, "video");
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_50));
                }
            } else if (file_Type.equalsIgnoreCase("pdf") || file_Type.equalsIgnoreCase("doc") || file_Type.equalsIgnoreCase("docx") || file_Type.equalsIgnoreCase("xls")) {
                if (lengthInMB < 20) {
                    if (path == null || path.equalsIgnoreCase("") || path.equalsIgnoreCase("null")) {
                        path = picturePath;
                    }
                    picturePath = path;

                    setDataToModel(picturePath, file_Type);
                } else {
                    showToast(getResources().getString(R.string.file_size_20));
                }
            } else {
                showToast(getResources().getString(R.string.valid_file));
            }


        }
    }


    /**
     * Hands the image Uri to the crop screen through the static Constant.uri and waits for request
     * code 55; onActivityResult then reads the crop output from Constant.finalUri and passes it to
     * setCropImage.
     */
    private void callCropImageView(Uri uri) {
        Constant.uri = uri;
        Intent i = new Intent(activity, PostImageCropActivity.class);
        startActivityForResult(i, 55);
        overridePendingTransition(0, 0);
    }

    /**
     * Resolves the cropped Uri to a path, prefers a compressed copy when compressImage returns a
     * usable path, and records it as an image. Any exception is printed and the image is not
     * recorded.
     */
    private void setCropImage(Uri uri) {
        try {
            picturePath = CommonUtility.getPath(activity, uri);
            picturePath = FileUtils.getPath(activity, uri);

            String imagePath = CommonUtility.compressImage(picturePath);
            if (imagePath != null && !imagePath.equalsIgnoreCase("") && !imagePath.equalsIgnoreCase("null")) {
                picturePath = imagePath;
            }


            setDataToModel(picturePath, "image");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Records one picked file and starts its upload. The "" + prefix turns a null path or type
     * into the text "null" rather than a null value. Thumbnail and size come from the
     * videoThumbnail and lengthInMB fields, not from arguments.
     */
    public void setDataToModel(String picturePath, String type) {
        ImageModel imageModel = new ImageModel();
        imageModel.setId("" + "");
        imageModel.setPath("" + picturePath);
        imageModel.setType("" + type);
        imageModel.setVideo_thumbnail(videoThumbnail);
        imageModel.setLengthInMB(lengthInMB);
        imageModelArrayList.add(imageModel);
        // keep at most five entries, dropping the oldest
        if (imageModelArrayList.size() > 5) {
            // With five entries present, a sixth add makes six and index 0 is removed, leaving
            // five with the new entry last, where the upload reads it.
            imageModelArrayList.remove(0);
        } else {

            int count = imageModelArrayList.size() - 1;
        }


        // An AsyncTask instance runs only once, so each recorded file gets a new task; it uploads
        // whichever entry is last when doInBackground runs.
        SendDataAsyncTask task = new SendDataAsyncTask(context);
        task.executeNetworkCall();
    }

    /**
     * Reads the small bitmap a camera app returns in the "data" extra, writes it as JPEG at
     * quality 90 to a time-named file at the external storage root, and returns the resolved path,
     * also kept in picturePath. A write failure is only printed, and a path is still returned.
     */
    private String onCaptureImageResult(Intent data) {

        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        picturePath = "" + destination;
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri = Uri.fromFile(destination);


        picturePath = CommonUtility.getPath(activity, uri);


        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);

        return picturePath;


    }

    /**
     * Builds the create-draft-post request from the entries in imageModelArrayList with post_type
     * 8 and hands it to VollyApiActivity under flag 84, whose reply reaches getSuccessResponce.
     * The upload task calls it with progressEnable false. Without a network only a message is
     * shown.
     */
    public void createDraftPostApi(boolean progressEnable){
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter=new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("post_type", "8");

            String orderIDs = "";


            // Joins with commas, in list order, the server paths of entries whose type is not
            // "select": entries with paths a and b give "a,b".
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if(!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (orderIDs.equalsIgnoreCase("")) {
                        orderIDs = imageModelArrayList.get(i).getServer_path();
                    } else {
                        orderIDs = orderIDs + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }

            String orderName = "";
            // Same join for the full video URLs, sent as media_thumb.
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if(!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (orderName.equalsIgnoreCase("")) {
                        orderName = imageModelArrayList.get(i).getFull_video_url();
                    } else {
                        orderName = orderName + "," + imageModelArrayList.get(i).getFull_video_url();
                    }
                }
            }

            String docname = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                // The name and size joins filter on their own values rather than on the type, so
                // an entry of type "select" still adds its name and size, and the four joined
                // lists can differ in length.
                if(!imageModelArrayList.get(i).getDocument_name().equalsIgnoreCase("select")) {
                    if (docname.equalsIgnoreCase("")) {
                        docname = imageModelArrayList.get(i).getDocument_name();
                    } else {
                        docname = docname + "," + imageModelArrayList.get(i).getDocument_name();
                    }
                }
            }

            String docsize = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if(!imageModelArrayList.get(i).getDocument_size().equalsIgnoreCase("select")) {
                    if (docsize.equalsIgnoreCase("")) {
                        docsize = imageModelArrayList.get(i).getDocument_size();
                    } else {
                        docsize = docsize + "," + imageModelArrayList.get(i).getDocument_size();
                    }
                }
            }

            urlParameter.put("media", orderIDs);
            urlParameter.put("media_thumb", orderName);
            urlParameter.put("media_name", docname);
            urlParameter.put("media_size", docsize);


            vollyApiActivity=null;
            vollyApiActivity=new VollyApiActivity(activity , this, urlParameter,
                    "create-draft-post",84,progressEnable);


        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Shows the now-or-later dialog from dialog_draft_post_msg with message1 as its text. The
     * cross, Now, Later and Back each clear imageModelArrayList, so the next pick starts a new
     * draft list. Now also sets the global value "now" to "yes" and opens QuickEditPostActivity
     * without finishing this screen.
     */
    public void showDialog(final String message, final Activity acitivity, Context context, String message1) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = acitivity.getLayoutInflater();

        View passwordLayout = inflater.inflate(R.layout.dialog_draft_post_msg, null);

        android.app.AlertDialog alertDialog;
        builder.setView(passwordLayout);
        alertDialog = builder.create();
        TextView profile_status_msg,now_tv,later_tv,wing_tv;
        ImageView cross_img;

        profile_status_msg=passwordLayout.findViewById(R.id.profile_status_msg);
        now_tv=passwordLayout.findViewById(R.id.now_tv);
        later_tv=passwordLayout.findViewById(R.id.later_tv);
        wing_tv=passwordLayout.findViewById(R.id.wing_tv);
        cross_img=passwordLayout.findViewById(R.id.cross_img);

        profile_status_msg.setText(message1);
        wing_tv.setText("Sample.App");

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                imageModelArrayList.clear();
            }
        });

        now_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageModelArrayList.clear();
                CommonUtility.setGlobalString(acitivity,"now","yes");
                Intent i=new Intent(acitivity, QuickEditPostActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);
                alertDialog.dismiss();
            }
        });

        later_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageModelArrayList.clear();
                alertDialog.dismiss();
            }
        });

        // A transparent window background lets only the inflated layout's own background show,
        // without the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                imageModelArrayList.clear();
            }
        });

        // Back still cancels the dialog, but a touch outside does not. Cancelling that way also
        // clears the list, as the buttons do.
        alertDialog.setCanceledOnTouchOutside(false);


        alertDialog.show();
    }

    /**
     * Uploads the newest entry as a multipart form and, on success, stores the server's reply in
     * that entry and calls createDraftPostApi. As an inner class it reads the outer context,
     * activity and imageModelArrayList directly, rather than the constructor's argument.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        private String reply = "";
        ProgressDialog progressDialog;

        public SendDataAsyncTask(Context context){

        }

        /**
         * Checks the network first; without it only a log line is written and no progress dialog
         * appears.
         */
        public void executeNetworkCall() {
            if (Utils.isNetworkAvailable(context)) {

                execute();
            } else {
                showLog(activity.getResources().getString(R.string.MSG_INTERNETERROR));
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            progressDialog.isIndeterminate();
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Runs off the main thread; the form carries the saved user id and token plus type
                // post_media, and the file parts depend on the last entry's type.
                MultipartUtility multipart = new MultipartUtility("https://api.app.example/upload-image", "UTF-8", context);

                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "post_media");

                // An image sends one image part, a video its thumbnail and the video file, and
                // pdf, doc, docx or xls one document part; any other type sends only the form
                // fields.
                if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("image")) {
                    multipart.addFilePart("image", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                }else if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("video")) {
                    multipart.addFilePart("thumbnail", imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                    multipart.addFilePart("video", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());

                }else if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("pdf")
                        || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("doc")
                        || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("docx")
                        || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("xls")) {

                    multipart.addFilePart("document", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                }


                showLog("reply : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                showLog("reply1 : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());

                String response = multipart.finish();
                reply = response;

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the main thread. Status 1 copies image_url, value, name and size from details
         * into the last entry and then requests the draft, 4 logs out, and any other status shows
         * the server's message. A missing details object makes getJSONObject throw, which lands in
         * the catch and shows the upload failure message.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // reply starts as "" and stays so if the upload throws. Parsing then fails and is
            // caught below, and a message is shown.
            if (reply != null) {
                showLog("reply : " + reply);
                try {
                    JSONObject jsonResponce = new JSONObject(reply);
                    String descrition = "" + jsonResponce.optString("msg");
                    if(jsonResponce.optString("status").equalsIgnoreCase("1"))
                    {

                        // These four fields are what createDraftPostApi joins into media,
                        // media_thumb, media_name and media_size.
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setServer_path(jsonResponce.getJSONObject("details").optString("image_url"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setFull_video_url(jsonResponce.getJSONObject("details").optString("value"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_name(jsonResponce.getJSONObject("details").optString("name"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_size(jsonResponce.getJSONObject("details").optString("size"));


                        createDraftPostApi(false);

                    }
                    else if(jsonResponce.optString("status").equalsIgnoreCase("4"))
                    {
                        logoutFromApp(context,descrition);
                    }
                    else
                    {
                        showToast(descrition);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Upload failed. Please try again.");
                }

            }
        }
    }
}
