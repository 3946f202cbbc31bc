/*
 * Sends a tap on a task icon to dispatchEvent with the holder's current position as the event
 * code.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class ToggleIconClickListener implements View.OnClickListener {

    final ToggleHolder holder;

    ToggleIconClickListener(ToggleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, holder.position);
    }
}
