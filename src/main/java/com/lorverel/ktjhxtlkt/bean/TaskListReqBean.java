/*
 * Holds a user name and course id as two strings, set together in the constructor and kept without
 * checks.
 */
package com.lorverel.ktjhxtlkt.bean;

public class TaskListReqBean {
    /**
     * UserName：登陆的账号
     * courseId：课程的ID
     */
    private String UserName;
    private String courseId;

    public TaskListReqBean(String UserName, String courseId) {
        this.UserName = UserName;
        this.courseId = courseId;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Assigns without this because the parameter's case differs from the field's.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
