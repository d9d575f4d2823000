/*
 * Carries five strings for a course video list request, UserId, courseID, classID, onClassID and
 * testType, set through the constructor and replaceable by setters.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   课程视频列表请求体
 */

public class VideoListReqBean {

    /**
     * UserId
     * courseID
     * classID
     * onClassID
     * testType : 1
     */

    private String UserId;
    private String courseID;
    private String classID;
    private String onClassID;
    /**
     * Sent as a string, "1" in the sample, rather than as a number.
     */
    private String testType;

    /**
     * Five string parameters in this exact order; because their types match, a mistaken order
     * compiles and only shows up as a wrong request.
     */
    public VideoListReqBean(String UserId, String courseID, String classID, String onClassID, String testType) {
        this.UserId = UserId;
        this.courseID = courseID;
        this.classID = classID;
        this.onClassID = onClassID;
        this.testType = testType;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getOnClassID() {
        return onClassID;
    }

    public void setOnClassID(String onClassID) {
        this.onClassID = onClassID;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }
}
