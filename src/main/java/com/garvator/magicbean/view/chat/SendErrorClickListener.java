/*
 * Forwards a click on the send error icon to its SendIndicatorView as child-view click code 30007.
 */
package com.garvator.magicbean.view.chat;

import android.view.View;

class SendErrorClickListener implements View.OnClickListener {
    final SendIndicatorView sendIndicatorView;

    SendErrorClickListener(SendIndicatorView view) {
        sendIndicatorView = view;
    }

    @Override
    public void onClick(View v) {
        sendIndicatorView.onChildViewClick(v, 30007);
    }
}
