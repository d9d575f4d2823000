/*
 * Carries a user name and course id as two strings, set by the constructor with no validation.
 */
package com.lorverel.ktjhxtlkt.bean;

public class StuTasksFractionReqBean {

    /**
     * UserName
     * courseId
     */

    private String UserName;
    private String courseId;

    public StuTasksFractionReqBean(String UserName, String courseId) {
        this.UserName = UserName;
        this.courseId = courseId;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * this is required because the parameter has the same name as the field.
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
