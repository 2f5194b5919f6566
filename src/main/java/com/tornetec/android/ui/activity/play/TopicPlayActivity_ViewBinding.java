/*
 * Binds the views of a topic play screen into fields of a TopicPlayActivity and sends clicks on
 * fifteen of them to the activity's single onViewClicked method. The constructor finds each view
 * in the source tree by resource id, casts it to the field's type and stores it on the target.
 * Each clickable view is also kept in a private field here so its listener can be removed later.
 * unbind reverses this: it clears each field it set, detaches each stored listener and drops the
 * target, after which a second unbind throws.
 */
package com.tornetec.android.ui.activity.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

import io.vov.vitamio.widget.VideoView;

/**
 * Implements Butter Knife's Unbinder; the type parameter lets a subclass of TopicPlayActivity use
 * these same bindings.
 */
public class TopicPlayActivity_ViewBinding<T extends TopicPlayActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. It is protected so a subclass binding can reach it.
     * unbind sets it to null, and that null is how a repeated unbind is detected.
     */
    protected T target;
    /**
     * Each of these fields keeps one clickable view so unbind can clear its listener; the
     * constructor assigns it just before the listener is attached, and unbind resets it to null.
     */
    private View view2131296602;
    private View view2131296593;
    private View view2131296595;
    private View view2131297123;
    private View view2131297024;
    private View view2131297055;
    private View view2131297176;
    private View view2131296954;
    private View view2131296998;
    private View view2131297000;
    private View view2131296568;
    private View view2131296592;
    private View view2131296514;
    private View view2131296548;
    private View view2131296563;

    /**
     * Must run on the main thread, since it touches views and sets listeners. Every lookup is
     * required: a missing id in source fails at once with an exception built from the description
     * string passed in. A layout change that drops any of these ids therefore breaks opening the
     * screen rather than leaving a null field.
     */
    @UiThread
    public TopicPlayActivity_ViewBinding(final T target, View source) {
        // Stored first because unbind reads it both to find the fields to clear and to detect a
        // second call.
        this.target = target;

        // findRequiredViewAsType finds and casts in one step; it is used for views that are only
        // displayed and get no listener.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
        target.ivVideoThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_thumbnail, "field 'ivVideoThumbnail'", ImageView.class);
        // Reused for every clickable view: it holds the found view only long enough to cast it,
        // remember it and attach its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_video_start, "field 'ivVideoStart' and method 'onViewClicked'");
        // The cast is separate from the lookup because the uncast view is also needed for the
        // stored field and the listener; a widget of the wrong type in the layout fails here.
        target.ivVideoStart = Utils.castView(view, R.id.iv_video_start, "field 'ivVideoStart'", ImageView.class);
        view2131296602 = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on a
        // later pass of the main loop, so a quick double tap on start calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All bound clicks share this one method, so the activity must tell them apart by
                // the id of clickedView; a new clickable view needs its id handled there too.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
        target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "field 'ivToolbarShare' and method 'onViewClicked'");
        target.ivToolbarShare = Utils.castView(view, R.id.iv_toolbar_share, "field 'ivToolbarShare'", ImageView.class);
        view2131296595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
        target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
        view2131297123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Speed label between the reduce and increase buttons; it is only displayed, so it gets no
        // listener and no stored view field.
        target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_increase, "field 'tvIncrease' and method 'onViewClicked'");
        target.tvIncrease = Utils.castView(view, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
        view2131297024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Container around the player; bound without a listener.
        target.flVideoGroup = Utils.findRequiredViewAsType(source, R.id.fl_video_group, "field 'flVideoGroup'", FrameLayout.class);
        // The like count, star, collection, download and error views are text views that also act
        // as buttons, each wired in the same order as the start icon above.
        view = Utils.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum' and method 'onViewClicked'");
        target.tvLikeNum = Utils.castView(view, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onViewClicked'");
        target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", TextView.class);
        view2131297176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
        target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        view2131296954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
        target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
        view2131296998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
        target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
        view2131297000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // State row; bound without a listener.
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);

        // Two lists and a title label for the topic area are bound here; nothing in this class
        // sets the lists' adapters or layout managers.
        target.rlPlayTopic = Utils.findRequiredViewAsType(source, R.id.rl_play_topic, "field 'rlPlayTopic'",
                RecyclerView.class);
        target.rlTopicNum = Utils.findRequiredViewAsType(source, R.id.rl_topic_num, "field 'rlTopicNum'",
                RecyclerView.class);
        target.tvTempTitle =  Utils.findRequiredViewAsType(source, R.id.tv_temp_title, "field 'tvTempTitle'",
                TextView.class);
        // The problem-play and title-play icons are clickable and follow the same find, cast,
        // store, listen order.
        view = Utils.findRequiredView(source, R.id.iv_problem_play,
                "field 'ivProblemPlay' and method 'onViewClicked'");
        target.ivProblemPlay = Utils.castView(view, R.id.iv_problem_play, "field 'ivProblemPlay'",
                ImageView.class);
        view2131296568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_play,
                "field 'ivTitlePlay' and method 'onViewClicked'");
        target.ivTitlePlay = Utils.castView(view, R.id.iv_title_play, "field 'ivTitlePlay'",
                ImageView.class);
        view2131296592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Topic header views for image, title, difficulty and fraction, all display-only.
        target.ivTopicImg = Utils.findRequiredViewAsType(source, R.id.iv_topic_img, "field 'ivTopicImg'",
                ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'tvDifficulty'",
                TextView.class);
        target.tvFraction =  Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'",
                TextView.class);

         // Display-only, like the header fields above it.
         target.tvRecommend =  Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'",
                TextView.class);

        // The answer, formula and note icons are the last clickable views; their stored fields are
        // the last three cleared in unbind.
        view = Utils.findRequiredView(source, R.id.iv_answer,
                "field 'ivAnswer' and method 'onViewClicked'");
        target.ivAnswer = Utils.castView(view, R.id.iv_answer, "field 'ivAnswer'",
                ImageView.class);
        view2131296514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_formula,
                "field 'ivFormula' and method 'onViewClicked'");
        target.ivFormula = Utils.castView(view, R.id.iv_formula, "field 'ivFormula'",
                ImageView.class);
        view2131296548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_note,
                "field 'ivNote' and method 'onViewClicked'");
        target.ivNote = Utils.castView(view, R.id.iv_note, "field 'ivNote'",
                ImageView.class);
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Answer area: a content list, an answer image and a message label, bound without
        // listeners; if any is missing from the layout, construction fails like the others.
        target.rlTopicContent = Utils.findRequiredViewAsType(source, R.id.rl_topic_content, "field 'rlTopicContent'",
                RecyclerView.class);
        target.ivAnswerImg = Utils.findRequiredViewAsType(source, R.id.iv_answer_img, "field 'ivAnswerImg'",
                ImageView.class);
        target.tvAnswerMsg = Utils.findRequiredViewAsType(source, R.id.tv_answer_msg, "field 'tvAnswerMsg'",
                TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the null check and the clearing below work on one value.
        T target = this.target;
        // After a first unbind the target is null, so a second call throws here before reaching
        // the stored view fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields stops it from holding views of a layout it is done with;
        // code that reads these fields after unbind sees null.
        target.videoView = null;
        target.ivVideoThumbnail = null;
        target.ivVideoStart = null;
        target.ivToolbarBack = null;
        target.ivToolbarShare = null;
        target.tvReduce = null;
        target.tvSpeed = null;
        target.tvIncrease = null;
        target.flVideoGroup = null;
        target.tvLikeNum = null;
        target.tvStar = null;
        target.tvCollection = null;
        target.tvDownload = null;
        target.tvError = null;
        target.llState = null;
        target.rlPlayTopic = null;
        target.rlTopicNum = null;
        target.tvTempTitle = null;
        target.ivProblemPlay = null;
        target.ivTitlePlay = null;
        target.ivTopicImg = null;
        target.tvTitle = null;
        target.tvDifficulty = null;
        target.tvFraction = null;
        target.tvRecommend = null;
        target.ivAnswer = null;
        target.ivFormula = null;
        target.ivNote = null;
        target.rlTopicContent = null;
        target.ivAnswerImg = null;
        target.tvAnswerMsg =null;

        // Each anonymous listener holds the target, so removing it cuts the link from the view
        // back to the activity; otherwise a view that outlives this binding would keep the
        // activity reachable, and a later click could still call onViewClicked.
        view2131296602.setOnClickListener(null);
        view2131296602 = null;
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131296595.setOnClickListener(null);
        view2131296595 = null;
        view2131297123.setOnClickListener(null);
        view2131297123 = null;
        view2131297024.setOnClickListener(null);
        view2131297024 = null;
        view2131297055.setOnClickListener(null);
        view2131297055 = null;
        view2131297176.setOnClickListener(null);
        view2131297176 = null;
        view2131296954.setOnClickListener(null);
        view2131296954 = null;
        view2131296998.setOnClickListener(null);
        view2131296998 = null;
        view2131297000.setOnClickListener(null);
        view2131297000 = null;
        view2131296568.setOnClickListener(null);
        view2131296568 = null;
        view2131296592.setOnClickListener(null);
        view2131296592 = null;
        view2131296514.setOnClickListener(null);
        view2131296514 = null;
        view2131296548.setOnClickListener(null);
        view2131296548 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;

        // Cleared last, after the fields reached through it are released; this null is the state
        // the check at the top of unbind looks for.
        this.target = null;
    }
}
