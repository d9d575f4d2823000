/*
 * Holds a file upload response: status, message, and one InfoBean with the stored file's name and
 * its address.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   文件上传返回体
 */

public class UploadResBean {

    /**
     * status : 1001
     * msg : success
     * info : {"fileName":"p1.png","path":"http://127.0.0.1:8080/Uploads/p1.png"}
     */

    private String status;
    private String msg;
    /**
     * A single object, not a list, so a response describes at most one file; null when unset.
     */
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

    public static class InfoBean {

        /**
         * fileName : p1.png
         * path : http://127.0.0.1:8080/Uploads/p1.png
         */

        private String fileName;
        /**
         * In the sample this is a full URL ending in the file name, while fileName holds only the
         * bare name.
         */
        private String path;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
