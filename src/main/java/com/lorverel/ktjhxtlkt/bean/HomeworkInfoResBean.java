/*
 * Nests three levels: the outer status and message, an InfoBean with a title, a description, an
 * int status and a list of attachments, and HomeworkAttachBean entries that each hold a name and a
 * file path. All access goes through plain getters and setters, so each level can be null on its
 * own and must be checked before the next one is reached.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   作业详情返回体
 */

public class HomeworkInfoResBean {

    /**
     * status : 1001
     * msg : success
     * info : {"title":"第一章课后作业","desc":"完成课后习题","status":0,"homeworkAttach":[{"attachName":"a.docx","filePath":"http://127.0.0.1:8080/Uploads/a.docx"}]}
     */

    private String status;
    private String msg;
    /**
     * Null until set, so calling getInfo().getHomeworkAttach() without checks throws if either
     * level is missing.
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

    /**
     * Its status is an int while the outer status is a String, so the two cannot be compared
     * directly even when they carry the same digits.
     */
    public static class InfoBean {

        /**
         * title : 第一章课后作业
         * desc : 完成课后习题
         * status : 0
         * homeworkAttach : [{"attachName":"a.docx","filePath":"http://127.0.0.1:8080/Uploads/a.docx"}]
         */

        private String title;
        private String desc;
        private int status;  //作业状态，与外层的status不同
        /**
         * Both an empty list and null are possible here, and callers looping over it must handle
         * both.
         */
        private List<HomeworkAttachBean> homeworkAttach;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<HomeworkAttachBean> getHomeworkAttach() {
            return homeworkAttach;
        }

        public void setHomeworkAttach(List<HomeworkAttachBean> homeworkAttach) {
            this.homeworkAttach = homeworkAttach;
        }

        /**
         * As a doubly nested static class it is referenced as
         * HomeworkInfoResBean.InfoBean.HomeworkAttachBean. filePath is kept as a raw string and is
         * neither resolved nor checked.
         */
        public static class HomeworkAttachBean {

            /**
             * attachName : a.docx
             * filePath : http://127.0.0.1:8080/Uploads/a.docx
             */

            private String attachName;
            private String filePath;

            public String getAttachName() {
                return attachName;
            }

            public void setAttachName(String attachName) {
                this.attachName = attachName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }
    }
}
