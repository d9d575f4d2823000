/*
 * Pairs a title string and a content string with an int image id, all set by the constructor and
 * changeable through setters.
 */
package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   首页功能项
 */

public class MainItemBean {

    private String title;
    private String content;
    /**
     * A plain int with no check, so any value, including 0, is stored as given.
     */
    private int imgId;

    public MainItemBean(String title, String content, int imgId) {
        this.title = title;
        this.content = content;
        this.imgId = imgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
