/*
 * Drives a date picker, optionally with time, built from WheelView children of a given view.
 * initDateTimePicker must run before getTime. It finds the wheels, gives each a numeric adapter
 * and a starting position, sizes the day wheel by month and leap year, and attaches year and month
 * listeners that resize the day wheel later. The year range lives in static fields shared by every
 * instance; only the one-argument constructor resets it, to the 40 years before the current year
 * through the current year.
 */
package com.garvator.magicbean.view.dateselect;

import android.view.View;

import com.garvator.magicbean.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 选择时间/日期
 */
public class WheelMain {

	private View view;

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}
	/**
	 * Static and read by the listeners, which add it to a wheel index to get a year.
	 */
	static int START_YEAR = 1;
	private static int END_YEAR = 1;

	public static int getSTART_YEAR() {
		return START_YEAR;
	}

	public static void setSTART_YEAR(int sTART_YEAR) {
		START_YEAR = sTART_YEAR;
	}

	public static int getEND_YEAR() {
		return END_YEAR;
	}

	public static void setEND_YEAR(int eND_YEAR) {
		END_YEAR = eND_YEAR;
	}

	public WheelMain(View view) {
		super();
		this.view = view;
		hasSelectTime = false;
		Calendar calendar = Calendar.getInstance();
		// Example: if the current year is Y, the range is Y-40 through Y, which is 41 wheel
		// entries.
		END_YEAR = calendar.get(Calendar.YEAR);
		START_YEAR = END_YEAR - 40;
		setView(view);
	}

	/**
	 * Keeps the static year range as last set, which is 1 to 1 if nothing has set it.
	 */
	public WheelMain(View view, boolean hasSelectTime) {
		super();
		this.view = view;
		this.hasSelectTime = hasSelectTime;
		setView(view);
	}

	WheelView wv_year;
	WheelView wv_month;
	WheelView wv_day;
	private WheelView wv_hours;
	private WheelView wv_mins;
	/**
	 * Must be set before initDateTimePicker because it sizes the wheel text; left at 0, the text
	 * size is 0.
	 */
	public  int screenheight;
	private boolean hasSelectTime;

	public void initDateTimePicker(int year, int month, int day) {
		// Delegates with hour and minute both 0.
		this.initDateTimePicker(year, month, day, 0, 0);
	}

	/**
	 * @Description: 初始化日期时间选择器
	 */
	public void initDateTimePicker(int year, int month, int day, int h, int m) {
		// 添加大小月月份并将其转换为list,方便之后的判断
		String[] months_big = { "1", "3", "5", "7", "8", "10", "12" };
		String[] months_little = { "4", "6", "9", "11" };

		final List<String> list_big = Arrays.asList(months_big);
		// These lists are shared with the year and month listeners built below, which use them to
		// resize the day wheel.
		final List<String> list_little = Arrays.asList(months_little);

		// 年
		wv_year = (WheelView) view.findViewById(R.id.year);
		wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));// 设置"年"的显示数据
		wv_year.setCyclic(true);// 可循环滚动
		wv_year.setLabel("年");// 添加文字
		// A year outside the range falls back to index 0, the first year.
		wv_year.setCurrentItem(START_YEAR<=year && year<=END_YEAR ? (year - START_YEAR) : 0);// 初始化时显示的数据

		// 月
		wv_month = (WheelView) view.findViewById(R.id.month);
		wv_month.setAdapter(new NumericWheelAdapter(1, 12));
		wv_month.setCyclic(true);
		wv_month.setLabel("月");
		// month is zero-based here, matching the +1 in the day checks below.
		wv_month.setCurrentItem(month);

		// 日
		wv_day = (WheelView) view.findViewById(R.id.day);
		wv_day.setCyclic(true);
		// 判断大小月及是否闰年,用来确定"日"的数据
		if (list_big.contains(String.valueOf(month + 1))) {
			wv_day.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (list_little.contains(String.valueOf(month + 1))) {
			wv_day.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			// 闰年
			if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
				wv_day.setAdapter(new NumericWheelAdapter(1, 29));
			else
				wv_day.setAdapter(new NumericWheelAdapter(1, 28));
		}
		wv_day.setLabel("日");
		// day is one-based, so it is shifted down to an index.
		wv_day.setCurrentItem(day - 1);

		// Both wheels are looked up in either mode because they are later hidden or shown and
		// always given a text size.
		wv_hours = (WheelView) view.findViewById(R.id.hour);
		wv_mins = (WheelView) view.findViewById(R.id.mins);
		if (hasSelectTime) {
			// 时
			wv_hours.setVisibility(View.VISIBLE);
			wv_mins.setVisibility(View.VISIBLE);
			wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
			wv_hours.setCyclic(true);
			wv_hours.setLabel("时");
			wv_hours.setCurrentItem(h);
			// 分
			wv_mins.setAdapter(new NumericWheelAdapter(0, 59));
			wv_mins.setCyclic(true);
			wv_mins.setLabel("分");
			wv_mins.setCurrentItem(m);
		} else {
			wv_hours.setVisibility(View.GONE);
			wv_mins.setVisibility(View.GONE);
		}

		// 添加"年"监听
		OnWheelChangedListener wheelListener_year = new YearWheelListener(this,list_big, list_little);
		// 添加"月"监听
		OnWheelChangedListener wheelListener_month = new MonthWheelListener(this,list_big, list_little);

		// 添加"年"监听
		wv_year.addChangingListener(wheelListener_year);
		// 添加"月"监听
		wv_month.addChangingListener(wheelListener_month);

		// 根据屏幕高度来指定选择器字体的大小
		int textSize;
		if (hasSelectTime) {
			// Integer division comes first: a height of 1920 gives 19*3 = 57 with time wheels and
			// 19*4 = 76 without.
			textSize = (screenheight / 100) * 3;
		} else {
			textSize = (screenheight / 100) * 4;
		}
		wv_day.TEXT_SIZE = textSize;
		wv_month.TEXT_SIZE = textSize;
		wv_year.TEXT_SIZE = textSize;
		wv_hours.TEXT_SIZE = textSize;
		wv_mins.TEXT_SIZE = textSize;

	}

	public String getTime() {
		StringBuffer sb = new StringBuffer();
		if (!hasSelectTime) {
			// Date-only output pads month and day to two digits; the time form below does not, so
			// month index 4 and day index 6 give 05-07 here but 5-7 there.
			sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-")
					.append(String.format("%02d",(wv_month.getCurrentItem() + 1))).append("-")
					.append(String.format("%02d",(wv_day.getCurrentItem() + 1)));
		} else {
			sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-")
				.append(wv_month.getCurrentItem() + 1).append("-")
				.append(wv_day.getCurrentItem() + 1).append(" ")
				.append(wv_hours.getCurrentItem()).append(":")
				.append(wv_mins.getCurrentItem());
		}
		return sb.toString();
	}
}
