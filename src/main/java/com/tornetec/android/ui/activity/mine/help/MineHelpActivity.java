/*
 * Shows the help-center text for the logged-in user: initData asks HelpPresenter for it by the
 * user's guid, and getHeleCenterSucceed fills the screen from a bean. With a bean, it renders the
 * content as HTML and uses the bean's title for the toolbar; with null, it shows the empty view.
 * The back arrow just finishes the activity.
 */
package com.tornetec.android.ui.activity.mine.help;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.HelpCenterBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.help.HelpPresenter;
import com.tornetec.android.ui.base.BaseActivity;

public class MineHelpActivity extends BaseActivity<HelpPresenter> {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public void initData(Bundle savedInstanceState) {
        // UserInfoManager.getUser() is dereferenced directly, so this screen needs a stored user
        // before it opens.
        getP().getHeleCenter(UserInfoManager.getUser().getUserguid());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public HelpPresenter newP() {
        return new HelpPresenter();
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onViewClicked() {
        finish();
    }

    public static void toMineHelpActivity(Activity activity) {
        Router.newIntent(activity).to(MineHelpActivity.class).launch();
    }

    public void getHeleCenterSucceed(HelpCenterBean helpCenterBean) {
            if (helpCenterBean != null) {
                // INVISIBLE keeps the empty view's space in the layout, while the null branch
                // makes tvContent GONE so that it takes none.
                tvEmpty.setVisibility(View.INVISIBLE);
                setTitleBars(helpCenterBean.getTitle());
                tvContent.setText(Html.fromHtml(helpCenterBean.getContent()));
            } else {
                tvContent.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
    }
}
