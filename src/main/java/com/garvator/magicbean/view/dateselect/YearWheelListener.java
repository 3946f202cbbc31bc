/*
 * Resets the day wheel's range when the year wheel moves, based on the month wheel's current
 * month. A month in the first list gets 31 days and one in the second list gets 30. Any other
 * month gets 29 in a leap year and 28 otherwise.
 */
package com.garvator.magicbean.view.dateselect;

import java.util.List;

/**
 * 年份选择器监听
 */
class YearWheelListener implements OnWheelChangedListener {

    final WheelMain wheelMain;

    final List thirtyOneDayMonths;

    final List thirtyDayMonths;

    YearWheelListener(WheelMain wheelMain, List thirtyOneDayMonths, List thirtyDayMonths) {
        this.wheelMain = wheelMain;
        this.thirtyOneDayMonths = thirtyOneDayMonths;
        this.thirtyDayMonths = thirtyDayMonths;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // newValue is the new year index, so adding START_YEAR gives the calendar year.
        int year_num = newValue + WheelMain.START_YEAR;
            /*
             * 判断大小月及是否闰年,用来确定"日"的数据
             */
        if (thirtyOneDayMonths
                .contains(String.valueOf(wheelMain.wv_month.getCurrentItem() + 1))) {
            wheelMain.wv_day.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (thirtyDayMonths
                .contains(String.valueOf(wheelMain.wv_month.getCurrentItem() + 1))) {
            wheelMain.wv_day.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            // Gregorian rule: a year divisible by 4 but not by 100, or divisible by 400, gets 29
            // days.
            if ((year_num % 4 == 0 && year_num % 100 != 0)
                    || year_num % 400 == 0)
                wheelMain.wv_day.setAdapter(new NumericWheelAdapter(1,
                        29));
            else
                wheelMain.wv_day.setAdapter(new NumericWheelAdapter(1,
                        28));
        }

    }


}
