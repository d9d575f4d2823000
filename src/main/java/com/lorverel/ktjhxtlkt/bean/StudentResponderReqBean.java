/*
 * Holds a user name and responder id as strings, given together to the only constructor and stored
 * without checks.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe: 抢答结果 请求体
 */

public class StudentResponderReqBean {
    /**
     * UserName
     * responderID
     */

    private String UserName;
    private String responderID;

    public StudentResponderReqBean(String UserName, String responderID) {
        this.UserName = UserName;
        this.responderID = responderID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getResponderID() {
        return responderID;
    }

    /**
     * Parameter and field share a name, so this is what selects the field.
     */
    public void setResponderID(String responderID) {
        this.responderID = responderID;
    }
}
