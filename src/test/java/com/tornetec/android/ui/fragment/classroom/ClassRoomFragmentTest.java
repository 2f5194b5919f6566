/*
 * Robolectric tests of the classroom tab and the screens its tiles open. setUp logs in and
 * switches to the tab with Sessions.tab. openTile clicks a tile and returns the activity that
 * Host.follow reports. fragment() and collect() search the whole fragment tree, child managers
 * included, for the nth fragment of a type. items() and rankTitles() read adapter data from
 * XRecyclerContentLayout lists. The tests cover the banner, the ranking screen's web page and two
 * rank lists, the exam countdown, the picture of the day with its history, and the
 * dream-university page.
 */
package com.tornetec.android.ui.fragment.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.EncouragementListBean;
import com.tornetec.android.bean.impl.EncouragementTextBean;
import com.tornetec.android.bean.impl.SubjectRankBean;
import com.tornetec.android.ui.activity.classroom.ClassRoomCountDownActivity;
import com.tornetec.android.ui.activity.classroom.ClassRoomInspirationalLanguageActivity;
import com.tornetec.android.ui.activity.classroom.ClassRoomInspirationalLanguageListActivity;
import com.tornetec.android.ui.activity.classroom.ClassRoomSuperScholarActivity;
import com.tornetec.android.ui.base.BaseWebViewActivity;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

