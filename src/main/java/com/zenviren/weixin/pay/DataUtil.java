/*
 * Gives the whole-year difference between two yyyyMMdd dates, counting a year only when the end
 * date's calendar month is later than the start date's month.
 */
package com.zenviren.weixin.pay;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DataUtil {
	/** 
	 * 取得2个日期相隔年数
	 * @param startTime yyyyMMdd
	 * @param endTime yyyyMMdd
	 * @return 相差年数，年份或月份之差不大于0时返回0
	 */

	public static int getDateLength(String startTime, String endTime) {

		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		int months = 0;
		// A date not in yyyyMMdd form raises IllegalArgumentException.
		try {
			c1.setTime(df.parse(startTime));
			c2.setTime(df.parse(endTime));
		} catch (ParseException e) {
			throw new IllegalArgumentException("日期格式不正确，应该是yyyyMMdd", e);
		}

		int year = 0;

		year = (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) < 0 ? 0 : (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR));

		// 月数
		months = (c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH)) < 0 ? 0 : (c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH));
		// Example: 20150301 to 20180601 gives years 3 and months 5, so 3. For 20150601 to 20180301
		// the months come to -3, which is clamped to 0, so the result is 0. The same month, as in
		// 20150601 to 20180615, also returns 0.
		year = (months <= 0) ? 0 : year;

		return year;
	}

	
}
