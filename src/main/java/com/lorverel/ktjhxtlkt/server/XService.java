/*
 * Registers a JPush common service subclass without adding any behavior.
 */
package com.lorverel.ktjhxtlkt.server;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
}
