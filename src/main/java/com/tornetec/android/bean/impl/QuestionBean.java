/*
 * Wraps a list of ResultsBean entries, each with an id, a title, an img string, a list of text_img
 * strings and a mutable checked flag.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

/**
 * Distinct from the nested SearchResultBean.QuestionBean, which has other fields and a String id.
 */
public class QuestionBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private int id;
        private String title;
        private String img;
        /**
         * May be null when never set; the getter returns the stored list itself.
         */
        private List<String> text_img;
        /**
         * Defaults to false and changes only through setChecked.
         */
        private boolean checked;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<String> getText_img() {
            return text_img;
        }

        public void setText_img(List<String> text_img) {
            this.text_img = text_img;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
