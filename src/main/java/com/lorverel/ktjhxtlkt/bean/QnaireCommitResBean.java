/*
 * Holds the reply to a questionnaire submission: a status code and a message, both kept as text
 * and settable with no checks.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   问卷提交返回体
 */

public class QnaireCommitResBean {

    /**
     * status : 1001
     * msg : success
     */

    private String status;
    private String msg;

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
}
