/*
 * Loads one backend-described app page in a fragment. initData asks WebFragmentPresenter for the
 * pageName argument, and the presenter's answer arrives in getWebData, which loads the url unless
 * it is empty.
 */
package com.tornetec.android.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornetec.android.R;
import com.tornetec.android.bean.BaseDataBean;
import com.tornetec.android.presenter.webview.WebFragmentPresenter;

/**
 * One of the app's web pages (ParameterConf.AppHtmlIds) inside a tab; the backend gives its address.
 */
public class BaseWebViewFragment extends BaseFragment<WebFragmentPresenter> {

    private static final String ARG_PAGE = "pageName";

    private WebView mWebView;

    /**
     * Use this factory: initData reads the page name from the arguments, so a fragment built
     * without them fails there.
     */
    public static BaseWebViewFragment newInstance(String pageName) {
        Bundle args = new Bundle();
        args.putString(ARG_PAGE, pageName);
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_web;
    }

    @Override
    public WebFragmentPresenter newP() {
        return new WebFragmentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout's root view must itself be a WebView, or this cast throws.
        mWebView = (WebView) getView();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        getP().getWebData(getArguments().getString(ARG_PAGE));
    }

    public void getWebData(BaseDataBean bean) {
        // Only the url of the answer is used; the title is ignored here.
        if (!TextUtils.isEmpty(bean.getUrl())) {
            mWebView.loadUrl(bean.getUrl());
        }
    }
}
