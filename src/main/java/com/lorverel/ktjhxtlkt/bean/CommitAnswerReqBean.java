/*
 * Collects an answer submission: user name, test id, type, content id, a submit flag, and a list
 * of per-question AnswerArrBean entries. No constructor is declared, so an instance starts with
 * every field null and is filled only through setters. Nothing checks which fields belong
 * together; the caller decides which ones to set.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

public class CommitAnswerReqBean {

    /**
     * testID : 6
     * Type : student
     * ContentId : 1
     * IsSub : 1
     * answerArr : [{"testContentID":"1","answer":"A"},{"testContentID":"2","answer":"A,B"},{"testContentID":"3","answer":"1?2"},{"testContentID":"4","answer":"A"},{"testContentID":"5","answer":"B"}]
     */

    private String UserName;          //用户令牌（学号/工号）
    private String testID;          //测试ID
    private String Type;          //类型（studen-学生，Teacher-老师）
    private String ContentId;                 //根据不同类型，填入不同内容（类型为老师时，为操作类型:1-打开答案、2-关闭答案、3-同步试题、4-关闭），其他为测试id
    private String IsSub; //是否为提交操作（0：否 1：是）
    /**
     * The list reference is stored as passed, not copied, so later changes to the caller's list
     * show up here. A null list stays null.
     */
    private List<AnswerArrBean> answerArr;

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would only assign to itself.
     */
    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getTestID() {
        return testID;
    }

    public void setTestID(String testID) {
        this.testID = testID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getContentId() {
        return ContentId;
    }

    public void setContentId(String ContentId) {
        this.ContentId = ContentId;
    }

    public String getIsSub() {
        return IsSub;
    }

    public void setIsSub(String isSub) {
        IsSub = isSub;
    }

    public List<AnswerArrBean> getAnswerArr() {
        return answerArr;
    }

    public void setAnswerArr(List<AnswerArrBean> answerArr) {
        this.answerArr = answerArr;
    }

    /**
     * A static nested class, so entries can be built without an outer instance. Each entry pairs a
     * content id and an answer string with an int number.
     */
    public static class AnswerArrBean {
        /**
         * testContentID : 1
         * answer : A
         */

        private String testContentID;
        /**
         * This is the only primitive here. The constructor demands it, so it never sits unset the
         * way the string fields can sit null.
         */
        private int testContentNum;
        private String answer;

        public AnswerArrBean(String testContentID, int testContentNum, String answer) {
            this.testContentID = testContentID;
            this.testContentNum = testContentNum;
            this.answer = answer;
        }

        public int getTestContentNum() {
            return testContentNum;
        }

        public void setTestContentNum(int testContentNum) {
            this.testContentNum = testContentNum;
        }

        public String getTestContentID() {
            return testContentID;
        }

        public void setTestContentID(String testContentID) {
            this.testContentID = testContentID;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }


    }
}
