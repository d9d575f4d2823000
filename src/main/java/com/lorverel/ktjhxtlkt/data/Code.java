/*
 * Gathers app-wide constants: string tags, and several families of integer codes for payment
 * kinds, object kinds and deletion kinds. The families reuse the same numbers, so a code has
 * meaning only alongside its family.
 */
package com.lorverel.ktjhxtlkt.data;

public class Code {
    public static final String TREND = "trend";
    public static final String XXX = "__xxx__";
    public static final String PERSON = "person";
    public static final String HELP = "help";
    public static final int ImgMaxNum = 5;
    public static final String ORDER = "order";
    public static final int num = 1;
    public static final int nums = 8;
    /**
     * Unlike the rest, this field is not final, so any code can change it at run time and every
     * reader sees the shared value.
     */
    public static int isLicense4G = 0;

    /**
     * Payment-kind codes run from 1 to 6 without gaps.
     */
    public static final int PAY_ORDER = 1;
    public static final int PAY_DASHANG = 2;
    public static final int PAY_HUIYUAN = 3;
    public static final int PAY_GOODS = 4;
    public static final int PAY_Rider = 5;
    public static final int PAY_SuperShop = 6;

    public static final int O_DASHANG = 12;//打赏

    /**
     * Object-kind codes are not contiguous: 13, 16, 17 and 22 are unused, so code should not loop
     * over a numeric range of them.
     */
    public static final int O_ORDER_ORDER = 1;//订单
    public static final int O_ORDER_HELP = 2;//求助


    public static final int O_TREND = 3;//动态
    public static final int O_VIOLARION_PINGTAI = 4;


    public static final int O_VIOLARION_GUOJIA = 5;//违规国家
    public static final int O_VIOLARION_GEREN = 6;//违规个人


    public static final int O_NEWS_ESSAY = 7;//资讯文章
    public static final int O_NEWS_VIDEO = 8;//资讯视屏
    public static final int O_NEWS_LABOUR = 9;//资讯招聘
    public static final int O_NEWS_HOT_VIDEO = 10;//资讯热点视屏


    public static final int O_ADVERTISEMENT = 11;//广告

    public static final int O_TOPNEWS = 14;//快讯
    public static final int O_OTHER_PAY = 15;//其他支付

    public static final int O_USER_DASHANG = 18;//user打赏退款
    public static final int O_USER_PAY = 19;//user退款
    public static final int O_USER_SHOPER1 = 20;//user买家
    public static final int O_USER_SHOPER2 = 21;//user卖家
    public static final int O_USER_SHOP = 23;//商品


    public static final int DELECT_DASHANG = 1;//打赏
    public static final int DELECT_GUANZHU = 2;
    public static final int DELECT_DIANZHAN = 3;
    public static final int DELECT_PINGLUN = 4;
    public static final int DELECT_SHOUCHANG = 5;//动态收藏
    public static final int DELECT_FANGKE = 6;//动态访客
}
