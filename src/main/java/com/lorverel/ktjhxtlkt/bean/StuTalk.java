/*
 * Bundles a command, user id, class id and key value as four strings, all required by the only
 * constructor and each replaceable by its setter.
 */
package com.lorverel.ktjhxtlkt.bean;

public class StuTalk {
    private String command;
    private String userId;
    private String classID;
    private String keyValue;

    /**
     * No argument is checked or trimmed, so nulls and empty strings are kept exactly as passed.
     */
    public StuTalk(String command, String userId, String classID, String keyValue) {
        this.command = command;
        this.userId = userId;
        this.classID = classID;
        this.keyValue = keyValue;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
