/*
 * Maps a space-separated "province city" string to positions in AddressData's PROVINCES and CITIES
 * tables. The first token gives the province index and the second gives the city index. Each
 * method falls back to a fixed index when the string is empty, too short or unmatched.
 */
package com.garvator.magicbean.util;

import android.text.TextUtils;

import com.garvator.magicbean.view.city.AddressData;

/**
 * 地址工具类
 */
public class AddressUtil {


    /**
     * 获取省份在数组中的位置
     * @param addressStr
     * @return
     */
    public static int getProvinceIndex(String addressStr) {
        // An empty or one-character string, or the "未设定 未设定" placeholder, returns 11. A province
        // that matches no entry returns 1 instead.
        if (TextUtils.isEmpty(addressStr) || addressStr.length() < 2 || addressStr.equals("未设定 未设定")) {
            return 11;
        }
        String strPro = addressStr.split(" ")[0];
        for (int i = 0; i < AddressData.PROVINCES.length; i++) {
            if (AddressData.PROVINCES[i].equals(strPro)) {
                return i;
            }
        }
        return 1;
    }

    /**
     * 获取城市在数组中的位置
     * @param addressStr
     * @return
     */
    public static int getCityIndex(String addressStr) {
        int index = 1;
        if (TextUtils.isEmpty(addressStr) || addressStr.length() < 2) {
            return index;
        }
        String[] parts = addressStr.split(" ");
        if (parts.length < 2) {
            return index;
        }
        String strCity = parts[1];
        // Every province's row is searched, and the result is the position inside the matching
        // row, not the row number. break leaves only the inner loop, so a match in a later row
        // overwrites an earlier one. Example: if the city sits at CITIES[3][2], the result is 2.
        for (int i = 0; i < AddressData.CITIES.length; i++) {
            for (int m = 0; m < AddressData.CITIES[i].length; m++) {
                if (AddressData.CITIES[i][m].equals(strCity)) {
                    index = m;
                    break;
                }
            }
        }
        return index;
    }
}
