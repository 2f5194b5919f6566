/*
 * Splits a millisecond span into days, hours, minutes and seconds and returns them as one
 * comma-joined string. dateDiff measures from now to a date parsed with the given pattern, while
 * CountdownTime takes the span directly.
 */
package com.tornetec.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DatesUtil {
    /**
     * 计算指定时间与当前时间的差值(天，时，分，秒，毫秒)
     * dateStr时间字符串，pattern时间格式
     */
    public static String dateDiff(String dateStr, String pattern) {
        long diff = 0;
        String timeDiff = "";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date date = sdf.parse(dateStr);
            diff = date.getTime() - System.currentTimeMillis();
            long day = 0;
            long hour = 0;
            long min;
            long sec = 0;
            //得到差值秒数
            sec = diff / 1000;
            //得到天数
            day = sec / (60 * 60 * 24);//天
            //得到小时
            hour = (sec - 60 * 60 * 24 * day) / (60 * 60);
            //得到分钟
            min = (sec - 60 * 60 * 24 * day - 60 * 60 * hour) / 60;
            //得到秒数
            sec = sec - 60 * 60 * 24 * day - 60 * 60 * hour - 60 * min;
            // E.g. a date 90061000 ms ahead gives sec 90061, day 1, hour 1, min 1 and sec 1, so
            // "1,1,1,1,90061000". Past dates make every part zero or negative.
            timeDiff = day + "," + hour + "," + min + "," + sec +","+diff;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays "" when parsing fails.
        return timeDiff;
    }

    public static String CountdownTime(long time) {
        //得到差值秒数
        long sec = time / 1000;
        //得到天数
        long day = sec / (60 * 60 * 24);//天
        //得到小时
        long hour = (sec - 60 * 60 * 24 * day) / (60 * 60);
        //得到分钟
        long min = (sec - 60 * 60 * 24 * day - 60 * 60 * hour) / 60;
        //得到秒数
        sec = sec - 60 * 60 * 24 * day - 60 * 60 * hour - 60 * min;
        return day + "," + hour + "," + min + "," + sec;
    }
}
