/*
 * Wraps a list of subject results, each with an int id, title, subject name, time, stage, an int
 * islock and a description. The outer bean holds only the list, and the nested accessors store and
 * return values with no checks.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class LockSubjectBean extends BaseBean {

    private List<ResultsBean> results;

    /**
     * Returns the stored list reference, null before setResults runs, so callers must check for
     * null and know that any edits are shared.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private int id;
        private String title;
        private String subjectName;
        private String time;
        private String stage;
        /**
         * islock is an int rather than a boolean, and nothing limits it to 0 or 1. It reads 0
         * until setIslock runs, so callers decide how each value is treated.
         */
        private int islock;
        private String description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public int getIslock() {
            return islock;
        }

        public void setIslock(int islock) {
            this.islock = islock;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
