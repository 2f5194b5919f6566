/*
 * Shows settings rows, each with a left and a right text and one of two dividers picked per item.
 * Each bind reads the SettingsBean at its position from the base adapter's data and sets all four
 * views. A recycled row therefore keeps nothing from its earlier item.
 */
package com.tornetec.android.ui.adapter.mine.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SettingsBean;

/**
 * 系统设置
 */

public class SettingsAdapter extends SimpleRecAdapter<SettingsBean, SettingsAdapter.SettingsHolder> {

    public SettingsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_settings;
    }

    @Override
    public SettingsHolder newViewHolder(View view) {
        return new SettingsHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingsHolder holder, int position) {
        SettingsBean settingsBean = data.get(position);
        // Exactly one divider is visible: the 5dp one when the flag is true, otherwise the 1px
        // one. Both branches set both views, so a recycled holder is fully reset.
        if (settingsBean.isIs5dp()) {
            holder.Line5dp.setVisibility(View.VISIBLE);
            holder.Line1px.setVisibility(View.GONE);
        } else {
            holder.Line1px.setVisibility(View.VISIBLE);
            holder.Line5dp.setVisibility(View.GONE);
        }
        // Texts are set unchanged from the bean.
        holder.mTvSettingLeft.setText(settingsBean.getLeftStr());
        holder.mTvSettingRight.setText(settingsBean.getRightStr());

    }

    static class SettingsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_setting_left)
        TextView mTvSettingLeft;
        @BindView(R.id.tv_setting_right)
        TextView mTvSettingRight;
        @BindView(R.id.line_1px)
        View Line1px;
        @BindView(R.id.line_5dp)
        View Line5dp;

        SettingsHolder(View view) {
            super(view);
            // Fills the four @BindView fields from the row view; each id must exist in
            // item_settings.
            ButterKnife.bind(this, view);
        }
    }

}
