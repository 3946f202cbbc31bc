/*
 * Click listener for a task-reward row's click area that forwards every click to its holder as
 * event 99.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class TaskRewardClickListener implements View.OnClickListener {

    final TaskRewardHolder holder;

    TaskRewardClickListener(TaskRewardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
}
