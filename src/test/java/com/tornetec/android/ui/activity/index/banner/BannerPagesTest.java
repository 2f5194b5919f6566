/*
 * Starts each banner landing screen directly, with an intent built by intent(), after setUp logs
 * in. The topic screen is used twice. With type "1" and id "2" it lists topics, and a tapped topic
 * opens the topic detail with flag and threadId extras; with type "2" and id "3" it lists system
 * courses. The study-plan screen takes an int type, unlike the string type of the topic screen.
 * The button screen is given a BannerBean built in the test, and its single button's item type
 * decides where a click goes.
 */
package com.tornetec.android.ui.activity.index.banner;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.IndexInfoBean;
import com.tornetec.android.bean.impl.JumpProjectBean;
import com.tornetec.android.bean.impl.JumpTopicBean;
import com.tornetec.android.ui.activity.index.UnlockZoneActivity;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The banner landing pages: nothing in the app opens them, so they are started by their intents. */
@RunWith(RobolectricTestRunner.class)
public class BannerPagesTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    private static Intent intent(Class<?> type) {
        // Every page here is started from the application context, with the extras added by each
        // test.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void theTopicPageListsTheSubjectsTopicsAndOpensOne() {
        // Both id and type are string extras here, while the plan page below passes type as an
        // int.
        BannerTopicActivity page = (BannerTopicActivity) Host.start(intent(BannerTopicActivity.class).putExtra("id", "2").putExtra("type", "1"));
        RecyclerView list = page.findViewById(R.id.rv_cotent);
        Host.idleUntil(() -> Lists.items(list).size() == 2, 10000);
        assertEquals(List.of("导数压轴题专题", "圆锥曲线专题"),
                Lists.<JumpTopicBean.ResultsBean>items(list).stream().map(JumpTopicBean.ResultsBean::getTitle).collect(Collectors.toList()));
        Lists.tap(list, 0);
        Intent started = Host.peekStarted();
        assertEquals(TopicsDetailActivity.class.getName(), started.getComponent().getClassName());
        // The flag "1" and threadId "201" are both expected as string extras for the first listed
        // topic.
        assertEquals("1", started.getStringExtra("flag"));
        assertEquals("201", started.getStringExtra("threadId"));
    }

    @Test
    public void theSystemPageListsTheSubjectsSystemCourses() {
        BannerTopicActivity page = (BannerTopicActivity) Host.start(intent(BannerTopicActivity.class).putExtra("id", "3").putExtra("type", "2"));
        RecyclerView list = page.findViewById(R.id.rv_cotent);
        Host.idleUntil(() -> Lists.items(list).size() == 2, 10000);
        // Only the first title is checked for the system courses, although two rows are waited
        // for.
        assertEquals("语法体系课", Lists.<JumpTopicBean.ResultsBean>items(list).get(0).getTitle());
    }

    @Test
    public void theStudyPlanPageListsTheSubjectsPlans() {
        BanneKoProjectActivity page = (BanneKoProjectActivity) Host.start(intent(BanneKoProjectActivity.class).putExtra("id", "1").putExtra("type", 1));
        RecyclerView list = page.findViewById(R.id.rv_cotent);
        Host.idleUntil(() -> Lists.items(list).size() == 2, 10000);
        assertEquals(List.of("语文阅读30天计划", "文言文突破计划"),
                Lists.<JumpProjectBean.ResultsBean>items(list).stream().map(JumpProjectBean.ResultsBean::getTitle).collect(Collectors.toList()));
    }

    @Test
    public void theButtonPageRoutesItsButtonByItemType() {
        IndexInfoBean.ButtonBean button = new IndexInfoBean.ButtonBean();
        button.setTitle("去解锁");
        // The test expects item type 413 to route to the unlock zone. The id "0" and the empty
        // image only fill the bean.
        button.setItemtype(413);
        button.setId("0");
        List<IndexInfoBean.ButtonBean> buttons = new ArrayList<>();
        buttons.add(button);
        IndexInfoBean.BannerBean banner = new IndexInfoBean.BannerBean();
        banner.setImg("");
        banner.setButton(buttons);
        // The bean goes in as an intent extra, so it has to be Serializable or Parcelable for
        // putExtra to accept it.
        BannerIsbuttonActivity page = (BannerIsbuttonActivity) Host.start(intent(BannerIsbuttonActivity.class).putExtra("BANNER", banner));
        TextView go = page.findViewById(R.id.tv_botton);
        // The button's label comes from the bean's title.
        assertEquals("去解锁", go.getText().toString());
        go.performClick();
        assertEquals(UnlockZoneActivity.class.getName(), Host.peekStarted().getComponent().getClassName());
    }
}
