/*
 * Base SurfaceView that draws comment bitmaps on its own thread and moves each one left by SPEED
 * pixels per frame. Entities go to danmuShow while fewer than 12 are shown and a row is free;
 * otherwise they wait in danmuQueue. When a shown item leaves the left edge, doSingleDrawFinish
 * brings a queued one in. Rows are derived from the view height and text height, and subclasses
 * supply bitmaps through getDanmuBitmap.
 */
package com.garvator.magicbean.view.danmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.danmu.DanmuEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class BaseDanmuView<T extends DanmuEntity> extends SurfaceView
        implements SurfaceHolder.Callback {
    protected double danmuHeight;
    protected int line;
    protected int screenWidth;
    protected double lineHeight;
    protected float textSize;
    private Thread thread;
    boolean isStop = true;
    protected SurfaceHolder holder;
    protected Random random;

    /**
     * Both queues are concurrent because callers add entities while the draw thread iterates over
     * them and removes them.
     */
    protected ConcurrentLinkedQueue<T> danmuShow = new ConcurrentLinkedQueue<T>();
    protected ConcurrentLinkedQueue<T> danmuQueue = new ConcurrentLinkedQueue<T>();
    private final int SCREEN_DANMU_COUNT = 12;
    private final long DRAW_INTERVAL = 10;
    private final int SPEED = 3;
    private final int DANMU_INTERVAL = 50;

    Runnable danmuRunnable = new DanmuDrawLoop(this);
    public BaseDanmuView(Context context) {
        super(context);
        init(context);
    }

    public BaseDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseDanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        holder = getHolder();
        holder.addCallback(this);
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSLUCENT);
        random = new Random();
        textSize = DensityUtil.sp2px(12, context);
        thread = new Thread(danmuRunnable);
        screenWidth = DensityUtil.getScreenWidth(context);
    }

    private void updateLine() {
        // Rows fill the padded height and leftover space is shared among them: height 100 and text
        // height 17 give 5 rows of 20 px.
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        danmuHeight = getDanmuHeight();
        line = (int) Math.floor(height / danmuHeight);
        lineHeight = danmuHeight + (height - line * danmuHeight) / line;
    }

    protected double getDanmuHeight() {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return Math.ceil(fontMetrics.descent - fontMetrics.top);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void addDanmuEntity(T danmuEntity) {
        if (danmuEntity == null) return;
        updateLine();
        if (danmuShow.size() < SCREEN_DANMU_COUNT && initDanmuEntity(danmuEntity)) {
            danmuShow.add(danmuEntity);
        } else {
            danmuQueue.add(danmuEntity);
        }
    }

    protected boolean initDanmuEntity(T danmuEntity) {
        boolean ok = false;
        // With no rows nothing is placed; otherwise up to line + 1 random picks are tried.
        if (line > 0) {
            int lineNum = getDanmuLine();
            int count = 0;
            while (lineNum == -1 && count < line) {
                lineNum = getDanmuLine();
                count++;
            }
            if (lineNum != -1) {
                // Placed entities start at the right screen edge, with half of the row's spare
                // space above the text.
                danmuEntity.setX(screenWidth);
                danmuEntity.setY(getY(lineNum));
                danmuEntity.setSpeed(SPEED);
                // Without a prebuilt bitmap the width is set to the screen width, so getDanmuLine
                // treats the row as busy until this entity's x reaches -50.
                if (danmuEntity.getDanmuBitmap() == null) {
                    danmuEntity.setWidth(screenWidth);
                }
                ok = true;
            }
        }
        return ok;
    }

    protected int getDanmuLine() {
        int lineNum = random.nextInt(line);
        float offsetY = getY(lineNum);
        // Works on a snapshot and scans backwards from the most recently added entity; only the
        // newest entity on the chosen row decides.
        List<T> temp = new ArrayList<T>();
        temp.addAll(danmuShow);
        int size = temp.size();
        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                DanmuEntity danmuEntity = temp.get(i);
                float danmuEntityY = danmuEntity.getY();
                if (danmuEntityY == offsetY) {
                    float danmuEntityXNew = danmuEntity.getX() + danmuEntity.getWidth();
                    // The row is busy while that entity's right edge is beyond 50 px short of the
                    // screen edge, e.g. screen 1080, x 900 and width 200 give 1100 > 1030.
                    if (danmuEntityXNew > screenWidth - DANMU_INTERVAL) {
                        lineNum = -1;
                    }
                    break;
                }
            }
        }
        return lineNum;
    }

    private float getY(int lineNum) {
        // Top of the row's text: row 2 with text height 17 and row height 20 gives 34 + 2.5 × 3 =
        // 41.5.
        return (float) (lineNum * danmuHeight + (lineNum + 0.5) * (lineHeight - danmuHeight));
    }

    final void doDanmuRunnable(Paint paint) {
        if (!danmuShow.isEmpty()) {
            drawDanmu(paint);
        } else {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void drawDanmu(Paint paint) {
        // lockCanvas can return null when the surface is not ready, and that frame is skipped.
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            // CLEAR erases the previous frame to transparent, which suits the translucent format;
            // SRC_OVER is restored before drawing.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPaint(paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            for (T danmuEntity : danmuShow) {
                draw(paint, canvas, danmuEntity);
            }
            try {
                holder.unlockCanvasAndPost(canvas);
                // The 10 ms pause after posting sets the frame pace, and each frame moves an item
                // by its speed.
                Thread.sleep(DRAW_INTERVAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void draw(Paint paint, Canvas canvas, T danmuEntity) {
        float x = danmuEntity.getX() - danmuEntity.getSpeed();
        float y = danmuEntity.getY();
        Bitmap bitmap = danmuEntity.getDanmuBitmap();
        if (bitmap == null) {
            // Entities without a prebuilt bitmap get one from the subclass on every draw.
            bitmap = getDanmuBitmap(paint, danmuEntity);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, x, y, paint);
            danmuEntity.setX(x);
            // An entity is done once it is wholly past the left edge, with x below minus the
            // bitmap width.
            if (x < -bitmap.getWidth()) {
                doSingleDrawFinish(danmuEntity, bitmap);
            }
        }
    }

    protected abstract Bitmap getDanmuBitmap(Paint paint, T danmuEntity);

    protected void doSingleDrawFinish(T drawEntity, Bitmap bitmap) {
        danmuShow.remove(drawEntity);
        T t = danmuQueue.poll();
        // nothing waiting to be shown
        if (t == null) {
            return;
        }
        int j = 0;
        // Up to line attempts are made. An entity that cannot be placed goes back to the tail and
        // the next head is tried; adding before polling keeps t non-null.
        while (j < line && !initDanmuEntity(t)) {
            danmuQueue.add(t);
            t = danmuQueue.poll();
            j++;
        }
        if (j < line) {
            danmuShow.add(t);
        } else {
            danmuQueue.add(t);
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        destory(false);
    }

    public void start() {
        // A Thread can be started only once, so stop and destory null it and start builds a new
        // one.
        if (null == thread) {
            thread = new Thread(danmuRunnable);
        }
        if (!thread.isAlive()) {
            isStop = false;
            thread.start();
        }
    }

    public void stop() {
        isStop = true;
        thread = null;
        clearDraw();
    }

    private void clearDraw() {
        // Clearing runs on a separate thread through DanmuClearRunnable, and both entity queues
        // are kept.
        new Thread(new DanmuClearRunnable(this)).start();
    }

    public void destory(boolean clear) {
        isStop = true;
        thread = null;
        // With clear true, both queues are emptied and their bitmaps recycled; the surface is
        // released either way when present.
        if(clear) clear();
        if(holder != null && holder.getSurface() != null)holder.getSurface().release();
    }

    public void clear(){
        clearList(danmuShow);
        clearList(danmuQueue);
    }

    private void clearList(ConcurrentLinkedQueue<T> list) {
        for (T danmuEntity : list) {
            recyle(danmuEntity.getBitmap());
            recyle(danmuEntity.getDanmuBitmap());
        }
        list.clear();
    }

    private void recyle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
