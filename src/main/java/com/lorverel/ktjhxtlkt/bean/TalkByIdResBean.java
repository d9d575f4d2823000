/*
 * Holds a discussion detail reply in three levels: the reply wraps one discussion, and the
 * discussion wraps a list of comments. The discussion and each comment carry their own praise
 * count and int like flag, so a screen can update one comment's like state without touching the
 * discussion's. commentNum is a separate field from the list, and nothing here keeps the two in
 * step.
 */
package com.lorverel.ktjhxtlkt.bean;

import java.util.List;

/**
 * Describe:   讨论详情返回体
 */

public class TalkByIdResBean {

    /**
     * status : 1001
     * msg : success
     * discussContent : {"publisher":"王老师","publisherHeadImg":"http://127.0.0.1:8080/Uploads/teacher.png","content":"<p>大家怎么看</p>","praiseNum":3,"commentNum":1,"isThumsUp":0,"commentList":[{"commentId":"8","reviewer":"李明","reviewerHeadImg":"http://127.0.0.1:8080/Uploads/s1.png","comment":"同意","commentTime":"2026-12-01 10:00","praiseNum":0,"isThumsUp":0}]}
     */

    private String status;
    private String msg;
    /**
     * One object, null until set; check it before reading any discussion field.
     */
    private DiscussContentBean discussContent;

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

    public DiscussContentBean getDiscussContent() {
        return discussContent;
    }

    public void setDiscussContent(DiscussContentBean discussContent) {
        this.discussContent = discussContent;
    }

    public static class DiscussContentBean {

        /**
         * publisher : 王老师
         * publisherHeadImg : http://127.0.0.1:8080/Uploads/teacher.png
         * content : <p>大家怎么看</p>
         * praiseNum : 3
         * commentNum : 1
         * isThumsUp : 0
         * commentList : [{"commentId":"8","reviewer":"李明","reviewerHeadImg":"http://127.0.0.1:8080/Uploads/s1.png","comment":"同意","commentTime":"2026-12-01 10:00","praiseNum":0,"isThumsUp":0}]
         */

        private String publisher;
        /**
         * Both head-image fields hold full addresses in the sample, including scheme and port.
         */
        private String publisherHeadImg;
        /**
         * content carries markup, as the sample's paragraph tags show, so displaying it as plain
         * text would show the tags.
         */
        private String content;
        /**
         * Stored apart from isThumsUp, so a local like changes two fields: praiseNum 3 becomes 4
         * and isThumsUp becomes 1.
         */
        private int praiseNum;
        /**
         * Not derived from commentList; a reply with commentNum 1 and an empty list is accepted as
         * it is.
         */
        private int commentNum;
        private int isThumsUp;  //1 已点赞
        /**
         * Null until set; the getter returns the stored list, so appending a new comment through
         * it changes this object.
         */
        private List<CommentListBean> commentList;

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getPublisherHeadImg() {
            return publisherHeadImg;
        }

        public void setPublisherHeadImg(String publisherHeadImg) {
            this.publisherHeadImg = publisherHeadImg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getIsThumsUp() {
            return isThumsUp;
        }

        public void setIsThumsUp(int isThumsUp) {
            this.isThumsUp = isThumsUp;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public static class CommentListBean {

            /**
             * commentId : 8
             * reviewer : 李明
             * reviewerHeadImg : http://127.0.0.1:8080/Uploads/s1.png
             * comment : 同意
             * commentTime : 2026-12-01 10:00
             * praiseNum : 0
             * isThumsUp : 0
             */

            private String commentId;
            private String reviewer;
            private String reviewerHeadImg;
            private String comment;
            /**
             * Time stays as text in the sample's year-month-day hour:minute layout.
             */
            private String commentTime;
            /**
             * This is the comment's own count, separate from the discussion's praiseNum; liking a
             * comment changes only this field and the comment's isThumsUp.
             */
            private int praiseNum;
            private int isThumsUp;  //1 已点赞

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getReviewer() {
                return reviewer;
            }

            public void setReviewer(String reviewer) {
                this.reviewer = reviewer;
            }

            public String getReviewerHeadImg() {
                return reviewerHeadImg;
            }

            public void setReviewerHeadImg(String reviewerHeadImg) {
                this.reviewerHeadImg = reviewerHeadImg;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            public void setPraiseNum(int praiseNum) {
                this.praiseNum = praiseNum;
            }

            public int getIsThumsUp() {
                return isThumsUp;
            }

            public void setIsThumsUp(int isThumsUp) {
                this.isThumsUp = isThumsUp;
            }
        }
    }
}
