/*
 * Holds a user id, a listening-effect id and a listening-effect value, all strings, set together
 * in the constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

public class EffectCommitReqBean {

    /**
     * listeningEffectID : 1
     * listeningEffect : 3
     */

    private String UserId;
    private String listeningEffectID;
    private String listeningEffect;

    public EffectCommitReqBean(String userId, String listeningEffectID, String listeningEffect) {
        UserId = userId;
        this.listeningEffectID = listeningEffectID;
        // The value is a string even when it holds a number, so any parsing or range check is the
        // caller's job.
        this.listeningEffect = listeningEffect;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * The parameter shadows the field, so this. is what makes the assignment reach the field.
     */
    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getListeningEffectID() {
        return listeningEffectID;
    }

    public void setListeningEffectID(String listeningEffectID) {
        this.listeningEffectID = listeningEffectID;
    }

    public String getListeningEffect() {
        return listeningEffect;
    }

    public void setListeningEffect(String listeningEffect) {
        this.listeningEffect = listeningEffect;
    }
}
