/*
 * Shows one achievement in large form together with the user's nickname and avatar, so that it can
 * be saved or shared. The card is picked by the "position" extra that toCardShareActivity puts on
 * the intent. Both the toolbar back arrow and the right-hand "取消" text close the screen. Save
 * renders rootView to a bitmap and writes it to the app's external files directory. The three
 * share buttons only render that bitmap.
 */
package com.tornetec.android.ui.activity.mine.card;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.card.CardSharePresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.ImageUtils;
import com.bumptech.glide.Glide;

public class CardShareActivity extends BaseActivity<CardSharePresenter> {

    @BindView(R.id.tv_toolbar_right_msg)
    TextView tvToolbarRightMsg;
    @BindView(R.id.iv_card_img)
    ImageView ivCardImg;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.iv_card_pic)
    ImageView ivCardPic;

    /**
     * These are eight large images in the same order as the arrays in CardAchieveActivity, so the
     * position must be between 0 and 7.
     */
    private int[] mipmap = new int[]{
            R.drawable.ic_adhere,
            R.drawable.ic_power,
            R.drawable.ic_pacesetter,
            R.drawable.ic_comments,
            R.drawable.ic_unlock_big,
            R.drawable.ic_planners,
            R.drawable.ic_friend,
            R.drawable.ic_test_god};


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars("晒成就");
        tvToolbarRightMsg.setVisibility(View.VISIBLE);
        tvToolbarRightMsg.setText("取消");

        tvNick.setText(UserInfoManager.getUser().getName());
        Glide.with(context).load(UserInfoManager.getUser().getHead()).into(ivCardPic);

        // If the extra is missing, getInt returns 0 and the first card is shown.
        // toCardShareActivity always sets it.
        int position = this.getIntent().getExtras().getInt("position");
        ivCardImg.setImageResource(mipmap[position]);
    }

    @Override
    public CardSharePresenter newP() {
        return new CardSharePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_share;
    }

    public static void toCardShareActivity(Activity context, int position) {
        Router.newIntent(context).to(CardShareActivity.class).putInt("position", position).launch();
    }

    /**
     * Six views route to this one handler, and the switch tells them apart by view id.
     */
    @OnClick({R.id.iv_toolbar_back, R.id.tv_toolbar_right_msg, R.id.save_image, R.id.share_wechat, R.id.share_friends, R.id.share_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
            case R.id.tv_toolbar_right_msg:
                finish();
                break;
            case R.id.save_image:
                saveCardImg();
                break;
            case R.id.share_wechat:
                shareCardImg();
                break;
            case R.id.share_friends:
                shareCardImg();
                break;
            case R.id.share_qq:
                shareCardImg();
                break;
        }
    }

    /**
     * @method 保存卡片截图到本地
     */
    public void saveCardImg() {

        // The whole rootView is captured, including the nickname, the avatar and the card image.
        Bitmap bPhoto = ImageUtils.getViewBitmap(rootView);
        // The bitmap goes into the app-specific external "test" directory under the file name
        // "test".
        ImageUtils.savePhotoToSDCard(bPhoto, getExternalFilesDir("test").getPath(), "test");
    }

    /**
     * @method 生成卡片截图（分享尚未实现）
     */
    public void shareCardImg() {
        Bitmap bPhoto = ImageUtils.getViewBitmap(rootView);

    }
}
