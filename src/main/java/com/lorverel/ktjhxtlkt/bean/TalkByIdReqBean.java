/*
 * Holds a user name, user id, type code and discussion id as strings, all required by the only
 * constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe: 查询讨论最新的前N条数据
 */

public class TalkByIdReqBean {
    /**
     * UserName:
     * UserId：
     * UserTypeCode：
     * discussID：
     */

    private String UserName;
    private String UserId;
    private String UserTypeCode;
    private String discussID;

    /**
     * The user name and user id are passed as separate strings; nothing here checks that they
     * refer to the same user.
     */
    public TalkByIdReqBean(String UserName, String UserId, String UserTypeCode, String discussID) {
        this.UserName = UserName;
        this.UserId = UserId;
        this.UserTypeCode = UserTypeCode;
        this.discussID = discussID;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * this is needed since the parameter shadows the field of the same name.
     */
    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String UserTypeCode) {
        this.UserTypeCode = UserTypeCode;
    }

    public String getDiscussID() {
        return discussID;
    }

    public void setDiscussID(String discussID) {
        this.discussID = discussID;
    }
}
