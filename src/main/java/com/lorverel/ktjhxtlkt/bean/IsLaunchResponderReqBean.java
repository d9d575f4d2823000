/*
 * Holds a user name, a user type code and an onClassID string, given in the only constructor and
 * replaceable by setters.
 */
package com.lorverel.ktjhxtlkt.bean;

public class IsLaunchResponderReqBean {


    /**
     * 用户令牌
     */
    private String UserName;
    private String UserTypeCode;
    private String onClassID;

    /**
     * The argument order matches the fields, and all three are strings, so a swapped pair goes
     * unnoticed by the compiler.
     */
    public IsLaunchResponderReqBean(String userName, String userTypeCode, String onClassID) {
        UserName = userName;
        UserTypeCode = userTypeCode;
        this.onClassID = onClassID;
    }

    public String getUserName() {

        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String userTypeCode) {
        UserTypeCode = userTypeCode;
    }

    public String getOnClassID() {
        return onClassID;
    }

    public void setOnClassID(String onClassID) {
        this.onClassID = onClassID;
    }
}
