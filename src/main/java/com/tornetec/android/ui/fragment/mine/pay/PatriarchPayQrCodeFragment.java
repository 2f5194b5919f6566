/*
 * Shows a parent payment screen with the amount, a QR code image loaded from a URL, and a
 * description chosen by payment type. newInstance puts the three values into the fragment's
 * arguments, and initData reads them back and fills the views. The views are bound in onCreateView
 * and released in onDestroyView. No presenter is used, so newP returns null.
 */
package com.tornetec.android.ui.fragment.mine.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tornetec.android.R;
import com.tornetec.android.ui.base.BaseFragment;
import com.bumptech.glide.Glide;

public class PatriarchPayQrCodeFragment extends BaseFragment {


    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_pay_description)
    TextView tvPayDescription;
    Unbinder unbinder;
    double money;
    String imgUrl;
    String type;

    /**
     * The values go into the arguments bundle, not plain fields, so the framework can restore them
     * when it re-creates the fragment.
     */
    public static PatriarchPayQrCodeFragment newInstance(double money, String imgUrl, String type) {
        Bundle args = new Bundle();
        PatriarchPayQrCodeFragment fragment = new PatriarchPayQrCodeFragment();
        args.putDouble("MONEY", money);
        args.putString("IMG_URL", imgUrl);
        args.putString("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            money = bundle.getDouble("MONEY");
            imgUrl = bundle.getString("IMG_URL");
            type = bundle.getString("TYPE");

        }
        // The double is appended as it is, so 12.5 shows as "￥12.5" and 10 as "￥10.0". Without
        // arguments, money stays 0.0.
        tvMoney.setText("￥" + money);
        Glide.with(context).load(imgUrl).into(ivQrcode);
        // Any type other than "wechat" or "alipay", including null, leaves the description text as
        // the layout sets it.
        if ("wechat".equals(type)) {
            tvPayDescription.setText(R.string.text_wechat_patriarch);

        } else if ("alipay".equals(type)) {

            tvPayDescription.setText(R.string.text_alipay_patriarch);
        }

    }

    @Override
    public Object newP() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_patriarch_pay_qrcoode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding to the inflated root fills the @BindView fields. onDestroyView must unbind
        // exactly once, because a second unbind throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
