package com.tornetec.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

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
    public void showsWhatTheUserStudiedByDayAndFiltersBySubjectAndGrade() {
        StudyLogActivity activity = Host.start(StudyLogActivity.class);
        RecyclerView list = activity.findViewById(R.id.xlv_log_list);
        Host.idleUntil(() -> days(list).size() == 2, 10000);
        assertEquals(List.of("2025-03-05: 导数压轴题专题 例题1, 函数与方程体系课",
                "2025-03-03: 文言文虚词精讲, 文言文虚词精讲 例题2, 文言文虚词精讲 例题1"), days(list));

        // 数学; the grade filter is the first grade (高一) once the grades are in
        Popups.open(activity.findViewById(R.id.tv_log_type), 0);
        Popups.latest().dismiss();
        Popups.pick(activity.findViewById(R.id.tv_log_class), 1);
        Host.idleUntil(() -> days(list).equals(List.of("2025-03-05: 函数与方程体系课")), 10000);
        Host.idleFor(50);
        Popups.pick(activity.findViewById(R.id.tv_log_type), 1);
        Host.idleUntil(() -> days(list).equals(List.of("2025-03-05: 导数压轴题专题 例题1")), 10000);
    }
}
