/*
 * Holds a user name and type code plus the TrueName, headImg, phoneNum and WeChat values as
 * strings, all set together by the six-argument constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

public class UpdateUserReqBean {

    /**
     * UserName:
     * UserTypeCode：
     * TrueName：
     * headImg：
     * phoneNum：
     * WeChat：
     */

    private String UserName;
    private String UserTypeCode;
    private String TrueName;
    private String headImg;
    private String phoneNum;
    private String WeChat;

    /**
     * Six positional strings in a row, so swapping two of them, such as phoneNum and WeChat, still
     * compiles and is stored silently.
     */
    public UpdateUserReqBean(String UserName, String UserTypeCode, String TrueName, String headImg, String phoneNum, String WeChat) {
        this.UserName = UserName;
        this.UserTypeCode = UserTypeCode;
        this.TrueName = TrueName;
        this.headImg = headImg;
        this.phoneNum = phoneNum;
        this.WeChat = WeChat;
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

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String TrueName) {
        this.TrueName = TrueName;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * The value is kept as a plain string; nothing here loads or checks the image it names.
     */
    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Stored as text with no format check, so any string is kept.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getWeChat() {
        return WeChat;
    }

    public void setWeChat(String WeChat) {
        this.WeChat = WeChat;
    }
}
