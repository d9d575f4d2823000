/*
 * Holds a status, a message and a nested InfoBean whose single uploadUrl string is exposed through
 * a getter and setter.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   头像上传地址返回体
 */

public class ImgUploadResBean {

    /**
     * status : 1001
     * msg : success
     * info : {"uploadUrl":"http://127.0.0.1:8080/api/Attach/Upload"}
     */

    private String status;
    private String msg;
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * This is a separate type from the InfoBean classes in other response beans despite the shared
     * simple name, so refer to it as ImgUploadResBean.InfoBean wherever another InfoBean is also
     * in scope.
     */
    public static class InfoBean {

        /**
         * uploadUrl : http://127.0.0.1:8080/api/Attach/Upload
         */

        private String uploadUrl;

        public String getUploadUrl() {
            return uploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
        }
    }
}
