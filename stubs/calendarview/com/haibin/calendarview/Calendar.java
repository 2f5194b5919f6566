// Replacement for the unserved com.haibin.calendarview library (3.0-era API): only the members this app calls.
package com.haibin.calendarview;

import java.io.Serializable;

/** One day, with an optional scheme mark (a short text and a colour). */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    boolean sameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }
}
