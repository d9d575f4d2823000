/*
 * Holds a discussion list reply: status and message text, an int totalCount, and a list of
 * discussions, each with an ID, author name and image address, content, time text, and praise and
 * reply counts. totalCount is a separate field from the list, so it can exceed the number of
 * entries in one reply; e.g. a totalCount of 20 with 8 entries leaves 12 not yet loaded.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   讨论列表返回体
 */

public class TalkListResBean {

    /**
     * status : 1001
     * msg : success
     * totalCount : 1
     * discussList : [{"discussID":"1","userName":"王老师","userImg":"http://127.0.0.1:8080/Uploads/teacher.png","discussContent":"<p>大家怎么看</p>","discussTime":"2026-12-01 10:00","praiseNum":3,"replyCount":1}]
     */

    private String status;
    private String msg;
    /**
     * Reads 0 when never set, which looks the same as an empty result.
     */
    private int totalCount;
    /**
     * Null until set; the getter returns the stored list, so appending a later page through it
     * grows this object's list.
     */
    private List<DiscussListBean> discussList;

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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DiscussListBean> getDiscussList() {
        return discussList;
    }

    public void setDiscussList(List<DiscussListBean> discussList) {
        this.discussList = discussList;
    }

    public static class DiscussListBean {

        /**
         * discussID : 1
         * userName : 王老师
         * userImg : http://127.0.0.1:8080/Uploads/teacher.png
         * discussContent : <p>大家怎么看</p>
         * discussTime : 2026-12-01 10:00
         * praiseNum : 3
         * replyCount : 1
         */

        private String discussID;
        private String userName;
        private String userImg;
        /**
         * discussContent holds markup, as the sample's paragraph tags show.
         */
        private String discussContent;
        private String discussTime;
        private int praiseNum;
        /**
         * replyCount is a plain int and is not linked to any comment list in this class.
         */
        private int replyCount;

        public String getDiscussID() {
            return discussID;
        }

        public void setDiscussID(String discussID) {
            this.discussID = discussID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getDiscussContent() {
            return discussContent;
        }

        public void setDiscussContent(String discussContent) {
            this.discussContent = discussContent;
        }

        public String getDiscussTime() {
            return discussTime;
        }

        public void setDiscussTime(String discussTime) {
            this.discussTime = discussTime;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }
    }
}
