/*
 * Carries a user name, course id and paging pair for one request, all kept as strings exactly as
 * passed in.
 */
package com.lorverel.ktjhxtlkt.bean;

public class PagedExamListReqBean {
    /**
     * UserName:
     * CourseId：
     * pageIndex：
     * pageSize：
     */

    private String UserName;
    private String CourseId;
    /**
     * Page index and size are strings, so no number parsing or range check happens here; a caller
     * may pass any text, including null.
     */
    private String pageIndex;
    private String pageSize;

    public PagedExamListReqBean(String UserName, String CourseId, String pageIndex, String pageSize) {
        this.UserName = UserName;
        this.CourseId = CourseId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter shadows the field, so this is needed; without it the value would be assigned
     * back to itself.
     */
    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String CourseId) {
        this.CourseId = CourseId;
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
