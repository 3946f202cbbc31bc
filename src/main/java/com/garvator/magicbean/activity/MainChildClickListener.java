/*
 * Maps the action code of a child view click in MainFragmentActivity1 to a screen opened through
 * activity.next. The codes are 0 EditInfoActivity, 1 GrowthCenterActivity, 2 UserAccountActivity,
 * 3 NeedDouActivity and 4 SettingActivity.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.activity.user.EditInfoActivity;
import com.garvator.magicbean.activity.user.GrowthCenterActivity;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.activity.user.UserAccountActivity;
import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class MainChildClickListener implements OnChildViewClickListener{

    final MainFragmentActivity1 activity;

    MainChildClickListener(MainFragmentActivity1 activity) {
        this.activity = activity;
    }


    @Override
    public void onChildViewClick(View v, int action, Object obj) {
        // Codes outside 0 to 4 match no case and open nothing; the view and obj arguments are not
        // used.
        switch (action) {
            case 0:
                activity.next(EditInfoActivity.class);
                break;
            case 1:
                activity.next(GrowthCenterActivity.class);
                break;
            case 2:
                activity.next(UserAccountActivity.class);
                break;
            case 3:
                activity.next(NeedDouActivity.class);
                break;
            case 4:
                activity.next(SettingActivity.class);
                break;
        }
    }
}
