/*
 * Holds a user name and a raise-hands id as two strings, both set by the constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe: 申请举手 请求体
 */

public class StudentHandReqBean {


    /**
     * UserName
     * raiseHandsID
     */

    private String UserName;
    private String raiseHandsID;

    public StudentHandReqBean(String UserName, String raiseHandsID) {
        this.UserName = UserName;
        this.raiseHandsID = raiseHandsID;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The bare assignment reaches the field because the parameter's case differs from it.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getRaiseHandsID() {
        return raiseHandsID;
    }

    public void setRaiseHandsID(String raiseHandsID) {
        this.raiseHandsID = raiseHandsID;
    }
}
