/*
 * Resets the day wheel's range whenever the month wheel moves. Months in the first list get 31
 * days and months in the second list get 30. Any other month gets 29 or 28, chosen by the
 * Gregorian leap rule applied to the year wheel's current year.
 */
package com.garvator.magicbean.view.dateselect;

import java.util.List;

/**
 * 月份选择器的监听器实现类
 */
class MonthWheelListener implements OnWheelChangedListener {

    final WheelMain wheelMain;

    final List thirtyOneDayMonths;

    final List thirtyDayMonths;

    MonthWheelListener(WheelMain wheelMain, List thirtyOneDayMonths, List thirtyDayMonths) {
        this.wheelMain = wheelMain;
        this.thirtyOneDayMonths = thirtyOneDayMonths;
        this.thirtyDayMonths = thirtyDayMonths;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Wheel positions are zero-based, so position 1 is month 2; the number is turned into a
        // string because the lists hold strings.
        int month_num = newValue + 1;
            /*
             * 判断大小月及是否闰年,用来确定"日"的数据
             */
        if (thirtyOneDayMonths.contains(String.valueOf(month_num))) {
            wheelMain.wv_day.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (thirtyDayMonths.contains(String.valueOf(month_num))) {
            wheelMain.wv_day.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            // The year is START_YEAR plus the year wheel index; a year divisible by 400 is leap,
            // while one divisible by 100 but not by 400 is not.
            if (((wheelMain.wv_year.getCurrentItem() + WheelMain.START_YEAR) % 4 == 0
                    && (wheelMain.wv_year.getCurrentItem() + WheelMain.START_YEAR) % 100 != 0)
                    || (wheelMain.wv_year.getCurrentItem() + WheelMain.START_YEAR) % 400 == 0)
                wheelMain.wv_day.setAdapter(new NumericWheelAdapter(1, 29));
            else
                wheelMain.wv_day.setAdapter(new NumericWheelAdapter(1, 28));
        }
    }

}
