/*
 * Carries the filter fields for a questionnaire list request; the single constructor takes all
 * five values in a fixed order, so no empty instance exists, though each setter can still replace
 * a value afterwards.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   问卷列表请求体
 */

public class QnaireListReqBean {

    /**
     * UserId
     * courseID
     * classID
     * testType : 1
     * onClassID
     */

    private String UserId;
    private String courseID;
    private String classID;
    private String testType;
    private String onClassID;

    /**
     * Arguments are positional and all Strings, so swapping courseID and classID compiles but
     * sends the wrong filter; the sample sets testType to the text 1.
     */
    public QnaireListReqBean(String UserId, String courseID, String classID, String testType, String onClassID) {
        this.UserId = UserId;
        this.courseID = courseID;
        this.classID = classID;
        this.testType = testType;
        this.onClassID = onClassID;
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

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getOnClassID() {
        return onClassID;
    }

    public void setOnClassID(String onClassID) {
        this.onClassID = onClassID;
    }
}
