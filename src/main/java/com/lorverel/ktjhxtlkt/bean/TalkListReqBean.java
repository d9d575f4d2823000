/*
 * Carries a paged request for a discussion list: user, class and lesson identifiers, a discussion
 * type, and a page index and size, all Strings set by a single six-argument constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   讨论列表请求体
 */

public class TalkListReqBean {

    /**
     * UserName
     * classID
     * lessonId
     * discussType : 1
     * pageIndex : 1
     * pageSize : 8
     */

    private String UserName;
    private String classID;
    private String lessonId;
    private String discussType;
    /**
     * Paging values travel as text, so callers convert them, e.g. String.valueOf(2) for the second
     * page; the sample starts pageIndex at 1 with pageSize 8.
     */
    private String pageIndex;
    private String pageSize;

    /**
     * Six String parameters in a fixed order; swapping pageIndex and pageSize compiles but asks
     * for a different page.
     */
    public TalkListReqBean(String UserName, String classID, String lessonId, String discussType, String pageIndex, String pageSize) {
        this.UserName = UserName;
        this.classID = classID;
        this.lessonId = lessonId;
        this.discussType = discussType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getDiscussType() {
        return discussType;
    }

    public void setDiscussType(String discussType) {
        this.discussType = discussType;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
