/*
 * Response with a status, a message and a nested SalesPhase object whose only field is BaseIp.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   接口地址返回体
 */

public class BaseUrlResBean {

    /**
     * status : 1001
     * msg : success
     * SalesPhase : {"BaseIp":"http://127.0.0.1:8080,127.0.0.1:8080"}
     */

    private String status;
    private String msg;
    private SalesPhaseBean SalesPhase;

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

    public SalesPhaseBean getSalesPhase() {
        return SalesPhase;
    }

    public void setSalesPhase(SalesPhaseBean SalesPhase) {
        this.SalesPhase = SalesPhase;
    }

    public static class SalesPhaseBean {

        /**
         * BaseIp : http://127.0.0.1:8080,127.0.0.1:8080
         */

        private String BaseIp;

        /**
         * Returns the raw string. In the sample it lists two addresses separated by a comma, the
         * first with a scheme and the second without, so any splitting or prefixing is left to the
         * caller.
         */
        public String getBaseIp() {
            return BaseIp;
        }

        public void setBaseIp(String BaseIp) {
            this.BaseIp = BaseIp;
        }
    }
}
