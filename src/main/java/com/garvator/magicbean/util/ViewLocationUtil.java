/*
 * Reads a view's position on the screen through getLocationOnScreen. Index 0 is x and index 1 is
 * y, in pixels from the screen's top-left corner.
 */
package com.garvator.magicbean.util;

import android.view.View;

/**
 * 获取view在屏幕上的位置
 */
public class ViewLocationUtil {

    public static int getScreenX(View v) {
        return getScreenCoordinate(v, 0);
    }

    public static int getScreenY(View v) {
        return getScreenCoordinate(v, 1);
    }

    /**
     * Another name the callers use for getScreenY.
     */
    public static int getViewY(View v) {
        return getScreenY(v);
    }

    private static int getScreenCoordinate(View v, int index) {
        // getLocationOnScreen fills the array with x then y.
        int[] xForView = new int[2];
        v.getLocationOnScreen(xForView);
        return xForView[index];
    }
}
