/*
 * Maps level strings to one of twenty gray or red icons through the shared toIndex, maps a sex
 * code to an icon, and parses server flags. The context parameters are not used.
 */
package com.garvator.magicbean.util;

import android.content.Context;

import com.garvator.magicbean.R;

/**
 * 等级图标与性别图标
 */
public class LevelIcons {

    /**
     * Index 0 is level 1. toIndex clamps against this length, so RED_LEVELS must stay the same
     * size.
     */
    private static final int[] GRAY_LEVELS = {
            R.mipmap.icon_gray_level_1, R.mipmap.icon_gray_level_2, R.mipmap.icon_gray_level_3,
            R.mipmap.icon_gray_level_4, R.mipmap.icon_gray_level_5, R.mipmap.icon_gray_level_6,
            R.mipmap.icon_gray_level_7, R.mipmap.icon_gray_level_8, R.mipmap.icon_gray_level_9,
            R.mipmap.icon_gray_level_10, R.mipmap.icon_gray_level_11, R.mipmap.icon_gray_level_12,
            R.mipmap.icon_gray_level_13, R.mipmap.icon_gray_level_14, R.mipmap.icon_gray_level_15,
            R.mipmap.icon_gray_level_16, R.mipmap.icon_gray_level_17, R.mipmap.icon_gray_level_18,
            R.mipmap.icon_gray_level_19, R.mipmap.icon_gray_level_20
    };

    private static final int[] RED_LEVELS = {
            R.mipmap.icon_red_level_1, R.mipmap.icon_red_level_2, R.mipmap.icon_red_level_3,
            R.mipmap.icon_red_level_4, R.mipmap.icon_red_level_5, R.mipmap.icon_red_level_6,
            R.mipmap.icon_red_level_7, R.mipmap.icon_red_level_8, R.mipmap.icon_red_level_9,
            R.mipmap.icon_red_level_10, R.mipmap.icon_red_level_11, R.mipmap.icon_red_level_12,
            R.mipmap.icon_red_level_13, R.mipmap.icon_red_level_14, R.mipmap.icon_red_level_15,
            R.mipmap.icon_red_level_16, R.mipmap.icon_red_level_17, R.mipmap.icon_red_level_18,
            R.mipmap.icon_red_level_19, R.mipmap.icon_red_level_20
    };

    /**
     * 灰色等级图标；等级不是数字时按 1 级，超出范围时取最近的一级（1-20）
     */
    public static int getGrayLevelIcon(Context context, String level) {
        return GRAY_LEVELS[toIndex(level)];
    }

    /**
     * 红色等级图标，等级的取法同 getGrayLevelIcon
     */
    public static int getRedLevelIcon(Context context, String level) {
        return RED_LEVELS[toIndex(level)];
    }

    /**
     * Examples: " 7 " gives index 6, "25" gives 19, "0" or "-3" gives 0, and null, "abc" or "7.5"
     * gives 0.
     */
    private static int toIndex(String level) {
        int value = 1;
        if (level != null) {
            try {
                value = Integer.parseInt(level.trim());
            } catch (NumberFormatException e) {
                value = 1;
            }
        }
        // Clamps to 1-20 before turning the level into a zero-based index.
        value = Math.max(1, Math.min(GRAY_LEVELS.length, value));
        return value - 1;
    }

    /**
     * 性别图标：性别代码 "1" 男，"2" 女，其他为未知
     */
    public static int getLevelBackgroundId(String sexCode) {
        // null and any code other than "1" or "2" fall through to the default image.
        if ("1".equals(sexCode)) {
            return R.mipmap.sex_male;
        }
        if ("2".equals(sexCode)) {
            return R.mipmap.sex_female;
        }
        return R.mipmap.default_sex_img;
    }

    /**
     * 服务端的布尔标记："1" 或 "true"（不区分大小写）为真
     */
    public static boolean parseBooleanFlag(String flag) {
        // null gives false; "TRUE" gives true; "yes" gives false.
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }
}
