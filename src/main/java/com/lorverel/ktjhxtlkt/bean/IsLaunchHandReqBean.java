/*
 * Holds a user name, a user type code and a class record id as strings, set together in the only
 * constructor. Setters overwrite them without any checks.
 */
package com.lorverel.ktjhxtlkt.bean;

public class IsLaunchHandReqBean {
    /**
     * UserTypeCode : N
     * onClassID : 2
     */

    private String UserName;         //string  记录用户名
    private String UserTypeCode;// 学生 N老师 teacher  string
    private String onClassID;        // 上课记录id  string

    /**
     * The three arguments are strings in field order. This is the same shape as
     * IsLaunchResponderReqBean and IsSendSignReqBean.
     */
    public IsLaunchHandReqBean(String userName, String userTypeCode, String onClassID) {
        UserName = userName;
        UserTypeCode = userTypeCode;
        this.onClassID = onClassID;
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

    public String getOnClassID() {
        return onClassID;
    }

    public void setOnClassID(String onClassID) {
        this.onClassID = onClassID;
    }
}
