/*
 * Holds a user name, a user type code and a class record id as strings, set together in the
 * constructor. The setters replace them one at a time.
 */
package com.lorverel.ktjhxtlkt.bean;

public class IsSendSignReqBean {


    /**
     * UserTypeCode : N
     * onClassID : 2
     */

    private String UserName;
    private String UserTypeCode;//　学生 N老师　L
    private String onClassID;//上课记录id

    public IsSendSignReqBean(String userName, String userTypeCode, String onClassID) {
        UserName = userName;
        UserTypeCode = userTypeCode;
        this.onClassID = onClassID;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The setters for UserName and UserTypeCode name their parameter like the field, so this. is
     * required.
     */
    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String UserTypeCode) {
        this.UserTypeCode = UserTypeCode;
    }

    public String getOnClassID() {
        return onClassID;
    }

    public void setOnClassID(String onClassID) {
        this.onClassID = onClassID;
    }
}
