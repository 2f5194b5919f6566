/*
 * Shows the page named by the "url" extra in an embedded WebView, with a progress bar and home,
 * back, forward and refresh buttons. toWebViewActivity starts the screen with that extra. initData
 * clears the fullscreen window flags, checks the URL and hands it to getBcSuc. getBcSuc sets up
 * the clients, turns on JavaScript, loads the page and binds the buttons. Links that match certain
 * substrings are sent out through openDefWeb instead of loading in the WebView.
 */
package com.tornetec.android.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.tornetec.android.R
import com.tornetec.android.presenter.web.WebViewPresetner
import com.tornetec.android.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_wev.*

class WebViewActivity : BaseActivity<WebViewPresetner>() {


    companion object {
        fun toWebViewActivity(a: Activity, url: String) {
            val i: Intent = Intent(a, WebViewActivity::class.java)
            // initData reads the URL back under this same key.
            i.putExtra("url", url);
            a.startActivity(i)
        }
    }

    var url: String? = null
    override fun initData(savedInstanceState: Bundle?) {
        var layoutParams = window.attributes
        // ANDing with the inverse clears only the FLAG_FULLSCREEN bit and keeps every other flag.
        layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv();
        window.setAttributes(layoutParams)
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        url = intent.getStringExtra("url")
        // A URL of five characters or fewer closes the screen before anything loads. For example,
        // "a.com" has length 5 and is rejected, while "a.comx" goes on to getBcSuc.
        if (TextUtils.isEmpty(url) || url == null || url!!.length <= 5) {
            finish()
            return;
        }
        getBcSuc(url!!)

    }

    override fun getLayoutId() = R.layout.activity_wev

    override fun newP() = WebViewPresetner()


    @SuppressLint("SetJavaScriptEnabled")
    private fun getBcSuc(url: String) {
        wv_load_net.setWebChromeClient(object :WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden. Any lower value shows the bar and sets it to that
                // percentage.
                if (newProgress == 100) {
                    pro_progress.visibility = View.GONE
                } else {
                    pro_progress.visibility=View.VISIBLE
                    pro_progress.progress=newProgress
                }
            }
        })
        //设置WebViewClient，保证新的连接也在当前的webview中打开
        wv_load_net.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Each check is a substring match anywhere in the URL, so a path such as
                // "/payment" also counts as a match.
                if(url.contains("mqq")||url.contains("weixin")||url.contains("alipay")||url.contains("pay")) {
                    openDefWeb(url);
                    // The matched URL is never loaded because true is returned. The WebView then
                    // also steps back one entry in its history.
                    wv_load_net.goBack();
                    return true
                }

                // Returning false leaves every other URL to load inside this WebView.
                return false
            }
        })
        //对WebView进行配置，允许执行js脚本
        wv_load_net.getSettings().javaScriptEnabled = true;
        //告诉WebView需要加载的页面

        wv_load_net.loadUrl(url);

        /**
         * 设置界面点击事件
         */
        iv_index.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reloads the URL first passed to getBcSuc, not the page currently shown.
                wv_load_net.loadUrl(url)
            }

        })
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no history to go back to, the button does nothing and the screen stays
                // open.
                if (wv_load_net.canGoBack()) {
                    wv_load_net.goBack();
                }
            }

        })
        iv_pre.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (wv_load_net.canGoForward()) {
                    wv_load_net.goForward();
                }
            }

        })
        iv_refresh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                wv_load_net.reload();
            }

        })

    }

    private fun openDefWeb(url: String) {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // If no installed app can handle the URL, the exception is swallowed and nothing opens.
        // The WebView has still gone back by then.
        try {
            startActivity(intent);
        } catch (e: ActivityNotFoundException) {
        }
    }


}
