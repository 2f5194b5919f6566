/*
 * Holds a list of entries, each a title and content pair of strings, with getters and setters.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class EncouragementListBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * A plain pair of strings with no extra state.
     */
    public static class ResultsBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
