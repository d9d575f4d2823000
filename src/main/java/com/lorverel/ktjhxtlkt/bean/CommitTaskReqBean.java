/*
 * Holds a task submission: user id, task id, message content and message enclosure id. All four
 * are strings and are set together in the only constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

public class CommitTaskReqBean {

    /**
     * taskID : 1
     * messageContent : aaa
     * messageEnclosure : 185140867541934080
     */

    private String UserID; //用户编号   string
    private String taskID;// 任务id       string
    private String messageContent; //消息内容  string
    private String messageEnclosure; //文件编号  string

    /**
     * The arguments follow field order. Because all four are strings, a swapped pair compiles
     * silently.
     */
    public CommitTaskReqBean(String userID, String taskID, String messageContent, String messageEnclosure) {
        UserID = userID;
        this.taskID = taskID;
        this.messageContent = messageContent;
        this.messageEnclosure = messageEnclosure;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageEnclosure() {
        return messageEnclosure;
    }

    public void setMessageEnclosure(String messageEnclosure) {
        this.messageEnclosure = messageEnclosure;
    }
}
