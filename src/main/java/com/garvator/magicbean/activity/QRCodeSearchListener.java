/*
 * Runs QRCodeGameActivity's doSearch each time the ActionCallback it is registered with fires.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.util.ActionCallback;

class QRCodeSearchListener implements ActionCallback{

    final QRCodeGameActivity activity;

    QRCodeSearchListener(QRCodeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.doSearch();
    }
}
