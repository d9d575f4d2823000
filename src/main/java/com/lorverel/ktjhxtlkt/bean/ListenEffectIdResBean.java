/*
 * Holds a status, a message and listeningEffectID, all as strings with plain getters and setters.
 * The id is not parsed, so callers that need a number must convert it and handle a null or
 * non-numeric value.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   听课效果返回体
 */

public class ListenEffectIdResBean {

    /**
     * status : 1001
     * msg : success
     * listeningEffectID : 4
     */

    private String status;
    private String msg;
    private String listeningEffectID;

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

    public String getListeningEffectID() {
        return listeningEffectID;
    }

    public void setListeningEffectID(String listeningEffectID) {
        this.listeningEffectID = listeningEffectID;
    }
}
