/*
 * Converts between time strings, Date objects and epoch timestamps with SimpleDateFormat, formats
 * a millisecond duration as hours, minutes and seconds, and turns a past moment into a relative
 * "ago" label. Each call creates its own formatter, so no formatter state is shared between calls.
 */
package com.lorverel.ktjhxtlkt.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ToMyTime {


	 private static final long day = 24 * 60 * 60 * 1000;
	 private static final long hour = 60 * 60 * 1000;
	 private static final long minute = 60 * 1000;
	 /**
	  * A month is counted as 31 days, and a year as 12 of those months, which is 372 days.
	  */
	 private static final long month = 31 * day;
	 private static final long year = 12 * month;

	//参数单位为秒
	public String InputStringTime(long time,String timeType){
		//将时间戳转换为字符串
		SimpleDateFormat sdf = new SimpleDateFormat(timeType);
		// The input is in seconds, so it is scaled to the milliseconds Date expects; 1 becomes
		// 1000 ms.
		Date d = new Date(time*1000);
		String date = sdf.format(d);
		return date;
	}

	/**
	 * t is in milliseconds. For example, 3723000 gives h=1, m=2, s=3, each padded to two digits,
	 * which yields "01时02分03秒".
	 */
	public static String to_Time(float t){
		long h=(long) (t/1000f/3600f);
		long m=(long) ((t/1000f%3600f)/60f);
		long s=(long) ((t/1000f%3600f)%60f);

		String hs,ms,ss,formatTime;
		if(h<10)hs="0"+h;
		else hs=h+"";
		if(m<10)ms="0"+m;
		else ms=m+"";
		if(s<10)ss="0"+s;
		else ss=s+"";

		// With no whole hours the hour part is dropped; for example, 123000 ms gives "02分03秒".
		if(hs.equals("00"))
		{
			formatTime=ms+"分"+ss+"秒";
		}
		else formatTime=hs+"时"+ms+"分"+ss+"秒";
		return formatTime;

	}

	/**
	 * 将字符串转为时间戳
	 */
	public static long stringToLong(String strTime, String formatType)
			throws ParseException {
		java.util.Date date = stringToDate(strTime, formatType); // String类型转成date类型
		// When parsing fails, stringToDate throws ParseException instead of returning null, so
		// this branch only guards the null case.
		if (date == null) {
			return 0;
		} else {
			long currentTime = dateToLong(date); // date类型转成long类型
			return currentTime;
		}
	}

	/**
	 * 将字符串转为Date
	 */
	public static java.util.Date stringToDate(String strTime, String formatType)
			throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat(formatType);
		java.util.Date date = null;
		date = formatter.parse(strTime);
		return date;
	}

	/**
	 * 将date类型转成long类型
	 */
	public static long dateToLong(Date date) {
		return date.getTime();
	}

	public  static String InputStringSystemTime(long time,String timeType){
		//将毫秒时间戳转换为字符串
		SimpleDateFormat sdf = new SimpleDateFormat(timeType);
		Date d = new Date(time);
		String date = sdf.format(d);
		return date;
	}

	public static String getTimeFormatText(String dateStr) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// A string that does not match "yyyy-MM-dd HH:mm:ss" makes parse throw, and the method
			// then returns "".
			Date date = simpleDateFormat.parse(dateStr);
			return getTimeFormatText(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getTimeFormatText(Date date) {
		if (date == null) {
			return null;
		}
		// Thresholds are strict and checked from largest to smallest. For example, a diff of 90
		// minutes is above an hour but not above a day, so it gives 1小时前. A diff of exactly 60000
		// ms falls through to 刚刚.
		long diff = new Date().getTime() - date.getTime();
		long r = 0;
		if (diff > year) {
			r = (diff / year);
			return r + "年前";
		}
		if (diff > month) {
			r = (diff / month);
			return r + "月前";
		}
		if (diff > day) {
			r = (diff / day);
			return r + "天前";
		}

		if (diff > hour) {
			r = (diff / hour);
			return r + "小时前";
		}
		if (diff > minute) {
			r = (diff / minute);
			return r + "分钟前";
		}
		// Also reached for future dates, since their negative diff passes no threshold.
		return "刚刚";
	}
}
