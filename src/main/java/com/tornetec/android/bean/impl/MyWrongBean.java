/*
 * Groups entries under a time label: each outer ResultsBeanX carries a total and a list of
 * ResultsBean items holding only wrongId and title. Lists are stored and returned as the same
 * references.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class MyWrongBean extends BaseBean {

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
         * Not derived from results; a caller changing the list must update this separately if the
         * two are to agree.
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
         * Only an id and a title are held; outside this file refer to it as
         * MyWrongBean.ResultsBeanX.ResultsBean to keep it apart from same-named nested classes.
         */
        public static class ResultsBean {

            private int wrongId;
            private String title;

            public int getWrongId() {
                return wrongId;
            }

            public void setWrongId(int wrongId) {
                this.wrongId = wrongId;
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
