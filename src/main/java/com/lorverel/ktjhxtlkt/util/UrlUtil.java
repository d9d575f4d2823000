/*
 * Cuts an address down to a short place name for display, capped at eight characters.
 */
package com.lorverel.ktjhxtlkt.util;

import android.text.TextUtils;

public class UrlUtil {

    /**
     * 地址解析
     */
    public static String addressResolution(String address){
        String city = address;
        if (!TextUtils.isEmpty(city)) {
            // Cuts at the first 市, otherwise the first 区, otherwise the first 县. For example,
            // "广东省深圳市南山区…" gives "广东省深圳市", which is already under the cap.
            if (address.contains("市")){
                city = address.substring(0, city.indexOf("市")+1);
            }
            else if (address.contains("区")){
                city = address.substring(0, city.indexOf("区")+1);
            }

            else if (address.contains("县")){
                city = address.substring(0, city.indexOf("县")+1);
            }
            if (city.length()>8){
                city = city.substring(0, 8);
            }
        }
        return city;
    }

    public static void main(String[] args) {
        System.out.println(addressResolution("广东省深圳市南山区高新技术园腾讯大厦"));
    }

}
