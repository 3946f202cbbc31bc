/*
 * Reports a click to TextOptionView, using the clicked view's own id as the child click type.
 */
package com.garvator.magicbean.view;

import android.view.View;

class TextOptionClickListener implements View.OnClickListener {

    final TextOptionView owner;

    TextOptionClickListener(TextOptionView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onChildViewClick(v, v.getId());
    }
}
