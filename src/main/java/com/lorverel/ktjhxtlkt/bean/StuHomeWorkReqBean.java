/*
 * Holds a user name, type code, student id and homework id as strings, stored by the constructor
 * without checks.
 */
package com.lorverel.ktjhxtlkt.bean;

public class StuHomeWorkReqBean {

    /**
     * UserName
     * UserTypeCode
     * studentID
     * homeworkID
     */

    private String UserName;
    private String UserTypeCode;
    private String studentID;
    private String homeworkID;

    /**
     * Four positional string arguments; the compiler cannot catch a swapped student id and
     * homework id.
     */
    public StuHomeWorkReqBean(String UserName, String UserTypeCode, String studentID, String homeworkID) {
        this.UserName = UserName;
        this.UserTypeCode = UserTypeCode;
        this.studentID = studentID;
        this.homeworkID = homeworkID;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * No this is needed because the parameter name's case differs from the field's.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String userTypeCode) {
        UserTypeCode = userTypeCode;
    }

    public String getStudentID() {
        return studentID;
    }

    /**
     * Here the parameter shares the field's name, so this selects the field.
     */
    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getHomeworkID() {
        return homeworkID;
    }

    public void setHomeworkID(String homeworkID) {
        this.homeworkID = homeworkID;
    }
}
