/*
 * Pairs a command string with a user ID; the constructor needs both, and the setters let one
 * instance be reused with a different command or user.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   学生举手、抢答、签到的长连接消息
 */

public class StuStartHead {
    private String command;
    private String userId;

    public StuStartHead(String command, String userId) {
        this.command = command;
        this.userId = userId;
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
}
