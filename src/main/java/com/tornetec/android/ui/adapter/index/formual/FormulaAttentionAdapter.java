/*
 * Shows a list of FormulaAttentionBean results, one row per entry, built from the
 * item_formula_child layout and showing the entry's title. Row taps go to whatever item-click
 * callback the base adapter holds. Rows come from newViewHolder, and each holder binds its views
 * in its constructor.
 */
package com.tornetec.android.ui.adapter.index.formual;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.FormulaAttentionBean;

public class FormulaAttentionAdapter extends SimpleRecAdapter<FormulaAttentionBean.ResultsBean,FormulaAttentionAdapter.FormulaAttentionHolder> {

    public FormulaAttentionAdapter(Context context) {
        super(context);
    }

    @Override
    public FormulaAttentionHolder newViewHolder(View view) {
        return new FormulaAttentionHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(FormulaAttentionHolder holder, int position) {
        FormulaAttentionBean.ResultsBean resultsBean = data.get(position);
        // A null entry skips the title, but the row still gets a click listener, so the callback
        // can be handed a null model.
        if (resultsBean != null){
            holder.tvLogItem.setText(resultsBean.getTitle());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick()!=null){
                    // Reports the position and entry captured at bind time, with tag 0 and the
                    // holder; nothing is reported when no callback is set.
                    getRecItemClick().onItemClick(position,resultsBean,0,holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_formula_child;
    }

    public static class FormulaAttentionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_item)
        TextView tvLogItem;
        @BindView(R.id.cl_formula_child)
        LinearLayout clFormulaChild;

        FormulaAttentionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
