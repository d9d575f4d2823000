/*
 * Holds a user id and video id as two strings, set by the constructor and changeable through
 * setters.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe: 视听状态 请求体
 */

public class VideoStateReqBean {
    /**
     * UserId
     * videoID : 3
     */

    private String UserId;
    /**
     * Kept as text, so the id is never parsed into a number here.
     */
    private String videoID;

    public VideoStateReqBean(String UserId, String videoID) {
        this.UserId = UserId;
        this.videoID = videoID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }
}
