/*
 * Holds the string keys used to store and read back settings and login details. Each value here is
 * the key itself, so changing one means data saved under the old string is no longer found through
 * it.
 */
package com.lorverel.ktjhxtlkt.data;

public class SPUtilConfig {
    public static final String UrlType = "url_type";

    public static final String IsAgreePrivacy = "IsAgreePrivacy";
    /**
     * These are key names, not addresses, even though Config has fields with the same names.
     */
    public static final String Url = "Url";
    public static final String WebSocketUrl = "WebSocketUrl";
    public static final String WEBSOCKETPATH = "WEBSOCKETPATH";

    public static final String SavePwd = "save_pwd";
    public static final String USER_NAME = "user_name";
    public static final String USER_PWD = "user_pwd";
    public static final String USER_ID = "user_id";
    public static final String USER_COURSEID = "user_courseId";
    public static final String ClassID = "classId";
    public static final String USER_COURSE_NAME = "user_courseName";
    public static final String SelectClassID = "select_class_id";
    public static final String SelectLessonID = "select_lesson_id";
    public static final String IsInClass = "is_in_class";
    public static final String TRUENAME = "true_name";
    public static final String TRUEICON = "true_icon";
    public static final String USER_NICK_NAME = "user_nick_name";
    //图片压缩大小

    public static final String PictureWidth = "PictureWidth";
    public static final String PictureHeight = "PictureHeight";
}
