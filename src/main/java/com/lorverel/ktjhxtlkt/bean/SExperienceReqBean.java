/*
 * Carries a user name and user type code as strings, both fixed by the constructor and replaceable
 * through setters.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:  经验请求体
 */

public class SExperienceReqBean {

    /**
     * UserName
     * UserTypeCode : 0
     */

    private String UserName;
    private String UserTypeCode;

    /**
     * Only this two-argument constructor exists, so both values must be supplied when the object
     * is made.
     */
    public SExperienceReqBean(String UserName, String UserTypeCode) {
        this.UserName = UserName;
        this.UserTypeCode = UserTypeCode;
    }

    public String getUserName() {
        return UserName;
    }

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
