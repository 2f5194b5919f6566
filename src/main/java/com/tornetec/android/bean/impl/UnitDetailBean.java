/*
 * Holds a list of ResultsBean items. Each is a question_id with a title, a question_img string, a
 * list of text_img strings and an answer string.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class UnitDetailBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Serializable and static, so one item can be serialized without an outer UnitDetailBean. No
     * serialVersionUID is declared, so any field change alters the derived one and stops older
     * serialized items from reading back.
     */
    public static class ResultsBean implements Serializable {

        private int question_id;
        private String title;
        private String question_img;
        /**
         * text_img is stored as given and may be null. The getter returns the same list, not a
         * copy.
         */
        private List<String> text_img;
        private String answer;

        public int getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQuestion_img() {
            return question_img;
        }

        public void setQuestion_img(String question_img) {
            this.question_img = question_img;
        }

        public List<String> getText_img() {
            return text_img;
        }

        public void setText_img(List<String> text_img) {
            this.text_img = text_img;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
