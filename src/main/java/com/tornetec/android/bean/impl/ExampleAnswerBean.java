/*
 * Holds one answered question: question_id, title, answer and whether it was right, all set
 * through the constructor.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

/**
 * Serialized with Gson into the paper field of the answer upload: its field names are the JSON
 * keys.
 */
public class ExampleAnswerBean extends BaseBean {

    private String question_id;
    private String title;
    private String answer;
    /**
     * right is a boolean, so its getter is isRight.
     */
    private boolean right;

    /**
     * This is the only constructor, so no no-argument instance can be made, and all four values
     * must be known when the answer is recorded.
     */
    public ExampleAnswerBean(String question_id, String title, String answer, boolean right) {
        this.question_id = question_id;
        this.title = title;
        this.answer = answer;
        this.right = right;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
