/*
 * Tests the study log. It waits until the subject and grade labels show their defaults, then
 * changes the subject and then the grade through popups. After each change it waits until the day
 * list, rendered as "date: entries" strings, equals the expected list exactly.
 */
package com.tornetec.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.StudyLogListBean;
import com.tornetec.android.ui.activity.mine.studylog.StudyLogActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StudyLogActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    /** Each day as "date: entry, entry". */
    private static List<String> days(RecyclerView list) {
        return Lists.<StudyLogListBean.ResultsBeanX>items(list).stream()
                .map(day -> day.getTime() + ": " + day.getResults().stream().map(StudyLogListBean.ResultsBeanX.ResultsBean::getDesc)
                        .collect(Collectors.joining(", ")))
                .collect(Collectors.toList());
    }

    @Test
    public void showsWhatTheUserStudiedByDayForTheShownSubjectAndGrade() {
        StudyLogActivity activity = Host.start(StudyLogActivity.class);
        // On this screen the list view is itself a RecyclerView, so there is no
        // XRecyclerContentLayout to unwrap.
        RecyclerView list = activity.findViewById(R.id.xlv_log_list);
        // the first subject (语文) and the first grade (高一) are the filter once they are in, and the labels show them
        Host.idleUntil(() -> "语文".equals(((TextView) activity.findViewById(R.id.tv_log_class)).getText().toString())
                && "高一".equals(((TextView) activity.findViewById(R.id.tv_log_type)).getText().toString()), 10000);
        // Lets loading for the default filter settle before the first popup pick.
        Host.idleFor(200);
        // 数学 in 高一
        Popups.pick(activity.findViewById(R.id.tv_log_class), 1);
        Host.idleUntil(() -> days(list).equals(List.of("2025-03-05: 函数与方程体系课")), 10000);
        // A short idle between the two picks lets the first reload finish before the second popup
        // opens.
        Host.idleFor(50);
        // The subject stays 数学, so this shows 数学 in 高二.
        Popups.pick(activity.findViewById(R.id.tv_log_type), 1);
        Host.idleUntil(() -> days(list).equals(List.of("2025-03-05: 导数压轴题专题 例题1")), 10000);
    }
}
