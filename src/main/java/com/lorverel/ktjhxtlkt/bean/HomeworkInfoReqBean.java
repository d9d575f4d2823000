/*
 * Holds a user name and a homework id as strings, set in the constructor and replaceable by
 * setters.
 */
package com.lorverel.ktjhxtlkt.bean;

public class HomeworkInfoReqBean {


    /**
     * HomeworkId : 1
     */

    private String UserName;  //记录用户
    private String HomeworkId;  //作业ID

    public HomeworkInfoReqBean(String userName, String homeworkId) {
        UserName = userName;
        HomeworkId = homeworkId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getHomeworkId() {
        return HomeworkId;
    }

    /**
     * The parameter shadows the field, so this. is required.
     */
    public void setHomeworkId(String HomeworkId) {
        this.HomeworkId = HomeworkId;
    }
}
