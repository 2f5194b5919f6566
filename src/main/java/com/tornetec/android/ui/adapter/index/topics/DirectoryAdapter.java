/*
 * Shows a numbered list of TypedataBean titles. Each row's number is its position plus one, and
 * its circular badge is blue or yellow depending on the isProgram flag fixed at construction. The
 * data list and context used here come from SimpleRecAdapter.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.TopicDetailBean;

public class DirectoryAdapter extends SimpleRecAdapter<TopicDetailBean.ContentBean.TypedataBean, DirectoryAdapter.DirectoryHolder> {
    /**
     * Fixed for the adapter's lifetime. TopicContentListAdapter passes true only for its first
     * section.
     */
    private boolean isProgram = false;

    public DirectoryAdapter(Context context, boolean isProgram) {
        super(context);
        this.isProgram = isProgram;
    }

    @Override
    public DirectoryHolder newViewHolder(View itemView) {
        return new DirectoryHolder(itemView);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(DirectoryHolder holder, int position) {
        // The badge and number are set before the null check. A null entry still gets both, and
        // its description is left as the holder last had it.
        holder.setNumberBg(context, isProgram);
        // Numbering is 1-based: position 0 shows "1" and position 4 shows "5".
        holder.mTvDirectoryNumber.setText((position + 1) + "");
        TopicDetailBean.ContentBean.TypedataBean typedataBean = data.get(position);
        if (typedataBean != null) {
            holder.mTvDirectoryDesc.setText(typedataBean.getTitle());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_directory_menu;
    }

    static class DirectoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_directory_number)
        TextView mTvDirectoryNumber;
        @BindView(R.id.tv_directory_desc)
        TextView mTvDirectoryDesc;

        /**
         * View.setBackground exists only from API 16 (JELLY_BEAN), which is why this method and
         * onBindViewHolder carry that annotation.
         */
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        void setNumberBg(Context context, boolean isProgram) {
            if (isProgram) {
                mTvDirectoryNumber.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_blue));
            } else {
                mTvDirectoryNumber.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_yellow));
            }
        }

        DirectoryHolder(View itemView) {
            super(itemView);
            // Fills both @BindView fields before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
