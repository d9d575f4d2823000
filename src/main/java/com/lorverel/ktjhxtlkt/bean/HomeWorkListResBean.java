/*
 * Carries a status, a message and a list of HomeworkListBean rows, each with id, title and time
 * strings plus a score, an experience value and a count. Primitive fields default to zero when
 * never set, so a row with score 0.0 cannot be told apart from one whose score was simply absent.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   课程作业列表返回体
 */

public class HomeWorkListResBean {

    /**
     * status : 1001
     * msg : success
     * homeworkList : [{"homeworkID":"3","homeworkTitle":"第一章课后作业","homeworkTime":"2026-12-01 10:00","score":90.0,"experienceValue":5,"count":0}]
     */

    private String status;
    private String msg;
    /**
     * Stored and returned by reference with no copy. It is null until setHomeworkList is called,
     * so iterate only after a null check.
     */
    private List<HomeworkListBean> homeworkList;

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

    public List<HomeworkListBean> getHomeworkList() {
        return homeworkList;
    }

    public void setHomeworkList(List<HomeworkListBean> homeworkList) {
        this.homeworkList = homeworkList;
    }

    /**
     * homeworkID and homeworkTime stay strings, so sorting by them compares text, not numbers or
     * instants; for example the id "10" sorts before "3".
     */
    public static class HomeworkListBean {

        /**
         * homeworkID : 3
         * homeworkTitle : 第一章课后作业
         * homeworkTime : 2026-12-01 10:00
         * score : 90.0
         * experienceValue : 5
         * count : 0
         */

        private String homeworkID;
        private String homeworkTitle;
        private String homeworkTime;
        /**
         * Held as a double, so a value such as 90.0 keeps its fractional part, and display
         * formatting is left to the caller.
         */
        private double score;
        private int experienceValue;
        private int count;  //提交次数，0 为未提交

        public String getHomeworkID() {
            return homeworkID;
        }

        public void setHomeworkID(String homeworkID) {
            this.homeworkID = homeworkID;
        }

        public String getHomeworkTitle() {
            return homeworkTitle;
        }

        public void setHomeworkTitle(String homeworkTitle) {
            this.homeworkTitle = homeworkTitle;
        }

        public String getHomeworkTime() {
            return homeworkTime;
        }

        public void setHomeworkTime(String homeworkTime) {
            this.homeworkTime = homeworkTime;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getExperienceValue() {
            return experienceValue;
        }

        public void setExperienceValue(int experienceValue) {
            this.experienceValue = experienceValue;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
