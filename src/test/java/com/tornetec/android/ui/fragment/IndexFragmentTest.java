/*
 * Robolectric tests of the home fragment that fills the main container after login. setUp keeps
 * its root view. titles() turns the data of one of the three recommendation lists into titles, and
 * label() reads the subject picker's text. Each test first waits with Host.idleUntil until the
 * loaded data shows. It then checks the list contents, switching the subject through the picker
 * popup, and the intents started by list rows, banner pages and shortcut views.
 */
package com.tornetec.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.GlobalHotDatas;
import com.tornetec.android.bean.impl.GlobalStudyBean;
import com.tornetec.android.ui.activity.index.SignInActivity;
import com.tornetec.android.ui.activity.index.ko.KoActivity;
import com.tornetec.android.ui.activity.index.reviews.ReViewsActivity;
import com.tornetec.android.ui.activity.index.topTeacher.TopTeacherActivity;
import com.tornetec.android.ui.activity.index.topics.TopicsActivity;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.web.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private View root;

    @Before
    public void setUp() throws Exception {
        MainActivity main = Sessions.login();
        // After login the container holds the IndexFragment; assertNotNull fails early if nothing
        // is attached there.
        IndexFragment index = (IndexFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        assertNotNull(index);
        root = index.getView();
    }

    @SuppressWarnings("unchecked")
    private List<String> titles(int listId) {
        RecyclerView list = root.findViewById(listId);
        List<String> titles = new ArrayList<>();
        // The adapter is taken to be a SimpleRecAdapter. Any item that is not a GlobalStudyBean is
        // cast to GlobalHotDatas, so an item of a third type throws ClassCastException.
        for (Object item : ((SimpleRecAdapter<Object, ?>) list.getAdapter()).getDataSource()) {
            titles.add(item instanceof GlobalStudyBean ? ((GlobalStudyBean) item).getTitle() : ((GlobalHotDatas) item).getTitle());
        }
        return titles;
    }

    private String label() {
        return ((TextView) root.findViewById(R.id.tv_select_item)).getText().toString();
    }

    @Test
    public void showsTheFirstSubjectsListsAndSwitchesSubjectFromThePicker() {
        // Waits only on the label and on the hot list having at least two rows; the system and
        // point lists are read right after, on the assumption that they have loaded by then.
        Host.idleUntil(() -> "语文".equals(label()) && titles(R.id.rlv_index_hot_recommend).size() >= 2, 10000);
        assertEquals(List.of("现代文阅读体系课", "古诗词鉴赏体系课"), titles(R.id.rlv_index_system_recommend));
        assertEquals(List.of("文言文虚词精讲", "议论文结构训练"), titles(R.id.rlv_index_hot_recommend));
        assertEquals(List.of("每日推荐：现代文阅读", "热门专题：文言文虚词", "每日一练：古诗词鉴赏", "解锁专区", "公式查询", "高效学习方法"), titles(R.id.rlv_index_point_recommend));

        root.findViewById(R.id.tv_select_item).performClick();
        // The picker is shown asynchronously after the click, so the test polls until a popup
        // exists.
        Host.idleUntil(() -> Popups.latest() != null, 10000);
        PopupWindow picker = Popups.latest();
        assertTrue(picker.isShowing());
        RecyclerView subjects = picker.getContentView().findViewById(R.id.xlv_pw_menu_list);
        // Three subjects; tapping row 1 selects the second one.
        assertEquals(3, subjects.getAdapter().getItemCount());
        Popups.tapRow(subjects, 1);

        // Waits on a title that only the second subject's list has, so the check cannot pass on
        // the first subject's data that is still shown.
        Host.idleUntil(() -> titles(R.id.rlv_index_system_recommend).contains("函数与方程体系课"), 10000);
        assertEquals("数学", label());
        assertEquals(List.of("导数压轴题专题", "圆锥曲线专题"), titles(R.id.rlv_index_hot_recommend));
        // Choosing a subject also dismisses the picker.
        assertTrue(!picker.isShowing());
    }

    @Test
    public void aSystemReviewOpensItsDetailAsKindTwo() {
        Host.idleUntil(() -> titles(R.id.rlv_index_system_recommend).size() >= 2, 10000);
        RecyclerView list = root.findViewById(R.id.rlv_index_system_recommend);
        // Rows are laid out asynchronously, so the view holder for position 0 can be null until a
        // layout pass has run.
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = Host.peekStarted();
        assertNotNull(started);
        assertEquals(TopicsDetailActivity.class.getName(), started.getComponent().getClassName());
        // Both extras are strings: flag "2" for this kind of detail and the thread id "103".
        assertEquals("2", started.getStringExtra("flag"));
        assertEquals("103", started.getStringExtra("threadId"));
    }

    @Test
    public void aHotItemRoutesByItsTypeAndTheBannerOpensItsPage() {
        Host.idleUntil(() -> titles(R.id.rlv_index_point_recommend).size() >= 2, 10000);
        // The first point row leads to the same detail as the system review above, flag 2 and
        // thread 103, so the route is picked by the item's type and not by the list it sits in.
        Lists.tap(root.findViewById(R.id.rlv_index_point_recommend), 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("flag"));
        assertEquals("103", started.getStringExtra("threadId"));

        Banner banner = root.findViewById(R.id.br_index_banner);
        // The banner's first child is its ViewPager; its pages become children only after the
        // adapter has bound them.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        Host.idleUntil(() -> pages.getChildCount() > 0, 5000);
        pages.getChildAt(0).performClick();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // Only the presence of the url extra is checked, not its value.
        assertNotNull(started.getStringExtra("url"));
    }

    /**
     * Each call consumes one started intent, so the assertions that follow have to run in the same
     * order as the clicks.
     */
    private Intent tapShortcut(int id) {
        root.findViewById(id).performClick();
        // lets ButterKnife's click debouncer enable clicks again
        Host.idleFor(50);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theShortcutsOpenTheirScreens() {
        Intent topics = tapShortcut(R.id.tv_index_topics);
        assertEquals(TopicsActivity.class.getName(), topics.getComponent().getClassName());
        assertEquals("1", topics.getStringExtra("type"));
        // The more-reviews shortcut reuses the type extra with "2", where the topics shortcut used
        // "1"; its target class is not checked.
        assertEquals("2", tapShortcut(R.id.tv_index_more_reviews).getStringExtra("type"));
        assertEquals(TopTeacherActivity.class.getName(), tapShortcut(R.id.tv_index_good_teacher).getComponent().getClassName());
        assertEquals(KoActivity.class.getName(), tapShortcut(R.id.tv_index_ko).getComponent().getClassName());
        assertEquals(ReViewsActivity.class.getName(), tapShortcut(R.id.tv_index_reviews).getComponent().getClassName());
        assertEquals(SignInActivity.class.getName(), tapShortcut(R.id.iv_sign_in).getComponent().getClassName());
    }
}
