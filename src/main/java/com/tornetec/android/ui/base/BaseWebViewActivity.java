/*
 * Runs in one of two modes chosen by the extras. With a pageName, it leaves the title blank and
 * asks WebPresenter for the page, which answers through getWebData. Without one, it uses the title
 * and url extras directly. Both paths end in load, which skips an empty address.
 */
package com.tornetec.android.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornetec.android.R;
import com.tornetec.android.bean.BaseDataBean;
import com.tornetec.android.presenter.webview.WebPresenter;

/**
 * Shows a web page: either an address given as it is (type "url"), or one of the app's pages
 * (ParameterConf.AppHtmlIds), whose address and title the backend gives.
 */
public class BaseWebViewActivity extends BaseActivity<WebPresenter> {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_PAGE = "pageName";

    private WebView mWebView;

    /**
     * Direct mode: the title and url are shown as given.
     */
    public static void toBaseWebViewActivity(Activity activity, String title, String url, String type) {
        Intent intent = new Intent(activity, BaseWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Backend mode: pageName wins over any url extra, since initData checks it first.
     */
    public static void toBaseWebViewActivity(Activity activity, String pageName) {
        Intent intent = new Intent(activity, BaseWebViewActivity.class);
        intent.putExtra(EXTRA_PAGE, pageName);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_web;
    }

    @Override
    public WebPresenter newP() {
        return new WebPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mWebView = findViewById(R.id.wv_base_web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of being handed to a
        // browser app.
        mWebView.setWebViewClient(new WebViewClient());
        String pageName = getIntent().getStringExtra(EXTRA_PAGE);
        if (!TextUtils.isEmpty(pageName)) {
            // The title stays blank until the backend answers.
            setTitleBars("");
            getP().getWebData(pageName);
        } else {
            setTitleBars(getIntent().getStringExtra(EXTRA_TITLE));
            load(getIntent().getStringExtra(EXTRA_URL));
        }
    }

    /** The backend's answer for an app page: its title and address. */
    public void getWebData(BaseDataBean bean) {
        setTitleBars(bean.getTitle());
        load(bean.getUrl());
    }

    private void load(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }
}
