/*
 * Forwards taps on a task row's action text to TaskViewHolder as event code 99.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class TaskClickListener implements View.OnClickListener {

    final TaskViewHolder owner;

    TaskClickListener(TaskViewHolder owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dispatchEvent(view, 99);
    }
}
