/*
 * Holds a reply's status and message together with experience, position, star and ranking values,
 * filled only through setters since just the default constructor exists.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:  经验返回体
 */

public class SExperienceResBean {

    /**
     * status : C000
     * msg : success
     * ExperienceValue : 15.0
     * SegmentPosition : [ 1 ]
     * Star : 1
     * totalRanking : 2
     */

    private String status;
    private String msg;
    /**
     * Numeric fields are primitives, so if never set they read as 0 or 0.0 and cannot be told
     * apart from a real zero.
     */
    private double ExperienceValue;
    /**
     * Kept as plain text; nothing here parses it into a list or a number.
     */
    private String SegmentPosition;
    private int Star;
    private int totalRanking;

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

    public double getExperienceValue() {
        return ExperienceValue;
    }

    public void setExperienceValue(double ExperienceValue) {
        this.ExperienceValue = ExperienceValue;
    }

    public String getSegmentPosition() {
        return SegmentPosition;
    }

    public void setSegmentPosition(String SegmentPosition) {
        this.SegmentPosition = SegmentPosition;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int Star) {
        this.Star = Star;
    }

    public int getTotalRanking() {
        return totalRanking;
    }

    public void setTotalRanking(int totalRanking) {
        this.totalRanking = totalRanking;
    }
}
