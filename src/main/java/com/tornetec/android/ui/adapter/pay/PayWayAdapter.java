/*
 * Shows payment methods as a single-choice list. Each row shows a bean's icon resource, name and
 * description, plus a check mark taken from its choice flag. A tap marks only that row as chosen,
 * redraws the list, then tells the item callback, so the callback sees the updated flags.
 */
package com.tornetec.android.ui.adapter.pay;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.PayWayBean;

public class PayWayAdapter extends SimpleRecAdapter<PayWayBean, PayWayAdapter.CommentListHolder> {

    public PayWayAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_way;
    }

    @Override
    public CommentListHolder newViewHolder(View view) {
        return new CommentListHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(CommentListHolder holder, int position) {
        PayWayBean bean = data.get(position);
        // Display is skipped for a null bean, so the recycled row keeps its previous content.
        if (bean != null) {
            holder.ivPay.setImageResource(bean.getIcon());
            holder.tvPayName.setText(bean.getName());
            holder.tvPayDescription.setText(bean.getDescription());
            if (bean.isChoice()) {
                holder.ivChoice.setImageResource(R.drawable.ic_checkbox_yes);
            } else {
                holder.ivChoice.setImageResource(R.drawable.ic_checkbox_no);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection changes even when no callback is set. For example, tapping
                // position 2 of four items sets the flags to false, false, true, false.
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setChoice(true);
                    } else {
                        data.get(i).setChoice(false);
                    }
                }
                // Redraws every row, since the previously chosen one can be anywhere in the list.
                notifyDataSetChanged();
                if (getRecItemClick() != null) {
                    // Passes tag 0 and the holder. The item is read after the flag update, so its
                    // isChoice is already true.
                    getRecItemClick().onItemClick(position, data.get(position), 0, holder);
                }
            }
        });
    }

    public static class CommentListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pay)
        ImageView ivPay;
        @BindView(R.id.tv_pay_name)
        TextView tvPayName;
        @BindView(R.id.tv_pay_description)
        TextView tvPayDescription;
        @BindView(R.id.iv_choice)
        ImageView ivChoice;

        CommentListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
