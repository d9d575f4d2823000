/*
 * Holds a student task reply: status and message text plus the submitted answer and its attached
 * picture addresses, all as plain strings.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   学生任务返回体
 */

public class StuTaskResBean {

    /**
     * status : 1001
     * msg : success
     * messageContent : <p>我的回答</p>
     * messageEnclosure : http://127.0.0.1:8080/Uploads/p1.png
     */

    private String status;
    private String msg;
    /**
     * The sample answer carries paragraph tags, so it holds markup rather than plain text.
     */
    private String messageContent;  //已提交的回答，未提交为空
    /**
     * One string holds every picture address, so callers split it on commas, e.g. a.png,b.png
     * yields two addresses.
     */
    private String messageEnclosure;  //图片地址，多个用逗号分隔

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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
