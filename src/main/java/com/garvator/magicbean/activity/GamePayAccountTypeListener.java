package com.garvator.magicbean.activity;

import android.widget.RadioGroup;

class GamePayAccountTypeListener implements RadioGroup.OnCheckedChangeListener {

    final GamePayActivity activity;

    /**
     * Each of the two known radio ids sets its account type code and requests a new order; other
     * ids are ignored.
     */
    public void onCheckedChanged(RadioGroup radiogroup, int i) {
        switch (i) {
            case 2131624684:
                activity.accountTypeInfo = "1";
                activity.doRequestForOrder();
                break;
            case 2131624685:
                activity.accountTypeInfo = "2";
                activity.doRequestForOrder();
                break;
        }
    }

    GamePayAccountTypeListener(GamePayActivity gamepayactivity) {
        activity = gamepayactivity;
    }
}
