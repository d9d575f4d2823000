/*
 * Holds a user name, a test id and a title number as strings, all given in the constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

public class ExamQuesInfoReqBean  {


    /**
     * testID : 1
     * titleNumber : 2
     */

    private String UserName; //记录用户
    private String testID;
    /**
     * This is a string even though it holds a page index, so the caller must format the number and
     * keep it in range.
     */
    private String titleNumber; //当前页码(index)

    public ExamQuesInfoReqBean(String userName, String testID, String titleNumber) {
        UserName = userName;
        this.testID = testID;
        this.titleNumber = titleNumber;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter shadows the field, so this. is required.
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

    public String getTitleNumber() {
        return titleNumber;
    }

    public void setTitleNumber(String titleNumber) {
        this.titleNumber = titleNumber;
    }
}
