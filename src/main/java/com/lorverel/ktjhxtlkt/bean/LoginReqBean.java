/*
 * Bundles three strings that the only constructor sets, with setters for later change. None of the
 * values is checked for null or format.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   登录请求体
 */

public class LoginReqBean {

    /**
     * UserName
     * password
     * UserTypeCode : XS
     */

    private String UserName;
    private String password;
    private String UserTypeCode;

    /**
     * Assigns the arguments in the order user name, password, user type code. All three are
     * String, so a swapped pair still compiles.
     */
    public LoginReqBean(String UserName, String password, String UserTypeCode) {
        this.UserName = UserName;
        this.password = password;
        this.UserTypeCode = UserTypeCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String UserTypeCode) {
        this.UserTypeCode = UserTypeCode;
    }
}
