/*
 * Four string fields with plain getters and setters. signType and signID stay as text, so code
 * branching on signType compares strings such as "0" rather than ints, and any value outside the
 * listed ones passes through unchecked.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   签到状态返回体
 */

public class IsSendSignResBean {

    /**
     * status : 1001
     * msg : success
     * signID : 7
     * signType : 0
     */

    private String status;
    private String msg;
    private String signID;
    private String signType;  //0 数字签到，1 二维码签到，2 手势签到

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

    public String getSignID() {
        return signID;
    }

    public void setSignID(String signID) {
        this.signID = signID;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
