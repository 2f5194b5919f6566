/*
 * Holds a list of ResultsBean entries, each a title plus six int fields, all moved through plain
 * getters and setters.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class TestPaperListBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String title;
        private int is_new;
        private int is_free;
        /**
         * is_lock and is_unlock are two separate ints, and nothing here keeps them consistent, so
         * together they can hold any pair of values. All six ints read 0 until set.
         */
        private int is_lock;
        private int is_unlock;
        /**
         * difficult_num and category are raw ints with no range check. A value such as -1 or 99 is
         * kept exactly as set.
         */
        private int difficult_num;
        private int category;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public int getIs_unlock() {
            return is_unlock;
        }

        public void setIs_unlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        public int getDifficult_num() {
            return difficult_num;
        }

        public void setDifficult_num(int difficult_num) {
            this.difficult_num = difficult_num;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }
    }
}
