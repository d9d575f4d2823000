/*
 * Holds a questionnaire's detail reply in three nested levels: the reply wraps a list of
 * questions, and each question wraps its list of options. Besides the fields the reply sends, each
 * option carries a selection flag that is set only on the client, so a screen can record choices
 * on these same objects before the answers go out. Nothing here checks that totalCount matches the
 * list size or that a question's type fits its options.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   问卷详情返回体
 */

public class QnaireInfoResBean {

    /**
     * status : 1001
     * msg : success
     * totalCount : 3
     * testContent : [{"testContentID":"1","title":"<p>你对本节课的掌握程度</p>","type":"SCQ","stuAnswer":"","options":[{"optionID":"1","optionValue":"A","optionInfo":"完全掌握","optionText":"完全掌握"}]}]
     */

    private String status;
    private String msg;
    /**
     * A plain int, so it reads 0 when never set; it is stored apart from testContent and may
     * differ from that list's size.
     */
    private int totalCount;
    /**
     * Null until set; the getter hands out this same list, so changes made through it show up in
     * the reply object.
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<TestContentBean> getTestContent() {
        return testContent;
    }

    public void setTestContent(List<TestContentBean> testContent) {
        this.testContent = testContent;
    }

    public static class TestContentBean {

        /**
         * testContentID : 1
         * title : <p>你对本节课的掌握程度</p>
         * type : SCQ
         * stuAnswer :
         * options : [{"optionID":"1","optionValue":"A","optionInfo":"完全掌握","optionText":"完全掌握"}]
         */

        private String testContentID;
        /**
         * May hold HTML markup, as the sample's paragraph tags show, so displaying it as plain
         * text would show the tags.
         */
        private String title;
        private String type;  //SCQ 单选，MCQ 多选，WDQ 问答
        private String stuAnswer;  //已提交的答案，未提交为空
        /**
         * Each option's selectType lives inside this list, so clearing one question's choices
         * means walking only its own options.
         */
        private List<OptionsBean> options;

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

        public String getStuAnswer() {
            return stuAnswer;
        }

        public void setStuAnswer(String stuAnswer) {
            this.stuAnswer = stuAnswer;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean {

            /**
             * optionID : 1
             * optionValue : A
             * optionInfo : 完全掌握
             * optionText : 完全掌握
             */

            private String optionID;
            private String optionValue;
            private String optionInfo;
            private String optionText;
            /**
             * Reads 0 for every option whose setter is never called, so all options start
             * unselected; nothing here limits how many options of a question may be 1.
             */
            private int selectType;  //本地选中状态：0 未选，1 选中

            public String getOptionID() {
                return optionID;
            }

            public void setOptionID(String optionID) {
                this.optionID = optionID;
            }

            public String getOptionValue() {
                return optionValue;
            }

            public void setOptionValue(String optionValue) {
                this.optionValue = optionValue;
            }

            public String getOptionInfo() {
                return optionInfo;
            }

            public void setOptionInfo(String optionInfo) {
                this.optionInfo = optionInfo;
            }

            public String getOptionText() {
                return optionText;
            }

            public void setOptionText(String optionText) {
                this.optionText = optionText;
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
