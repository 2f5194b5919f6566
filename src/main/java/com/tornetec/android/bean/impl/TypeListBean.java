/*
 * Holds a list of ResultsBean id/name pairs. Unlike the similar types here, these can also be
 * built in one call.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class TypeListBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private int id;
        private String name;

        /**
         * Needed because declaring the two-argument constructor removes Java's implicit
         * no-argument one. This keeps new ResultsBean() working.
         */
        public ResultsBean() {
        }

        /**
         * Sets both fields at once. For example, new ResultsBean(3, "x") gives getId() 3 and
         * getName() "x".
         */
        public ResultsBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
