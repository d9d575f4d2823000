/*
 * Holds a user id and task id as strings, supplied together to the constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe: 学生任务请求体
 */

public class StuTaskReqBean {

    /**
     * UserId
     * taskID : 41
     */

    private String UserId;
    /**
     * Kept as text, so the id is never converted to a number here.
     */
    private String taskID;

    public StuTaskReqBean(String UserId, String taskID) {
        this.UserId = UserId;
        this.taskID = taskID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }
}
