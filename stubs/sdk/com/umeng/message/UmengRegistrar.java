/* Stand-in for the Umeng push SDK's registrar (not served by any registry): there is no device
   token, so the id is always "". */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

    public static String getRegistrationId(Context context) {
        return "";
    }
}
