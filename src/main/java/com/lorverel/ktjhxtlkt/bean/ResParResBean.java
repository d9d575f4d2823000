/*
 * Holds a resource detail reply: status and message text wrapping one nested object that describes
 * a single file by name, type code, file and cover addresses, language, media type, lesson label,
 * upload time and browse count. The nested object is null until set, so callers check
 * getResourceDetail before reading any of its fields. Every value is a plain field with no checks.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   资源详情返回体
 */

public class ResParResBean {

    /**
     * status : 1001
     * msg : success
     * resourceDetail : {"resourceName":"第一节 概述.mp4","typeCode":"VIDEO","filePath":"http://127.0.0.1:8080/Uploads/v1.mp4","coverImgPath":"http://127.0.0.1:8080/Uploads/v1.png","language":"中文","mediaType":"mp4","lesson":"第一节","uploadTime":"2026-12-01 10:00","amountOfBrowses":12}
     */

    private String status;
    private String msg;
    private ResourceDetailBean resourceDetail;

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

    public ResourceDetailBean getResourceDetail() {
        return resourceDetail;
    }

    public void setResourceDetail(ResourceDetailBean resourceDetail) {
        this.resourceDetail = resourceDetail;
    }

    public static class ResourceDetailBean {

        /**
         * resourceName : 第一节 概述.mp4
         * typeCode : VIDEO
         * filePath : http://127.0.0.1:8080/Uploads/v1.mp4
         * coverImgPath : http://127.0.0.1:8080/Uploads/v1.png
         * language : 中文
         * mediaType : mp4
         * lesson : 第一节
         * uploadTime : 2026-12-01 10:00
         * amountOfBrowses : 12
         */

        private String resourceName;
        private String typeCode;  //VIDEO 视频，TXT 文档
        /**
         * filePath and coverImgPath are full addresses in the sample, including scheme and port,
         * so they can be loaded without joining a base address.
         */
        private String filePath;
        private String coverImgPath;
        private String language;
        /**
         * mediaType repeats the file extension in the sample; typeCode gives the coarser category.
         */
        private String mediaType;
        private String lesson;
        /**
         * Upload time stays as text; parsing it is left to the caller.
         */
        private String uploadTime;
        /**
         * Reads 0 when never set, which looks the same as a real count of zero.
         */
        private int amountOfBrowses;

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getCoverImgPath() {
            return coverImgPath;
        }

        public void setCoverImgPath(String coverImgPath) {
            this.coverImgPath = coverImgPath;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getLesson() {
            return lesson;
        }

        public void setLesson(String lesson) {
            this.lesson = lesson;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public int getAmountOfBrowses() {
            return amountOfBrowses;
        }

        public void setAmountOfBrowses(int amountOfBrowses) {
            this.amountOfBrowses = amountOfBrowses;
        }
    }
}
