/*
 * Holds a list of entries, each with a title and an int category.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class FreePagerBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String title;
        /** The question thread the paper opens on the play screen (as TestPaperListBean's). */
        private int category;

        /**
         * category has a getter but no setter, unlike title, so nothing in this class can change
         * it after it is read in.
         */
        public int getCategory() {
            return category;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
