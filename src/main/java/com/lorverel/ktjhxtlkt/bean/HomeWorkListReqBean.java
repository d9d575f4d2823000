/*
 * Holds the filters for a homework list query: user id, user type code, class id, course id and
 * homework type, all strings. They are given together in the five-argument constructor, and each
 * can be replaced by its setter.
 */
package com.lorverel.ktjhxtlkt.bean;

public class HomeWorkListReqBean {

    /**
     * UserTypeCode : N
     * classID : 1
     * courseID : 2
     * homeworkType : studentTeather
     */

    private String UserId;                 //用户编号
    private String UserTypeCode;         // 学生 N老师 teacher
    /**
     * Nothing here enforces a value; passing null stores null, and the same goes for courseID.
     */
    private String classID;         //班级id    可不传
    private String courseID;    //课程id 可不传
    private String homeworkType;    //作业分类

    /**
     * The five string arguments follow field order. A swapped pair still compiles, so check the
     * order at each call site.
     */
    public HomeWorkListReqBean(String userId, String userTypeCode, String classID, String courseID, String homeworkType) {
        UserId = userId;
        UserTypeCode = userTypeCode;
        this.classID = classID;
        this.courseID = courseID;
        this.homeworkType = homeworkType;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * This setter and setUserTypeCode name their parameter like the field, so this. is required.
     */
    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String UserTypeCode) {
        this.UserTypeCode = UserTypeCode;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public String getHomeworkType() {
        return homeworkType;
    }

    public void setHomeworkType(String homeworkType) {
        this.homeworkType = homeworkType;
    }
}
