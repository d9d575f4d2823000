/*
 * Holds a user name and a user type code as strings, set in the constructor and replaceable by
 * setters. Neither value is checked.
 */
package com.lorverel.ktjhxtlkt.bean;

public class GroupStudentReqBean {
    /**
     * UserTypeCode : N
     */

    private String UserName; // string  记录用户名
    private String UserTypeCode;// 学生 N老师 teacher string

    public GroupStudentReqBean(String userName, String userTypeCode) {
        UserName = userName;
        UserTypeCode = userTypeCode;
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
