/*
 * Holds a status, a message and a list of InfoBean rows, each with id, title, start time and end
 * time strings and a boolean chooseQuesWay. The times are never parsed, so any check of whether a
 * test is open falls to the caller.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   课程测试列表返回体
 */

public class PagedExamListResBean {

    /**
     * status : 1001
     * msg : success
     * info : [{"testID":"6","testTitle":"第一章测试","startTime":"2026-12-01 10:00","endTime":"2026-12-08 10:00","chooseQuesWay":false}]
     */

    private String status;
    private String msg;
    /**
     * Held by reference with no copy, and null until set.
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

    /**
     * startTime and endTime are strings. Comparing them as text orders them correctly only when
     * both use the same zero-padded year-month-day hour:minute layout.
     */
    public static class InfoBean {

        /**
         * testID : 6
         * testTitle : 第一章测试
         * startTime : 2026-12-01 10:00
         * endTime : 2026-12-08 10:00
         * chooseQuesWay : false
         */

        private String testID;
        private String testTitle;
        private String startTime;
        private String endTime;
        /**
         * The getter follows the boolean pattern isChooseQuesWay rather than getChooseQuesWay. An
         * unset value reads as false.
         */
        private boolean chooseQuesWay;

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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public boolean isChooseQuesWay() {
            return chooseQuesWay;
        }

        public void setChooseQuesWay(boolean chooseQuesWay) {
            this.chooseQuesWay = chooseQuesWay;
        }
    }
}
