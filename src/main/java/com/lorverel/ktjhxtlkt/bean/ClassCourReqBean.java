/*
 * Holds a user name and a user type code as plain strings, set in the constructor and replaceable
 * by setters. Nothing is validated, so null or any text is stored as given.
 */
package com.lorverel.ktjhxtlkt.bean;

public class ClassCourReqBean  {

    /**
     * UserTypeCode : L
     */

    private String UserName;
    private String UserTypeCode; //"学生 N;老师 L;"


    public ClassCourReqBean(String UserName, String UserTypeCode) {
        this.UserName = UserName;
        this.UserTypeCode = UserTypeCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String userTypeCode) {
        UserTypeCode = userTypeCode;
    }
}
