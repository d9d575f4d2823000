/*
 * Seven string fields that the only constructor sets together, with setters for later change.
 * Since there is no no-argument constructor, every instance starts with all seven values supplied,
 * though none is checked for null or format.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   课程任务请求体
 */

public class LessonTaskReqBean {

    /**
     * UserName
     * UserId
     * UserTypeCode : XS
     * onClassID
     * classID
     * courseID
     * type : 1
     */

    private String UserName;
    private String UserId;
    private String UserTypeCode;
    private String onClassID;
    private String classID;
    private String courseID;
    /**
     * type is free text, and no set of allowed values is enforced here.
     */
    private String type;

    /**
     * Takes seven String parameters in a row, so passing onClassID, classID and courseID in the
     * wrong order compiles without complaint. Keep call sites in this exact order.
     */
    public LessonTaskReqBean(String UserName, String UserId, String UserTypeCode, String onClassID, String classID, String courseID, String type) {
        this.UserName = UserName;
        this.UserId = UserId;
        this.UserTypeCode = UserTypeCode;
        this.onClassID = onClassID;
        this.classID = classID;
        this.courseID = courseID;
        this.type = type;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String UserTypeCode) {
        this.UserTypeCode = UserTypeCode;
    }

    public String getOnClassID() {
        return onClassID;
    }

    public void setOnClassID(String onClassID) {
        this.onClassID = onClassID;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
