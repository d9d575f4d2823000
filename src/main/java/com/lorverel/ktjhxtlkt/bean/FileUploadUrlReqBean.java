/*
 * Declares no members, so an instance carries no data.
 */
package com.lorverel.ktjhxtlkt.bean;

public class FileUploadUrlReqBean {
}
