/*
 * Holds whether a video has been studied, alongside the usual status and message.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   视频学习状态返回体
 */

public class VideoStateResBean {

    /**
     * status : 1001
     * msg : success
     * videoStudyState : false
     */

    private String status;
    private String msg;
    /**
     * A string, "false" in the sample, not a boolean; compare its text, because null or other
     * spellings are not handled here.
     */
    private String videoStudyState;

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

    public String getVideoStudyState() {
        return videoStudyState;
    }

    public void setVideoStudyState(String videoStudyState) {
        this.videoStudyState = videoStudyState;
    }
}
