/*
 * Holds a user name, user type code and class id as three strings, set together by the constructor
 * and changeable afterwards through setters.
 */
package com.lorverel.ktjhxtlkt.bean;

public class ListenEffectIdReqBean {
    /**
     * UserName
     * UserTypeCode
     * onClassID
     */

    private String UserName;
    private String UserTypeCode;
    private String onClassID;

    public ListenEffectIdReqBean(String UserName, String UserTypeCode, String onClassID) {
        this.UserName = UserName;
        this.UserTypeCode = UserTypeCode;
        this.onClassID = onClassID;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment reaches the field
     * without needing this.
     */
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
