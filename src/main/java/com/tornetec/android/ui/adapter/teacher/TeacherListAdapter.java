/*
 * Lists subscribable teachers as cards built from SubscribeBean.ResultsBean items.
 * onBindViewHolder fills the avatar, name, subject name, description, course and fan and like
 * counts. It shows up to two hot subjects as links that open ExamPlayActivity with that subject's
 * object id, and draws the subscribe state. Two taps are reported outward. The more link goes
 * through OnItemClickListener with only the position. The subscribe area goes through
 * OnSubscribeCliskListener with the whole bean. Both listeners are read at tap time, so setting
 * them after rows are bound still works, and a null listener makes that tap a no-op.
 */
package com.tornetec.android.ui.adapter.teacher;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeBean;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.widget.CircleImageView;
import com.tornetec.android.widget.RoundBgTextView;
import com.bumptech.glide.Glide;

public class TeacherListAdapter extends SimpleRecAdapter<SubscribeBean.ResultsBean, TeacherListAdapter.TeacherHolder> {

    /**
     * Receives more-link taps as a bare position. It is separate from the base adapter's
     * item-click callback, which this class never calls.
     */
    private OnItemClickListener mItemClickListener;
    private OnSubscribeCliskListener onSubscribeCliskListener;

    public TeacherListAdapter(Context context) {
        super(context);
    }

    public interface OnSubscribeCliskListener {
        void onSubscribeClick(SubscribeBean.ResultsBean entity);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public TeacherHolder newViewHolder(View view) {
        return new TeacherHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final TeacherHolder holder, final int position) {
        // Glide loads the avatar from getHead into the round image view, tying the request to the
        // adapter's context.
        Glide.with(context).load(data.get(position).getHead()).into(holder.ivTeacherHeader);
        holder.tvTeacherDesc.setText(data.get(position).getDescribe());
        holder.tvLike.setText(data.get(position).getPraise());
        holder.tvFans.setText(data.get(position).getFans());
        holder.tvTeacherName.setText(data.get(position).getTeacher());
        holder.tvTeacherType.setText(data.get(position).getSubjectName());
        holder.tvCourse.setText(data.get(position).getKecheng());
        // The first hot subject is read without a size check, so every item needs at least one
        // entry in getHotsubject(). Only the second entry is optional.
        holder.tvSubject.setText(data.get(position).getHotsubject().get(0).getTitle());
        // With fewer than two hot subjects, the paper link is emptied and its listener removed.
        // Holders are recycled, so skipping that would leave text and a working tap from an
        // earlier teacher's card.
        if (data.get(position).getHotsubject().size() >= 2) {
            holder.tvPaper.setText(data.get(position).getHotsubject().get(1).getTitle());
            holder.tvPaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the adapter's context to be an Activity; any other context
                    // makes this tap throw ClassCastException.
                    ExamPlayActivity.toExamPlayActivity((Activity) context, data.get(position).getHotsubject().get(1).getObjId());
                }
            });
        } else {
            holder.tvPaper.setText("");
            holder.tvPaper.setOnClickListener(null);
        }
        // A new listener on each bind replaces the one from the holder's previous row. It hands
        // back the position captured at this bind.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        //订阅是否
        if (data.get(position).getIsfans() == 0) {
            // Reached when getIsfans() is 0: the card shows the 订阅 label with ic_subscribe_in. Any
            // other value, not only 1, takes the else branch with 已订阅 and ic_subscribe_on.
            holder.tvSubscribe.setText("订阅");
            holder.ivSubscribe.setImageResource(R.drawable.ic_subscribe_in);
        } else {
            holder.tvSubscribe.setText("已订阅");
            holder.ivSubscribe.setImageResource(R.drawable.ic_subscribe_on);
        }
        // The adapter never flips the subscribe state itself. It passes the bean to the listener,
        // and the label and icon change only when the row is bound again with updated getIsfans
        // data.
        holder.llSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSubscribeCliskListener != null) {
                    onSubscribeCliskListener.onSubscribeClick(data.get(position));
                }
            }
        });
        // Opens the exam player for the first hot subject's object id; like the paper link, this
        // casts context to Activity.
        holder.tvSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExamPlayActivity.toExamPlayActivity((Activity) context, data.get(position).getHotsubject().get(0).getObjId());
            }
        });
    }

    public void setItemClickListener(final OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Replaces any earlier subscribe listener; passing null turns subscribe taps off.
     */
    public void setOnSubscribeCliskListener(OnSubscribeCliskListener onSubscribeCliskListener) {
        this.onSubscribeCliskListener = onSubscribeCliskListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teacher;
    }

    /**
     * The holder and its fields are package-private because the binding class in the same package
     * assigns the fields directly by name.
     */
    static class TeacherHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.iv_teacher_header)
        CircleImageView ivTeacherHeader;
        @BindView(R.id.tv_teacher_type)
        RoundBgTextView tvTeacherType;
        @BindView(R.id.tv_subscribe)
        TextView tvSubscribe;
        @BindView(R.id.ll_subscribe)
        LinearLayout llSubscribe;
        @BindView(R.id.tv_teacher_desc)
        TextView tvTeacherDesc;
        @BindView(R.id.tv_course)
        TextView tvCourse;
        @BindView(R.id.tv_fans)
        TextView tvFans;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.tv_paper)
        TextView tvPaper;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.iv_subscribe)
        ImageView ivSubscribe;


        TeacherHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

}
