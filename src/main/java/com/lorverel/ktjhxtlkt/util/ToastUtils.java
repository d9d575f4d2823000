/*
 * Every show overload sends its text to TostOut, ignoring the context and the short or long
 * choice. TostOut silently drops six fixed messages and shows the rest through the library toast.
 */
package com.lorverel.ktjhxtlkt.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast;

    public static void showShort(Context context, CharSequence mstr) {
        TostOut( mstr);
    }
    public static void showShort(CharSequence mstr) {
        TostOut( mstr);
    }

    public static void showLong(Context context, CharSequence mstr) {
        TostOut( mstr);
    }

    // 过滤掉不需要提示给用户的消息
    public static void TostOut(CharSequence str) {
        // An exact match with any listed string leaves the empty branch, so no toast is shown.
        if ("1200".equals(str) ||"1902".equals(str) ||"1804".equals(str) ||"1809".equals(str) ||"定位失败".equals(str) ||"获取失败".equals(str) ){

        } else {
            com.hjq.toast.ToastUtils.show(str);
        }
    }

    public static void hideToast(){
        if (toast!=null){
            toast.cancel();
        }
    }

}
