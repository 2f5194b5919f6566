/*
 * Holds a list of text entries, each a content string with a click flag.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class EncouragementTextBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String content;
        /**
         * click is the entry's only state besides its text; being a boolean, it has the accessors
         * isClick and setClick.
         */
        private boolean click;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
