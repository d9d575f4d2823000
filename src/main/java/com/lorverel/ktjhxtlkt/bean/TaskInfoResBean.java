/*
 * Models the task-detail response as a status, a message, one TaskDetailBean and a list of
 * TestContentBean questions, each question owning its own OptionsBean list. The beans only store
 * what they are given: no field is parsed, validated or defaulted beyond Java's zero values, so
 * list and object fields stay null when unset. OptionsBean adds a selectType flag that the sample
 * data lacks, letting the screen keep each option's chosen or wrong state on the same object it
 * displays.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   任务详情返回体
 */

public class TaskInfoResBean {

    /**
     * status : 1001
     * msg : success
     * taskDetail : {"taskTitle":"课前预习","taskTime":"2026-12-01 10:00","taskContent":"<p>预习第一章</p>","enclosure":"http://127.0.0.1:8080/Uploads/a.docx","enclosureName":"a.docx"}
     * testContent : [{"testContentID":"1","title":"<p>Java是面向对象的语言</p>","type":"PDQ","options":[{"optionID":"A","optionInfo":"<p>正确</p>"}],"answer":"正确","stuAnswer":"","analysis":"<p>是</p>"}]
     */

    private String status;
    private String msg;
    /**
     * A single object rather than a list; it is null until set, so check it before reading the
     * title or attachment.
     */
    private TaskDetailBean taskDetail;
    /**
     * The getter hands back this same list instance, so edits made through it, such as changing an
     * option's selectType, show up here too.
     */
    private List<TestContentBean> testContent;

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

    public TaskDetailBean getTaskDetail() {
        return taskDetail;
    }

    public void setTaskDetail(TaskDetailBean taskDetail) {
        this.taskDetail = taskDetail;
    }

    public List<TestContentBean> getTestContent() {
        return testContent;
    }

    public void setTestContent(List<TestContentBean> testContent) {
        this.testContent = testContent;
    }

    public static class TaskDetailBean {

        /**
         * taskTitle : 课前预习
         * taskTime : 2026-12-01 10:00
         * taskContent : <p>预习第一章</p>
         * enclosure : http://127.0.0.1:8080/Uploads/a.docx
         * enclosureName : a.docx
         */

        private String taskTitle;
        private String taskTime;
        /**
         * The sample holds HTML paragraph markup, so this text needs HTML rendering rather than
         * plain display.
         */
        private String taskContent;
        /**
         * No code here splits this string or checks it against enclosureName; both have to be
         * split the same way and paired by position.
         */
        private String enclosure;  //附件地址，多个用逗号分隔
        private String enclosureName;  //附件名称，与enclosure一一对应

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

        public String getTaskTime() {
            return taskTime;
        }

        public void setTaskTime(String taskTime) {
            this.taskTime = taskTime;
        }

        public String getTaskContent() {
            return taskContent;
        }

        public void setTaskContent(String taskContent) {
            this.taskContent = taskContent;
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

    /**
     * One question in the task; title and analysis carry HTML markup in the sample.
     */
    public static class TestContentBean {

        /**
         * testContentID : 1
         * title : <p>Java是面向对象的语言</p>
         * type : PDQ
         * options : [{"optionID":"A","optionInfo":"<p>正确</p>"}]
         * answer : 正确
         * stuAnswer :
         * analysis : <p>是</p>
         */

        private String testContentID;
        private String title;
        private String type;  //SCQ 单选，MCQ 多选，PDQ 判断
        /**
         * The sample shows a judgment question with its own options, so the list is not limited to
         * choice questions; it stays null if unset.
         */
        private List<OptionsBean> options;
        /**
         * In the sample the answer is the option text without its markup, not the optionID, so
         * matching it against an option means stripping the HTML from optionInfo first.
         */
        private String answer;
        private String stuAnswer;  //已提交的答案，未提交为空
        private String analysis;

        public String getTestContentID() {
            return testContentID;
        }

        public void setTestContentID(String testContentID) {
            this.testContentID = testContentID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getStuAnswer() {
            return stuAnswer;
        }

        public void setStuAnswer(String stuAnswer) {
            this.stuAnswer = stuAnswer;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public static class OptionsBean {

            /**
             * optionID : A
             * optionInfo : <p>正确</p>
             */

            private String optionID;
            private String optionInfo;
            /**
             * A new OptionsBean from the no-argument constructor starts at 0, unselected; the
             * sample JSON has no such key, so this is local state only.
             */
            private int selectType;  //本地选中状态：0 未选，1 选中，-1 错误

            public OptionsBean() {
            }

            /**
             * Parameters run info first, then ID, the reverse of the field order; both are
             * strings, so a swapped call still compiles.
             */
            public OptionsBean(String optionInfo, String optionID, int selectType) {
                this.optionInfo = optionInfo;
                this.optionID = optionID;
                this.selectType = selectType;
            }

            public String getOptionID() {
                return optionID;
            }

            public void setOptionID(String optionID) {
                this.optionID = optionID;
            }

            public String getOptionInfo() {
                return optionInfo;
            }

            public void setOptionInfo(String optionInfo) {
                this.optionInfo = optionInfo;
            }

            public int getSelectType() {
                return selectType;
            }

            public void setSelectType(int selectType) {
                this.selectType = selectType;
            }
        }
    }
}
