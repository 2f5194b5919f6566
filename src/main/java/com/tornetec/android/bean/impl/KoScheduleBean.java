/*
 * Wraps a list of schedule entries, each a date string and a boolean choice flag, with plain
 * accessors on both levels.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class KoScheduleBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String date;
        /**
         * choice starts false for each entry, and nothing here limits how many entries are chosen
         * at once, so any such rule lies with the caller.
         */
        private boolean choice;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
