/*
 * Declares a class with no fields or methods, so it carries no data.
 */
package com.lorverel.ktjhxtlkt.bean;

public class StuTestInfoReqBean {}
