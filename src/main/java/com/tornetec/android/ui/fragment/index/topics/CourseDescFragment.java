/*
 * Shows a course's introduction text and plays its video in a Vitamio VideoView when the play icon
 * is tapped. The host supplies the video address, description and image list through
 * updateDataSource, which has to run after the views are bound. Playback starts only on a tap and
 * only when a video address is present. The play icon hides while the video plays and returns when
 * playback completes.
 */
package com.tornetec.android.ui.fragment.index.topics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tornetec.android.R;
import com.tornetec.android.presenter.index.index.topics.CourseDescPresenter;
import com.tornetec.android.ui.base.BaseFragment;

import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p><b>类描述：</b>专题-课程简介<p>
 */

public class CourseDescFragment extends BaseFragment<CourseDescPresenter> {

    /**
     * Set by the explicit bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.mp_course_window)
    VideoView mMpCourseWindow;
    @BindView(R.id.iv_course_play)
    ImageView mIvCoursePlay;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_course_desc)
    TextView mTvCourseDesc;
    @BindView(R.id.iv_course_pic)
    ImageView mIvCoursePic;
    @BindView(R.id.tv_topics_detail_course)
    TextView tvTopicsDetailCourse;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    /**
     * Both are null until updateDataSource; a null or empty videoUrl makes the play icon do
     * nothing.
     */
    private String videoUrl, introduce;
    /**
     * Images from each updateDataSource call are appended to the earlier ones.
     */
    private ArrayList<String> imgs = new ArrayList<>();

    public static CourseDescFragment newInstance() {
        Bundle args = new Bundle();
        CourseDescFragment fragment = new CourseDescFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topics_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Vitamio.isInitialized(getActivity());
    }

    private void initVitamio() {
        // The path is set and playback started on each call, so a second tap restarts from the
        // stored address.
        if (!TextUtils.isEmpty(videoUrl)) {
            mMpCourseWindow.setVideoPath(videoUrl);
            mMpCourseWindow.start();
        }
        // The icon is hidden when playback starts, and the completion listener below shows it
        // again.
        mIvCoursePlay.setVisibility(View.GONE);
        mMpCourseWindow.setOnCompletionListener(mp -> {
            mIvCoursePlay.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public CourseDescPresenter newP() {
        return new CourseDescPresenter();
    }

    public void updateDataSource(String video, String desc, List<String> imgList) {
        videoUrl = video;
        introduce = desc;
        // imgList must be non-null, as addAll throws NullPointerException otherwise.
        imgs.addAll(imgList);
        // Uses the bound description view, so calling this before the view exists or after
        // onDestroyView fails.
        mTvCourseDesc.setText(introduce);
    }

    @OnClick(R.id.iv_course_play)
    public void onClick() {
        // Checked here as well as in initVitamio, so without an address the icon stays visible.
        if (!TextUtils.isEmpty(videoUrl)) {
            initVitamio();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bindings are kept in unbinder so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view and clears the bound fields.
        unbinder.unbind();
    }
}
