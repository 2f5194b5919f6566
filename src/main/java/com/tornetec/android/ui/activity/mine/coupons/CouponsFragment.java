/*
 * Lists the signed-in user's coupons and lets the user redeem a code or give a coupon to a friend.
 * Every request goes through the presenter with the cached user's guid and numeric id. Results
 * come back through getMyCashSucceed, giveCashToFriendSucceed and exchangeCodeSucceed. The list is
 * filled on start and again on pull to refresh or load more, and an empty result swaps the list
 * for a no-coupon label. View binding follows the view's lifetime: it is bound in onCreateView and
 * released in onDestroyView.
 */
package com.tornetec.android.ui.activity.mine.coupons;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyCashBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.coupons.DrawPresenter;
import com.tornetec.android.ui.adapter.mine.coupons.CouponsAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.ui.dialog.CommonDialog;
import com.tornetec.android.utils.ToastUtil;
import com.tornetec.android.utils.pwUtils.CommDialogUtils;

public class CouponsFragment extends BaseFragment<DrawPresenter> {
    @BindView(R.id.et_coupons_input)
    EditText mEtCouponsInput;
    @BindView(R.id.bt_coupons_exchange)
    Button mBtCouponsExchange;
    @BindView(R.id.xlv_coupons_list)
    XRecyclerContentLayout mXlvCouponsList;
    @BindView(R.id.tv_no_coupon)
    TextView tvNoCoupon;

    private CommonDialog commonDialog;
    private CouponsAdapter mCouponsAdapter;
    /**
     * Set in onCreateView and used in onDestroyView, so the two must run as a pair.
     */
    Unbinder unbinder;
    /**
     * Read once when the fragment object is built, so this instance does not see a user change
     * made after that. Every request below expects it to be non-null.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    public static CouponsFragment newInstance() {
        Bundle args = new Bundle();
      CouponsFragment fragment = new CouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    public DrawPresenter newP() {
        return new DrawPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEtCouponsInput.clearFocus();//清除焦点
        // The list and adapter must exist before the first fetch, because getMyCashSucceed writes
        // into mCouponsAdapter.
        initList();
        getP().getMyCash(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
    }

    private void initList() {
        mCouponsAdapter = new CouponsAdapter(context);
        mXlvCouponsList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mXlvCouponsList.getRecyclerView().setAdapter(mCouponsAdapter);
        mXlvCouponsList.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getMyCash(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
            }

            @Override
            public void onLoadMore(int page) {
                getP().getMyCash(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
            }
        });
        mCouponsAdapter.setRecItemClick(new RecyclerItemCallback<MyCashBean.ResultsBean, CouponsAdapter.CouponsHolder>(){
            @Override
            public void onItemClick(int position, MyCashBean.ResultsBean model, int tag, CouponsAdapter.CouponsHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only tag 0 from the adapter opens the share dialog. Other tags do nothing beyond
                // the base callback.
                if (tag == 0) {
                    CommDialogUtils.getInstance().showShareCouponsDialog(context);
                    CommDialogUtils.getInstance().setOnCommitClickLietener(new CommDialogUtils.OnCommitClickLietener() {
                        @Override
                        public void onCommitClick(String id) {
                            if (TextUtils.isEmpty(id)) {
                                ToastUtil.showShort("请先输入好友的爱提提号");
                            } else {
                                getP().giveCashToFriend(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()), model.getId() + "", id);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取我的优惠券
     */
    public void getMyCashSucceed(MyCashBean myCashBean) {
        // Results must be non-null. On an empty list the adapter keeps whatever it showed before,
        // but the list is hidden behind the no-coupon label.
        if (myCashBean.getResults().size() > 0) {
            mCouponsAdapter.setData(myCashBean.getResults());
            tvNoCoupon.setVisibility(View.GONE);
            mXlvCouponsList.setVisibility(View.VISIBLE);
        } else {
            tvNoCoupon.setVisibility(View.VISIBLE);
            mXlvCouponsList.setVisibility(View.GONE);
        }
    }

    /**
     * 优惠卷转赠成功
     */
    public void giveCashToFriendSucceed() {
        // Only a toast is shown here; the coupon list is not reloaded.
        showTs("优惠券转赠成功");
    }

    /**
     * 优惠卷兑换成功
     */
    public void exchangeCodeSucceed() {
        showTs("优惠券兑换成功");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing after super.onDestroyView clears the bound fields, so the fragment holds no
        // views while its view is gone.
        unbinder.unbind();
    }

    @OnClick(R.id.bt_coupons_exchange)
    public void onViewClicked() {
        // Empty input gets a hint and no request. Any other text, including spaces only, is sent
        // exactly as typed.
        if (TextUtils.isEmpty(mEtCouponsInput.getText().toString())) {
            showTs("请先输入兑换码");
        } else {
            getP().exchangeCode(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()), mEtCouponsInput.getText().toString());
        }
    }
}
