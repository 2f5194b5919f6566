/*
 * Holds a list of ResultsBean groups, each a title with a list of GlobalStudyBean items.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class TopicSecondListBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String title;
        /**
         * GlobalStudyBean has no import, so it resolves to the class of that name in this same
         * package. content is null until set.
         */
        private List<GlobalStudyBean> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<GlobalStudyBean> getContent() {
            return content;
        }

        public void setContent(List<GlobalStudyBean> content) {
            this.content = content;
        }
    }
}
