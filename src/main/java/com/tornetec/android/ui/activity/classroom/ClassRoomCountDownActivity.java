/*
 * Shows two live countdowns to dates returned for this screen and loads a background image for the
 * countdown area. initData sends both requests through the presenter, and this class shows their
 * results only in postCollegeTime and getImgSucceed. postCollegeTime fills the labels from each
 * date's initial difference. It then starts two CountDownTimers that rewrite the day, hour, minute
 * and second views once a second. The timers are kept in the timer and timer_next fields, so
 * onDestroy can cancel them.
 */
package com.tornetec.android.ui.activity.classroom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.GaoKaoTimeBean;
import com.tornetec.android.bean.impl.ShowImgBean;
import com.tornetec.android.presenter.classroom.ClassRoomCountDownPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.DatesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 教室页 倒计时
 */
public class ClassRoomCountDownActivity extends BaseActivity<ClassRoomCountDownPresenter> {

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_msg)
    TextView tvToolbarRightMsg;
    @BindView(R.id.tv_toolbar_right2)
    TextView tvToolbarRight2;
    @BindView(R.id.iv_toolbars_right_icon)
    ImageView ivToolbarsRightIcon;
    @BindView(R.id.ll_toolbar_right)
    LinearLayout llToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.tv_num_day)
    TextView tvNumDay;
    @BindView(R.id.tv_num_hour)
    TextView tvNumHour;
    @BindView(R.id.tv_num_minute)
    TextView tvNumMinute;
    @BindView(R.id.tv_num_second)
    TextView tvNumSecond;
    @BindView(R.id.tv_time_sub_year)
    TextView tvTimeSubYear;
    @BindView(R.id.tv_num_next_day)
    TextView tvNumNextDay;
    @BindView(R.id.tv_num_next_hour)
    TextView tvNumNextHour;
    @BindView(R.id.tv_num_next_minute)
    TextView tvNumNextMinute;
    @BindView(R.id.tv_num_next_second)
    TextView tvNumNextSecond;
    @BindView(R.id.tv_time_encouragement)
    TextView tvTimeEncouragement;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;

    /**
     * Sets an empty title with the back icon, then starts the time request and the image request;
     * their results can arrive in either order.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars("", R.drawable.ic_topics_back);
        getP().postCollegeTime();
        getP().getImg("512");
    }


    @Override
    public ClassRoomCountDownPresenter newP() {
        return new ClassRoomCountDownPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classroom_count_down;
    }

    /**
     * 跳转
     */
    public static void toClassRoomCountDownActivity(Activity activity) {
        Router.newIntent(activity)
                .to(ClassRoomCountDownActivity.class)
                .launch();
    }

    /**
     * Dispatches clicks from the back icon and the right icon by view id.
     */
    @OnClick({R.id.iv_toolbar_back, R.id.iv_toolbars_right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                break;
            case R.id.iv_toolbars_right_icon:
                break;
        }
    }
    /**
     * Both timers stay null until postCollegeTime receives a non-null bean, so any code that uses
     * them must check for null.
     */
    CountDownTimer timer;
    CountDownTimer timer_next;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
   }
    /**
     * 返回当前时间数据 倒计时
     */
    public void postCollegeTime(GaoKaoTimeBean gaoKaoTimeBean) {
         // A null bean leaves every view unchanged and starts no timer.
         if(gaoKaoTimeBean != null){
             tvTimeYear.setText("距离" + gaoKaoTimeBean.getYear() + "年");
             tvTimeSubYear.setText("距离" + gaoKaoTimeBean.getNextyear() + "年");
             tvTimeEncouragement.setText(gaoKaoTimeBean.getDesc());
             // dateDiff returns a comma-separated string. Fields 0 to 3 are the day, hour, minute
             // and second text, and field 4 is the remaining milliseconds. For example, 12 days, 5
             // h, 30 min and 7 s gives field 4 = 1056607000. With fewer than five fields, the
             // later index reads throw; a non-numeric fifth field makes parseLong throw
             // NumberFormatException.
             String untilDate = DatesUtil.dateDiff(gaoKaoTimeBean.getDate(), "yyyy-MM-dd");
             String[] untilDateParts = untilDate.split(",");
             String untilNextDate = DatesUtil.dateDiff(gaoKaoTimeBean.getNextdate(), "yyyy-MM-dd");
             String[] untilNextDateParts = untilNextDate.split(",");

             // Fills the views at once, so they show values before the timer's first tick.
             tvNumDay.setText(untilDateParts[0]);
             tvNumHour.setText(untilDateParts[1]);
             tvNumMinute.setText(untilDateParts[2]);
             tvNumSecond.setText(untilDateParts[3]);

             tvNumNextDay.setText(untilNextDateParts[0]);
             tvNumNextHour.setText(untilNextDateParts[1]);
             tvNumNextMinute.setText(untilNextDateParts[2]);
             tvNumNextSecond.setText(untilNextDateParts[3]);


             // Counts down from field 4 in 1000 ms steps. Each tick turns the remaining
             // milliseconds back into the same day, hour, minute and second fields with
             // CountdownTime and shows them.
             timer = new CountDownTimer(Long.parseLong(untilDateParts[4]),1000) {
                 @Override
                 public void onTick(long millisUntilFinished) {
                     String s = DatesUtil.CountdownTime(millisUntilFinished);
                     String[] parts = s.split(",");
                     tvNumDay.setText(parts[0]);
                     tvNumHour.setText(parts[1]);
                     tvNumMinute.setText(parts[2]);
                     tvNumSecond.setText(parts[3]);
                 }

                 // onFinish does nothing, so the views keep the text from the last tick.
                 @Override
                 public void onFinish() {

                 }
             }.start();

             // Runs the same countdown for the second date, writing into the "next" views.
             timer_next = new CountDownTimer(Long.parseLong(untilNextDateParts[4]),1000) {
                 @Override
                 public void onTick(long millisUntilFinished) {
                     String s = DatesUtil.CountdownTime(millisUntilFinished);
                     String[] parts = s.split(",");
                     tvNumNextDay.setText(parts[0]);
                     tvNumNextHour.setText(parts[1]);
                     tvNumNextMinute.setText(parts[2]);
                     tvNumNextSecond.setText(parts[3]);
                 }

                 @Override
                 public void onFinish() {

                 }
             }.start();
         }
    }

    /**
     * Cancels both timers so their ticks stop writing to a destroyed activity's views; the null
     * checks cover the case where no time data ever arrived.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (timer_next != null) {
            timer_next.cancel();
        }
    }

    /**
     * 加载图片背景
     */
    public void getImgSucceed(ShowImgBean showImgBean) {
       // Only the first result's image is used; a null or empty results list leaves the background
       // as it is.
       if(showImgBean.getResults() != null && showImgBean.getResults().size() > 0){
           LoadImgToBackground(this,showImgBean.getResults().get(0).getImg(),llCountDown);
       }

    }

    /**
     * Glide loads objUrl, and the drawable is set as the view's background once it is ready. A
     * SimpleTarget is used because the image goes into a background, not an ImageView.
     */
    public static void LoadImgToBackground(final Activity activity, Object objUrl, final View view) {
        Glide.with(activity).load(objUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }
}
