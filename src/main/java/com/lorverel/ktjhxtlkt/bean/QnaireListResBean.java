/*
 * Holds a questionnaire list reply: status and message text plus a list of entries, each giving an
 * ID, title, time text and an integer state. Times stay as strings, so any ordering or date math
 * is left to callers.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   问卷列表返回体
 */

public class QnaireListResBean {

    /**
     * status : 1001
     * msg : success
     * testList : [{"testID":"2","testTitle":"课前调查","testTime":"2026-12-01 10:00","testState":2}]
     */

    private String status;
    private String msg;
    /**
     * Null until set; the getter returns the stored list itself rather than a copy.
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
         * testID : 2
         * testTitle : 课前调查
         * testTime : 2026-12-01 10:00
         * testState : 2
         */

        private String testID;
        private String testTitle;
        /**
         * Kept as text in the sample's year-month-day then hour:minute layout, so comparing two
         * such strings orders them correctly only if both use that exact width.
         */
        private String testTime;
        private int testState;  //1 未开始，2 进行中，3 已结束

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

        public int getTestState() {
            return testState;
        }

        public void setTestState(int testState) {
            this.testState = testState;
        }
    }
}
