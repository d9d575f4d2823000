/*
 * Holds the course video list response: status, message, and a list of VideoListBean entries, each
 * with an ID, title, time text, an experience value and a state code.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   课程视频列表返回体
 */

public class VideoListResBean {

    /**
     * status : 1001
     * msg : success
     * videoList : [{"videoID":"1","videoTitle":"第一节 概述","videoTime":"2026-12-01 10:00","experienceValue":5,"videoState":2}]
     */

    private String status;
    private String msg;
    /**
     * Null when unset; the getter returns this very list, so changes through it change the bean.
     */
    private List<VideoListBean> videoList;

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

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    public static class VideoListBean {

        /**
         * videoID : 1
         * videoTitle : 第一节 概述
         * videoTime : 2026-12-01 10:00
         * experienceValue : 5
         * videoState : 2
         */

        private String videoID;
        private String videoTitle;
        /**
         * Date and time kept as text in a yyyy-MM-dd HH:mm shape in the sample; it is never parsed
         * here.
         */
        private String videoTime;
        /**
         * Unlike the other response fields this is a real int, so it defaults to 0 when never set.
         */
        private int experienceValue;
        /**
         * The int default of 0 matches none of the three listed states, so a switch over it needs
         * a default branch.
         */
        private int videoState;  //1 未开始，2 进行中，3 已结束

        public String getVideoID() {
            return videoID;
        }

        public void setVideoID(String videoID) {
            this.videoID = videoID;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public int getExperienceValue() {
            return experienceValue;
        }

        public void setExperienceValue(int experienceValue) {
            this.experienceValue = experienceValue;
        }

        public int getVideoState() {
            return videoState;
        }

        public void setVideoState(int videoState) {
            this.videoState = videoState;
        }
    }
}
