/*
 * Shows the user's sign-in calendar for the current month and lets them sign in for today or make
 * up a missed yesterday. initData asks the presenter for the sign-in list. getSignListSucceed
 * fills the counters and turns each result time into a day number. initCalendarView then marks
 * those days, flags today as signed and adds a make-up mark for yesterday when it is missing.
 * Tapping the sign-in button or the make-up mark calls the presenter, and both success callbacks
 * request the list again so the marks are rebuilt. Every request passes the id and guid of the
 * same stored user object.
 */
package com.tornetec.android.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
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
import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.SignInBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.signin.SignInPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到页面
 */
public class SignInActivity extends BaseActivity<SignInPresenter> implements CalendarView.OnDateSelectedListener {


    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_msg)
    TextView tvToolbarRightMsg;
    @BindView(R.id.iv_toolbars_right_icon)
    ImageView ivToolbarsRightIcon;
    @BindView(R.id.ll_toolbar_right)
    LinearLayout llToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_vip_base)
    TextView tvVipBase;
    @BindView(R.id.tv_vip_all)
    TextView tvVipAll;
    @BindView(R.id.tv_vip_single)
    TextView tvVipSingle;
    @BindView(R.id.iv_calendr_left)
    ImageView ivCalendrLeft;
    @BindView(R.id.iv_calendr_right)
    ImageView ivCalendrRight;

     private int choiceYear ;
     private int choiceMonth ;
     private boolean isSignIn = false;//是否签到
     private boolean isReSignIn = false;//是否补签

     /**
      * Read once when the activity is constructed; every presenter call in this class takes the id
      * and guid from this same object.
      */
     UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    DecimalFormat dFormat = new DecimalFormat("#.0");


    @Override
    public int getLayoutId() {
        return R.layout.activity_sian_in;
    }

    @Override
    public SignInPresenter newP() {
        return new SignInPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_sign_in), R.drawable.ic_topics_back);
        // The header starts at the calendar's current year and month in the form year 年 month 月;
        // onDateSelected rewrites it when another date is chosen.
        tvData.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        getP().getSignInList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid());
    }


    /**
     * Rebuilds all scheme marks from the given day numbers and always places them in the
     * calendar's current year and month. Example: today is day 10 and the list is 3 and 10. Days 3
     * and 10 get coloured marks and isSignIn becomes true. Because 9 is absent, isReSignIn stays
     * true and day 9 gets the 补 mark.
     */
    private void initCalendarView(List<String> mCalendarData) {
        List<Calendar> schemes = new ArrayList<>();
        int curYear = calendarView.getCurYear();
        int curMonth = calendarView.getCurMonth();
        int nowDay = calendarView.getCurDay();//当前日期
        this.choiceYear = curYear;
        this.choiceMonth = curMonth;
        isSignIn = false;
        // Day 1 has no earlier day in the month, so make-up is only possible from day 2 on; the
        // loop clears the flag if yesterday is already in the list.
        isReSignIn = nowDay > 1;
        for (int i = 0; i < mCalendarData.size(); i++) {
            // Each entry must be an integer string; a leading zero such as 07 parses to 7, and
            // anything non-numeric throws NumberFormatException.
            int day = Integer.parseInt(mCalendarData.get(i));
            schemes.add(getSchemeCalendar(curYear, curMonth, day, getResources().getColor(R.color.colorAccent), day + ""));
            if (day == nowDay) {//判断是否已签到
                // These flags are reset before the loop, so every reload recomputes them.
                isSignIn = true;
            }
            if (day == nowDay - 1) {//判断是否可补签
                isReSignIn = false;
            }
        }
        // The make-up mark's scheme text is exactly the 补 string that onDateSelected compares
        // against to start a make-up request.
        if (isReSignIn){
            schemes.add(getSchemeCalendar(curYear, curMonth, nowDay -1 , getResources().getColor(R.color.colorAccent),"补"));
        }
        // This only switches the button to the signed state; when today is absent, the button
        // keeps whatever text and background it already had.
        if (isSignIn) {
            tvSignIn.setBackground(getResources().getDrawable(R.mipmap.ic_bg_signined));
            tvSignIn.setText("已签到");
        }
        calendarView.setSchemeDate(schemes);
        calendarView.setOnDateSelectedListener(this);
    }


    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }



    public static void toSignInActivity(Activity activity) {
        Router.newIntent(activity).to(SignInActivity.class).launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The selected day's year and month are recorded and shown in the header; only a day whose
     * scheme is the make-up mark starts a request, and the isClick flag is not consulted.
     */
    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        choiceMonth = calendar.getMonth();
        choiceYear = calendar.getYear();
        tvData.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        if ("补".equals(calendar.getScheme())) {
            getP().ToReSignIn(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid());
        }
    }

    /**
     * Marks the button signed at once, then reloads the list so the calendar gains today's mark
     * and the counters are refreshed.
     */
    public void ToSignInSucceed(BaseBean bean) {
        tvSignIn.setBackground(getResources().getDrawable(R.mipmap.ic_bg_signined));
        tvSignIn.setText("已签到");
        getP().getSignInList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid());

    }

    public void ToReSignInSucceed(BaseBean bean) {
        getP().getSignInList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid());
    }

    /**
     * The counters come from the response, except the balance, which is read from the stored user.
     * When results is null, the calendar marks are left as they were.
     */
    public void getSignListSucceed(SignInBean bean) {
        tvVipAll.setText(bean.getSignday() + "");
        tvVipSingle.setText(bean.getMonthday() + "");
        tvVipBase.setText(userLoginInfoBean.getMoney());

        List<String> mCalendarData = new ArrayList<>();
        if (bean.getResults() != null) {
            for (int i = 0; i < bean.getResults().size(); i++) {
                mCalendarData.add(getDay(bean.getResults().get(i).getTime()));
            }
            initCalendarView(mCalendarData);
        }
    }


    /**
     * Returns everything after the second '-' of the time string, so x-y-07 gives 07. With fewer
     * than two dashes, getPosition yields 1 and only the first character is dropped.
     */
    private String getDay(String time) {
        int dayStart = getPosition(time, 2);
        StringBuilder sb = new StringBuilder();
        sb.append(time, dayStart, time.length());
        return sb.toString();
    }


    /**
     * Returns the index just after the n-th '-' in str, scanning left to right. For x-y-07 with n
     * = 2, the dashes sit at 1 and 3, so the result is 4. If str has fewer than n dashes, it
     * returns 1.
     */
    public int getPosition(String str, int n) {
        char[] arr = str.toCharArray();
        int count = 0;
        for (int i = 0; i < arr.length; i++) {
            if ('-' == arr[i]) {
                count++;
            }
            if (count == n) {
                return i + 1;
            }
        }
        return 1;
    }

    @OnClick({R.id.iv_calendr_left,R.id.iv_calendr_right,R.id.tv_sign_in})
    public void onViewClicked(View view) {
        // The arrows only scroll the visible month; the marks stay those built for the current
        // month.
        switch (view.getId()) {
            case R.id.iv_calendr_left:
                calendarView.scrollToPre();
                break;
            case R.id.iv_calendr_right:
                calendarView.scrollToNext();
                break;
            case R.id.tv_sign_in:
                getP().ToSignIn(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid());
                break;
        }
    }
}
