/*
 * Response listing the items a class can be evaluated on: status, message and a list of id-name
 * pairs. The list is null when the key is missing.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   评价项返回体
 */

public class EvaluateTermResBean {

    /**
     * status : 1001
     * msg : success
     * evaluationList : [{"evaluationID":1,"evaluationName":"教学态度"}]
     */

    private String status;
    private String msg;
    private List<EvaluationListBean> evaluationList;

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

    public List<EvaluationListBean> getEvaluationList() {
        return evaluationList;
    }

    public void setEvaluationList(List<EvaluationListBean> evaluationList) {
        this.evaluationList = evaluationList;
    }

    public static class EvaluationListBean {

        /**
         * evaluationID : 1
         * evaluationName : 教学态度
         */

        private int evaluationID;
        private String evaluationName;

        /**
         * A numeric id, such as 1 in the sample. As an int it reads 0 when the key is absent, so a
         * 0 cannot be told apart from a missing id.
         */
        public int getEvaluationID() {
            return evaluationID;
        }

        public void setEvaluationID(int evaluationID) {
            this.evaluationID = evaluationID;
        }

        public String getEvaluationName() {
            return evaluationName;
        }

        public void setEvaluationName(String evaluationName) {
            this.evaluationName = evaluationName;
        }
    }
}
