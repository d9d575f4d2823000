/*
 * Bundles a class evaluation: a class record id, user id, user type code, a free-text message, and
 * a list of EvaluateNumBean scores. All of these are given in the five-argument constructor, which
 * is the only one, and setters can replace them.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

public class EvaluateCommitReqBean {


    /**
     * onClassID : 2
     * UserTypeCode : N
     * message : xxxxxxxxxxxxxxxxxx
     * evaluationDetail : [{"evaluationID":1,"score":10},{"evaluationID":2,"score":20},{"evaluationID":3,"score":30},{"evaluationID":4,"score":40},{"evaluationID":5,"score":50},{"evaluationID":6,"score":60}]
     */

    private String onClassID;//上课记录id   string
    private String UserId; //学生编号  string
    private String UserTypeCode;// 学生 N老师 teacher  string
    private String message;//学生意见 string
    /**
     * The list is held by reference, not copied, so changes the caller makes after construction
     * appear here too. A null list stays null.
     */
    private List<EvaluateNumBean> evaluationDetail;

    /**
     * The four strings come first and the list comes last. onClassID leads, ahead of the user id,
     * so callers must not follow the field comments' user-first wording.
     */
    public EvaluateCommitReqBean(String onClassID, String userId, String userTypeCode, String message, List<EvaluateNumBean> evaluationDetail) {
        this.onClassID = onClassID;
        UserId = userId;
        UserTypeCode = userTypeCode;
        this.message = message;
        this.evaluationDetail = evaluationDetail;
    }

    public String getOnClassID() {
        return onClassID;
    }

    public void setOnClassID(String onClassID) {
        this.onClassID = onClassID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserTypeCode() {
        return UserTypeCode;
    }

    public void setUserTypeCode(String UserTypeCode) {
        this.UserTypeCode = UserTypeCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<EvaluateNumBean> getEvaluationDetail() {
        return evaluationDetail;
    }

    public void setEvaluationDetail(List<EvaluateNumBean> evaluationDetail) {
        this.evaluationDetail = evaluationDetail;
    }


}
