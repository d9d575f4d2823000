/*
 * Holds a status string, a message string and one nested VideoDetailBean with four string fields,
 * each reached through a plain getter and setter pair. Nothing is validated or derived, so a
 * caller reading getVideoDetail() must handle null when the nested object was never set.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   课程视频返回体
 */

public class GetVideoResBean {

    /**
     * status : 1001
     * msg : success
     * videoDetail : {"videoUrl":"http://127.0.0.1:8080/Uploads/v1.mp4","videoTitle":"第一节 概述","videoIntroduction":"课程概述","videoTime":"2026-12-01 10:00"}
     */

    private String status;
    private String msg;
    /**
     * Stays null until setVideoDetail is called, so callers must check it before reading the URL
     * or title.
     */
    private VideoDetailBean videoDetail;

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

    public VideoDetailBean getVideoDetail() {
        return videoDetail;
    }

    public void setVideoDetail(VideoDetailBean videoDetail) {
        this.videoDetail = videoDetail;
    }

    /**
     * Being static, it can be created without an outer instance. All four fields are kept as raw
     * strings, so videoTime is never parsed and any format check falls to the caller.
     */
    public static class VideoDetailBean {

        /**
         * videoUrl : http://127.0.0.1:8080/Uploads/v1.mp4
         * videoTitle : 第一节 概述
         * videoIntroduction : 课程概述
         * videoTime : 2026-12-01 10:00
         */

        private String videoUrl;
        private String videoTitle;
        private String videoIntroduction;
        private String videoTime;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoIntroduction() {
            return videoIntroduction;
        }

        public void setVideoIntroduction(String videoIntroduction) {
            this.videoIntroduction = videoIntroduction;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }
    }
}
