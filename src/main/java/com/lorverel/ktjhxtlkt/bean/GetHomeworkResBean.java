/*
 * Response for one homework item: status, message and a single detail object. The detail object
 * holds a title, a time, HTML content, and the attachment addresses and names.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   课程作业返回体
 */

public class GetHomeworkResBean {

    /**
     * status : 1001
     * msg : success
     * homeworkDetail : {"title":"第一章课后作业","homeworkTime":"2026-12-01 10:00","content":"<p>完成课后习题</p>","enclosure":"http://127.0.0.1:8080/Uploads/a.docx","enclosureName":"a.docx"}
     */

    private String status;
    private String msg;
    private HomeworkDetailBean homeworkDetail;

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

    public HomeworkDetailBean getHomeworkDetail() {
        return homeworkDetail;
    }

    public void setHomeworkDetail(HomeworkDetailBean homeworkDetail) {
        this.homeworkDetail = homeworkDetail;
    }

    public static class HomeworkDetailBean {

        /**
         * title : 第一章课后作业
         * homeworkTime : 2026-12-01 10:00
         * content : <p>完成课后习题</p>
         * enclosure : http://127.0.0.1:8080/Uploads/a.docx
         * enclosureName : a.docx
         */

        private String title;
        /**
         * The time stays text in year-month-day hour:minute form and is not parsed here.
         */
        private String homeworkTime;
        /**
         * Carries markup, such as the paragraph tag in the sample, so the tags would show if it
         * were displayed as plain text.
         */
        private String content;
        /**
         * Both attachment strings are raw. With two files, the address string has two
         * comma-separated entries, and entry i pairs with name i, so both strings must be split
         * the same way and hold the same count.
         */
        private String enclosure;  //附件地址，多个用逗号分隔
        private String enclosureName;  //附件名称，与enclosure一一对应

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHomeworkTime() {
            return homeworkTime;
        }

        public void setHomeworkTime(String homeworkTime) {
            this.homeworkTime = homeworkTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEnclosure() {
            return enclosure;
        }

        public void setEnclosure(String enclosure) {
            this.enclosure = enclosure;
        }

        public String getEnclosureName() {
            return enclosureName;
        }

        public void setEnclosureName(String enclosureName) {
            this.enclosureName = enclosureName;
        }
    }
}
