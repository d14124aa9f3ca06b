/*
 * Loads the fixed page ApiConstants.WHAT_IS_WING_STUDIO in a WebView, with a progress bar shown
 * while a page loads. Back only finishes the screen, and no API calls are made.
 */
package com.evrevio.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evrevio.ApiCalling.ApiConstants;
import com.evrevio.R;
import com.evrevio.databinding.ActivityWhatWingWebviewBinding;
import com.evrevio.network.SuperActivity;

import org.json.JSONObject;

/**
 * The page that tells what the app is, in a web view, opened from login and sign-up.
 */
public class WhatWingWebviewActivity extends SuperActivity {
    ActivityWhatWingWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWhatWingWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleTv.setText(R.string.app_name);
        binding.backImg.setOnClickListener(this);
        // Without these, the page's scripts do not run and DOM storage is unavailable to it.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // The client only toggles the progress bar; it does not override URL loading, so links
        // open inside this WebView.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(ApiConstants.WHAT_IS_WING_STUDIO);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_img) {
            finish();
        }
    }

    /**
     * No requests are sent from this screen, so both callbacks are empty.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
    }

    @Override
    public void getErrorResponce(String error, int requestCode) {
    }
}
