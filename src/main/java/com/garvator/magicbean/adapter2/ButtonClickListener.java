/*
 * Passes a press on a chat row's action button to its ButtonItemHolder as event code 99.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final ButtonItemHolder owner;

    ButtonClickListener(ButtonItemHolder holder) {
        owner = holder;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 99);
    }
}
