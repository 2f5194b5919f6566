/*
 * Models a two-level list: the outer ResultsBeanX entries each carry a time label, a total and an
 * inner list of ResultsBean items with favorId, type and title. Lists are stored and returned by
 * reference.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class MyFavoriteBean extends BaseBean {

    private List<ResultsBeanX> results;

    public List<ResultsBeanX> getResults() {
        return results;
    }

    public void setResults(List<ResultsBeanX> results) {
        this.results = results;
    }

    public static class ResultsBeanX {

        private String time;
        /**
         * Stored separately from results; nothing here keeps it equal to results.size(), so either
         * may be stale relative to the other.
         */
        private int total;
        private List<ResultsBean> results;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * Other beans in this package reuse the same nested name, so outside this file refer to it
         * as MyFavoriteBean.ResultsBeanX.ResultsBean to avoid a clash.
         */
        public static class ResultsBean {

            private int favorId;
            private int type;
            private String title;

            public int getFavorId() {
                return favorId;
            }

            public void setFavorId(int favorId) {
                this.favorId = favorId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
