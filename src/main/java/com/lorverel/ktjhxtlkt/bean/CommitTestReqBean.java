/*
 * Holds a test submission: user id, test id, task id and a list of TestAnswerBean entries. It can
 * be built empty and filled by setters, or filled at once by the four-argument constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

public class CommitTestReqBean {

    /**
     * testID : 3
     * taskID : 228
     */

    private String UserID;
    private String testID;
    private String taskID;
    private List<TestAnswerBean> testAnswer;

    /**
     * Declared explicitly because the other constructor would otherwise remove the default one.
     * Every field stays null until set.
     */
    public CommitTestReqBean() {
    }

    /**
     * The parameter order puts the answer list third and taskID last, which differs from field
     * order, so callers must follow this signature rather than the field layout.
     */
    public CommitTestReqBean(String userID, String testID, List<TestAnswerBean> testAnswer, String taskID) {
        UserID = userID;
        this.testID = testID;
        // The list is kept by reference, not copied. Edits to the caller's list after construction
        // change what this bean holds.
        this.testAnswer = testAnswer;
        this.taskID = taskID;

    }

    public String getTaskID() {

        return taskID;
    }

    public void setTaskID(String taskID) {

        this.taskID = taskID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getTestID() {
        return testID;
    }

    public void setTestID(String testID) {
        this.testID = testID;
    }

    public List<TestAnswerBean> getTestAnswer() {
        return testAnswer;
    }

    public void setTestAnswer(List<TestAnswerBean> testAnswer) {
        this.testAnswer = testAnswer;
    }

    /**
     * Each entry pairs a question id and an option string with an int number. All three are
     * required by its only constructor.
     */
    public static class TestAnswerBean {

        private String queId;
        private String option;
        private int testContentNum;

        public TestAnswerBean(String queId, String option, int testContentNum) {
            this.queId = queId;
            this.option = option;
            this.testContentNum = testContentNum;
        }

        public int getTestContentNum() {
            return testContentNum;
        }

        public void setTestContentNum(int testContentNum) {
            this.testContentNum = testContentNum;
        }

        public String getQueId() {
            return queId;
        }

        public void setQueId(String queId) {
            this.queId = queId;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }
    }
}
