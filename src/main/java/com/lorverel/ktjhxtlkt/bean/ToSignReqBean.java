/*
 * Holds a user id, sign id and a random number field, all as strings set by the three-argument
 * constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:  签到请求体
 */

public class ToSignReqBean {

    /**
     * UserId
     * SignID : 1
     * randomNum :
     */

    private String UserId;
    private String SignID;
    /**
     * A string with no format or length check, so any text, empty or null, is kept as passed.
     */
    private String randomNum;

    public ToSignReqBean(String UserId, String SignID, String randomNum) {
        this.UserId = UserId;
        this.SignID = SignID;
        this.randomNum = randomNum;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getSignID() {
        return SignID;
    }

    public void setSignID(String SignID) {
        this.SignID = SignID;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }
}
