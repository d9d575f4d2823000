/*
 * Response for one test question at a time: status, message, a total count and a single info
 * object rather than a list. The info object holds the question text, a type code, the saved and
 * correct answers, an explanation and the options. Each option carries an int id, display text and
 * a letter value, plus a selectType that the sample never sends. Only the four-argument
 * constructor or the setter fills selectType in. The sample's rightAnswer A equals the optionValue
 * of its option, not its optionId, so optionValue is the field an answer string lines up with.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   测试题目返回体
 */

public class ExamQuesInfoResBean {

    /**
     * status : 1001
     * msg : success
     * totalRecord : 5
     * info : {"testContentID":"1","testContentNum":1,"testQuestions":"下列属于Java关键字的是","topicTypes":"SCQ","choseAnswer":"","rightAnswer":"A","explain":"class是关键字","option":[{"optionId":1,"optionText":"class","optionValue":"A"}]}
     */

    private String status;
    private String msg;
    /**
     * Total count, 5 in the sample, while info carries only one question; as an int it is 0 if
     * absent.
     */
    private int totalRecord;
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

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * testContentID : 1
         * testContentNum : 1
         * testQuestions : 下列属于Java关键字的是
         * topicTypes : SCQ
         * choseAnswer :
         * rightAnswer : A
         * explain : class是关键字
         * option : [{"optionId":1,"optionText":"class","optionValue":"A"}]
         */

        private String testContentID;
        /**
         * Position of this question as an int, paired with totalRecord; the sample gives 1 and 5.
         */
        private int testContentNum;
        private String testQuestions;
        private String topicTypes;  //SCQ 单选，MCQ 多选，PDQ 判断，TKQ 填空，WDQ 问答
        /**
         * The sample gives an empty string. A missing key gives null instead, so a check for an
         * unanswered question has to treat empty and null the same way.
         */
        private String choseAnswer;  //已作答的答案，未作答为空
        private String rightAnswer;
        private String explain;
        /**
         * Null if the reply has no option key, so callers must check it before iterating.
         */
        private List<OptionBean> option;

        public String getTestContentID() {
            return testContentID;
        }

        public void setTestContentID(String testContentID) {
            this.testContentID = testContentID;
        }

        public int getTestContentNum() {
            return testContentNum;
        }

        public void setTestContentNum(int testContentNum) {
            this.testContentNum = testContentNum;
        }

        public String getTestQuestions() {
            return testQuestions;
        }

        public void setTestQuestions(String testQuestions) {
            this.testQuestions = testQuestions;
        }

        public String getTopicTypes() {
            return topicTypes;
        }

        public void setTopicTypes(String topicTypes) {
            this.topicTypes = topicTypes;
        }

        public String getChoseAnswer() {
            return choseAnswer;
        }

        public void setChoseAnswer(String choseAnswer) {
            this.choseAnswer = choseAnswer;
        }

        public String getRightAnswer() {
            return rightAnswer;
        }

        public void setRightAnswer(String rightAnswer) {
            this.rightAnswer = rightAnswer;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public void setOption(List<OptionBean> option) {
            this.option = option;
        }

        public static class OptionBean {

            /**
             * optionId : 1
             * optionText : class
             * optionValue : A
             */

            private int optionId;
            private String optionText;
            private String optionValue;
            /**
             * Not in the sample response, so after the no-argument constructor it starts at 0, the
             * unselected state, until setSelectType changes it.
             */
            private int selectType;  //本地选中状态：0 未选，1 选中，-1 错误

            public OptionBean() {
            }

            /**
             * Builds an option with its state set directly; for example, new OptionBean(1,
             * "class", "A", 0) gives an unselected choice with value A.
             */
            public OptionBean(int optionId, String optionText, String optionValue, int selectType) {
                this.optionId = optionId;
                this.optionText = optionText;
                this.optionValue = optionValue;
                this.selectType = selectType;
            }

            public int getOptionId() {
                return optionId;
            }

            public void setOptionId(int optionId) {
                this.optionId = optionId;
            }

            public String getOptionText() {
                return optionText;
            }

            public void setOptionText(String optionText) {
                this.optionText = optionText;
            }

            public String getOptionValue() {
                return optionValue;
            }

            public void setOptionValue(String optionValue) {
                this.optionValue = optionValue;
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
