/*
 * Holds a user name, a user type code, a class id and a course id as strings, all passed in the
 * constructor. None of them is checked, so null or empty strings pass through unchanged.
 */
package com.lorverel.ktjhxtlkt.bean;

public class EffectHisReqBean {

    /**
     * UserTypeCode : N
     * classID :
     * CourseId :
     */

    private String UserName; // string
    private String UserTypeCode;// 学生 N老师 teacher  string
    private String classID;  //班级id   string
    private String CourseId; //课程id   string

    /**
     * The arguments follow field order. Since all four are strings, the compiler cannot catch a
     * swapped pair.
     */
    public EffectHisReqBean(String userName, String userTypeCode, String classID, String courseId) {
        UserName = userName;
        UserTypeCode = userTypeCode;
        this.classID = classID;
        CourseId = courseId;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * This setter and the next one use a parameter named like the field, so this. is required.
     */
    public void setUserName(String UserName) {
        this.UserName = UserName;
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

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }
}
