/*
 * Holds a user profile response: status, message, and one nested UserInfoBean with the display
 * name, avatar address, phone number and weChat value, all as strings.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   用户信息返回体
 */

public class UserInfoResBean {

    /**
     * status : 1001
     * msg : success
     * userInfo : {"trueName":"李明","headImg":"http://127.0.0.1:8080/Uploads/s1.png","phoneNum":"13800000000","weChat":"liming"}
     */

    private String status;
    private String msg;
    /**
     * Null when unset, so guard it before reading any profile field.
     */
    private UserInfoBean userInfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Profile fields are plain strings with no validation.
     */
    public static class UserInfoBean {

        /**
         * trueName : 李明
         * headImg : http://127.0.0.1:8080/Uploads/s1.png
         * phoneNum : 13800000000
         * weChat : liming
         */

        private String trueName;
        /**
         * A full image URL in the sample, not raw image data.
         */
        private String headImg;
        /**
         * Kept as text, so leading zeros and a plus sign survive; converting it to a number would
         * lose them.
         */
        private String phoneNum;
        /**
         * Account name as text; nothing here checks its format.
         */
        private String weChat;

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getWeChat() {
            return weChat;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }
    }
}
