package com.lorverel.ktjhxtlkt.bean;

/**
 * Describe:   头像上传地址请求体
 */

public class ImgUploadUrlReqBean {
}
