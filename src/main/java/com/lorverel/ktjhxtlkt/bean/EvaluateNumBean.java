/*
 * Pairs an int evaluation id and an int score with a display name. All three are fixed in the only
 * constructor; afterwards setScore and the other setters overwrite them.
 */
package com.lorverel.ktjhxtlkt.bean;

public class EvaluateNumBean {


    /**
     * evaluationID : 1
     * score : 10
     */

    private int evaluationID;  //评价项id  int
    private int score; //评价分数 int
    private String evaluationName;

    /**
     * Both ints are required, so no entry exists without an id and a score. Nothing limits the
     * score's range.
     */
    public EvaluateNumBean(int evaluationID, int score, String evaluationName) {
        this.evaluationID = evaluationID;
        this.score = score;
        this.evaluationName = evaluationName;
    }

    public String getEvaluationName() {
        return evaluationName;
    }

    public void setEvaluationName(String evaluationName) {
        this.evaluationName = evaluationName;
    }

    public int getEvaluationID() {
        return evaluationID;
    }

    public void setEvaluationID(int evaluationID) {
        this.evaluationID = evaluationID;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
