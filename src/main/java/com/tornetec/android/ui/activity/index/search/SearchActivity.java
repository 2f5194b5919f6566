/*
 * Search screen with a free-text box and a flow layout of hot keywords grouped by subject.
 * initData asks the presenter for the subject list, which getSubscribeTypeSucceed appends to
 * subjects, and sets up the hot-keyword list. Keyword responses arrive in getKeyWordSucceed, which
 * counts them and shows the results. The change button opens a subject drop-down and also requests
 * keywords for the subject chosen by that count. Picking a subject in the drop-down requests that
 * subject's keywords. Tapping a hot keyword, or submitting typed text, opens SearchResultActivity.
 */
package com.tornetec.android.ui.activity.index.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KeywordBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.search.SearchPresenter;
import com.tornetec.android.ui.adapter.search.HotSearchAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.ToastUtil;
import com.tornetec.android.utils.pwUtils.CourseUtils;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> {

	@BindView(R.id.iv_search_back)
	ImageView mIvSearchBack;
	@BindView(R.id.et_search_key)
	EditText mEtSearchKey;
	@BindView(R.id.tv_search_publish)
	TextView mTvSearchPublish;
	@BindView(R.id.tv_search_change)
	TextView mTvSearchChange;
	@BindView(R.id.rlv_search_hot)
	RecyclerView mRlvSearchHot;
	private HotSearchAdapter mHotSearchAdapter;
	UserLoginInfoBean userLoginInfoBean= UserInfoManager.getUser();
	/**
	 * Stays empty until the subject response arrives, and the change-button branch depends on
	 * that.
	 */
	private List<SubscribeTypeBean.ResultsBean>subjects=new ArrayList<>();
	/**
	 * Counts every keyword response, including ones with null results, and is never reset.
	 */
	private int keywordLoadCount=0;
	@Override
	public void initData(Bundle bundle) {
		getP().getSubscribeType();
		initHotSearch();
	}

	private void initHotSearch() {
		FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
		// Adds 6 dp of spacing around each keyword chip.
		mRlvSearchHot.addItemDecoration(new SpaceItemDecoration(Kits.Dimens.dpToPxInt(context, 6)));
		mRlvSearchHot.setLayoutManager(flowLayoutManager);
		mHotSearchAdapter = new HotSearchAdapter(context);
		mRlvSearchHot.setAdapter(mHotSearchAdapter);
		mHotSearchAdapter.setOnKeyClickListener(new HotSearchAdapter.OnKeyClickListener() {
			@Override
			public void onKeyClick(int type,String keyword) {
				// The type and keyword come from the tapped chip, unlike a typed search, which
				// always uses type 0.
				SearchResultActivity.toSearchResultActivity(SearchActivity.this,type,keyword);
			}
		});
	}

	@Override
	public SearchPresenter newP() {
		return new SearchPresenter();
	}

	public static void toSearchActivity(Activity activity) {
		Router.newIntent(activity)
				.to(SearchActivity.class).launch();
	}

	public void getSubscribeTypeSucceed(SubscribeTypeBean bean){
		// Appends rather than replaces, so a second response would duplicate the subjects.
		subjects.addAll(bean.getResults());
	}

	public void getKeyWordSucceed(KeywordBean bean){
		keywordLoadCount++;
		// When results are null, the previously shown keywords stay on screen, but the count has
		// already been incremented.
		if(bean.getResults()!=null){
			mHotSearchAdapter.setData(bean.getResults());
		}
	}
	private void showSubjectDropMenu(List<SubscribeTypeBean.ResultsBean> subjects) {
		// The popup comes from CourseUtils for the current subject list, and the "subject"
		// argument is passed through as given.
		final TypePopupWindow dropMenu = CourseUtils.getInstance().showSubjectTypePw(subjects, context,"subject");
		dropMenu.setOnItemOtherSelectedListener(new TypePopupWindow.OnItemOtherSelectedListener() {
			@Override
			public void onItemClick(SubscribeTypeBean.ResultsBean subject, String name, TypeListAreaBean.ResultsBean mTypeListAreaBean) {
				// Choosing a subject fetches its keywords and closes the menu. The response still
				// advances keywordLoadCount.
				getP().getKeyWord(Integer.valueOf(userLoginInfoBean.getId()),userLoginInfoBean.getUserguid(),subject.getSubjectId()+"");
				dropMenu.dismiss();
			}
		});

		// If the popup is already showing, it is dismissed; otherwise it is anchored below the
		// change button.
		if (dropMenu.isShowing()) {
			dropMenu.dismiss();
		} else {
			dropMenu.showAsDropDown(mTvSearchChange);
		}



	}
	@Override
	public int getLayoutId() {
		return R.layout.activity_search;
	}

	@OnClick({R.id.iv_search_back, R.id.iv_search_refresh, R.id.tv_search_change, R.id.tv_search_publish})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_search_back:
				finish();
				break;
			case R.id.iv_search_refresh:
				// Refresh only shows a toast and sends no request.
				getvDelegate().toastShort("重新拉取热搜");
				break;
			case R.id.tv_search_change:
				// One click both opens the menu and sends a keyword request, so keywords can
				// change before the user picks anything.
				showSubjectDropMenu(subjects);
				// rotate through the subjects on each successful keyword load
				if (!subjects.isEmpty()) {
					// With 3 subjects and keywordLoadCount 4, the request uses index 1. The empty check
					// prevents a modulo by zero.
					getP().getKeyWord(Integer.valueOf(userLoginInfoBean.getId()),userLoginInfoBean.getUserguid(),subjects.get(keywordLoadCount%subjects.size()).getSubjectId()+"");
				}
				break;
			case R.id.tv_search_publish:
				// Empty input shows a prompt and returns before any navigation.
				if(TextUtils.isEmpty(mEtSearchKey.getText().toString())){
					ToastUtil.showShort("请输入搜索的内容");
					return;
				}
				// Typed searches always open the result screen with type 0.
				SearchResultActivity.toSearchResultActivity(this,0,mEtSearchKey.getText().toString());
				break;
		}
	}
}
