/*
 * Sends classroom events over the shared WebSocketManager connection. Each method builds a bean
 * with a fixed type string and the user_id stored in SPUtil, serializes it with the instance's
 * Gson, and sends the JSON. Any exception during sending is logged and swallowed, so callers never
 * see a failure.
 */
package com.lorverel.ktjhxtlkt.util;

import com.google.gson.Gson;
import com.lorverel.ktjhxtlkt.bean.StuStartHead;
import com.lorverel.ktjhxtlkt.bean.StuTalk;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.WebSocketManager;

import okhttp3.OkHttpClient;

public class WebSocketTools {
    Gson gson = new Gson();
    private static WebSocketTools mInstance;
    private static OkHttpClient.Builder builder;
    /**
     * Double-checked lazy singleton: the lock is taken only while mInstance is still null, and the
     * second check stops two threads from both creating one.
     */
    public static WebSocketTools getInstance() {
        if (mInstance == null) {
            synchronized (WebSocketTools.class) {
                if (mInstance == null) {
                    mInstance = new WebSocketTools();
                }
            }
        }
        return mInstance;
    }


    public void StuTalk(String keyValue){
        // Also reads classId from SPUtil; the last constructor argument is always an empty string,
        // whatever keyValue holds.
        StuTalk signBean =new StuTalk("DiscussUpdate",SPUtil.getString("user_id"),SPUtil.getString("classId"),"");
        try {
            WebSocketManager.getInstance().SendData(gson.toJson(signBean));
        }catch (Exception e){
            LogUtil.e("未连接投屏");
            e.printStackTrace();
        }
    }

    public void StuStartHead(){
        StuStartHead signBean =new StuStartHead("StuHandsUp",SPUtil.getString("user_id"));
        try {
            WebSocketManager.getInstance().SendData(gson.toJson(signBean));
        }catch (Exception e){
            LogUtil.e("未连接投屏");
            e.printStackTrace();
        }
    }
    public void RushAnswer(){
        // Same shape as StuStartHead but sends the "StuAnswerUp" type.
        StuStartHead signBean =new StuStartHead("StuAnswerUp",SPUtil.getString("user_id"));
        try {
            WebSocketManager.getInstance().SendData(gson.toJson(signBean));
        }catch (Exception e){
            LogUtil.e("未连接投屏");
            e.printStackTrace();
        }
    }

    /**
     * 学生签到上传
     */
    public void StuSignIn(){
        // Same shape again, sending the "StuSignIn" type with the current user_id.
        StuStartHead signBean =new StuStartHead("StuSignIn",SPUtil.getString("user_id"));
        try {
            WebSocketManager.getInstance().SendData(gson.toJson(signBean));
        }catch (Exception e){
            LogUtil.e("未连接投屏");
            e.printStackTrace();
        }
    }
}
