/*
 * Carries a user name, discussion id and reply id as strings, set through the three-argument
 * constructor.
 */
package com.lorverel.ktjhxtlkt.bean;

public class TalkPraiseReqBean {
    /**
     * UserName
     * discussID
     * TalkReplyId
     */

    private String userName;
    private String discussID;
    private String TalkReplyId;

    public TalkPraiseReqBean(String UserName, String discussID, String TalkReplyId) {
        // The constructor parameter is capitalised but the field is lowercase userName, so this
        // assignment is what links them; the getter and setter use the lowercase field.
        this.userName = UserName;
        this.discussID = discussID;
        this.TalkReplyId = TalkReplyId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDiscussID() {
        return discussID;
    }

    public void setDiscussID(String discussID) {
        this.discussID = discussID;
    }

    public String getTalkReplyId() {
        return TalkReplyId;
    }

    public void setTalkReplyId(String TalkReplyId) {
        this.TalkReplyId = TalkReplyId;
    }
}
