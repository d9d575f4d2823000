/*
 * Carries a status, a message and a nested UserModelBean with six string fields: user id, name,
 * class, lesson and course ids, and course name. Every value is a raw string exposed by a getter
 * and setter, and nothing is copied or checked, so callers that need numeric ids parse them
 * themselves.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   登录返回体
 */

public class LoginResBean {

    /**
     * status : 1001
     * msg : success
     * userModel : {"userId":"1001","trueName":"李明","classID":"1","lessonId":"5","courseId":"3","courseName":"语文"}
     */

    private String status;
    private String msg;
    /**
     * Null until set, so reading any user field first requires a null check on this reference.
     */
    private UserModelBean userModel;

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

    public UserModelBean getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModelBean userModel) {
        this.userModel = userModel;
    }

    /**
     * The field casing is mixed, with classID next to lessonId and courseId. The getters follow
     * each field exactly, so getClassID and getLessonId use different casing and must be called as
     * written.
     */
    public static class UserModelBean {

        /**
         * userId : 1001
         * trueName : 李明
         * classID : 1
         * lessonId : 5
         * courseId : 3
         * courseName : 语文
         */

        private String userId;
        private String trueName;
        private String classID;
        private String lessonId;
        private String courseId;
        private String courseName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getClassID() {
            return classID;
        }

        public void setClassID(String classID) {
            this.classID = classID;
        }

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }
    }
}
