/*
 * Forwards a click on an apply row's action view to its ApplyItemHolder as event code 99.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

/**
 * Button OnClickListener
 */
class ApplyClickListener implements View.OnClickListener {
    final ApplyItemHolder owner;

    ApplyClickListener(ApplyItemHolder holder) {
        owner = holder;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 99);
    }
}
