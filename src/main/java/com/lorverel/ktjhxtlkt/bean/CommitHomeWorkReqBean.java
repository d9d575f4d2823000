/*
 * Bundles a homework submission: user id, homework id, text content and an enclosure id, all
 * strings. Declaring the four-argument constructor removes Java's default one, so every instance
 * starts with all four values passed in; setters can replace them later.
 */
package com.lorverel.ktjhxtlkt.bean;

public class CommitHomeWorkReqBean {


    /**
     * homeworkID : 1
     * studentHomeworkContent : wyyyyyyyyyyyy
     * enclosure : 185645015797886654
     */

    private String UserId;    //用户编号
    private String homeworkID;  //作业ID
    private String studentHomeworkContent;     //作业内容
    private String enclosure;   //文件编号

    public CommitHomeWorkReqBean(String userId, String homeworkID, String studentHomeworkContent, String enclosure) {
        UserId = userId;
        this.homeworkID = homeworkID;
        this.studentHomeworkContent = studentHomeworkContent;
        this.enclosure = enclosure;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * The parameter shadows the field, so this. is needed here, unlike the constructor, where the
     * lower-case name avoids the clash.
     */
    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getHomeworkID() {
        return homeworkID;
    }

    public void setHomeworkID(String homeworkID) {
        this.homeworkID = homeworkID;
    }

    public String getStudentHomeworkContent() {
        return studentHomeworkContent;
    }

    public void setStudentHomeworkContent(String studentHomeworkContent) {
        this.studentHomeworkContent = studentHomeworkContent;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }
}
