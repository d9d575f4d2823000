/*
 * Response describing the lesson in progress: status, message, ids and names for the course,
 * lesson and class, and the teacher's name and picture address. Every field is a String, including
 * the numeric-looking ids. Each field is null when its key is missing from the reply.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   正在上课的课程返回体
 */

public class ClassCourResBean {

    /**
     * status : 1001
     * msg : success
     * courseID : 2
     * lessonId : 5
     * classID : 1
     * className : 软件1班
     * courseName : Java程序设计
     * teacherName : 王老师
     * teacherPic : http://127.0.0.1:8080/Uploads/teacher.png
     */

    private String status;
    private String msg;
    private String courseID;
    /**
     * Spelled lessonId with a lower-case d, unlike courseID and classID, exactly as in the sample
     * keys.
     */
    private String lessonId;
    private String classID;
    private String className;
    private String courseName;
    private String teacherName;
    /**
     * Holds a picture address string as given in the sample; nothing here checks or loads it.
     */
    private String teacherPic;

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

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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

    public String getTeacherPic() {
        return teacherPic;
    }

    public void setTeacherPic(String teacherPic) {
        this.teacherPic = teacherPic;
    }
}
