/*
 * Response to submitting homework, carrying only a status string and a message, each null when
 * missing.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   提交作业返回体
 */

public class CommitHomeWorkResBean {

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
