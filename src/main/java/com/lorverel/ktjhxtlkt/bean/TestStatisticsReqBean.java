/*
 * Holds a user name and course id as strings for one statistics query, both required by the
 * constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe: 查询考试统计数接口
 */

public class TestStatisticsReqBean {
    /**
     * UserName：
     * courseId：
     */
    private String UserName;
    private String courseId;

    public TestStatisticsReqBean(String UserName, String courseId) {
        this.UserName = UserName;
        this.courseId = courseId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * The parameter shadows the field, so this is needed here.
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
