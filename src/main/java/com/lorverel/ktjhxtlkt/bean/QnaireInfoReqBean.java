/*
 * Holds four request strings, a user name, test id, user id and type code, assigned together in
 * the constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

public class QnaireInfoReqBean {
    /**
     * UserName
     * testID
     * UserID
     * UserTypeCode
     */
    private String UserName;
    private String testID;
    private String UserID;
    private String UserTypeCode;

    /**
     * Arguments are taken by position and all four are strings, so swapping two of them compiles
     * and goes unnoticed.
     */
    public QnaireInfoReqBean(String UserName, String testID, String UserID, String UserTypeCode) {
        this.UserName = UserName;
        this.testID = testID;
        this.UserID = UserID;
        this.UserTypeCode = UserTypeCode;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The bare assignment works because the parameter's case differs from the field's.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTestID() {
        return testID;
    }

    public void setTestID(String testID) {
        this.testID = testID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String userTypeCode) {
        UserTypeCode = userTypeCode;
    }
}
