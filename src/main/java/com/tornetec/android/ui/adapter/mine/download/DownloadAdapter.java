/*
 * Shows course videos in a RecyclerView and routes three kinds of touch back to callers. Each bind
 * sets title, time, subject name and a type label. It then checks the app's external Download
 * folder for a file named after the title plus .mp4; the result picks the icon and is written back
 * into the entry's cache flag. Row taps and long presses go to the base class's item click
 * handler. Icon taps go to the separate listener set through setDownLoadClickListener.
 */
package com.tornetec.android.ui.adapter.mine.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.DownloadBean;
import com.tornetec.android.utils.FileUtils;
import com.tornetec.android.widget.RoundBgTextView;

import java.io.File;

public class DownloadAdapter extends SimpleRecAdapter<DownloadBean.ResultsBean, DownloadAdapter.Holder> {

    /**
     * Optional; while it is null, taps on the download icon are ignored.
     */
    private OnDownLoadClickListener mDownLoadClickListener;

    public DownloadAdapter(@NonNull Context context) {
        super(context);
    }


    @Override
    public Holder newViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.tvCourseTitle.setText(data.get(position).getTitle());
        holder.tvDay.setText(data.get(position).getTime());
        holder.tvSubjectType.setText(data.get(position).getSubjectname());
        if (data.get(position).getType() == 1) {
            holder.tvTopicType.setText("真题");
            holder.tvTopicType.setBackgroundResource(R.drawable.ic_tv_exam_bg);
        } else {
            holder.tvTopicType.setText("专题");
            holder.tvTopicType.setBackgroundResource(R.drawable.ic_tv_topic_bg);
        }

        // App-specific external download directory
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android"
                + File.separator + "data" + File.separator + context.getPackageName() + File.separator + "files" + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;

        // The checked path is the folder plus title plus .mp4. For a title of Lesson 1 that is
        // .../Android/data/<package>/files/Download/Lesson 1.mp4. When it exists the row shows a
        // play icon, otherwise a download icon.
        if(FileUtils.isFileExists(dir
                + data.get(position).getTitle() + ".mp4")) {
            holder.ivDownload.setImageResource(R.drawable.ic_play_b);
            // The entry is changed during binding, so its cache flag reflects the file only as of
            // the last time this row was bound.
            data.get(position).setCache(true);
        }else {
            holder.ivDownload.setImageResource(R.drawable.ic_my_download);
            data.get(position).setCache(false);
        }
        
        holder.itemView.setOnLongClickListener(v -> {
            if (getRecItemClick() != null)
                getRecItemClick().onItemLongClick(position, data.get(position), 0, holder);
            // Returning true consumes the long press, so the row's ordinary click listener does
            // not also fire.
            return true;
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, data.get(position), 0, holder);
            }
        });
        holder.ivDownload.setOnClickListener(v -> {
            // Icon taps are handled apart from row taps. The listener also receives the holder,
            // whose ivDownload is public and can be changed from outside.
            if (mDownLoadClickListener != null)
                mDownLoadClickListener.OnDownLoadClick(position, data.get(position), holder);
        });
    }

    public void setDownLoadClickListener(OnDownLoadClickListener listener) {
        mDownLoadClickListener = listener;
    }

    public interface OnDownLoadClickListener {
        /**
         * Called with the bound position, the entry and the row's holder when the download icon is
         * tapped.
         */
        void OnDownLoadClick(int position, DownloadBean.ResultsBean downLoadBean, Holder holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_download;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_course_title)
        TextView tvCourseTitle;
        @BindView(R.id.tv_topic_type)
        TextView tvTopicType;
        @BindView(R.id.tv_subject_type)
        RoundBgTextView tvSubjectType;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.iv_download)
        public ImageView ivDownload;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
