/*
 * Sends a tap on a task row to dispatchEvent with the holder's current position, the same code the
 * icon tap uses.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class ToggleItemClickListener implements View.OnClickListener {

    final ToggleHolder holder;

    ToggleItemClickListener(ToggleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, holder.position);
    }
}
