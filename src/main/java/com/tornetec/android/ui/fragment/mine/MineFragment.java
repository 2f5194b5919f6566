/*
 * Renders the personal centre screen: the user's avatar, name, code and score in a header, plus a
 * menu list whose rows each open another screen. The header is refilled from UserInfoManager on
 * every onResume. The presenter is asked for centre data in initData, and loadMenuList turns a
 * CenterMessageBean into the eleven menu rows shown by the adapter. Header image clicks are routed
 * through onViewClicked, and row clicks are dispatched on the row's menu id. loadMenuList depends
 * on initMenuList having created the adapter first.
 */
package com.tornetec.android.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.CenterMessageBean;
import com.tornetec.android.bean.impl.MineMenuBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.conf.ParameterConf.AppHtmlIds;
import com.tornetec.android.conf.ParameterConf.MineMenuIds;
import com.tornetec.android.presenter.mine.MinePresenter;
import com.tornetec.android.ui.activity.index.MyQrCodeActivity;
import com.tornetec.android.ui.activity.mine.balance.BalanceActivity;
import com.tornetec.android.ui.activity.mine.card.CardAchieveActivity;
import com.tornetec.android.ui.activity.mine.collection.MyCollectionActivity;
import com.tornetec.android.ui.activity.mine.comment.MyCommentActivity;
import com.tornetec.android.ui.activity.mine.coupons.CouponsActivity;
import com.tornetec.android.ui.activity.mine.course.MyCourseActivity;
import com.tornetec.android.ui.activity.mine.download.DownloadActivity;
import com.tornetec.android.ui.activity.mine.help.MineHelpActivity;
import com.tornetec.android.ui.activity.mine.setting.SettingsActivity;
import com.tornetec.android.ui.activity.mine.studylog.StudyLogActivity;
import com.tornetec.android.ui.activity.mine.vip.VipActivity;
import com.tornetec.android.ui.adapter.mine.MineMenuAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.ui.base.BaseWebViewActivity;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> {

    @BindView(R.id.iv_mine_pic)
    ImageView mIvMinePic;
    @BindView(R.id.tv_mine_name)
    TextView mTvMineName;
    @BindView(R.id.tv_mine_id)
    TextView mTvMineId;
    @BindView(R.id.tv_mine_score)
    TextView mTvMineScore;
    @BindView(R.id.iv_mine_honor)
    ImageView mIvMineHonor;
    @BindView(R.id.iv_mine_qr)
    ImageView mIvMineQr;
    @BindView(R.id.rlv_mine_menu)
    RecyclerView mRlvMineMenu;

    /**
     * Created in initMenuList and filled by loadMenuList; it stays null until initMenuList runs.
     */
    private MineMenuAdapter mMineMenuAdapter;

    /**
     * Read once when the fragment is constructed and re-read in onResume, so initData works with
     * the user held at construction time.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sends the user's guid and numeric id to the presenter to request the centre data that
        // feeds the menu badges.
        getP().getCenterMessage(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
        initMenuList();
    }

    /**
     * Reloads the cached user on every resume, so edits made in screens opened from here, such as
     * settings, show up when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 设置基础信息
        userLoginInfoBean=UserInfoManager.getUser();
        setMineInfo();
    }

    /**
     * Fills the header from userLoginInfoBean only, so call it after that field has been
     * refreshed.
     */
    public void setMineInfo() {
        // 设置头像
        Glide.with(context).load(userLoginInfoBean.getHead()).into(mIvMinePic);
        // 设置名字，没有名字就默认显示手机号
        if (TextUtils.isEmpty(userLoginInfoBean.getName())) {
            // TextUtils.isEmpty treats both null and "" as empty, so a user with no name, or an
            // empty one, sees their phone number instead.
            mTvMineName.setText(userLoginInfoBean.getPhone());
        } else {
            mTvMineName.setText(userLoginInfoBean.getName());
        }
        // 设置ID
        mTvMineId.setText("提提号：" + userLoginInfoBean.getCode());
        // 设置学霸值
        mTvMineScore.setText("学霸值：" + userLoginInfoBean.getPersonScore());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * A single handler serves four clickable views. The iv_center_more case matches but leaves the
     * switch without doing anything.
     */
    @OnClick({R.id.iv_mine_pic, R.id.iv_mine_honor, R.id.iv_mine_qr, R.id.iv_center_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_center_more:
                break;
            // 个人信息页
            case R.id.iv_mine_pic:
                SettingsActivity.toSettingsActivity(context);
                break;
            // 等级页面
            case R.id.iv_mine_honor:
                BaseWebViewActivity.toBaseWebViewActivity(context, AppHtmlIds.LEVEL);
                break;
            // 生成好友二维码
            case R.id.iv_mine_qr:
                MyQrCodeActivity.toMyQrCodeActivity(context);
                break;
        }
    }

    /**
     * 加载菜单数据
     */
    public void loadMenuList(CenterMessageBean centerMessageBean) {
        // Rebuilds the whole list on each call and replaces the adapter's data, so repeated calls
        // never duplicate rows. Row order here is the display order.
        List<MineMenuBean> list = new ArrayList<>();
        // The fourth argument carries a value from the centre data, and the last flag is true only
        // for the balance and comment rows.
        list.add(new MineMenuBean(MineMenuIds.BALANCE, R.drawable.ic_brance, "余额", centerMessageBean.getMoney(), true));
        list.add(new MineMenuBean(MineMenuIds.MY_COURSE, R.drawable.ic_my_course, "我的课程", centerMessageBean.getSubject(), false));
        list.add(new MineMenuBean(MineMenuIds.COUPONS, R.drawable.ic_conpous, "优惠券", centerMessageBean.getCoupon(), false));
        // Rows with no centre data pass null as their value.
        list.add(new MineMenuBean(MineMenuIds.DOWNLOAD, R.drawable.ic_download, "下载管理", null, false));
        list.add(new MineMenuBean(MineMenuIds.CARD, R.drawable.ic_card, "卡牌成就", centerMessageBean.getCard(), false));
        list.add(new MineMenuBean(MineMenuIds.STUDY, R.drawable.ic_study, "学习记录", null, false));
        list.add(new MineMenuBean(MineMenuIds.COLLECTION, R.drawable.ic_like, "收藏、错题、笔记", null, false));
        list.add(new MineMenuBean(MineMenuIds.COMMENT, R.drawable.ic_commen, "评论与留言", centerMessageBean.getComment(), true));
        list.add(new MineMenuBean(MineMenuIds.ONLINE, R.drawable.ic_online, "在线客服", null, false));
        list.add(new MineMenuBean(MineMenuIds.HELP, R.drawable.ic_help, "帮助中心", null, false));
        list.add(new MineMenuBean(MineMenuIds.SETTINGS, R.drawable.ic_settings, "设置", null, false));
        mMineMenuAdapter.setData(list);
    }

    /**
     * 菜单list
     */
    private void initMenuList() {
        // The adapter must exist before setRecItemClick and before any loadMenuList call.
        mMineMenuAdapter = new MineMenuAdapter(context);
        mRlvMineMenu.setLayoutManager(new LinearLayoutManager(context));
        mRlvMineMenu.setAdapter(mMineMenuAdapter);
        // With nested scrolling off, the list doesn't consume scroll gestures itself, so an
        // enclosing scroll container scrolls the whole page together with the header.
        mRlvMineMenu.setNestedScrollingEnabled(false);
        mMineMenuAdapter.setRecItemClick(new RecyclerItemCallback<MineMenuBean, MineMenuAdapter.MineMenuHolder>() {
            @Override
            public void onItemClick(int position, MineMenuBean model, int tag, MineMenuAdapter.MineMenuHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Dispatch is by the MineMenuIds value carried in each row, not by its position,
                // so reordering rows in loadMenuList doesn't change what a row opens. Ids with no
                // case do nothing.
                switch (model.getId()) {
                    case MineMenuIds.VIP:
                        VipActivity.toVipActivity(context);
                        break;
                    case MineMenuIds.BALANCE:
                        // 余额
                        BalanceActivity.toBalanceActivity(context);
                        break;
                    case MineMenuIds.MY_COURSE:
                        // 我的课程
                        MyCourseActivity.toMyCourseActivity(context);
                        break;
                    // Passes the fixed string "normality" as the second argument to the coupons
                    // screen.
                    case MineMenuIds.COUPONS:
                        // 优惠券
                        CouponsActivity.toCouponsActivity(context, "normality");
                        break;
                    case MineMenuIds.DOWNLOAD:
                        // 下载管理
                        DownloadActivity.toDownloadActivity(context);
                        break;
                    case MineMenuIds.CARD:
                        // 卡牌成就
                        CardAchieveActivity.toCardAchieveActivity(context);
                        break;
                    case MineMenuIds.STUDY:
                        // 学习记录
                        StudyLogActivity.toStudyLogActivity(context);
                        break;
                    case MineMenuIds.COLLECTION:
                        // 收藏
                        MyCollectionActivity.toMyCollectionActivity(context);
                        break;
                    case MineMenuIds.COMMENT:
                        // 评论与留言
                        MyCommentActivity.toMyCommentActivity(context);
                        break;
                    // The customer-service chat opens only if the chat client reports an earlier
                    // login. Otherwise the tap only writes an error log and the user sees nothing.
                    case MineMenuIds.ONLINE:
                        // 在线客服
                        if (ChatClient.getInstance().isLoggedInBefore()) {
                            // 客服IM服务号
                            String serviceNumber = "YOUR_SERVICE_IM_NUMBER";
                            String titleName = "客服中心";
                            // Builds the chat screen intent from the hosting activity, with the
                            // service number and the title shown in the chat screen's header.
                            Intent intent = new IntentBuilder(MineFragment.this.getActivity())
                                    .setServiceIMNumber(serviceNumber)
                                    .setTitleName(titleName)
                                    .build();
                            startActivity(intent);
                        } else {
                            XLog.e("SHAN", "IM未登录");
                        }
                        break;
                    case MineMenuIds.HELP:
                        // 帮助中心
                        MineHelpActivity.toMineHelpActivity(context);
                        break;
                    case MineMenuIds.SETTINGS:
                        // 设置
                        SettingsActivity.toSettingsActivity(context);
                        break;
                }
            }
        });
    }

    @Override
    public MinePresenter newP() {
        // Supplies the presenter that getP() returns, which initData uses to request the centre
        // data.
        return new MinePresenter();
    }

}