@RunWith(RobolectricTestRunner.class)
public class ClassRoomFragmentTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private View root;

    @Before
    public void setUp() throws Exception {
        MainActivity main = Sessions.login();
        root = Sessions.tab(main, R.id.rb_main_classroom, ClassRoomFragment.class).getView();
    }

    /**
     * The index counts matches in depth-first pre-order, a parent before its children and siblings
     * in manager order. A type with fewer matches than nth + 1 throws IndexOutOfBoundsException.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, int nth) {
        List<T> found = new ArrayList<>();
        collect(activity.getSupportFragmentManager().getFragments(), type, found);
        return found.get(nth);
    }

    /** Pages a fragment holds live in its child manager, so those are searched too. */
    private static <T extends Fragment> void collect(List<Fragment> fragments, Class<T> type, List<T> found) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                found.add(type.cast(f));
            }
            // The recursion also runs below a fragment that matched, so a fragment of the same
            // type nested inside another one is found as well.
            collect(f.getChildFragmentManager().getFragments(), type, found);
        }
    }

    private Activity openTile(int id) {
        root.findViewById(id).performClick();
        return Host.follow(10000);
    }

    /**
     * T is chosen by the caller and not checked here; a wrong element type fails at the caller's
     * cast.
     */
    private static <T> List<T> items(Fragment fragment, int listId) {
        RecyclerView list = ((XRecyclerContentLayout) fragment.getView().findViewById(listId)).getRecyclerView();
        return Lists.items(list);
    }

    private static List<String> rankTitles(Fragment fragment) {
        List<String> titles = new ArrayList<>();
        for (Object row : items(fragment, R.id.xlv_collection_item)) {
            titles.add(((SubjectRankBean.ResultsBean) row).getTitle());
        }
        return titles;
    }

    @Test
    public void theBannerShowsTheBackendsPictures() {
        MZBannerView<?> banner = root.findViewById(R.id.br_classroom_banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        Host.idleUntil(() -> pages.getAdapter() != null, 10000);
        // The banner pager's adapter only exists once the pictures have arrived; the backend
        // supplies three.
        assertEquals(3, pages.getAdapter().getCount());
    }

    @Test
    public void theRankingShowsTheStudentsPageAndTheMostViewedPerSubject() throws Exception {
        Activity ranking = openTile(R.id.iv_classroom_ranging_list);
        assertTrue(ranking instanceof ClassRoomSuperScholarActivity);
        FragmentActivity screen = (FragmentActivity) ranking;

        // The first BaseWebViewFragment's view is the WebView itself, which is why it can be cast
        // directly.
        WebView students = (WebView) fragment(screen, com.tornetec.android.ui.base.BaseWebViewFragment.class, 0).getView();
        Host.idleUntil(() -> shadowOf(students).getLastLoadedUrl() != null, 10000);
        // The expected URL is the backend rule's base URL followed by the student-rank path.
        assertEquals(backend.get().baseUrl() + "pages/studentRank", shadowOf(students).getLastLoadedUrl());
        String page = Host.fetch(shadowOf(students).getLastLoadedUrl());
        // Fetches the loaded page and checks that the higher-scoring student comes first.
        assertTrue(page.indexOf("李同学 120") < page.indexOf("王同学 80"));

        // Tree order gives the question ranking as the first SubjectRankListFragment and the topic
        // ranking as the second.
        SubjectRankListFragment questions = fragment(screen, SubjectRankListFragment.class, 0);
        SubjectRankListFragment topics = fragment(screen, SubjectRankListFragment.class, 1);
        // Both lists load on their own, so the test waits for both sizes, 24 questions and 6
        // topics.
        Host.idleUntil(() -> rankTitles(questions).size() == 24 && rankTitles(topics).size() == 6, 10000);
        assertEquals("阅读理解体系课 例题2", rankTitles(questions).get(0));
        assertEquals(List.of("书面表达高分专题", "完形填空解题专题", "圆锥曲线专题", "导数压轴题专题", "议论文结构训练", "文言文虚词精讲"),
                rankTitles(topics));

        TextView subject = questions.getView().findViewById(R.id.tv_collection_list);
        // Picking option 1 switches the question list to the second subject, which has 8 rows.
        Popups.pick(subject, 1);
        Host.idleUntil(() -> rankTitles(questions).size() == 8, 10000);
        assertEquals("数学", subject.getText().toString());
        assertEquals("立体几何体系课 例题2", rankTitles(questions).get(0));
        assertEquals("导数压轴题专题 例题1", rankTitles(questions).get(7));
    }

    @Test
    public void theCountdownCountsTheDaysToTheNextExamDate() {
        Activity countdown = openTile(R.id.iv_classroom_count_down);
        assertTrue(countdown instanceof ClassRoomCountDownActivity);
        LocalDate today = LocalDate.now();
        // The exam falls on a fixed month and day. Once that day of the current year has passed,
        // the next year's is used; on the day itself isBefore is false, so today counts.
        LocalDate exam = LocalDate.of(today.getYear(), 6, 7);
        if (exam.isBefore(today)) {
            exam = exam.plusYears(1);
        }
        TextView days = countdown.findViewById(R.id.tv_num_day);
        Host.idleUntil(() -> days.getText().length() > 0, 10000);
        assertEquals(daysTo(exam), days.getText().toString());
        // The second counter counts to the exam one year after the first.
        assertEquals(daysTo(exam.plusYears(1)), ((TextView) countdown.findViewById(R.id.tv_num_next_day)).getText().toString());
        assertEquals("距离" + exam.getYear() + "年", ((TextView) countdown.findViewById(R.id.tv_time_year)).getText().toString());
        View picture = countdown.findViewById(R.id.ll_count_down);
        // The background picture is set asynchronously once the image has loaded.
        Host.idleUntil(() -> picture.getBackground() != null, 10000);
    }

    /**
     * Milliseconds from now to local midnight of the day, divided by 86400000, the milliseconds in
     * a day. Integer division truncates toward zero. For example, a midnight 36 hours away gives
     * 129600000 / 86400000 = 1. On the exam day itself, midnight is less than a day in the past,
     * which gives 0.
     */
    private static String daysTo(LocalDate day) {
        return String.valueOf((day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis()) / 86400000L);
    }

    @Test
    public void thePictureOfTheDayAndItsHistory() {
        Activity today = openTile(R.id.iv_classroom_inspirational_language);
        assertTrue(today instanceof ClassRoomInspirationalLanguageActivity);
        android.widget.ImageView picture = today.findViewById(R.id.iv_classroom_inspirational_language_background);
        Host.idleUntil(() -> picture.getDrawable() != null, 10000);

        today.findViewById(R.id.iv_toolbar_classification).performClick();
        FragmentActivity history = (FragmentActivity) Host.follow(10000);
        assertTrue(history instanceof ClassRoomInspirationalLanguageListActivity);
        ClassPreviousFragment pictures = fragment(history, ClassPreviousFragment.class, 0);
        ClassTextFragment texts = fragment(history, ClassTextFragment.class, 0);
        // The history screen holds two lists that load separately: 4 pictures and 3 texts.
        Host.idleUntil(() -> items(pictures, R.id.rlv_content).size() == 4 && items(texts, R.id.rlv_content).size() == 3, 10000);
        List<EncouragementListBean.ResultsBean> shown = items(pictures, R.id.rlv_content);
        // Picture titles start with a date relative to now; the oldest, three days back, comes
        // first and today's comes last.
        assertEquals(LocalDate.now().minusDays(3) + " 坚持", shown.get(0).getTitle());
        assertEquals(LocalDate.now() + " 出发", shown.get(3).getTitle());
        assertEquals("最亮的钻石，需要最痛的打磨", ((EncouragementTextBean.ResultsBean) items(texts, R.id.rlv_content).get(0)).getContent());

        // Tapping the last picture, position 3, opens a full-size image dialog that contains
        // large_image.
        Lists.tap(((XRecyclerContentLayout) pictures.getView().findViewById(R.id.rlv_content)).getRecyclerView(), 3);
        Dialog full = ShadowDialog.getLatestDialog();
        assertNotNull(full);
        assertTrue(full.isShowing());
        assertNotNull(full.findViewById(R.id.large_image));
    }

    @Test
    public void theDreamUniversityTileOpensItsPage() throws Exception {
        Activity web = openTile(R.id.iv_classroom_dream_university);
        assertTrue(web instanceof BaseWebViewActivity);
        WebView view = web.findViewById(R.id.wv_base_web);
        Host.idleUntil(() -> shadowOf(view).getLastLoadedUrl() != null, 10000);
        assertEquals("梦想大学", ((TextView) web.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // The toolbar title is checked, and the page fetched from the loaded URL must contain the
        // expected university name.
        assertTrue(Host.fetch(shadowOf(view).getLastLoadedUrl()).contains("清华大学"));
    }
}
