package com.lorverel.ktjhxtlkt.server;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 接收JPush推送过来的消息
 */
public class PushMessageReceiver extends JPushMessageReceiver {
}
