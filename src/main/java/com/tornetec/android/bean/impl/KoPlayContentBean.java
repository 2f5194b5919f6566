/*
 * Models playable content as a title plus one ContentBean. The ContentBean holds a list of
 * TopicBean entries, each a title and a video string, and a list of QuestionBean entries with
 * title, question image, knowledge, answer image, answer and a choice flag. Reading goes from
 * outer to inner: getContent, then getTopic or getQuestion, then the entry's fields. Any level can
 * be null until its setter runs.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class KoPlayContentBean extends BaseBean {

    private String title;
    private ContentBean content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * content is a single nested object, not a list. getContent returns null until setContent
     * runs, so callers must check it before reaching the topic or question lists.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private List<TopicBean> topic;
        private List<QuestionBean> question;

        public List<TopicBean> getTopic() {
            return topic;
        }

        public void setTopic(List<TopicBean> topic) {
            this.topic = topic;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }

        public static class TopicBean {

            private String title;
            private String video;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }

        public static class QuestionBean {

            private String title;
            /**
             * Question and answer each have separate image and text fields, all Strings, and
             * nothing checks that any of them is set.
             */
            private String question_img;
            private String knowledge;
            private String answer_img;
            private String answer;
            /**
             * choice starts false for each new QuestionBean and changes only through setChoice. It
             * is read with isChoice rather than a get accessor.
             */
            private boolean choice;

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

            public String getKnowledge() {
                return knowledge;
            }

            public void setKnowledge(String knowledge) {
                this.knowledge = knowledge;
            }

            public String getAnswer_img() {
                return answer_img;
            }

            public void setAnswer_img(String answer_img) {
                this.answer_img = answer_img;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public boolean isChoice() {
                return choice;
            }

            public void setChoice(boolean choice) {
                this.choice = choice;
            }
        }
    }
}
