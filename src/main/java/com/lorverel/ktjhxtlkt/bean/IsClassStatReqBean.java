/*
 * Holds a user name, a user type code, a class id and a course id as strings, all passed in the
 * constructor. Nothing is validated, so null or any text is stored as given.
 */
package com.lorverel.ktjhxtlkt.bean;

public class IsClassStatReqBean {


    /**
     * UserTypeCode : N
     * classID : 1
     * courseID : 2
     */

    private String UserName;
    private String UserTypeCode;//　学生 N老师　L
    private String classID;//班级id
    private String courseID;//课程id

    /**
     * The four string arguments follow field order. A swapped pair compiles silently.
     */
    public IsClassStatReqBean(String userName, String userTypeCode, String classID, String courseID) {
        UserName = userName;
        UserTypeCode = userTypeCode;
        this.classID = classID;
        this.courseID = courseID;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The setters for UserName and UserTypeCode shadow their fields, so this. is needed.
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

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }
}
