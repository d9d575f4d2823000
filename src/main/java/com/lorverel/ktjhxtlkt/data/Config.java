/*
 * Server addresses; Url, UserTypeCode and WebSocketUrl are non-final and can be reassigned at run
 * time, unlike GetUrl and PicUrl.
 */
package com.lorverel.ktjhxtlkt.data;

public class Config {

    public static final String GetUrl="http://ca.school-portal.example/api/SchoolAddress/GetAddress";
    //本地
    public static String Url = "http://192.168.5.49:8021";
    public static String UserTypeCode = "XS";
    public static final String   PicUrl = "http://192.168.5.210:8014/tp.htm";
    public static String WebSocketUrl = "";
}
