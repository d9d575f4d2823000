/*
 * Holds a status, a message and raiseHandsID as a primitive int. The id defaults to 0 when never
 * set, so this class alone cannot tell 0 apart from a missing value.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   举手状态返回体
 */

public class IsLaunchHandResBean {

    /**
     * status : 1001
     * msg : success
     * raiseHandsID : 3
     */

    private String status;
    private String msg;
    private int raiseHandsID;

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

    public int getRaiseHandsID() {
        return raiseHandsID;
    }

    public void setRaiseHandsID(int raiseHandsID) {
        this.raiseHandsID = raiseHandsID;
    }
}
