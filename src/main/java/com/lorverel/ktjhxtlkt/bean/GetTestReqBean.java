/*
 * Holds a user name, a test id and a test index as strings, all passed in the constructor. The
 * index is text, so any numbering rule is the caller's to apply.
 */
package com.lorverel.ktjhxtlkt.bean;

public class GetTestReqBean {


    /**
     * testID : 1
     * testIndex : 3
     */
//    string   用户令牌
//    string testID	测试ID
//    string testIndex	试题索引

    private String UserName;
    private String testID;
    private String testIndex;

    public GetTestReqBean(String userName, String testID, String testIndex) {
        UserName = userName;
        this.testID = testID;
        this.testIndex = testIndex;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter shadows the field, so this. is required; without it the parameter would assign
     * to itself.
     */
    public void setUserName(String UserName) {

        this.UserName = UserName;
    }

    public String getTestID() {
        return testID;
    }

    public void setTestID(String testID) {
        this.testID = testID;
    }

    public String getTestIndex() {
        return testIndex;
    }

    public void setTestIndex(String testIndex) {
        this.testIndex = testIndex;
    }
}
