/*
 * Groups the app's fixed constants into nested interfaces, each a set of ids or flags that other
 * code compares or sends. Most values are numeric strings rather than ints, so comparisons must
 * use string equality.
 */
package com.tornetec.android.conf;

public class ParameterConf {
    /**
     * Page identifiers kept as plain lowercase strings, not numbers.
     */
    public interface AppHtmlIds {
        String SYSTEM = "system";
        String SUBJECTRANK = "subjectRank";
        String STUDENTRANK = "studentRank";
        String DRAW = "draw";
        String KO = "ko";
        String CHOICE = "choice";
        String EXAM = "exam";
        String SUBJECT = "subject";
        String LEVEL = "level";
    }

    /**
     * Flags "1" to "4" name list kinds, and "5" to "7" are the filter and sort options for the
     * real-question lists.
     */
    public interface TypeListConf {
        String TOPICS_FLAG = "1";
        String SYSTEM_FLAG = "2";
        String POINT_FLAG = "3";
        String INDEX_FLAG = "4";

        String REAL_DIFFICULTY = "5";//精品真题难易度
        String REAL_TYPE = "6";//精品真题类型
        String REAL_BEST = "7";//精品真题排序
    }

    //MARK:评论操作
    public interface CourseCommentConf {
        //跳转全部评论
        int TO_REPLY_LIST = 0;
        //点赞
        int TO_LIKE_THIS = 1;
        //取消点赞
        int TO_CANCEL_THIS = 2;
        //跳转详情
        int TO_DETAIL = 3;
    }

    //MARK：话题类型
    public interface TopicsTypeConf {
        /**
         * Declared out of numeric order: topic is "1", system is "2", question is "3".
         */
        String SYSTEM_TYPE = "2";
        String TOPIC_TYPE = "1";
        String QUESTION_TYPE = "3";
    }

    /**
     * Target kinds "1" to "6" used to say what a comment is attached to.
     */
    public interface COMMENT_TYPE {
        String ER_ID = "1";//机构
        String TOPIC_ID = "2";//话题
        String USER_D = "3";//用户
        String LIST_ID = "4";//课程
        String KO_ID = "5";//知识点
        String TEACHER_ID = "6";//老师
    }

    /**
     * Thirteen menu entries numbered "0" to "12" as strings, split into groups by blank lines.
     */
    public interface MineMenuIds {
        String VIP = "0";
        String BALANCE = "1";
        String MY_COURSE = "2";
        String COUPONS = "3";

        String SHOP = "4";
        String DOWNLOAD = "5";
        String CARD = "6";
        String STUDY = "7";
        String COLLECTION = "8";

        String COMMENT = "9";
        String ONLINE = "10";
        String HELP = "11";
        String SETTINGS = "12";
    }


}
