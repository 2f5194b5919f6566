/*
 * Carries two counters, signday and monthday, together with a list of ResultsBean entries that
 * each hold one time string.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class SignInBean extends BaseBean {

    /**
     * Both counters are set independently of the list; nothing here derives them from results or
     * checks they are in range.
     */
    private int signday;
    private int monthday;
    private List<ResultsBean> results;

    public int getSignday() {
        return signday;
    }

    public void setSignday(int signday) {
        this.signday = signday;
    }

    public int getMonthday() {
        return monthday;
    }

    public void setMonthday(int monthday) {
        this.monthday = monthday;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
