/*
 * Lists the current user's coupons and returns the one the user taps to the activity that started
 * this screen. `initData` reads an int extra named "thread", sets up a vertical list backed by
 * `CouponsAdapter` and installs an item click handler. It then asks the presenter's `useCash` for
 * data using the stored user's guid, id and that int. When the presenter calls
 * `getUseCashSucceed`, the results fill the list. Tapping a row puts that coupon into the result
 * Intent with `RESULT_OK` and finishes, so a caller reads it from its activity result.
 */
package com.tornetec.android.ui.activity.mine.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyCashBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.pay.UseCouponsPresenter;
import com.tornetec.android.ui.adapter.mine.coupons.CouponsAdapter;
import com.tornetec.android.ui.base.BaseActivity;

public class UseCouponsActivity extends BaseActivity<UseCouponsPresenter> {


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
    @BindView(R.id.xlv_free_page)
    XRecyclerContentLayout xlvCoupons;

    /**
     * Read once when the activity object is constructed, so the guid and id used in `initData`
     * reflect the stored user at that moment.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    private CouponsAdapter mCouponsAdapter;
    /**
     * Passed through unchanged from the "thread" extra to `useCash`; it is 0 when the activity is
     * started without extras, since `getInt` defaults to 0.
     */
    private int thread;


    @Override
    public void initData(Bundle bundle) {
        setTitleBars(getResources().getString(R.string.text_coupons));
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            thread = mBundle.getInt("thread");
        }
        xlvCoupons.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mCouponsAdapter = new CouponsAdapter(this);
        xlvCoupons.getRecyclerView().setAdapter(mCouponsAdapter);
        // Return the picked coupon to the caller
        mCouponsAdapter.setRecItemClick(new RecyclerItemCallback<MyCashBean.ResultsBean, CouponsAdapter.CouponsHolder>() {
            @Override
            public void onItemClick(int position, MyCashBean.ResultsBean model, int tag, CouponsAdapter.CouponsHolder holder) {
                // After the base callback runs, the chosen model is wrapped as a Serializable
                // extra, which requires `MyCashBean.ResultsBean` to be Serializable.
                super.onItemClick(position, model, tag, holder);
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                // The caller must read the coupon back using this exact key spelling, "COUPTON".
                mBundle.putSerializable("COUPTON", model);
                mIntent.putExtras(mBundle);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        // The request is sent only after the adapter and click handler are in place, so a quick
        // response always has a list to fill.
        getP().useCash(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()), thread);
    }

    @Override
    public UseCouponsPresenter newP() {
        return new UseCouponsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void getUseCashSucceed(MyCashBean bean) {
        // Hands the response's results list to the adapter, which drives what the list shows.
        mCouponsAdapter.setData(bean.getResults());
    }
}
