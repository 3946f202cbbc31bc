/*
 * Click handler that, whatever the view clicked, opens the image-selection screen through the
 * navigator, using the edit-profile activity as the launching context.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;

class ActionClickListener implements View.OnClickListener {
    final EditInfoActivity activity;

    ActionClickListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openChooseUploadImgs(activity);
    }
}
