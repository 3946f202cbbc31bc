/*
 * Any child-view click opens the level rules page in the in-app web screen with a fixed address
 * and title. The clicked view, position and object are not used.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class LevelRuleClickListener implements OnChildViewClickListener {
    final SociatyLevelActivity activity;

    LevelRuleClickListener(SociatyLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View view, int position, Object object) {
        ActivityNavigator.openWeb(activity.context, "http://www.app.example/app/ghgz.html", "等级规则");
    }
}
