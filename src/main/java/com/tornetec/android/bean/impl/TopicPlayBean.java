/*
 * Holds one play record with the same shape as SystemPlayBean: five ints (is_priase,
 * is_collection, is_know, is_down, priase) and a list of ContentBean sections. Each section has a
 * typename, IntroBean items (title, is_watch, video) and QuestionBean items (title, question_img,
 * knowledge, answer_img, answer, videos). The two classes are unrelated types, so a change to
 * one's fields does not reach the other. Members only store and return values, and nothing is
 * computed or checked.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class TopicPlayBean extends BaseBean {

    private int is_priase;
    private int is_collection;
    /**
     * is_know and is_down are ints, not booleans, stored exactly as given. Each reads 0 until set.
     */
    private int is_know;
    private int is_down;
    private int priase;
    /**
     * Holds the caller's list itself, and getContent hands back that same reference, so edits
     * through either side are shared.
     */
    private List<ContentBean> content;

    public int getIs_priase() {
        return is_priase;
    }

    public void setIs_priase(int is_priase) {
        this.is_priase = is_priase;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getIs_know() {
        return is_know;
    }

    public void setIs_know(int is_know) {
        this.is_know = is_know;
    }

    public int getIs_down() {
        return is_down;
    }

    public void setIs_down(int is_down) {
        this.is_down = is_down;
    }

    public int getPriase() {
        return priase;
    }

    public void setPriase(int priase) {
        this.priase = priase;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be made without a TopicPlayBean. From outside it is
     * TopicPlayBean.ContentBean, a different type from SystemPlayBean.ContentBean.
     */
    public static class ContentBean {

        private String typename;
        private List<IntroBean> intro;
        private List<QuestionBean> question;

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public List<IntroBean> getIntro() {
            return intro;
        }

        public void setIntro(List<IntroBean> intro) {
            this.intro = intro;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }

        public static class IntroBean {

            private String title;
            private int is_watch;
            /**
             * video is a raw String. Nothing checks it, and null is kept as given.
             */
            private String video;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIs_watch() {
                return is_watch;
            }

            public void setIs_watch(int is_watch) {
                this.is_watch = is_watch;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }

        /**
         * Outside code names it TopicPlayBean.ContentBean.QuestionBean. The package holds other
         * QuestionBean classes that are not interchangeable with this one.
         */
        public static class QuestionBean {

            private String title;
            private String question_img;
            private String knowledge;
            private String answer_img;
            private String answer;
            /**
             * videos is a list of plain strings, null until set. Nothing ties its length to any
             * other field of the item.
             */
            private List<String> videos;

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

            public List<String> getVideos() {
                return videos;
            }

            public void setVideos(List<String> videos) {
                this.videos = videos;
            }
        }
    }
}
