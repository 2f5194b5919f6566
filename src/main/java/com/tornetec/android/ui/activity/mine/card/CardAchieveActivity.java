/*
 * Shows the user's achievement cards in a two-column grid and opens a detail dialog when a card is
 * tapped. initData sets the title, builds the list and adapter through initCardData, and then asks
 * the presenter for card data using the cached user's guid and id. postCard takes the resulting
 * CardBean, fills the adapter and attaches it to the list. The three resource arrays below are
 * indexed by card position, so the grid, the dialog and the share screen all pick the same entry
 * for a card.
 */
package com.tornetec.android.ui.activity.mine.card;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.CardBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.card.CardAchievePresenter;
import com.tornetec.android.ui.adapter.mine.card.CardAdapter;
import com.tornetec.android.ui.base.BaseActivity;

/**
 * 卡片成就页面
 *
 */
public class CardAchieveActivity extends BaseActivity<CardAchievePresenter> {

    @BindView(R.id.xlv_settings_list)
    XRecyclerContentLayout xlvCardsList;
    private CardAdapter mCardAdapter;

    /**
     * colors, mipmap_in and mipmap_on are parallel arrays of eight entries each, and index i of
     * every array belongs to the card at list position i. A position of 8 or more would throw
     * ArrayIndexOutOfBoundsException in showCardDialog.
     */
    private int[] colors = new int[]{
            R.color.ic_adhere_color,
            R.color.ic_power_color,
            R.color.ic_pacesetter_color,
            R.color.ic_comments_color,
            R.color.ic_unlock_color,
            R.color.ic_planners_color,
            R.color.ic_friend_color,
            R.color.ic_test_god_color};
    private int[] mipmap_in = new int[]{
            R.drawable.ic_adhere_in,
            R.drawable.ic_power_in,
            R.drawable.ic_pacesetter_in,
            R.drawable.ic_comments_in,
            R.drawable.ic_unlock_in,
            R.drawable.ic_planners_in,
            R.drawable.ic_friend_in,
            R.drawable.ic_test_god_in};
    private int[] mipmap_on = new int[]{
            R.drawable.ic_adhere_on,
            R.drawable.ic_power_on,
            R.drawable.ic_pacesetter_on,
            R.drawable.ic_comments_on,
            R.drawable.ic_unlock_on,
            R.drawable.ic_planners_on,
            R.drawable.ic_friend_on,
            R.drawable.ic_test_god_on};

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_card));

        // This runs before the data request, so mCardAdapter already exists when postCard hands it
        // results. Without it, postCard would dereference a null adapter.
        initCardData();

        //获取卡片成就数据
        getP().postCard(
                UserInfoManager.getUser().getUserguid(),
                Integer.valueOf(UserInfoManager.getUser().getId()));
    }

    /**
     * @method 初始化卡片列表
     */
    public void initCardData() {
        // Pull-to-refresh is turned off, so the list is filled only by the single request made in
        // initData.
        xlvCardsList.getRecyclerView().setRefreshEnabled(false);
        xlvCardsList.getRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter gets the same arrays that showCardDialog reads, so each grid cell and its
        // dialog show matching colors and icons.
        mCardAdapter = new CardAdapter(context, colors, mipmap_in, mipmap_on);
        mCardAdapter.setRecItemClick(new RecyclerItemCallback<CardBean.ResultsBean, CardAdapter.CardHolder>() {
            @Override//点击事件监听
            public void onItemClick(int position, CardBean.ResultsBean model, int tag, CardAdapter.CardHolder holder) {
                super.onItemClick(position, model, tag, holder);

                // The callback's position is the index used for colors and mipmap_in in the
                // dialog, and it is also passed on to CardShareActivity.
                showCardDialog(model, position);
            }
        });

    }

    /**
     * Builds a new dialog on every tap, fills it from the tapped model, and colors it from the
     * arrays at position.
     */
    public void showCardDialog(CardBean.ResultsBean model, int position) {

        final Dialog dialog = new Dialog(context, R.style.AlertDialog_style);
        dialog.setContentView(R.layout.dialog_card);

        ImageView ivCardImg = dialog.findViewById(R.id.iv_card_img);
        TextView tvCardTitle = dialog.findViewById(R.id.tv_card_title);
        TextView tvCardProgress = dialog.findViewById(R.id.tv_card_progress);
        TextView tvCardDesc = dialog.findViewById(R.id.tv_card_desc);
        LinearLayout llColor = dialog.findViewById(R.id.ll_color);
        TextView tvDismiss = dialog.findViewById(R.id.tv_dismiss);
        TextView tvShare = dialog.findViewById(R.id.tv_share);

        tvCardDesc.setText(model.getDesc());
        // Progress is shown as progress over total; for example, progress 3 and total 10 display
        // as "3/10".
        tvCardProgress.setText(model.getProgress() + "/" + model.getTotal());
        tvCardTitle.setText(model.getName());
        tvCardTitle.setTextColor(context.getResources().getColor(colors[position]));
        llColor.setBackgroundColor(context.getResources().getColor(colors[position]));
        ivCardImg.setImageResource(mipmap_in[position]);

        //自定义设置属性--对话框位置
        dialog.setCanceledOnTouchOutside(true);
        // The window attributes are changed in place: x stays at 0 and y moves the dialog 40 units
        // from its default placement. onWindowAttributesChanged then pushes the new values to the
        // window.
        WindowManager.LayoutParams param = dialog.getWindow().getAttributes();
        param.x = 0;//设置x坐标
        param.y = 40;//设置y坐标
        dialog.onWindowAttributesChanged(param);

        tvDismiss.setOnClickListener(v -> dialog.dismiss());
        // Share passes the same position, so CardShareActivity takes the matching index from its
        // own eight-image array, then this dialog closes.
        tvShare.setOnClickListener(v -> {
            CardShareActivity.toCardShareActivity(context, position);
            dialog.dismiss();
        });


        dialog.show();
    }

    /**
     * A null model leaves the list without an adapter, so nothing is shown. Otherwise the adapter
     * gets the results and is attached only once there is data.
     */
    public void postCard(CardBean model) {
        if (model != null) {
            mCardAdapter.setData(model.getResults());
            xlvCardsList.getRecyclerView().setAdapter(mCardAdapter);
        }
    }

    @Override
    public CardAchievePresenter newP() {
        return new CardAchievePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crad_achieve;
    }

    /**
     * Starts this screen from the given activity, with no extras.
     */
    public static void toCardAchieveActivity(Activity context) {
        Router.newIntent(context).to(CardAchieveActivity.class).launch();
    }
}
