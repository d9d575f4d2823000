/*
 * Holds a user name and a video id as strings, set together in the constructor and replaceable by
 * setters.
 */
package com.lorverel.ktjhxtlkt.bean;

public class GetVideoReqBean {


    /**
     * videoID : 29
     */
//    UserName       //记录用户
//    videoID        //视频ID
    private String UserName;
    private String videoID;

    public GetVideoReqBean(String userName, String videoID) {
        UserName = userName;
        this.videoID = videoID;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter shadows the field, so this. is needed.
     */
    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }
}
