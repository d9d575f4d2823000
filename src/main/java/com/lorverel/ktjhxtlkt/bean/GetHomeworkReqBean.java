/*
 * Holds a user name and a homework id, both strings, set in the constructor and replaceable by
 * setters.
 */
package com.lorverel.ktjhxtlkt.bean;

public class GetHomeworkReqBean {

    /**
     * homeworkID : 4
     */

    private String UserName;
    private String homeworkID;

    public GetHomeworkReqBean(String userName, String homeworkID) {
        UserName = userName;
        this.homeworkID = homeworkID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getHomeworkID() {
        return homeworkID;
    }

    public void setHomeworkID(String homeworkID) {
        this.homeworkID = homeworkID;
    }
}
