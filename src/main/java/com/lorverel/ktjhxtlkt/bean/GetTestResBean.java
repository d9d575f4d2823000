/*
 * Response that carries a whole test as a list of questions. Each question has an id, a total
 * count, an HTML title, a type code, options, the correct answer, the student's answer and an HTML
 * analysis. Option ids are letters, such as A here, unlike the int optionId of the single-question
 * response. The sample's answer A equals the optionID of its option. testContentNum on a question
 * and selectType on an option are not in the sample, so both read 0 until set.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   课程测验返回体
 */

public class GetTestResBean {

    /**
     * status : 1001
     * msg : success
     * testContent : [{"testContentID":"1","totalCount":5,"title":"<p>下列属于Java关键字的是</p>","type":"SCQ","options":[{"optionID":"A","optionInfo":"<p>class</p>"}],"answer":"A","studentAnswer":"A","analysis":"<p>class是关键字</p>"}]
     */

    private String status;
    private String msg;
    /**
     * Null, not empty, when the key is missing. Each entry holds totalCount, which is 5 in the
     * sample even though the sample list has only one entry.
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

    public List<TestContentBean> getTestContent() {
        return testContent;
    }

    public void setTestContent(List<TestContentBean> testContent) {
        this.testContent = testContent;
    }

    public static class TestContentBean {

        /**
         * testContentID : 1
         * totalCount : 5
         * title : <p>下列属于Java关键字的是</p>
         * type : SCQ
         * options : [{"optionID":"A","optionInfo":"<p>class</p>"}]
         * answer : A
         * studentAnswer : A
         * analysis : <p>class是关键字</p>
         */

        private String testContentID;
        private int totalCount;
        /**
         * Set on the client, for example 1 for the first question, since the sample has no such
         * key; until then every question reads 0.
         */
        private int testContentNum;  //本地题号
        private String title;
        private String type;  //SCQ 单选，MCQ 多选，PDQ 判断
        private List<OptionsBean> options;
        private String answer;
        /**
         * The student's saved choice, A in the sample, which matches answer there; both are
         * letters taken from optionID.
         */
        private String studentAnswer;
        /**
         * HTML, like title and optionInfo, so it needs markup-aware display.
         */
        private String analysis;

        public String getTestContentID() {
            return testContentID;
        }

        public void setTestContentID(String testContentID) {
            this.testContentID = testContentID;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTestContentNum() {
            return testContentNum;
        }

        public void setTestContentNum(int testContentNum) {
            this.testContentNum = testContentNum;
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

        public String getStudentAnswer() {
            return studentAnswer;
        }

        public void setStudentAnswer(String studentAnswer) {
            this.studentAnswer = studentAnswer;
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
             * optionInfo : <p>class</p>
             */

            private String optionID;
            private String optionInfo;
            /**
             * Starts at 0 through the no-argument constructor. The three-argument constructor sets
             * it directly; for example, new OptionsBean("A", "<p>class</p>", 1) gives a chosen
             * option.
             */
            private int selectType;  //本地选中状态：0 未选，1 选中，-1 错误

            public OptionsBean() {
            }

            public OptionsBean(String optionID, String optionInfo, int selectType) {
                this.optionID = optionID;
                this.optionInfo = optionInfo;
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
