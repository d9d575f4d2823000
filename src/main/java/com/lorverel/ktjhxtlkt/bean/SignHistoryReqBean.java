/*
 * Holds a user id, type code, class id and course id as strings for one request, set through the
 * four-argument constructor; null or empty values are stored as given.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe: 签到历史记录请求体
 * */

public class SignHistoryReqBean {

    /**
     * UserID
     * UserTypeCode
     * classID
     * courseID
     */

    private String UserID;
    private String UserTypeCode;
    private String classID;
    private String courseID;

    /**
     * Parameters are positional strings, so passing class and course ids in the wrong order still
     * compiles.
     */
    public SignHistoryReqBean(String UserID, String UserTypeCode, String classID, String courseID) {
        this.UserID = UserID;
        this.UserTypeCode = UserTypeCode;
        this.classID = classID;
        this.courseID = courseID;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * The parameter shadows the field, which is why this is required here.
     */
    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String UserTypeCode) {
        this.UserTypeCode = UserTypeCode;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }
}
