/*
 * Carries the user name, user ID and test ID for a request to view one test; the constructor, the
 * only way to build one, needs all three.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   查看测验请求体
 */

public class StuGetTestReqBean {

    /**
     * UserName
     * UserId
     * testID : 3
     */

    private String UserName;
    private String UserId;
    /**
     * The sample shows testID as numeric text kept in a String.
     */
    private String testID;

    public StuGetTestReqBean(String UserName, String UserId, String testID) {
        this.UserName = UserName;
        this.UserId = UserId;
        this.testID = testID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getTestID() {
        return testID;
    }

    public void setTestID(String testID) {
        this.testID = testID;
    }
}
