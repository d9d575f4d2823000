/*
 * Three string fields with plain getters and setters. Because onClassID is a String, code testing
 * for the no-class case must check for both null and empty text, not for a number.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   上课状态返回体
 */

public class IsClassStatResBean {

    /**
     * status : 1001
     * msg : success
     * onClassID : 12
     */

    private String status;
    private String msg;
    private String onClassID;  //正在上课的记录id，没有上课为空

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

    public String getOnClassID() {
        return onClassID;
    }

    public void setOnClassID(String onClassID) {
        this.onClassID = onClassID;
    }
}
