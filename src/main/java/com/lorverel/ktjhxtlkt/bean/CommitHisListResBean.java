/*
 * Response listing past classroom evaluations: status, message and a list of entries, each with a
 * course name, an evaluation time, a teacher name and an integer value. The list is null, not
 * empty, when the reply has no empiricalList key, so code that iterates it needs a null check
 * first.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   课堂评价历史返回体
 */

public class CommitHisListResBean {

    /**
     * status : 1001
     * msg : success
     * empiricalList : [{"courseName":"Java程序设计","evaluationTime":"2026-12-01 10:00","teacherName":"王老师","empiricalValue":5}]
     */

    private String status;
    private String msg;
    private List<EmpiricalListBean> empiricalList;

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

    public List<EmpiricalListBean> getEmpiricalList() {
        return empiricalList;
    }

    public void setEmpiricalList(List<EmpiricalListBean> empiricalList) {
        this.empiricalList = empiricalList;
    }

    public static class EmpiricalListBean {

        /**
         * courseName : Java程序设计
         * evaluationTime : 2026-12-01 10:00
         * teacherName : 王老师
         * empiricalValue : 5
         */

        private String courseName;
        /**
         * Kept as text in year-month-day hour:minute form, as in the sample; it is never parsed
         * here.
         */
        private String evaluationTime;
        private String teacherName;
        /**
         * An int, so a missing key leaves 0 rather than null; the sample gives 5.
         */
        private int empiricalValue;

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getEvaluationTime() {
            return evaluationTime;
        }

        public void setEvaluationTime(String evaluationTime) {
            this.evaluationTime = evaluationTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getEmpiricalValue() {
            return empiricalValue;
        }

        public void setEmpiricalValue(int empiricalValue) {
            this.empiricalValue = empiricalValue;
        }
    }
}
