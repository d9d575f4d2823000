/*
 * Holds a learning progress reply: status and message text wrapping one object with four measures,
 * where score is a double and the other three are ints.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   学习进度返回体
 */

public class StuLearningProgressResBean {

    /**
     * status : 1001
     * msg : success
     * info : {"excessRate":60,"score":85.0,"ranking":3,"rateOfLearning":40}
     */

    private String status;
    private String msg;
    /**
     * Null until set; check it before reading any measure.
     */
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * excessRate : 60
         * score : 85.0
         * ranking : 3
         * rateOfLearning : 40
         */

        private int excessRate;  //超过学生的百分比
        /**
         * This is the only fractional measure; the sample sends 85.0, so the display format
         * decides whether a trailing .0 shows.
         */
        private double score;
        private int ranking;
        /**
         * Whole percent, e.g. 40 fills 40 of 100 on a bar; nothing clamps it to the range 0 to
         * 100.
         */
        private int rateOfLearning;  //学习进度百分比

        public int getExcessRate() {
            return excessRate;
        }

        public void setExcessRate(int excessRate) {
            this.excessRate = excessRate;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getRateOfLearning() {
            return rateOfLearning;
        }

        public void setRateOfLearning(int rateOfLearning) {
            this.rateOfLearning = rateOfLearning;
        }
    }
}
