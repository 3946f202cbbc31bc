/*
 * Reports whether a string parses under a pattern with leniency off, so an out-of-range value such
 * as a 30th of the second month fails. Null input and any parse exception return false.
 */
package com.garvator.magicbean.view.dateselect;

import java.text.SimpleDateFormat;

public class JudgeDate {
	/**
	 * 除了格式pattern之外，还要判断2月大小月的情况。
	 */
	public static boolean isDate(String str, String pattern) {
		boolean isDate = false;
		if (!isNull(str)) {
			java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
					pattern);
			sdf.setLenient(false);
			try {
				sdf.format(sdf.parse(str));
				isDate = true;
			} catch (Exception e) {

			}
		}
		return isDate;
	}

	public static boolean isNull(String da) {
		if (da == null)
			return true;
		else
			return false;
	}
}
