/*
 * Shows the signed-in user's message list, lets the user switch an edit mode on and off to pick
 * and delete messages, and opens a different screen for each message's item type. initData sets up
 * the toolbar edit button, the select-all checkbox and the list, then asks the presenter for the
 * messages. The presenter's results land in getNewsListSucceed. After a delete, deleteNewSucceed
 * resets the toolbar and loads the list again. Edit and select-all changes reach only an
 * OnEditClickListen registered through setOnEditClickListen; with none registered, the edit button
 * has no effect at all.
 */
package com.tornetec.android.ui.activity.msg;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.NewsBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.message.MessagePresenter;
import com.tornetec.android.ui.activity.index.DailyRecommendedActivity;
import com.tornetec.android.ui.activity.index.UnlockZoneActivity;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryActivity;
import com.tornetec.android.ui.activity.index.free.FreePaperActivity;
import com.tornetec.android.ui.activity.index.ko.KoActivity;
import com.tornetec.android.ui.activity.index.topTeacher.SiteAnalysisActivity;
import com.tornetec.android.ui.activity.mine.balance.BalanceActivity;
import com.tornetec.android.ui.activity.mine.coupons.CouponsActivity;
import com.tornetec.android.ui.activity.mine.vip.VipActivity;
import com.tornetec.android.ui.adapter.index.MsgAdapter;
import com.tornetec.android.ui.base.BaseActivity;

import java.util.List;

/**
 * 消息
 */

