/*
 * Lists the subjects in the unlock zone and routes a tap either to playing the subject or to a
 * prompt for unlocking it. initData prepares the list and asks the presenter for the subjects. The
 * result reaches postLockSubject, which fills the adapter and attaches it. A tap on an item with
 * islock 1 opens ExamPlayActivity with the item's id. Any other value opens a two-button dialog
 * whose left button leads to the VIP page and whose right button opens a share popup.
 */
package com.tornetec.android.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.LockSubjectBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.UnlockZonePresenter;
import com.tornetec.android.ui.activity.mine.vip.VipActivity;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.adapter.index.unlock.UnLockZoneAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.TwoButtonDialog;
import com.tornetec.android.utils.ToastUtil;
import com.tornetec.android.widget.SharePopupWindow;

/**
 * 解锁专区
 */
public class UnlockZoneActivity extends BaseActivity<UnlockZonePresenter> {


    @BindView(R.id.xrl_content)
    XRecyclerContentLayout xrlContent;

    private TwoButtonDialog clearLockDialog;
    private UnLockZoneAdapter unLockZoneAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_recommend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars("解锁专区");
        unLockZoneAdapter = new UnLockZoneAdapter(context);
        xrlContent.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh is turned off, so the request below is the only thing in this class that
        // supplies data.
        xrlContent.getRecyclerView().setRefreshEnabled(false);
        getP().postLockSubject(Integer.valueOf(UserInfoManager.getUser().getId()), UserInfoManager.getUser().getUserguid());

        // The listener is set before the data arrives; it receives the tapped row's model
        // directly, so no lookup by position is needed.
        unLockZoneAdapter.setRecItemClick(new RecyclerItemCallback<LockSubjectBean.ResultsBean, UnLockZoneAdapter.Holder>() {
            @Override
            public void onItemClick(int position, LockSubjectBean.ResultsBean model, int tag, UnLockZoneAdapter.Holder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only the exact value 1 counts as playable; every other islock value gets the
                // unlock prompt.
                if (model.getIslock() == 1  ){
                    ExamPlayActivity.toExamPlayActivity(context,model.getId());
                }else {

                    // A new dialog is built on each tap and stored in the field, which the button
                    // callbacks then dismiss.
                    clearLockDialog = new TwoButtonDialog(context, R.style.CommonDialog);
                    clearLockDialog.setDetail(getString(R.string.text_clear_lock_content));
                    clearLockDialog.setRight(getString(R.string.text_clear_lock_now));
                    clearLockDialog.setLelt(getString(R.string.text_open_VIP));
                    clearLockDialog.show();
                    clearLockDialog.setOnDialogClickListener(new TwoButtonDialog.OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {
                            clearLockDialog.dismiss();
                            VipActivity.toVipActivity(UnlockZoneActivity.this);
                        }

                        @Override
                        public void onRightClick() {
                            clearLockDialog.dismiss();
                            // The popup is anchored to the window's decor view; each of its share
                            // callbacks only shows a toast naming the share target.
                            SharePopupWindow window = new SharePopupWindow(UnlockZoneActivity.this, getWindow().getDecorView(), R.layout.pop_share);
                            window.showDefault(getWindow().getDecorView());
                            window.setListener(new SharePopupWindow.OnShareListener() {
                                @Override
                                public void onShareWechatClick() {
                                    ToastUtil.showShort("分享到微信");
                                }

                                @Override
                                public void onShareFriendsClick() {
                                    ToastUtil.showShort("分享到微信盆友圈");

                                }

                                @Override
                                public void onShareQQClick() {
                                    ToastUtil.showShort("分享到QQ");

                                }

                                @Override
                                public void onShareQQSpaceClick() {
                                    ToastUtil.showShort("分享到QQ空间");
                                }
                            });
                        }
                    });
                }
            }
        });
    }


    @Override
    public UnlockZonePresenter newP() {
        return new UnlockZonePresenter();
    }


    /**
     * The toolbar back arrow simply closes the screen.
     */
    @OnClick(R.id.iv_toolbar_back)
    public void onViewClicked() {
        finish();
    }

    public static void toUnlockZoneActivity(Activity activity) {
        Router.newIntent(activity).to(UnlockZoneActivity.class).launch();
    }

    /**
     * The adapter is attached only once data is present; when results is null, the list gets no
     * adapter and shows nothing.
     */
    public void postLockSubject(LockSubjectBean bean) {
        if (bean.getResults() != null) {
            unLockZoneAdapter.setData(bean.getResults());
            xrlContent.getRecyclerView().setAdapter(unLockZoneAdapter);
        }
    }
}
