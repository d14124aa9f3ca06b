/*
 * Shows a payment page in a WebView with JavaScript on, loaded from Constant.job_pay_link_url. The
 * screen returns RESULT_OK with a "Payment_success" extra as soon as navigation reaches a URL
 * containing Constant.SUCCESS. FbBrowser keeps every navigation inside the WebView and shows the
 * progress bar while a page loads. ChromeClient serves the page's file inputs: it checks the
 * storage read permission, asks for it if needed, and opens the system content chooser. The picked
 * file comes back through onActivityResult to whichever pending callback the file input left. A
 * permission answer comes back through onRequestPermissionsResult, which either retries the
 * chooser or answers the waiting callback with null.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;

import com.evrevio.R;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class CompletePaymentActivity extends SuperActivity {

    private ImageView back_img;
    private ProgressBar progressBar;
    String payment_url = "";
    private WebView webView;
    Context context;
    Activity activity;

    /**
     * Charset used to turn decoded Base64 bytes into chooser prompt labels.
     */
    private static final String CHARSET_DEFAULT = "UTF-8";
    private ChromeClient chromeClient;
    /**
     * Last outcome of checkPermission. It is handed back to the WebView from onShowFileChooser,
     * where true means the callback will be answered later.
     */
    private boolean result;
    /**
     * Callback from onShowFileChooser, kept here so it survives the permission request and can be
     * used or cancelled once the answer arrives.
     */
    private ValueCallback<Uri[]> filePathCallbackGlobal;
    /**
     * Permissions checked and requested before opening the chooser. checkPermissionList only
     * reports the last entry's state.
     */
    private static String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int PERMISSIONS_STORAGE = 1;
    /**
     * Pending upload callbacks, single-Uri and Uri-array forms. At most one of each is kept, and
     * an older one is answered with null before it is replaced.
     */
    private ValueCallback<Uri> mFileUploadCallbackFirst;
    private ValueCallback<Uri[]> mFileUploadCallbackSecond;
    /**
     * Picks the language of the chooser prompt. A code with no case, or a null value that makes
     * the switch throw, gives the English default.
     */
    private String mLanguageIso3;
    /**
     * Request code that marks chooser results in onActivityResult. It must not clash with the
     * codes used elsewhere in this activity.
     */
    private static final int REQUEST_CODE_FILE_PICKER = 51426;
    private int mRequestCodeFilePicker = REQUEST_CODE_FILE_PICKER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complete_payment);

        activity = this;
        context = this;
        payment_url = Constant.job_pay_link_url;

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webview);

        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        initWebView();
        webView.loadUrl(payment_url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the storage request is handled here. Other request codes go to the superclass
        // unchanged.
        if (requestCode != PERMISSIONS_STORAGE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // If permission was granted, checkPermission runs again and now opens the chooser. If it
        // was denied, the waiting file input gets null so the WebView is not left waiting on an
        // unanswered callback.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            chromeClient.checkPermission();
        } else {
            if (filePathCallbackGlobal != null) {
                filePathCallbackGlobal.onReceiveValue(null);
                filePathCallbackGlobal = null;
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Clearing the cache, including disk files, makes the payment page load fresh instead of
        // from an earlier session.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(payment_url);

        chromeClient = new ChromeClient(activity);
        webView.setWebChromeClient(chromeClient);

        // Routes every link through FbBrowser, which decides between loading in place and closing
        // with success.
        webView.setWebViewClient(new FbBrowser());
        webView.setHorizontalScrollBarEnabled(false);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only chooser results are handled here. With RESULT_OK and data, the single-Uri callback
        // gets intent.getData(). The array callback gets a one-element array, or null if building
        // it throws, for example when getDataString() is null. Each callback is cleared after use
        // so it is answered only once.
        if (requestCode == mRequestCodeFilePicker) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {


                    if (mFileUploadCallbackFirst != null) {
                        mFileUploadCallbackFirst.onReceiveValue(intent.getData());
                        mFileUploadCallbackFirst = null;
                    } else if (mFileUploadCallbackSecond != null) {
                        Uri[] dataUris;
                        try {
                            dataUris = new Uri[]{Uri.parse(intent.getDataString())};
                        } catch (Exception e) {
                            dataUris = null;
                        }

                        mFileUploadCallbackSecond.onReceiveValue(dataUris);
                        mFileUploadCallbackSecond = null;
                    }
                }
            } else {
                // A cancelled chooser still answers the pending callback with null, so the page's
                // file input can be used again.
                if (mFileUploadCallbackFirst != null) {
                    mFileUploadCallbackFirst.onReceiveValue(null);
                    mFileUploadCallbackFirst = null;
                } else if (mFileUploadCallbackSecond != null) {
                    mFileUploadCallbackSecond.onReceiveValue(null);
                    mFileUploadCallbackSecond = null;
                }
            }
        }
    }

    /**
     * Shows the progress bar from page start until finish or error. invalidateOptionsMenu makes
     * the options menu get rebuilt at each step.
     */
    private class FbBrowser extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            invalidateOptionsMenu();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            try {
                if (url != null) {
                    if (url.contains(Constant.SUCCESS)) {

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("Payment_success", "PaymentSuccess");
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    } else if (url.contains(Constant.FAILED)) {
                        webView.loadUrl(url);
                    } else {
                        webView.loadUrl(url);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            invalidateOptionsMenu();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            progressBar.setVisibility(View.GONE);
            invalidateOptionsMenu();
        }
    }

    private class ChromeClient extends WebChromeClient {
        Context context;

        public ChromeClient(Context context) {
            this.context = context;
        }

        /**
         * Single-Uri entry point. It opens the chooser straight away, without the permission
         * check.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileInput(uploadMsg, null);
        }

        /**
         * Keeps the callback for later use after the permission answer. The returned value tells
         * the WebView whether this code has taken charge of answering it.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            filePathCallbackGlobal = filePathCallback;
            return checkPermission();
        }

        /**
         * On Android 6.0 and later there are three cases. If permission is granted, the chooser
         * opens. If no rationale is needed, permission is requested and the answer arrives in
         * onRequestPermissionsResult. Otherwise it returns false without requesting. Earlier
         * versions grant permissions at install time, so the chooser opens directly.
         */
        public boolean checkPermission() {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermissionList()) {

                    openFileInput(null, filePathCallbackGlobal);
                    result = true;
                } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSIONS_STORAGE);
                    result = true;
                } else {
                    result = false;
                }
            } else {
                openFileInput(null, filePathCallbackGlobal);
                result = true;
            }

            return result;
        }

        /**
         * Returns the granted state of the last listed permission only. With the single-entry
         * list, that is the storage permission.
         */
        private boolean checkPermissionList() {
            boolean result = false;
            for (String permission : PERMISSIONS) {
                result = CheckPermission(permission);
            }
            return result;
        }

        private boolean CheckPermission(String string) {
            return activity.checkCallingOrSelfPermission(string) ==
                    PackageManager.PERMISSION_GRANTED;
        }

        /**
         * Maps a three-letter language code to the chooser title. Some titles are stored as Base64
         * of UTF-8 text and decoded on use. Any exception while decoding falls through to the
         * English default.
         */
        private String getFileUploadPromptLabel() {
            try {
                switch (mLanguageIso3) {
                    case "fas":
                        return decodeBase64("2LHYpyDYp9mG2KrYrtin2Kgg2qnZhtuM2K8g24zaqSDZgdin24zZhA==");
                    case "ara":
                        return decodeBase64("2KfYrtiq2YrYp9ixINmF2YTZgSDZiNin2K3Yrw==");
                    case "hin":
                        return decodeBase64("4KSP4KSVIOCkq+CkvOCkvuCkh+CksiDgpJrgpYHgpKjgpYfgpII=");
                    case "spa":
                        return "Elija un archivo";
                    case "fra":
                        return "Choisissez un fichier";
                    case "msa":
                        return "Pilih satu fail";
                    case "por":
                        return "Escolha um arquivo";
                    case "rus":
                        return decodeBase64("0JLRi9Cx0LXRgNC40YLQtSDQvtC00LjQvSDRhNCw0LnQuw==");
                    case "tur":
                        return "Bir dosya seçin";
                    case "deu":
                        return "Wähle eine Datei";
                    case "zho":
                        return decodeBase64("6YCJ5oup5LiA5Liq5paH5Lu2");
                    case "jpn":
                        return decodeBase64("MeODleOCoeOCpOODq+OCkumBuOaKnuOBl+OBpuOBj+OBoOOBleOBhA==");
                    case "pan":
                        return decodeBase64("4KiH4Kmx4KiVIOCoq+CovuCoh+CosiDgqJrgqYHgqKPgqYs=");
                    case "jav":
                        return "Pilih siji berkas";
                    case "vie":
                        return decodeBase64("Q2jhu41uIG3hu5l0IHThuq1wIHRpbg==");
                    case "kor":
                        return decodeBase64("7ZWY64KY7J2YIO2MjOydvOydhCDshKDtg50=");
                    case "ita":
                        return "Scegli un file";
                    case "ben":
                        return decodeBase64("4KaP4KaV4Kaf4Ka/IOCmq+CmvuCmh+CmsiDgpqjgpr/gprDgp43gpqzgpr7gpprgpqg=");
                    case "mar":
                        return decodeBase64("4KSr4KS+4KSH4KSyIOCkqOCkv+CkteCkoeCkvg==");
                    case "tam":
                        return decodeBase64("4K6S4K6w4K+BIOCuleCvh+CuvuCuquCvjeCuquCviCDgrqTgr4fgrrDgr43grrXgr4E=");
                    case "urd":
                        return decodeBase64("2KfbjNqpINmB2KfYptmEINmF24zauiDYs9uSINin2YbYqtiu2KfYqCDaqdix24zaug==");
                    case "tel":
                        return decodeBase64("4LCS4LCVIOCwq+CxhuCxluCwsuCxjeCwqOCxgSDgsI7gsILgsJrgsYHgsJXgsYvgsILgsKHgsL8=");
                    case "guj":
                        return decodeBase64("4KqP4KqVIOCqq+CqvuCqh+CqsuCqqOCrhyDgqqrgqrjgqoLgqqY=");
                    case "tha":
                        return decodeBase64("4LmA4Lil4Li34Lit4LiB4LmE4Lif4Lil4LmM4Lir4LiZ4Li24LmI4LiH");
                }
            } catch (Exception ignored) {
            }

            return "Choose a file";
        }

        /**
         * Decodes with Base64.DEFAULT and builds the string as UTF-8. Malformed input throws
         * IllegalArgumentException, which getFileUploadPromptLabel catches.
         */
        private String decodeBase64(String base64) throws IllegalArgumentException, UnsupportedEncodingException {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return new String(bytes, CHARSET_DEFAULT);
        }

        /**
         * Answers any callback still pending with null before storing the new pair, since the
         * WebView expects each callback to be answered. It then opens a chooser for openable
         * content of any MIME type, so the returned Uri can be read as a stream.
         */
        private void openFileInput(ValueCallback<Uri> fileUploadCallbackFirst, ValueCallback<Uri[]> fileUploadCallbackSecond) {
            if (mFileUploadCallbackFirst != null) {
                mFileUploadCallbackFirst.onReceiveValue(null);
            }
            mFileUploadCallbackFirst = fileUploadCallbackFirst;

            if (mFileUploadCallbackSecond != null) {
                mFileUploadCallbackSecond.onReceiveValue(null);
            }
            mFileUploadCallbackSecond = fileUploadCallbackSecond;

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, getFileUploadPromptLabel()), mRequestCodeFilePicker);
        }

    }

    @Override
    public void getSuccessResponce(JSONObject obj, int requestcode) {

    }

    @Override
    public void getErrorResponce(String error, int requestcode) {

    }

    /**
     * Appends the given suffix to payment_url and loads the result in the same WebView.
     */
    private void concat_url(String cancel_booking) {
        String final_url = payment_url;
        final_url = final_url.concat(cancel_booking);
        webView.loadUrl(final_url);
    }
}
