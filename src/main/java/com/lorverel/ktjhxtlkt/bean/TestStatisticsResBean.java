/*
 * Holds a test statistics response: status, message, and a list of per-test entries, each pairing
 * a test title with its score.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   测试统计返回体
 */

public class TestStatisticsResBean {

    /**
     * status : 1001
     * msg : success
     * info : [{"testTitle":"第一章测试","score":"85"}]
     */

    private String status;
    private String msg;
    /**
     * Null until set; entries keep the order received.
     */
    private List<InfoBean> info;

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

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * testTitle : 第一章测试
         * score : 85
         */

        private String testTitle;
        /**
         * Score arrives as a string, "85" in the sample, so sorting or summing needs parsing;
         * compared as text, "9" would sort after "85".
         */
        private String score;

        public String getTestTitle() {
            return testTitle;
        }

        public void setTestTitle(String testTitle) {
            this.testTitle = testTitle;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
