/*
 * Maps the two account-type radio buttons to the type codes "1" and "2", and requests a fresh
 * order after each change. Any other checked id is ignored and leaves the code unchanged.
 */
package com.garvator.magicbean.activity;

import android.widget.RadioGroup;
import com.garvator.magicbean.R;

class GamePayAccountTypeListener implements RadioGroup.OnCheckedChangeListener {

    final GamePayActivity activity;

    public void onCheckedChanged(RadioGroup radiogroup, int i) {
        switch (i) {
            case R.id.baiduAccount:
                // The code is set before doRequestForOrder, so the request reads the new account
                // type.
                activity.accountTypeInfo = "1";
                activity.doRequestForOrder();
                break;
            case R.id.duokuAccount:
                activity.accountTypeInfo = "2";
                activity.doRequestForOrder();
                break;
        }
    }

    GamePayAccountTypeListener(GamePayActivity gamepayactivity) {
        activity = gamepayactivity;
    }
}
