/*
 * Callback that fills the task center screen from a TaskCenter result: it makes the layout
 * visible, closes the loader and fills the counts and both task grids.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.TaskCenter;

class TaskCenterDataCallback implements ResultCallback {

    final TaskCenterActivity activity;

    TaskCenterDataCallback(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        showData((TaskCenter) o);
    }

    @Override
    public void onError(Throwable throwable) {
        // On error only a toast is shown; the root layout visibility and loader are left
        // unchanged.
        activity.onToastError(throwable);
    }

    public void showData(TaskCenter taskCenter) {
        activity.rootLayout.setVisibility(View.VISIBLE);
        activity.closeLoader();
        // Experience and bean counts are formatted by the activity's setValue helper before
        // display.
        activity.experience.setText(activity.setValue("", taskCenter.getExperience()));
        activity.money.setText(activity.setValue("", taskCenter.getBean()));
        // The day and first task lists are each converted by the activity before the grids update.
        activity.dayGridView.update(activity.createDayList(taskCenter.getDayTasks()));
        activity.firstGridView.update(activity.createFirstList(taskCenter.getFirstTasks()));
    }
}
