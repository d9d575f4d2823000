/*
 * Receives broadcasts from the push SDK and branches on the cn.jpush intent action. Registration,
 * connection and unrecognised actions are only logged. A custom message posts a MessageEvent on
 * the default EventBus. A received notification parses its EXTRA JSON into a JPushResBean and,
 * depending on the function code, either shows a PromptDialog or shows a toast and opens
 * MainActivity, using App.mActivity as the host. An opened notification runs processCustomMessage.
 * For every broadcast, printBundle runs first to build a log string of the extras.
 */
package com.lorverel.ktjhxtlkt.receiver;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.MainActivity;
import com.lorverel.ktjhxtlkt.bean.JPushResBean;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.ui.dialog.PromptDialog;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver implements Observer {
    /**
     * Prefixed to each Logger message this receiver writes.
     */
    private static final String TAG = "JIGUANG-Example";
    Dialog mDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception here is caught below and logged, so that broadcast is simply not acted
        // on. Examples are a null bundle, a missing or malformed EXTRA, or App.mActivity not being
        // a FragmentActivity.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before the action is checked, so a null bundle throws here and no
            // branch runs, not even CONNECTION, which never reads the bundle.
            Logger.d(TAG + "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG + "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG + "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Only this fixed string is posted. The message text from the bundle is logged but
                // not forwarded.
                EventBus.getDefault().post(new MessageEvent<String>("极光自定义消息"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG + "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG + "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                Logger.d(TAG + "[MyReceiver] 接收到推送下来的通知自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                Gson gson = new Gson();
                //自定义消息内容
                String EXTRA_EXTRA = bundle.getString("cn.jpush.android.EXTRA");
                LogUtil.e("[MyReceiver] EXTRA_EXTRA:" + EXTRA_EXTRA);
                LogUtil.e("[MyReceiver] EXTRA_NOTIFICATION_TITLE:" + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                LogUtil.e("[MyReceiver] EXTRA_ALERT:" + bundle.getString("cn.jpush.android.ALERT"));
                // Gson returns null for a null or empty EXTRA, so getFunctionCode then throws and
                // the catch below ends the handling.
                JPushResBean dataBean = gson.fromJson(EXTRA_EXTRA, JPushResBean.class);
                // These are two separate ifs, but one code can match at most one of them. Any
                // other code leaves only the log lines above.
                if (10301 == dataBean.getFunctionCode()) {
                    /* 弹出未下课提示框 */
                    LogUtil.e("提醒下课XXXXXXXXXXXXXX1");
                    // The dialog is built on App.mActivity rather than on the receiver's Context,
                    // and its text is the remindMsg field of the parsed EXTRA.
                    PromptDialog diglog = new PromptDialog((FragmentActivity) App.mActivity, dataBean.getRemindMsg());
                    diglog.show();
                }
                if (10302 == dataBean.getFunctionCode()) {
                    /* 提示已下课并打开主界面 */
                    ToastUtils.showShort("老师已下课，请为老师评价");
                    MainActivity.start((FragmentActivity) App.mActivity);
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG + "[MyReceiver] 用户点击打开了通知");
                Gson gson = new Gson();
                //自定义消息内容
                String EXTRA_EXTRA = bundle.getString("cn.jpush.android.EXTRA");
                // The boolean result is not used here. A JSONException from parsing EXTRA reaches
                // the catch below.
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // This flag is read from the intent directly and defaults to false when it is
                // absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG + "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG + "[MyReceiver]" + " Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Logger.e(e, TAG + "[MyReceiver] onReceive");
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        LogUtil.e("MyReceiver 附加数据1", JSON.toJSONString(bundle));
        StringBuilder sb = new StringBuilder();
        // Each key adds one line, except EXTRA, which adds one line per JSON field. For example,
        // an EXTRA of {"a":1,"b":"x"} adds value: [a - 1] and value: [b - x]. The notification id
        // and the connection flag are read with typed getters.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA adds no lines, and continue moves on to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG + "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG + "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        LogUtil.e("MyReceiver 附加数据2", sb.toString());
        return sb.toString();
    }

    // 附加数据中 sound 为 trade_mall 时返回 true
    private boolean processCustomMessage(Context context, Bundle bundle) throws JSONException {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
        String EXTRA_EXTRA = bundle.getString("cn.jpush.android.EXTRA");
        String EXTRA_NOTIFICATION_TITLE = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String EXTRA_ALERT = bundle.getString("cn.jpush.android.ALERT");
        // A malformed EXTRA throws JSONException here, and the exception propagates to onReceive.
        JSONObject json = new JSONObject(EXTRA_EXTRA);
        // The method returns true only when EXTRA has a sound entry equal to trade_mall. A missing
        // key or any other value returns false.
        if (json.has("sound")) {
            if (json.getString("sound").equals("trade_mall")) {
                LogUtil.e("进行收款播报");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The argument is cast to String, so an argument of any other non-null type throws
        // ClassCastException.
        String message = (String) arg;

    }
}
