/*
 * Opens the page named by the "url" intent extra in a WebView with JavaScript enabled, and
 * finishes when the back button is tapped.
 */
package com.norritix.tourism.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritix.tourism.R;
import com.norritix.tourism.activity.base.BaseActivity;

/**
 * 网页：打开传入的 url
 */
public class WebViewActivity3 extends BaseActivity {

    @BindView(R.id.webView)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view3;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes link navigation load inside this WebView instead of
        // leaving the app.
        webView.setWebViewClient(new WebViewClient());
        // The address comes only from the intent, so the caller must put it under the key "url".
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
