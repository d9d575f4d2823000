/*
 * Six string fields that the only constructor sets together, changeable through setters. Nothing
 * is validated, so empty comments or missing ids pass through as given.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   发表评论请求体
 */

public class PublishCommentReqBean {

    /**
     * UserId
     * UserName
     * discussID
     * comment
     * TalkReplyId : 0
     * ReplyUserId : 0
     */

    private String UserId;
    private String UserName;
    private String discussID;
    private String comment;
    /**
     * Both reply fields are Strings, so callers pass text such as "0" rather than an int, and the
     * constructor accepts null for them as well.
     */
    private String TalkReplyId;
    private String ReplyUserId;

    /**
     * Takes six String parameters with UserId before UserName, the reverse of the order in the
     * other request constructors here. Check the argument order at each call site.
     */
    public PublishCommentReqBean(String UserId, String UserName, String discussID, String comment, String TalkReplyId, String ReplyUserId) {
        this.UserId = UserId;
        this.UserName = UserName;
        this.discussID = discussID;
        this.comment = comment;
        this.TalkReplyId = TalkReplyId;
        this.ReplyUserId = ReplyUserId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getDiscussID() {
        return discussID;
    }

    public void setDiscussID(String discussID) {
        this.discussID = discussID;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTalkReplyId() {
        return TalkReplyId;
    }

    public void setTalkReplyId(String TalkReplyId) {
        this.TalkReplyId = TalkReplyId;
    }

    public String getReplyUserId() {
        return ReplyUserId;
    }

    public void setReplyUserId(String ReplyUserId) {
        this.ReplyUserId = ReplyUserId;
    }
}
