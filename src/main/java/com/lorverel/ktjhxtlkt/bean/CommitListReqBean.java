/*
 * Holds three strings, a class id, a user id and a user type code, given together in the
 * constructor and replaceable by setters.
 */
package com.lorverel.ktjhxtlkt.bean;

public class CommitListReqBean {

    /**
     * classID : 1
     * UserTypeCode : N
     */

    private String classID;       //班级id
    private String UserId;
    private String UserTypeCode;// 学生 N老师 L

    /**
     * The three arguments are all strings in field order, so swapping two of them still compiles.
     * Check the order at each call site.
     */
    public CommitListReqBean(String classID, String userId, String userTypeCode) {
        this.classID = classID;
        this.UserId = userId;
        this.UserTypeCode = userTypeCode;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String userTypeCode) {
        UserTypeCode = userTypeCode;
    }
}
