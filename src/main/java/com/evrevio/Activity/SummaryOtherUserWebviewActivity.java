/*
 * Shows another user's summary page in a WebView under a native header and turns the page's own
 * links into app navigation. The header is drawn first from the global strings other_name and
 * other_profile_image. It is then overwritten when the get-user-profile reply (tag 169) reaches
 * getSuccessResponce, which also fills link_status, username, intro_video and goal_image. onClick
 * reads those fields, so before the reply the share, goal image and video actions work with empty
 * strings. FbBrowser intercepts every URL, and most matched links start the next screen and finish
 * this one, leaving the summary off the back stack.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.paris.Paris;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity3;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Another user's "profile summary" web page (Constant.summary_url, built by the caller with
 * request_user_id = the viewed user) under a native header filled from "get-user-profile". Links
 * in the page open a profile, a post, the achievements filter (RESULT_OK to the caller) or the
 * viewed user's timeline filtered by a skill (SkillsCloudOtherUserFilterActivity).
 */
public class SummaryOtherUserWebviewActivity extends SuperActivity3 {
    Activity activity;
    Context context;
    private ProgressBar progressBar;
    private WebView webView;
    /**
     * Constant.summary_url plus a theme parameter, set once in onCreate before the first load.
     */
    String summary_url = "";
    private ImageView back_img, profile_pic, user_image_img, wing_img, vision_goal_img, chat_img, video_thumb_img, video_play_img;
    private TextView user_name_tv, full_name_tv, credibility_score_tv, vision_tv, career_goal_tv, link_btn_tv, timeline_tv,
            summary_tv, other_user_intro_video_tv;
    private CardView intro_video_rel;
    /**
     * Filled only by a successful profile reply; until then each stays empty, and onClick uses
     * them as they are.
     */
    String link_status = "", username = "", intro_video = "", goal_image = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_other_user_webview);
        activity = this;
        context = this;
        // From API 19 the layout may extend past the window limits, under the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setStatusBarHeight((TextView) findViewById(R.id.status_bar_tv));

        // The summary URL already carries a query string, so the theme goes on with '&'. It is
        // theme=light when themeMode equals UI_MODE_TYPE_NORMAL and theme=dark for any other
        // value.
        if (CommonUtility.themeMode(context) == Configuration.UI_MODE_TYPE_NORMAL) {
            summary_url = Constant.summary_url + "&theme=light";
        } else {
            summary_url = Constant.summary_url + "&theme=dark";
        }

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webview);
        back_img = findViewById(R.id.back_img);
        profile_pic = findViewById(R.id.profile_pic);
        user_image_img = findViewById(R.id.user_image_img);
        wing_img = findViewById(R.id.wing_img);
        vision_goal_img = findViewById(R.id.vision_goal_img);
        chat_img = findViewById(R.id.chat_img);
        video_thumb_img = findViewById(R.id.video_thumb_img);
        video_play_img = findViewById(R.id.video_play_img);
        intro_video_rel = findViewById(R.id.intro_video_rel);
        user_name_tv = findViewById(R.id.user_name_tv);
        full_name_tv = findViewById(R.id.full_name_tv);
        credibility_score_tv = findViewById(R.id.credibility_score_tv);
        vision_tv = findViewById(R.id.vision_tv);
        career_goal_tv = findViewById(R.id.career_goal_tv);
        link_btn_tv = findViewById(R.id.link_btn_tv);
        timeline_tv = findViewById(R.id.timeline_tv);
        summary_tv = findViewById(R.id.summary_tv);
        other_user_intro_video_tv = findViewById(R.id.other_user_intro_video_tv);

        Paris.style((LinearLayout) findViewById(R.id.timeline_lin)).apply(R.style.btnWorking);
        Paris.style((LinearLayout) findViewById(R.id.summary_lin)).apply(R.style.myButton);
        Paris.style(summary_tv).apply(R.style.Common_white1);
        Paris.style(timeline_tv).apply(R.style.myTextWhiteDemi);

        // The picture and goal edit icons are hidden; nothing on this screen edits another user's
        // profile.
        findViewById(R.id.pic_edit).setVisibility(View.GONE);
        findViewById(R.id.img_edit_goal).setVisibility(View.GONE);

        // Every listed view, including share_profile_rel, which has no field, is routed to
        // onClick.
        View[] clickable = {back_img, chat_img, vision_goal_img, intro_video_rel, video_play_img, link_btn_tv, timeline_tv,
                findViewById(R.id.share_profile_rel)};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }

        // Shown before the profile reply: the same name fills both text views until the reply
        // replaces it with fullname. Spaces in the image URL become %20 before loading, and an
        // empty value leaves the layout's own picture.
        user_name_tv.setText(CommonUtility.getGlobalString(activity, "other_name"));
        full_name_tv.setText(CommonUtility.getGlobalString(activity, "other_name"));
        if (!CommonUtility.getGlobalString(activity, "other_profile_image").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "other_profile_image").replaceAll(" ", "%20"), profile_pic, R.mipmap.phl_user_gray);
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "other_profile_image").replaceAll(" ", "%20"), user_image_img, R.mipmap.phl_user_gray);
        }

        // Clearing with true also drops disk files, so each opening fetches the page again.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // FbBrowser is set before loadUrl so progress and link handling apply from the first page.
        webView.setWebViewClient(new FbBrowser());
        webView.loadUrl(summary_url);

        // Runs after the page load has started; the two finish independently, so the header may
        // fill before or after the page.
        profileApi();
    }

    /**
     * The viewed user's header (reply code 169).
     */
    private void profileApi() {
        // Without a network only a toast appears, and the header keeps the values from the global
        // strings.
        if (Utils.isNetworkAvailable(context)) {
            HashMap<String, String> urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // request_user_id is the post_user_id global string set by the opener; the reply comes
            // back to getSuccessResponce under tag 169.
            urlParameter.put("request_user_id", CommonUtility.getGlobalString(activity, "post_user_id"));
            new VollyApiActivity(context, this, urlParameter, "get-user-profile", 169, false);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before any action, finish included.
        Utils.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.back_img:
            // The timeline and the link actions are on the profile this screen was opened from.
            case R.id.timeline_tv:
            case R.id.link_btn_tv:
                // No result is set here, so a caller that started this screen for a result gets
                // RESULT_CANCELED; only the achievement link returns RESULT_OK.
                finish();
                break;
            case R.id.chat_img:
                // The chat screen takes its peer from Constant statics, not Intent extras, so all
                // four must be written before startActivity.
                Constant.record_id = "0";
                Constant.other_user_id = CommonUtility.getGlobalString(activity, "post_user_id");
                Constant.chat_user_name = CommonUtility.getGlobalString(activity, "other_name");
                Constant.chat_user_image = CommonUtility.getGlobalString(activity, "other_profile_image");
                startActivity(new Intent(activity, ChattingOneToOneActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.vision_goal_img:
                // goal_image is empty until the profile reply arrives and is passed on as it is.
                Constant.image = goal_image;
                startActivity(new Intent(activity, ViewFullImageActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.video_play_img:
            case R.id.intro_video_rel:
                // The player reads its URL from the video_url global string, so the URL is stored
                // before the start.
                CommonUtility.setGlobalString(context, "video_url", intro_video);
                startActivity(new Intent(context, VideoViewActivity.class));
                break;
            case R.id.share_profile_rel:
                // The copied text is the fixed site address followed by username; before the
                // profile reply username is empty, so only the base address is copied.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://app-site.example/" + username));
                showToast("Profile Link Copied");
                break;
        }
    }

    /**
     * Drives the progress bar from page events and turns summary links into app navigation.
     */
    private class FbBrowser extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * The app handles every navigation itself, as on the own summary page.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null URL is ignored, and true is returned in every case, so the WebView never
            // follows a link by itself.
            if (null != url) {
                try {
                    Intent intent;
                    // The checks run in this order and the first substring match wins, so a URL
                    // holding two markers takes the earlier branch.
                    if (url.contains("webview-user-profile")) {
                        // The id is everything after the marker's slash with every '/' removed.
                        // For example, '.../webview-user-profile/42/' gives
                        // 'webview-user-profile/42/', then '/42/', then '42'.
                        String requiredStr = url.substring(url.indexOf("webview-user-profile/"));
                        String UserId = requiredStr.substring(requiredStr.indexOf("/")).replace("/", "");
                        CommonUtility.setGlobalString(activity, "post_user_id", UserId);
                        // The skill filter is cleared before a profile opens. The viewer's own id
                        // picks the own-profile screen; any other id picks the other-user screen.
                        Constant.filter_skills_cloud_name = "";
                        startActivity(new Intent(activity, UserId.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))
                                ? ViewUserProfileActivity.class : OtherUserProfileActivity.class));
                        // Finishing drops the summary from the back stack, as in the post and
                        // skill branches.
                        finish();
                    } else if (url.contains("webview-post-detail")) {
                        String requiredStr = url.substring(url.indexOf("webview-post-detail/"));
                        // Same parse as the profile id: '.../webview-post-detail/7' sets post_id
                        // to '7'.
                        Constant.post_id = requiredStr.substring(requiredStr.indexOf("/")).replace("/", "");
                        CommonUtility.setGlobalString(activity, "future_rating", "");
                        CommonUtility.setGlobalString(activity, "endorsement_give", "");
                        CommonUtility.setGlobalString(activity, "by_summary", "yes");
                        startActivity(new Intent(activity, PostDetailsActivity.class));
                        finish();
                    } else if (url.contains("webview-achievement")) {
                        // Only a caller that used startActivityForResult sees this RESULT_OK; the
                        // empty Intent carries no data.
                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                    } else if (url.contains("http://www.humanmetrics.com/cgi-win/jtypes2.asp")) {
                        // Opened outside the app with ACTION_VIEW; this screen stays open.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.humanmetrics.com/cgi-win/jtypes2.asp")));
                    } else if (url.contains("webview-skill-cloud?skill_name=")) {
                        // The name is the text after the first '=' up to any next '=', with %20
                        // turned back into spaces. For example,
                        // 'webview-skill-cloud?skill_name=Public%20Speaking' gives 'Public
                        // Speaking'. Other percent escapes stay encoded.
                        Constant.filter_skills_cloud_name = url.split("=")[1].replaceAll("%20", " ");
                        // The filtered timeline reloads on resume when it opened this page itself.
                        if (getCallingActivity() == null || !getCallingActivity().getClassName()
                                .equals(SkillsCloudOtherUserFilterActivity.class.getName())) {
                            intent = new Intent(activity, SkillsCloudOtherUserFilterActivity.class);
                            startActivity(intent);
                        }
                        // Finishes in both cases; getCallingActivity is non-null only when this
                        // screen was started for a result.
                        finish();
                    } else {
                        // Any other URL is loaded explicitly into this same WebView.
                        webView.loadUrl(url);
                    }
                } catch (Exception e) {
                    // A failure while parsing or starting is only logged, and the current page
                    // stays.
                    e.printStackTrace();
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The bar is hidden on both finish and error, so a failed load does not leave the
            // spinner running.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This callback also fires for failing subresources, so the bar may hide before the
            // page is done.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int tag) {
        try {
            // msg is read before the status check so the logout and error branches can both show
            // it.
            String msg = response.optString("msg");
            if (tag == 169) {
                // optString gives an empty string for absent keys, so missing fields show blank or
                // hide their image or video card instead of throwing. Only a missing details
                // object throws, and the catch below then leaves the header unchanged.
                if (response.optString("status").equalsIgnoreCase("1")) {
                    JSONObject details = response.getJSONObject("details");
                    link_status = details.optString("link_status");
                    username = details.optString("username");
                    intro_video = details.optString("intro_video");
                    goal_image = details.optString("goal_image");
                    user_name_tv.setText(details.optString("fullname"));
                    full_name_tv.setText(details.optString("fullname"));
                    // A credibility_score of 7 shows as '7/10'; a missing score shows '/10'.
                    credibility_score_tv.setText(details.optString("credibility_score") + "/10");
                    vision_tv.setText(details.optString("career_goal"));
                    career_goal_tv.setText(details.optString("future_goal"));
                    // An empty goal_image keeps the banner already in the layout.
                    if (!goal_image.equalsIgnoreCase("")) {
                        Utils.displayImageUsingList(context, goal_image.replaceAll(" ", "%20"), vision_goal_img, R.mipmap.phl_pages_banner);
                    }
                    String wing_status = details.optString("wing_status");
                    // Each status from 0 to 3 picks a wing style; any other value keeps the style
                    // the icon already has.
                    if (wing_status.equalsIgnoreCase("0")) {
                        Paris.style(wing_img).apply(R.style.white_wing_icon);
                    } else if (wing_status.equalsIgnoreCase("1")) {
                        Paris.style(wing_img).apply(R.style.yellow_wing_icon);
                    } else if (wing_status.equalsIgnoreCase("2")) {
                        Paris.style(wing_img).apply(R.style.blue_wing_icon);
                    } else if (wing_status.equalsIgnoreCase("3")) {
                        Paris.style(wing_img).apply(R.style.green_wing_icon);
                    }
                    // The card and its caption are shown or hidden together according to
                    // intro_video; the thumbnail comes from intro_video_thumb.
                    if (intro_video.equalsIgnoreCase("")) {
                        intro_video_rel.setVisibility(View.GONE);
                        other_user_intro_video_tv.setVisibility(View.GONE);
                    } else {
                        intro_video_rel.setVisibility(View.VISIBLE);
                        other_user_intro_video_tv.setVisibility(View.VISIBLE);
                        Utils.displayImageUsingList(context, details.optString("intro_video_thumb").replaceAll(" ", "%20"), video_thumb_img, R.mipmap.phl_pages_banner);
                    }
                    // Any value other than 1, 2 or 3, empty included, falls through to Link.
                    if (link_status.equalsIgnoreCase("1")) {
                        link_btn_tv.setText("Linked");
                    } else if (link_status.equalsIgnoreCase("2")) {
                        link_btn_tv.setText("Requested");
                    } else if (link_status.equalsIgnoreCase("3")) {
                        link_btn_tv.setText("Accept");
                    } else {
                        link_btn_tv.setText("Link");
                    }
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures leave the header as drawn from the global strings.
     */
    @Override
    public void getErrorResponce(String errorMsg, int tag) {

    }
}
