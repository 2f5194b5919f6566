/*
 * Holds a user profile record of thirteen String fields, from ids and phone through name, head
 * image, codes, score, birthday, sex, school, grade and money. Each field has a plain getter and
 * setter that store and return the value unchanged.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

/**
 * UserInfoManager stores this under the same key as UserLoginInfoBean and reads it back as one, so
 * it carries the same fields.
 */
public class ModifyBean extends BaseBean {

    /**
     * Every field, including id, personScore and money, is a String, so no parsing or range check
     * happens here. Callers that need numbers must convert them and handle null or non-numeric
     * text.
     */
    private String id;
    private String userguid;
    /**
     * All fields start null, and each setter replaces only its own field, so a bean filled in part
     * leaves the rest null.
     */
    private String phone;
    private String name;
    private String head;
    /**
     * code and recommendCode are separate fields, and nothing here links them or checks one
     * against the other.
     */
    private String code;
    private String personScore;
    private String recommendCode;
    private String birthday;
    private String sex;
    private String school;
    private String grade;
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserguid() {
        return userguid;
    }

    public void setUserguid(String userguid) {
        this.userguid = userguid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPersonScore() {
        return personScore;
    }

    public void setPersonScore(String personScore) {
        this.personScore = personScore;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
