/*
 * Creates the view's ScrollThread from the inner height, which is height minus top and bottom
 * padding, and the view's paint, then resumes it.
 */
package com.garvator.magicbean.view.danmu;

import android.content.Context;

import com.garvator.magicbean.util.ScrollThread;

/**
 * 绘制任务
 */
class DrawTaskStarter implements Runnable {
    final MyDanmuView view;
    final Context context;

    DrawTaskStarter(MyDanmuView myDanmuView, Context ctx) {
        view = myDanmuView;
        context = ctx;
    }

    @Override
    public void run() {
        // getHeight is 0 until the view has been laid out.
        int roomHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        view.drawTask = new ScrollThread(context, roomHeight, view.paint);
        view.drawTask.resume();
    }
}
