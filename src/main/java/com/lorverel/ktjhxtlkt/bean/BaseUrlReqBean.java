/*
 * Request body that carries a system code and a school name, set together by the constructor or
 * one at a time by the setters.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   接口地址请求体
 */

public class BaseUrlReqBean {

    /**
     * SystemCode : classroomInteraction
     * SchoolName
     */

    private String SystemCode;
    private String SchoolName;

    /**
     * There is no no-argument constructor, so an instance is only made with both values given,
     * though either may still be null.
     */
    public BaseUrlReqBean(String SystemCode, String SchoolName) {
        this.SystemCode = SystemCode;
        this.SchoolName = SchoolName;
    }

    public String getSystemCode() {
        return SystemCode;
    }

    public void setSystemCode(String SystemCode) {
        this.SystemCode = SystemCode;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }
}
