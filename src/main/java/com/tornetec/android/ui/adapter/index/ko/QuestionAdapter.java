/*
 * Shows selectable questions in a RecyclerView, one QuestionBean.ResultsBean per row. Binding sets
 * the title, loads the question picture with Glide, and fills a nested list of text images when
 * the bean has any. It also shows a checked or unchecked checkbox icon from the bean's flag. A
 * click on the row flips that flag, redraws the whole list and then reports the bean to the
 * item-click callback.
 */
package com.tornetec.android.ui.adapter.index.ko;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.QuestionBean;
import com.tornetec.android.ui.adapter.index.reviews.example.TitleImageAdapter;
import com.bumptech.glide.Glide;

public class QuestionAdapter extends SimpleRecAdapter<QuestionBean.ResultsBean, QuestionAdapter.QuestionHolder> {
    /**
     * Holds only the adapter created for the most recently bound row that has text images; earlier
     * rows keep their own adapters.
     */
    private TitleImageAdapter titleImageAdapter;

    public QuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public QuestionHolder newViewHolder(View view) {
        return new QuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(final QuestionHolder holder, final int position) {
        final QuestionBean.ResultsBean bean = data.get(position);
        if (bean != null) {
            holder.tvTitle.setText(bean.getTitle());
            Glide.with(context).load(bean.getImg()).into(holder.ivQuestion);
            // A new TitleImageAdapter and LinearLayoutManager are made on every bind, so a
            // recycled row never shows the previous question's images.
            if (bean.getText_img() != null && bean.getText_img().size() != 0) {
                titleImageAdapter = new TitleImageAdapter(context);
                holder.rvQuestion.setLayoutManager(new LinearLayoutManager(context));
                holder.rvQuestion.setAdapter(titleImageAdapter);
                titleImageAdapter.setData(bean.getText_img());
            } else {
                // Clears the nested list of a recycled row when this question has no text images.
                holder.rvQuestion.setAdapter(null);
            }
            if (bean.isChecked()){
                holder.cbSelectQuestion.setImageResource(R.drawable.ic_checkbox_yes);
            }else {
                holder.cbSelectQuestion.setImageResource(R.drawable.ic_checkbox_no);
            }
        }

        // The flag is flipped only when a callback is set, and notifyDataSetChanged runs before
        // the callback so the list redraws with the new checkbox state and the callback sees the
        // updated bean.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                bean.setChecked(!bean.isChecked());
                notifyDataSetChanged();
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });

        // On ACTION_DOWN this also triggers a click on the checkbox image; returning false leaves
        // the touch unconsumed, so the row's own click listener still runs on release.
        holder.itemView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                holder.cbSelectQuestion.performClick();
            }
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_question;
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_question)
        RecyclerView rvQuestion;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.cb_select_question)
        ImageView cbSelectQuestion;
        @BindView(R.id.iv_question)
        ImageView ivQuestion;

        QuestionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
