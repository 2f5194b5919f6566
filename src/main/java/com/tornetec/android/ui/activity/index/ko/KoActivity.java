/*
 * Shows the study-plan home screen: a summary of the current month's plan and two two-column grids
 * of recommended items, one for system recommendations and one for other students'. initData
 * builds both grids before asking the presenter for the subject list and the plan summary, and the
 * public Succeed methods take the results, filling text views and replacing adapter data. The
 * first subject received seeds both grids; after that each grid's header opens a subject menu that
 * re-requests just that grid, and the see-plan view opens a calendar popup that re-requests the
 * summary for a chosen month. Other taps open the new-plan, more-plans and my-list screens.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KOPlanBean;
import com.tornetec.android.bean.impl.KoDataBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.ko.KoPresenter;
import com.tornetec.android.ui.adapter.index.ko.KoListAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.CalendarPopupWindow;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KoActivity extends BaseActivity<KoPresenter> {
  /**
   * Butter Knife writes these fields directly, so they must stay non-private and non-final.
   */
  @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
  @BindView(R.id.tv_ko_date) TextView mTvKoDate;
  @BindView(R.id.tv_ko_today_course_num) TextView mTvKoTodayCourseNum;
  @BindView(R.id.tv_ko_plan_ing_num) TextView mTvKoPlanIngNum;
  @BindView(R.id.guideline3) Guideline mGuideline3;
  @BindView(R.id.tv_ko_new_plan) TextView mTvKoNewPlan;
  @BindView(R.id.tv_ko_see_plan) TextView mTvKoSeePlan;
  @BindView(R.id.tv_ko_recommend_class) TextView mTvKoRecommendClass;
  @BindView(R.id.tv_ko_my_more) TextView tvKoMyMore;
  @BindView(R.id.rlv_ko_recommend_list) XRecyclerView mRlvKoRecommendList;
  @BindView(R.id.tv_ko_other_recommend_class) TextView mTvKoOtherRecommendClass;

  @BindView(R.id.rlv_ko_other_recommend_list) XRecyclerView mRlvKoOtherRecommendList;
  @BindView(R.id.tv_ko_other_more) TextView tvKoOtherMore;
  @BindView(R.id.bt_ko_start) Button mBtKoStart;
  @BindView(R.id.iv_toolbar_back) ImageView ivToolbarBack;
  @BindView(R.id.tv_toolbar_right_msg) TextView tvToolbarRightMsg;
  @BindView(R.id.tv_toolbar_right2) TextView tvToolbarRight2;
  @BindView(R.id.iv_toolbars_right_icon) ImageView ivToolbarsRightIcon;
  @BindView(R.id.ll_toolbar_right) LinearLayout llToolbarRight;
  @BindView(R.id.tv_ko_plan_ing) TextView mTvKoPlanIng;
  @BindView(R.id.tv_ko_today_course) TextView mTvKoTodayCourse;
  @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.ll_toolbar_left) LinearLayout llToolbarLeft;
  /**
   * mOtherAdapter backs the student grid and mMyAdapter the system grid; both are created in
   * initData before any request is sent.
   */
  private KoListAdapter mOtherAdapter;
  private KoListAdapter mMyAdapter;
  /**
   * Kept so getKoPlanSucceed can close the calendar once the new month has loaded; replaced by a
   * fresh popup on each see-plan tap.
   */
  private CalendarPopupWindow calendarPopupWindow;
  /**
   * Read once when the activity is constructed; every request uses its id and user guid.
   */
  UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
  private List<String> tempList = new ArrayList<String>();
  /**
   * Filled by getSubscribeTypeSucceed and handed to both subject menus; until that result arrives
   * the menus get an empty list.
   */
  private List<SubscribeTypeBean.ResultsBean> subjects = new ArrayList<>();

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitleBars(getString(R.string.text_study_plan));
    initMyList();
    initOtherList();
    getP().getSubscribeType();
    Calendar now = Calendar.getInstance();
    getP().getKoPlan(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), now.get(Calendar.YEAR) + "", (now.get(Calendar.MONTH) + 1) + "");
  }

  private void initOtherList() {
    mOtherAdapter = new KoListAdapter(context, R.color.student_recomment_color);
    // Two columns; nested scrolling is off so the grid does not scroll on its own inside its
    // parent.
    mRlvKoOtherRecommendList.setLayoutManager(new GridLayoutManager(context, 2));
    mRlvKoOtherRecommendList.setAdapter(mOtherAdapter);
    mRlvKoOtherRecommendList.setNestedScrollingEnabled(false);
    mOtherAdapter.setRecItemClick(new RecyclerItemCallback<KOPlanBean.ResultsBean, KoListAdapter.KoListHolder>() {
      @Override
      public void onItemClick(int position, KOPlanBean.ResultsBean model, int tag, KoListAdapter.KoListHolder holder) {
        super.onItemClick(position, model, tag, holder);
        // Tapping a card opens the detail screen for that item's id.
        KODetailActivity.toKODetailActivity(KoActivity.this, model.getId());
      }
    });
  }

  private void initMyList() {
    // Same setup as initOtherList but with the system colour; this grid sits under the
    // tv_ko_recommend_class header.
    mMyAdapter = new KoListAdapter(context, R.color.system_recomment_color);
    mRlvKoRecommendList.setLayoutManager(new GridLayoutManager(context, 2));
    mRlvKoRecommendList.setAdapter(mMyAdapter);
    mRlvKoRecommendList.setNestedScrollingEnabled(false);
    mMyAdapter.setRecItemClick(new RecyclerItemCallback<KOPlanBean.ResultsBean, KoListAdapter.KoListHolder>() {
      @Override
      public void onItemClick(int position, KOPlanBean.ResultsBean model, int tag, KoListAdapter.KoListHolder holder) {
        super.onItemClick(position, model, tag, holder);
        KODetailActivity.toKODetailActivity(KoActivity.this, model.getId());
      }
    });
  }

  @Override
  public KoPresenter newP() {
    return new KoPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_ko;
  }

  public static void toKoActivity(Activity activity) {
    // Static entry point that starts this screen from any activity through the Router.
    Router.newIntent(activity).to(KoActivity.class).launch();
  }

  @OnClick({R.id.tv_ko_see_plan, R.id.tv_ko_new_plan, R.id.tv_ko_recommend_class, R.id.tv_ko_my_more, R.id.tv_ko_other_more, R.id.tv_ko_other_recommend_class, R.id.bt_ko_start})
  public void onViewClicked(View view) {
    // Each bound id maps to one action; the ids here must match the @OnClick list above.
    switch (view.getId()) {
      case R.id.tv_ko_see_plan:
        calendarPopupWindow = new CalendarPopupWindow(this);
        // A picked date re-requests the plan for that year and month; the day is not used.
        calendarPopupWindow.setOnDataChangeClickListener((year, month, day) -> {
          getP().getKoPlan(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), year + "", month + "");
        });
        // Dims the window while the popup is open; the dismiss listener restores full opacity
        // however the popup closes.
        backgroundAlpha(0.5f);

        calendarPopupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));

        calendarPopupWindow.showAsDropDown(toolbar);
        break;
      case R.id.tv_ko_new_plan:
        NewKoPlanActivity.toNewKoPlanActivity(context);
        break;
      case R.id.tv_ko_recommend_class:
        // The type literal must exactly match the one compared in showSubjectDropMenu, or the menu
        // neither opens nor acts.
        showSubjectDropMenu(subjects, "stytem");
        break;
      case R.id.tv_ko_my_more:
        // MoreKoPlanActivity gets its own type strings, "system" and "student", separate from the
        // menu literals.
        MoreKoPlanActivity.toMoreKoPlanActivity(context, "system");
        break;
      case R.id.tv_ko_other_more:
        MoreKoPlanActivity.toMoreKoPlanActivity(context, "student");
        break;
      case R.id.tv_ko_other_recommend_class:
        showSubjectDropMenu(subjects, "student");
        break;
      case R.id.bt_ko_start:
        MyKOListActivity.toMyKOListActivity(context);
        break;
    }
  }

  private void showSubjectDropMenu(List<SubscribeTypeBean.ResultsBean> subjects, String type) {
    // Builds the subject menu from the list passed in, so it shows whatever subjects have arrived
    // so far.
    TypePopupWindow dropMenu = CourseUtils.getInstance().showSubjectTypePw(subjects, context, "subject");
    dropMenu.setOnItemOtherSelectedListener(new TypePopupWindow.OnItemOtherSelectedListener() {
      @Override
      public void onItemClick(SubscribeTypeBean.ResultsBean subjectBean, String name, TypeListAreaBean.ResultsBean areaBean) {
        // Only the two literals are handled; the matched one decides which header shows the chosen
        // name and which grid is re-requested with the subject id.
        if (type.equals("stytem")) {
          mTvKoRecommendClass.setText(subjectBean.getSubjectName());
          getP().getKoRecommed(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), subjectBean.getSubjectId()+"");
        } else if (type.equals("student")) {
          mTvKoOtherRecommendClass.setText(subjectBean.getSubjectName());
          getP().getKoRecommedByStudent(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), subjectBean.getSubjectId()+"");
        }
        dropMenu.dismiss();
      }
    });
    // Acts as a toggle: a menu already showing is closed, otherwise it drops below the header of
    // the grid being filtered.
    if (dropMenu.isShowing()) {
      dropMenu.dismiss();
    } else {
      if (type.equals("stytem")) {
        dropMenu.showAsDropDown(mTvKoRecommendClass);
      } else if (type.equals("student")) {
        dropMenu.showAsDropDown(mTvKoOtherRecommendClass);
      }
    }
  }


  public void getKoPlanSucceed(KoDataBean bean) {
    // Fills the summary: the date, total as today's course count, and project_num as the number of
    // plans in progress.
    mTvKoDate.setText(bean.getDate());
    mTvKoTodayCourseNum.setText(bean.getTotal() + "");
    mTvKoPlanIngNum.setText(bean.getProject_num() + "");
    // Null until the first see-plan tap; after that the last created popup is closed once its
    // month has loaded.
    if (calendarPopupWindow != null) {
      calendarPopupWindow.dismiss();
    }
  }

  public void getSubscribeTypeSucceed(SubscribeTypeBean subscribeTypeBean) {
    // Appends rather than replaces, so a repeated result would add duplicate subjects to the
    // menus.
    subjects.addAll(subscribeTypeBean.getResults());
    // The first subject seeds both grids. With an empty result list neither request is sent.
    if (subscribeTypeBean.getResults().isEmpty()) {
      return;
    }
    // Both grids start on the first subject's id; each response lands in its own Succeed method
    // below.
    getP().getKoRecommedByStudent(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), subscribeTypeBean.getResults().get(0).getSubjectId()+"");
    getP().getKoRecommed(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), subscribeTypeBean.getResults().get(0).getSubjectId()+"");
  }

  public void getKoRecommedSucceed(KOPlanBean koPlanBean) {
    // Replaces the system grid's items with the new result.
    mMyAdapter.setData(koPlanBean.getResults());
  }

  public void getKoRecommedByStudentSucceed(KOPlanBean koPlanBean) {
    // Replaces the student grid's items with the new result.
    mOtherAdapter.setData(koPlanBean.getResults());
  }

  //设置窗口背景透明度
  public void backgroundAlpha(float bgAlpha) {
    // Sets the alpha of the whole window from 0 to 1: 0.5 dims it behind a popup and 1.0 restores
    // it, so each dim needs a matching restore.
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = bgAlpha;
    getWindow().setAttributes(lp);
  }
}
