/*
 * Holds a function code, a class record id and a reminder message. No constructor is declared, so
 * each instance starts empty and is filled through setters.
 */
package com.lorverel.ktjhxtlkt.bean;

public class JPushResBean {


    /**
     * FunctionCode : 0
     * onClassID : 1
     * remindMsg : 教师端-发布问卷调查 -以老师后续的说法为准（白板服务），登录学生端或者重新
     */

    private int FunctionCode; // 0 : 有学生端 1:有老师端
    /**
     * Java's default for an int is 0, so an unset id or function code reads 0 and cannot be told
     * apart from a real 0. remindMsg reads null until it is set.
     */
    private int onClassID;  //上课记录
    private String remindMsg;   //提示信息

    public int getFunctionCode() {
        return FunctionCode;
    }

    public void setFunctionCode(int functionCode) {
        FunctionCode = functionCode;
    }

    public int getOnClassID() {
        return onClassID;
    }

    public void setOnClassID(int onClassID) {
        this.onClassID = onClassID;
    }

    public String getRemindMsg() {
        return remindMsg;
    }

    public void setRemindMsg(String remindMsg) {
        this.remindMsg = remindMsg;
    }
}
