/*
 * Carries the three identifying strings for a task-detail request, set once through the
 * constructor and readable or replaceable through plain accessors.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   任务详情请求体
 */

public class TaskInfoReqBean {

    /**
     * UserName
     * taskID : 41
     * UserId
     */

    private String UserName;
    private String taskID;
    private String UserId;

    /**
     * Arguments go in the order user name, task ID, user ID; since all three are strings, swapping
     * them still compiles.
     */
    public TaskInfoReqBean(String UserName, String taskID, String UserId) {
        this.UserName = UserName;
        this.taskID = taskID;
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
