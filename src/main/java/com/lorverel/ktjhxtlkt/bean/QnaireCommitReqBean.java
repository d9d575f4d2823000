/*
 * Groups a user id and an item id with a list of answer entries, each entry pairing an option id,
 * question id and answer text. The outer object has only the default constructor, so it is filled
 * through setters, while each entry is built through its three-argument constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

public class QnaireCommitReqBean {

    /**
     * UserId（答题人ID）
     * Id（课程的ID）
     * AnswerOptions（选项集合）：
     * AnswerOptionId（选项ID）
     * AnswerQuesId（题目ID）
     * Answer（答案内容）
     */
    private String UserId;
    private String Id;
    /**
     * Package-private and null until setAnswerOptions runs; the getter hands back this same list
     * object, so changes made through it show up here.
     */
    List<AnswerOptions> AnswerOptions;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public List<AnswerOptions> getAnswerOptions() {
        return AnswerOptions;
    }

    public void setAnswerOptions(List<AnswerOptions> AnswerOptions) {
        this.AnswerOptions = AnswerOptions;
    }

    /**
     * Has no no-argument constructor, so every entry must be created with all three values at
     * once.
     */
    public static class AnswerOptions {
        private String AnswerOptionId;
        private String AnswerQuesId;
        private String Answer;

        public AnswerOptions(String AnswerOptionId, String AnswerQuesId, String Answer) {
            this.AnswerOptionId = AnswerOptionId;
            this.AnswerQuesId = AnswerQuesId;
            this.Answer = Answer;
        }

        public String getAnswerOptionId() {
            return AnswerOptionId;
        }

        public void setAnswerOptionId(String answerOptionId) {
            AnswerOptionId = answerOptionId;
        }

        public String getAnswerQuesId() {
            return AnswerQuesId;
        }

        public void setAnswerQuesId(String answerQuesId) {
            AnswerQuesId = answerQuesId;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String answer) {
            Answer = answer;
        }
    }
}
