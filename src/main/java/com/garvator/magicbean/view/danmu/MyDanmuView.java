/*
 * Draws scrolling comment bitmaps on a plain View. onDraw moves each DanmuItem held by drawTask
 * left by its speed, draws it, and calls invalidate, so drawing repeats while the status is
 * started. Stopping pauses drawTask and clears the view on the next draw, and the add and refresh
 * methods pass items to drawTask.
 */
package com.garvator.magicbean.view.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.danmu.DanmuItem;
import com.garvator.magicbean.util.ScrollThread;

import java.util.List;

public class MyDanmuView extends View {

    private int status;
    private final int TEXT_SIZE = 12;
    private final int STATUS_START = 1;
    private final int STATUS_STOP = 2;
    Paint paint;
    ScrollThread drawTask;
    private Context context;

    public MyDanmuView(Context context) {
        super(context);
        init(context);
    }

    public MyDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyDanmuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        status = STATUS_START;
        setBackgroundColor(context.getResources().getColor(R.color.bg_danmu_view));
        setDrawingCacheBackgroundColor(context.getResources().getColor(R.color.bg_danmu_view));
        initPaint();
        post(new DrawTaskStarter(this, context));
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtil.sp2px(TEXT_SIZE, context));
        paint.setColor(context.getResources().getColor(R.color.normal_text));
    }

    /**
     * Requires drawTask to be set; unlike start, stop and destroy, the add and refresh methods do
     * not check it for null.
     */
    public void addDanmuEntity(DanmuItem item) {
        drawTask.addItem(item);
    }

    public void addDanmuEntities(List<DanmuItem> entities) {
        drawTask.addItems(entities);
    }

    public void refreshDanmuEntities(List<DanmuItem> entities) {
        drawTask.reset(entities);
    }

    /**
     * 开始执行
     */
    public void start() {
        if (drawTask != null) drawTask.resumeScroll();
        status = STATUS_START;
        // invalidate restarts the onDraw loop, which stops asking for redraws while stopped.
        invalidate();
    }

    /**
     * 停止执行
     */
    public void stop() {
        if (drawTask != null) drawTask.pause();
        status = STATUS_STOP;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (status == STATUS_START) {
            if (drawTask != null && !drawTask.getItems().isEmpty()) {
                List<DanmuItem> items = drawTask.getItems();
                // Holds the item list's lock while items are moved and drawn.
                synchronized (items) {
                    for (int i = 0; i < items.size(); i++) {
                        DanmuItem item = items.get(i);
                        // Speed is in pixels per frame: an item at x 500 with speed 4 is drawn at
                        // 496.
                        float x = item.getX() - item.getSpeed();
                        canvas.drawBitmap(item.getBitmap(), x, item.getY(), paint);
                        item.setX(x);
                    }
                }
            }
            // Requesting another draw keeps the animation going as long as the status stays
            // started.
            invalidate();
        } else if (status == STATUS_STOP) {
            // When stopped, the view is cleared to transparent and no further draw is requested.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
    }

    public void destroy() {
        status = STATUS_STOP;
        if (drawTask != null) drawTask.shutdown();
    }

}
