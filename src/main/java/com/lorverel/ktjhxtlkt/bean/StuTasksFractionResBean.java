/*
 * Holds a reply's status and message plus four fractional score values, filled by setters since
 * only the default constructor exists.
 */
package com.lorverel.ktjhxtlkt.bean;

public class StuTasksFractionResBean {
    /**
     * status : C000
     * msg : success
     * zyfz : 0.23
     * khzyfz : 0.11
     * stcyfz : 0.89
     * jdcyfz : 0.2525
     * <p>
     * zyfz：作业分数，百分制
     * khzyfz：课后作业分数，百分制
     * stcyfz：视听参与分数，百分制
     * jdcyfz：进度参与分数，百分制
     */

    private String status;
    private String msg;
    /**
     * Primitive doubles: an absent value reads 0.0, the same as a real zero score, and fractional
     * parts are preserved.
     */
    private double zyfz;
    private double khzyfz;
    private double stcyfz;
    private double jdcyfz;

    /**
     * Returns null when setStatus was never called, so comparing the code against a value must
     * handle null.
     */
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

    public double getZyfz() {
        return zyfz;
    }

    public void setZyfz(double zyfz) {
        this.zyfz = zyfz;
    }

    public double getKhzyfz() {
        return khzyfz;
    }

    public void setKhzyfz(double khzyfz) {
        this.khzyfz = khzyfz;
    }

    public double getStcyfz() {
        return stcyfz;
    }

    public void setStcyfz(double stcyfz) {
        this.stcyfz = stcyfz;
    }

    public double getJdcyfz() {
        return jdcyfz;
    }

    public void setJdcyfz(double jdcyfz) {
        this.jdcyfz = jdcyfz;
    }
}
