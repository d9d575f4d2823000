/*
 * Holds status and message strings plus responderID as a primitive int. An unset id reads as 0,
 * and this class offers no other way to tell that the value was absent.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   抢答状态返回体
 */

public class IsLaunchResponderResBean {

    /**
     * status : 1001
     * msg : success
     * responderID : 2
     */

    private String status;
    private String msg;
    private int responderID;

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

    public int getResponderID() {
        return responderID;
    }

    public void setResponderID(int responderID) {
        this.responderID = responderID;
    }
}
