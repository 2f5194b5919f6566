/*
 * Scans QR codes with a camera fragment and opens the decoded text as a browsable link. The screen
 * also has a torch toggle and a "more" link. initData places the scanner fragment in the container
 * and asks the presenter for an article. getArticleShowSucceed stores the article's content as the
 * URL, along with its title, and the more button later opens that pair in the web view screen. If
 * no app can open a scanned result, the raw text is shown in a toast instead.
 */
package com.tornetec.android.ui.activity.index;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ArticleShowBean;
import com.tornetec.android.presenter.index.qr.QrCodePresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.base.BaseWebViewActivity;
import com.tornetec.android.utils.StatusBarUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QrCodeActivity extends BaseActivity<QrCodePresenter> {
    @BindView(R.id.tv_qr_light)
    TextView mtvQrLight;
    /**
     * The torch state, which starts off and flips on each tap of the light button.
     */
    private boolean isOpenLight = false;
    /**
     * url and title stay null until getArticleShowSucceed runs, so tapping more before then passes
     * nulls to the web view screen.
     */
    private String url;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initQr();
        getP().getArticleShow("18");
    }

    @Override
    public void setUpStatusBar() {
        super.setUpStatusBar();
        StatusBarUtil.setTranslucent(context);
    }

    private void initQr() {
        CaptureFragment captureFragment = new CaptureFragment();// 二维码扫描Fragment
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);// 设置自定义布局
        captureFragment.setAnalyzeCallback(analyzeCallback);// 二维码扫描结果回调
        // replace puts the scanner in fl_my_container and swaps out any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container,
                captureFragment).commit();
    }

    @Override
    public QrCodePresenter newP() {
        return new QrCodePresenter();
    }

    public static void toQrCodeActivity(Activity activity) {
        Router.newIntent(activity).to(QrCodeActivity.class).launch();
    }

    @OnClick({R.id.iv_qr_back, R.id.tv_qr_light, R.id.ll_qr_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_back:
                finish();
                break;
            case R.id.tv_qr_light:
                // The flag and the button text are changed together, so the label shows the action
                // the next tap will take.
                if (isOpenLight) {//关闭手电筒
                    CodeUtils.isLightEnable(false);
                    isOpenLight = false;
                    mtvQrLight.setText(getString(R.string.text_open_light));
                } else {//打开手电筒
                    CodeUtils.isLightEnable(true);
                    isOpenLight = true;
                    mtvQrLight.setText(getString(R.string.text_close_light));
                }
                break;
            case R.id.ll_qr_more:
                BaseWebViewActivity.toBaseWebViewActivity(context, title, url, "url");
                break;
        }
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            resultIntent.setAction(Intent.ACTION_VIEW);
            resultIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Uri.parse accepts any text. If no installed app handles this view intent,
            // startActivity throws ActivityNotFoundException and the decoded text is toasted
            // instead.
            resultIntent.setData(Uri.parse(result));
            try {
                startActivity(resultIntent);
            } catch (ActivityNotFoundException e) {
                getvDelegate().toastShort(result);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // Shown when the scanner could not decode a code.
            getvDelegate().toastShort("扫描失败");
        }
    };

    public void getArticleShowSucceed(ArticleShowBean articleShowBean) {
        url = articleShowBean.getContent();
        title = articleShowBean.getTitle();
    }
}
