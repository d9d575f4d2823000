/*
 * Holds a user name and user type code as strings, both required by the only constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

public class UserInfoReqBean {


    /**
     * UserName
     * UserTypeCode
     */
    private String UserName;
    private String UserTypeCode;

    public UserInfoReqBean(String UserName, String UserTypeCode) {
        this.UserName = UserName;
        this.UserTypeCode = UserTypeCode;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * this is required because the parameter shadows the field.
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
}
