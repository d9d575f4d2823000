/*
 * Carries the five identifiers for a request about one resource's details; all of them must be
 * supplied at construction, because no no-argument constructor exists.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   资源详情请求体
 */

public class ResParReqBean {

    /**
     * UserName
     * courseId
     * resId
     * typeCode : RES
     * contentId
     */

    private String UserName;
    private String courseId;
    private String resId;
    private String typeCode;
    private String contentId;

    /**
     * All parameters are Strings in the order user name, course, resource, type code, content; the
     * sample shows typeCode as RES, which differs from the VIDEO and TXT codes the reply uses.
     */
    public ResParReqBean(String UserName, String courseId, String resId, String typeCode, String contentId) {
        this.UserName = UserName;
        this.courseId = courseId;
        this.resId = resId;
        this.typeCode = typeCode;
        this.contentId = contentId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