public class MessageActivity extends BaseActivity<MessagePresenter> {
    @BindView(R.id.rlv_msg_list)
    XRecyclerView mRlvMsgList;
    MsgAdapter msgAdapter;
    /**
     * Read once when the activity object is constructed; its id and user guid are reused for every
     * list request and every delete request.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_msg)
    TextView tvToolbarRightMsg;
    @BindView(R.id.tv_toolbar_right2)
    TextView tvToolbarRight2;
    @BindView(R.id.iv_toolbars_right_icon)
    ImageView ivToolbarsRightIcon;
    @BindView(R.id.ll_toolbar_right)
    LinearLayout llToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.cd_all_choice)
    CheckBox cdAllChoice;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_edit_bottom)
    LinearLayout llEditBottom;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    /**
     * Stays null until setOnEditClickListen is called, and every edit and select-all path checks
     * it first.
     */
    private OnEditClickListen onEditClickListen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitleBars(getString(R.string.text_msg), getString(R.string.text_edit), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onEditClickListen != null) {
                    // The button's label doubles as the mode flag: text_edit means not editing, so
                    // a click enters edit mode, relabels the button to text_finish_str and shows
                    // the bottom bar. Any other label leaves edit mode.
                    if (getString(R.string.text_edit).equals(tvToolbarRightMsg.getText().toString())) {
                        onEditClickListen.onEditFinishClick(true);
                        tvToolbarRightMsg.setText(getString(R.string.text_finish_str));
                        llEditBottom.setVisibility(View.VISIBLE);

                        // Sets the show flag on every item the adapter currently holds, so each
                        // item's flag matches the mode just entered; an empty list makes the loop
                        // do nothing.
                        List<NewsBean.ResultsBean> resultsBeanList = msgAdapter.getDataSource();
                        for (int i = 0; i < resultsBeanList.size(); i++) {
                            resultsBeanList.get(i).setShow(true);
                        }

                    } else {
                        // Leaving edit mode mirrors the branch above: listener told false, label
                        // back to text_edit, bottom bar gone, every item's show flag cleared.
                        onEditClickListen.onEditFinishClick(false);
                        tvToolbarRightMsg.setText(getString(R.string.text_edit));
                        llEditBottom.setVisibility(View.GONE);
                        List<NewsBean.ResultsBean> resultsBeanList = msgAdapter.getDataSource();
                        for (int i = 0; i < resultsBeanList.size(); i++) {
                            resultsBeanList.get(i).setShow(false);
                        }

                    }
                }
            }
        });

        // Select-all is only forwarded to the listener; the items' selection flags are not touched
        // here.
        cdAllChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onEditClickListen != null) {
                    onEditClickListen.onAllChoiceClick(isChecked);
                }
            }
        });
        // The adapter must exist before the request below, because getNewsListSucceed writes the
        // results into msgAdapter.
        initMsgList();

        // Requests the messages for the stored user id and user guid.
        getP().getNewsList(userLoginInfoBean.getId(), userLoginInfoBean.getUserguid());
    }

    private void initMsgList() {
        mRlvMsgList.setLayoutManager(new LinearLayoutManager(context));
        msgAdapter = new MsgAdapter(context);
        mRlvMsgList.setAdapter(msgAdapter);
        // Only the base callback runs on a row click; opening a target screen is handled by the
        // more-click listener below.
        msgAdapter.setRecItemClick(new RecyclerItemCallback<NewsBean.ResultsBean, MsgAdapter.MsgHolder>() {
            @Override
            public void onItemClick(int position, NewsBean.ResultsBean model, int tag, MsgAdapter.MsgHolder holder) {
                super.onItemClick(position, model, tag, holder);
            }
        });


        // 按消息类型跳转到对应页面
        msgAdapter.setOnMoreClickListeren(new MsgAdapter.OnMoreClickListeren() {
            @Override
            public void onMoreClick(NewsBean.ResultsBean data) {
                // Codes 401 to 414 each choose a destination, and any other item type makes the
                // click do nothing. For example, 402 opens DailyRecommendedActivity with the item
                // id as a string and mode 3. Both 408 and 409 open coupons with "lucky".
                switch (data.getItemtype()) {
                    case 401:
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // For type 401 the item id is parsed as a URI and passed to whatever app
                        // handles ACTION_VIEW.
                        intent.setData(Uri.parse(data.getItemid()));
                        startActivity(intent);
                        break;
                    case 402:
                        // Appending "" turns the item id into a String whatever its declared type.
                        DailyRecommendedActivity.toDailyRecommendedActivity(context, data.getItemid() + "", 3, "每日推荐");
                        break;
                    case 403:
                        DailyRecommendedActivity.toDailyRecommendedActivity(context, data.getItemid() + "", 3, "专题");
                        break;
                    case 404:
                        DailyRecommendedActivity.toDailyRecommendedActivity(context, data.getItemid() + "", 3, "系统课");
                        break;

                    case 405:
                        KoActivity.toKoActivity(context);
                        break;

                    case 406:
                        BalanceActivity.toBalanceActivity(context);
                        break;

                    case 407:
                        VipActivity.toVipActivity(context);
                        break;

                    case 408:
                        CouponsActivity.toCouponsActivity(context, "lucky");
                        break;

                    case 409:
                        CouponsActivity.toCouponsActivity(context, "lucky");
                        break;

                    case 410:
                        CouponsActivity.toCouponsActivity(context, "coupons");
                        break;

                    case 411:
                        FreePaperActivity.ToFreePaperActivity(context);
                        break;

                    case 412:
                        SiteAnalysisActivity.toSiteAnalysisActivity(context, "高频考点", data.getItemid() + "");

                        break;
                    case 413:
                        UnlockZoneActivity.toUnlockZoneActivity(context);
                        break;
                    case 414:
                        FormulaQueryActivity.toFormulaQueryActivity(context);
                        break;
                }
            }
        });
    }

    @Override
    public MessagePresenter newP() {
        return new MessagePresenter();
    }

    /**
     * A null or empty result hides the edit button and shows the empty notice. An empty result is
     * also handed to the adapter; after a null result the adapter keeps what it held before.
     */
    public void getNewsListSucceed(NewsBean newsBean) {
        if (newsBean.getResults() != null) {
            if (newsBean.getResults().size() > 0) {
                // The edit button is offered only when at least one message came back.
                tvToolbarRightMsg.setVisibility(View.VISIBLE);
                tvNoContent.setVisibility(View.GONE);
                msgAdapter.setData(newsBean.getResults());
            } else {
                tvToolbarRightMsg.setVisibility(View.GONE);
                tvNoContent.setVisibility(View.VISIBLE);
                msgAdapter.setData(newsBean.getResults());
            }
        } else {
            tvToolbarRightMsg.setVisibility(View.GONE);
            tvNoContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the toolbar back to its non-editing label and hides the bottom bar, then asks the
     * presenter for the list again so removed messages disappear.
     */
    public void deleteNewSucceed() {
        tvToolbarRightMsg.setText(getString(R.string.text_edit));
        llEditBottom.setVisibility(View.GONE);
        getP().getNewsList(userLoginInfoBean.getId(), userLoginInfoBean.getUserguid());

    }

    /**
     * Starts this screen from the given activity through Router, with no extras.
     */
    public static void toMessageActivity(Activity activity) {
        Router.newIntent(activity)
                .to(MessageActivity.class)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the delete click through the generated
        // MessageActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        // Builds a comma-separated string of news ids from the items whose click flag is set. For
        // example, selected ids 12 and 15 give "12,15". With nothing selected, id stays null and
        // is still passed to deleteNew.
        List<NewsBean.ResultsBean> resultsBeanList = msgAdapter.getDataSource();
        String id = null;
        for (int i = 0; i < resultsBeanList.size(); i++) {
            if (resultsBeanList.get(i).isClick()) {
                // The first selected item starts the string, so the result has no leading comma.
                if (TextUtils.isEmpty(id)) {
                    id = resultsBeanList.get(i).getNews_id() + "";
                } else {
                    id = id + "," + resultsBeanList.get(i).getNews_id();
                }
            }
        }

        getP().deleteNew(userLoginInfoBean.getId(), id);
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null turns
     * edit handling off.
     */
    public void setOnEditClickListen(OnEditClickListen listen) {
        onEditClickListen = listen;

    }

    /**
     * onEditFinishClick receives true on entering edit mode and false on leaving it.
     * onAllChoiceClick receives the select-all checkbox's new state.
     */
    public interface OnEditClickListen {
        void onEditFinishClick(boolean edit);

        void onAllChoiceClick(boolean choice);


    }

}
