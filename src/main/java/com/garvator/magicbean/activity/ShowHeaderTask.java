/*
 * Makes the BigBookGameActivity header and title background visible, then starts a refresh through
 * the activity's refresh controller.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class ShowHeaderTask implements Runnable{

    final BigBookGameActivity activity;

    ShowHeaderTask(BigBookGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.header.setVisibility(View.VISIBLE);
        activity.titleBgLayout.setVisibility(View.VISIBLE);
        activity.getRefreshController().refresh();
    }
}
