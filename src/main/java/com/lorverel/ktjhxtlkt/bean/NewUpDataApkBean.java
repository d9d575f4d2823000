/*
 * Wraps a single DataBean that holds an int version code, two strings for the description and
 * download address, and two int flags. Unlike the other response classes it has no status or
 * message fields. Primitive fields default to 0 when unset, so an absent flag reads the same as an
 * explicit 0.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   版本更新信息
 */

public class NewUpDataApkBean {

    /**
     * data : {"versionCode":2,"updataApkContent":"修复已遇到的部分问题","updataApkUrl":"http://127.0.0.1:8080/Uploads/app.apk","isForceUpdate":0,"isSilentUpdate":0}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * versionCode is an int, so callers can compare it numerically: 10 compares as greater than 9,
     * whereas the strings "10" and "9" compared as text would not.
     */
    public static class DataBean {

        /**
         * versionCode : 2
         * updataApkContent : 修复已遇到的部分问题
         * updataApkUrl : http://127.0.0.1:8080/Uploads/app.apk
         * isForceUpdate : 0
         * isSilentUpdate : 0
         */

        private int versionCode;
        private String updataApkContent;
        private String updataApkUrl;
        private int isForceUpdate;  //1 强制更新
        private int isSilentUpdate;  //1 静默下载

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getUpdataApkContent() {
            return updataApkContent;
        }

        public void setUpdataApkContent(String updataApkContent) {
            this.updataApkContent = updataApkContent;
        }

        public String getUpdataApkUrl() {
            return updataApkUrl;
        }

        public void setUpdataApkUrl(String updataApkUrl) {
            this.updataApkUrl = updataApkUrl;
        }

        public int getIsForceUpdate() {
            return isForceUpdate;
        }

        public void setIsForceUpdate(int isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
        }

        public int getIsSilentUpdate() {
            return isSilentUpdate;
        }

        public void setIsSilentUpdate(int isSilentUpdate) {
            this.isSilentUpdate = isSilentUpdate;
        }
    }
}
