/*
 * Schedules scrolling comment items over a band split into equal rows. Items wait in pendingItems,
 * which only clear empties. addNextItem walks that list round-robin and moves at most one item per
 * call into activeItems. Each moved item gets a pill-shaped bitmap (circular avatar plus text), a
 * random speed, a start x at the right screen edge and a free row. removeFinished drops items that
 * report being off screen, so they can be picked again. Changes to activeItems happen inside
 * blocks synchronized on that list, which getActiveItems hands out directly.
 */
package com.garvator.magicbean.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.danmu.DanmuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScrollItemManager {

    //静止的资源
    private List<DanmuItem> pendingItems;

    //正在运动的资源
    private List<DanmuItem> activeItems;

    //Random
    private Random random;

    //上下文
    private Context context;

    //屏幕宽
    private int screenWidth;

    //画笔
    private Paint paint;

    //最小的宽度
    private int minWidth = 60;

    //高度
    private int itemHeight = 30;

    //行数
    private int rowCount;

    /**
     * Vertical distance between row tops; leftover pixels from the band are spread over the rows.
     */
    private float rowStep;

    private final int spacing = 2;

    private int margin = 20;//屏幕右侧预留距离

    /**
     * Index in pendingItems of the next candidate; pickNextItem wraps it to 0.
     */
    private int currentIndex;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param pixels   像素
     * @param paint    画笔
     */
    public ScrollItemManager(Context context, int pixels, Paint paint) {
        this.context = context;
        this.paint = paint;
        activeItems = new ArrayList<DanmuItem>();
        pendingItems = new ArrayList<DanmuItem>();
        screenWidth = DensityUtil.getScreenWidth(context);
        random = new Random();
        minWidth = DensityUtil.dp2px(minWidth, context);

        itemHeight = DensityUtil.dp2px(itemHeight, context);
        // Example: 30dp at density 2 becomes 60 px, so a 200 px band gives 3 rows with 20 px left
        // over, and rowStep is 60 + 20/3 = 66 in integer division.
        rowCount = (int) Math.floor(pixels / itemHeight);
        int deta = (int) (pixels - rowCount * itemHeight);
        // A band shorter than one item gives rowCount 0, so rowStep is the plain item height and
        // placeItem refuses every item.
        rowStep = rowCount > 0 ? itemHeight + deta / rowCount : itemHeight;
        margin = DensityUtil.dp2px(margin, context);
    }

    /**
     * 添加单个数据项
     *
     * @param item 数据项
     */
    public void addItem(DanmuItem item) {
        pendingItems.add(item);
    }

    /**
     * 添加数据项列表
     *
     * @param danmus 数据项列表
     */
    public void addItems(List<DanmuItem> danmus) {
        pendingItems.addAll(danmus);
    }

    public List<DanmuItem> getActiveItems() {
        return activeItems;
    }

    /**
     * 移除已经滚出屏幕的元素
     */
    public void removeFinished() {
        if (activeItems.isEmpty()) {
            return;
        }
        List<DanmuItem> finishedItems = new ArrayList<DanmuItem>();
        // The scan runs without the lock; only the removal is synchronized.
        for (int i = 0; i < activeItems.size(); i++) {
            final DanmuItem item = activeItems.get(i);
            //移动结束,加入待移除列表
            if (item.isOffScreen()) {
                finishedItems.add(item);
            }
        }
        if (!finishedItems.isEmpty()) {
            synchronized (activeItems) {
                //移除
                activeItems.removeAll(finishedItems);
            }
        }
    }

    public void addNextItem() {
        if (pendingItems.isEmpty()) {
            return;
        }

        final DanmuItem item = pickNextItem();
        if (item != null) {
            synchronized (activeItems) {
                activeItems.add(item);
            }
        }
        // The index advances even when no item was placed, so the next call tries the next pending
        // item.
        currentIndex++;
    }

    private DanmuItem pickNextItem() {
        if (currentIndex >= pendingItems.size()) {
            currentIndex = 0;
        }

        final DanmuItem item = pendingItems.get(currentIndex);
        // An item still on screen is skipped, so each item is active at most once at a time.
        if (!activeItems.contains(item)) {
            //图片为空,则加载头像,并设置宽度
            if (item.getBitmap() == null) {
                float barWidth = DensityUtil.dp2pxFloat(10.0F, context);
                float textWidth = paint.measureText(item.getBitmapUrl());
                // Width is avatar height plus a 10dp gap plus text width, at least minWidth. The
                // placeholder is drawn at once so the item can show before its image arrives.
                item.setWidth(Math.max(itemHeight + barWidth + textWidth, minWidth));
                setItemBitmap(item, null);
                loadItemImage(item);
            }
            //设置随机速度
            item.setSpeed(random.nextInt(3) + 2);
            //逻辑横坐标
            item.setX((float) screenWidth);
            if (placeItem(item)) {
                return item;
            }
        }

        return null;
    }

    void loadItemImage(DanmuItem item) {
        // Loads the URI from getText(). The listener calls back into setItemBitmap on success or
        // into this method on failure.
        ImageLoader.getInstance().loadImage(item.getText(), new ItemImageListener(this, item));
    }

    void setItemBitmap(DanmuItem item, Bitmap avatar) {
        if (null == avatar) {
            avatar = BitmapFactory.decodeResource(context.getResources(), R.mipmap.default_placeholder);
        }

        avatar = makeCircle(avatar, itemHeight);
        // The canvas is the item width by the avatar height, with the circular avatar drawn at the
        // left and the text from getBitmapUrl() 5 px after it.
        Bitmap main = Bitmap.createBitmap((int) item.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        // 背景色
        main.eraseColor(context.getResources().getColor(R.color.c9));
        Canvas cav = new Canvas(main);
        cav.drawBitmap(avatar, 0, 0, paint);
        //文本内容昵称
        //求baseline
        float baseLine = paint.getFontMetrics().ascent;
        int padding = (int) (paint.getFontMetrics().descent - baseLine);
        // Centers the text vertically; ascent is negative. With a 60 px avatar, ascent -22 and
        // descent 6, the text box is 28 px, padding is 16 and the baseline lands at 16 + 22 = 38.
        padding = (avatar.getHeight() - padding) / 2;
        cav.drawText(item.getBitmapUrl(), avatar.getWidth() + 5, padding - baseLine, paint);
        // A corner radius of half the height makes both ends semicircular.
        item.setBitmap(roundCorners(main, itemHeight / 2));
    }

    private Bitmap makeCircle(Bitmap source, int radius) {
        // radius here is the side of the square output. The avatar is scaled to that size minus
        // spacing on each side, so 60 gives a 56 px image inset by 2 px.
        int size = radius - spacing * 2;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        //大小
        Bitmap scaled = Bitmap.createScaledBitmap(source, size, size, true);
        Bitmap output = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawCircle(radius / 2, radius / 2, size / 2, paint);
        // SRC_IN keeps the avatar only where the circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaled, spacing, spacing, paint);

        //设置描边
        paint.setColor(context.getResources().getColor(R.color.c5));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(spacing);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // The ring is drawn over the avatar with stroke width spacing, 1 px in from the edge.
        canvas.drawCircle(radius / 2, radius / 2, radius / 2 - 1, paint);
        canvas.setBitmap(null);
        // The source is recycled, so callers must not use the bitmap they passed in afterwards.
        source.recycle();
        return output;
    }

    private Bitmap roundCorners(Bitmap bitmap, float round) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedBitmap);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, round, round, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.setBitmap(null);
        // The input is recycled as well; only the returned bitmap stays valid.
        bitmap.recycle();

        return roundedBitmap;
    }

    /**
     * 确定该数据项可以放到固定的行
     *
     * @param item 数据项
     */
    private boolean placeItem(DanmuItem item) {
        if (rowCount <= 0) {
            return false;
        }
        // One random row is tried per attempt; if it has no room, no other row is tried.
        final int index = random.nextInt(rowCount);
        //逻辑纵坐标
        float ypos = index * rowStep;
        if (activeItems.isEmpty()) {
            item.setY(ypos);
            return true;
        }
        // Scanning from the end finds the most recently added item in the row first, and only that
        // one is checked before the loop breaks.
        for (int i = activeItems.size() - 1; i >= 0; i--) {
            final DanmuItem currentItem = activeItems.get(i);
            // Exact float comparison works because every y comes from the same index * rowStep
            // product.
            if (currentItem.getY() == ypos) {
                //逻辑横坐标
                float currentItemRight = currentItem.getX() + currentItem.getWidth();
                float currentOverTime = (currentItemRight + item.getWidth()) / currentItem.getSpeed();
                int screenWidthWithMargin = (screenWidth - margin);

                //同一行最近的弹幕留出的空间不足时,不能放入该行
                if ((currentItemRight + item.getWidth()) >= screenWidthWithMargin
                        || currentOverTime * item.getSpeed() > screenWidthWithMargin) {
                    // Example with screen 1080 and margin 40 (limit 1040): a row item at x 300,
                    // width 200, speed 2 has its right edge at 500. A new item 200 wide passes the
                    // first test (700 < 1040). At speed 4 it fails the second test (350 * 4 = 1400
                    // > 1040), while at speed 2 it gets 700 and is placed.
                    return false;
                }
                break;
            }
        }
        item.setY(ypos);
        return true;
    }

    /**
     * 重置状态
     */
    public void clear() {
        // Pending items are dropped without recycling their bitmaps; only active items' bitmaps
        // are recycled before the list is emptied under its lock.
        pendingItems.clear();
        for (int i = 0; i < activeItems.size(); i++) {
            DanmuItem duct = activeItems.get(i);
            Bitmap bmp = duct.getBitmap();
            if (null != bmp && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }
        synchronized (activeItems) {
            activeItems.clear();
        }
    }
}
