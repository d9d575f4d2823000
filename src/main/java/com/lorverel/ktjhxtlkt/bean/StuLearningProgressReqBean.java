/*
 * Holds a user name and course id as strings for one query, both given to the constructor and
 * stored as is.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe: 查询 学习进度 请求体
 */

public class StuLearningProgressReqBean {

    /**
     * UserName
     * courseId : 1
     */

    private String UserName;
    private String courseId;

    public StuLearningProgressReqBean(String UserName, String courseId) {
        this.UserName = UserName;
        this.courseId = courseId;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter shadows the field, so this is needed to reach it.
     */
    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
