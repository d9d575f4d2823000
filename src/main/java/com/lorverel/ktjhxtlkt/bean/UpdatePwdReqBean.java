/*
 * Carries a user name, type code and the old and new passwords as four strings, all set by the
 * constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   修改密码请求体
 */

public class UpdatePwdReqBean {

    /**
     * UserName :
     * UserTypeCode :
     * oldPwd :
     * newPwd :
     */

    private String UserName;
    private String UserTypeCode;
    private String oldPwd;
    private String newPwd;

    /**
     * Nothing here compares oldPwd with newPwd or checks either one, so equal, empty or null
     * values are kept as given.
     */
    public UpdatePwdReqBean(String UserName, String UserTypeCode, String oldPwd, String newPwd) {
        this.UserName = UserName;
        this.UserTypeCode = UserTypeCode;
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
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

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    /**
     * Each setter replaces one field only; the others keep their constructor values.
     */
    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
