/*
 * Response holding the history of classroom activity records: status, message and a list of
 * entries. Each entry holds an activity type code, a description, a score and a date string. A
 * missing history key leaves the list null.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   课堂表现历史返回体
 */

public class EffectHisResBean {

    /**
     * status : 1001
     * msg : success
     * history : [{"activityType":1,"activityMsg":"回答问题","score":2,"activityDate":"2026-12-01 09:10"}]
     */

    private String status;
    private String msg;
    private List<HistoryBean> history;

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

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public static class HistoryBean {

        /**
         * activityType : 1
         * activityMsg : 回答问题
         * score : 2
         * activityDate : 2026-12-01 09:10
         */

        private int activityType;  //1 举手，2 抢答，3 选人
        /**
         * Because this is an int, a reply without the key yields 0, which is outside the three
         * codes listed here.
         */
        private String activityMsg;
        /**
         * Points earned for the entry, as an int; the sample pairs a score of 2 with type 1.
         */
        private int score;
        private String activityDate;

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getActivityMsg() {
            return activityMsg;
        }

        public void setActivityMsg(String activityMsg) {
            this.activityMsg = activityMsg;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getActivityDate() {
            return activityDate;
        }

        public void setActivityDate(String activityDate) {
            this.activityDate = activityDate;
        }
    }
}
