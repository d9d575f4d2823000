/*
 * Holds a sign-in history reply: status and message text plus a list of records, each with a time
 * string, an integer experience value and a state label sent as display text.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   签到历史返回体
 */

public class SignHistoryResBean {

    /**
     * status : 1001
     * msg : success
     * signHistory : [{"signTime":"2026-12-01 08:05","experienceValue":2,"signState":"已签到"}]
     */

    private String status;
    private String msg;
    /**
     * Null until set; the getter returns the stored list, so summing experience over it reads each
     * record's int directly, e.g. records worth 2 and 3 give 5.
     */
    private List<SignHistoryBean> signHistory;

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

    public List<SignHistoryBean> getSignHistory() {
        return signHistory;
    }

    public void setSignHistory(List<SignHistoryBean> signHistory) {
        this.signHistory = signHistory;
    }

    public static class SignHistoryBean {

        /**
         * signTime : 2026-12-01 08:05
         * experienceValue : 2
         * signState : 已签到
         */

        private String signTime;
        private int experienceValue;
        /**
         * signState arrives as a ready-made label rather than a code, so comparing it means
         * matching that exact text.
         */
        private String signState;

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public int getExperienceValue() {
            return experienceValue;
        }

        public void setExperienceValue(int experienceValue) {
            this.experienceValue = experienceValue;
        }

        public String getSignState() {
            return signState;
        }

        public void setSignState(String signState) {
            this.signState = signState;
        }
    }
}
