/*
 * Turns a duration in milliseconds into a minutes:seconds label.
 */
package com.tornetec.android.utils;

public class TimeUtil {


    /**
     * 将毫秒时长格式化为"分:秒"字符串
     * @return 形如 "mm:ss" 的字符串
     */
    public static String  formatTime(long stime) {
        //                1000 ms
        long ONE_SECOND = 1000;
        //        1000 ms * 60
        long ONE_MINUTE = 1000 * 60;
        //        1000 ms * 60 * 60
        long ONE_HOUR = 1000 * 60 * 60;
        //        1000 ms * 60 * 60 * 24
        long ONE_DAY = 1000 * 60 * 60 * 24;

        String s = "";

        // Days and hours are taken off first, so the minute count covers only what is left inside
        // the current hour.
        long day = stime / ONE_DAY;
        stime = stime - day * ONE_DAY;
        long hour = stime / ONE_HOUR;
        stime = stime - hour * ONE_HOUR;
        long minute = stime / ONE_MINUTE;
        stime = stime - minute * ONE_MINUTE;
        // Leftover milliseconds under one second are dropped from the returned label.
        long second = stime / ONE_SECOND;
        stime = stime - ONE_SECOND * second;
        long ms = stime / 1;

        s = (day < 10 ? "0" + day : "" + day)
                + (hour < 10 ? "0" + hour : "" + hour)
                + (minute < 10 ? ":0" + minute : ":" + minute)
                + (second < 10 ? ":0" + second : ":" + second)
                + (ms < 10 ? "0" + ms : "" + ms)
                + (ms < 100 ? "0" + ms : "" + ms);

        // Only minutes and seconds are returned, each padded to two digits. For example, 3,725,000
        // ms is 1 h 2 min 5 s and gives "02:05".
        return (minute < 10 ? "0" + minute : minute + "")
                + (second < 10 ? ":0" + second : ":" + second);
    }


}
