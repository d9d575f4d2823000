/*
 * Holds a course test list reply: status and message text plus a list of entries, each with an ID,
 * title and time as strings and a ranking and experience value as ints. It has the same shape as
 * the questionnaire list reply, but its entries carry a rank and points in place of a state code.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   课程测验列表返回体
 */

public class StuTestListResBean {

    /**
     * status : 1001
     * msg : success
     * testList : [{"testID":"3","testTitle":"随堂测验一","testTime":"2026-12-01 10:00","ranking":2,"experienceValue":5}]
     */

    private String status;
    private String msg;
    /**
     * Null until set; the getter returns the stored list itself, so sorting it in place reorders
     * the reply.
     */
    private List<TestListBean> testList;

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

    public List<TestListBean> getTestList() {
        return testList;
    }

    public void setTestList(List<TestListBean> testList) {
        this.testList = testList;
    }

    public static class TestListBean {

        /**
         * testID : 3
         * testTitle : 随堂测验一
         * testTime : 2026-12-01 10:00
         * ranking : 2
         * experienceValue : 5
         */

        private String testID;
        private String testTitle;
        private String testTime;
        /**
         * ranking and experienceValue read 0 when never set, the same as a real zero, so a caller
         * cannot tell the two cases apart.
         */
        private int ranking;
        private int experienceValue;

        public String getTestID() {
            return testID;
        }

        public void setTestID(String testID) {
            this.testID = testID;
        }

        public String getTestTitle() {
            return testTitle;
        }

        public void setTestTitle(String testTitle) {
            this.testTitle = testTitle;
        }

        public String getTestTime() {
            return testTime;
        }

        public void setTestTime(String testTime) {
            this.testTime = testTime;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getExperienceValue() {
            return experienceValue;
        }

        public void setExperienceValue(int experienceValue) {
            this.experienceValue = experienceValue;
        }
    }
}
