/*
 * Response listing the classes still waiting for an evaluation: status, message and a list of
 * entries. Each entry has a class id, a course name, a teacher name and a course time. A reply
 * without classList leaves the list null.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   待评价课堂返回体
 */

public class CommitListResBean {

    /**
     * status : 1001
     * msg : success
     * classList : [{"onClassID":"12","courseName":"Java程序设计","teacherName":"王老师","courseTime":"2026-12-01 08:00"}]
     */

    private String status;
    private String msg;
    private List<ClassListBean> classList;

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

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    public static class ClassListBean {

        /**
         * onClassID : 12
         * courseName : Java程序设计
         * teacherName : 王老师
         * courseTime : 2026-12-01 08:00
         */

        private String onClassID;
        private String courseName;
        private String teacherName;
        /**
         * The course time stays a string in year-month-day hour:minute form; ordering or
         * formatting it is up to the caller.
         */
        private String courseTime;

        /**
         * The id arrives as a quoted string in the sample, so it is kept as a String and returned
         * exactly as received.
         */
        public String getOnClassID() {
            return onClassID;
        }

        public void setOnClassID(String onClassID) {
            this.onClassID = onClassID;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getCourseTime() {
            return courseTime;
        }

        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }
    }
}
