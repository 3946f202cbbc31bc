/*
 * Runs a background loop that feeds a ScrollItemManager. Every 500 ms, unless paused, it removes
 * off-screen items and adds at most one new item. It only changes which items are active, not
 * their positions. The thread starts inside the constructor, and shutdown ends the loop after its
 * current sleep.
 */
package com.garvator.magicbean.util;

import android.content.Context;
import android.graphics.Paint;
import android.os.SystemClock;

import com.garvator.magicbean.model.danmu.DanmuItem;

import java.util.List;

/**
 * 滚动线程
 */
public class ScrollThread extends Thread {

    private volatile boolean running = true;

    private volatile boolean paused = false;

    private ScrollItemManager manager;

    /**
     * 构造函数
     * @param context 上下文
     * @param pixels 像素
     * @param paint 画图
     */
    public ScrollThread(Context context, int pixels, Paint paint){
        manager = new ScrollItemManager(context, pixels, paint);
        start();
    }

    /**
     * 添加单个数据项
     * @param item 数据项
     */
    public void addItem(DanmuItem item){
        manager.addItem(item);
    }

    /**
     * 添加数据项列表
     * @param items 数据项列表
     */
    public void addItems(List<DanmuItem> items){
        manager.addItems(items);
    }

    /**
     * 重置
     * @param items 数据项列表
     */
    public void reset(List<DanmuItem> items){
        // The list passed in replaces all previous items, which are cleared while the paused flag
        // is set.
        pause();
        manager.clear();
        resumeScroll();
        addItems(items);
    }

    public List<DanmuItem> getItems(){
        return manager.getActiveItems();
    }

    @Override
    public void run() {
        while (running){
            if (!paused){
                //移除已经滚出屏幕的元素
                manager.removeFinished();
                //添加未运动数据
                manager.addNextItem();
            }
            // The thread also sleeps while paused, so it wakes twice a second to check the flags.
            SystemClock.sleep(500);
        }
    }

    public void resumeScroll(){
        paused = false;
    }

    public void pause(){
        paused = true;
    }

    public void shutdown(){
        // The manager is cleared at once, even if the loop is still in its last tick.
        running = false;
        manager.clear();
    }
}
