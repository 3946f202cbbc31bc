/*
 * Renders each danmu entity as a pill-shaped bitmap with a circular, yellow-ringed avatar on the
 * left and the entity's text after it, on the entity's background color. When the entity has no
 * bitmap yet, a default head image stands in. In that case the avatar URL is sent once for async
 * loading through the shared imageView, and the result is not stored on the entity.
 * doSingleDrawFinish returns the finished item to the queue and rotates the queue looking for a
 * next item that initDanmuEntity accepts.
 */
package com.garvator.magicbean.view.danmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.controller.helper.DanmuHelper;
import com.garvator.magicbean.model.danmu.DanmuEntity;

import java.util.ArrayList;
import java.util.List;

public class NewGameDanmuView extends BaseDanmuView<DanmuEntity> {

    /**
     * Bound to the Looper of the thread that creates the view; loadImage posts image tasks through
     * it.
     */
    private Handler handler = new Handler();
    /**
     * One ImageView used by every image load task as its load target.
     */
    ImageView imageView;

    /**
     * Avatar URLs already sent for loading, so each URL is requested at most once until destory
     * clears the list.
     */
    private List<String> cache = new ArrayList<>();

    /**
     * Pixel height of every danmu bitmap; init replaces the 80 with 30dp converted to pixels.
     */
    int DANMU_HEIGHT = 80;//弹幕的高度

    /**
     * init replaces this with 70dp in pixels; narrower content is widened to it.
     */
    private int DANMU_MIN_WIDTH = 40;//弹幕最小宽度

    /**
     * Pixels the avatar is inset on each side, and also the stroke width of its ring.
     */
    private final int BORDER_WIDTH = 2;

    private final int HEAD_TEXT_MARGIN = 5;//图像跟文字之间的间隔

    private final int TEXT_RIGHT_MARGIN = 10;//文字的右边间隔

    public NewGameDanmuView(Context context) {
        super(context);
        init(context);
    }

    public NewGameDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewGameDanmuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        imageView = new ImageView(context);
        // Converts the dp sizes to pixels for this display before any bitmap is built.
        DANMU_HEIGHT = DensityUtil.dip2px(30.0F, context);
        DANMU_MIN_WIDTH = DensityUtil.dip2px(70.0F, context);
    }

    @Override
    protected double getDanmuHeight() {
        return DANMU_HEIGHT;
    }

    /**
     * Builds the whole bitmap for one entity and records its width: avatar width +
     * HEAD_TEXT_MARGIN + text width + TEXT_RIGHT_MARGIN, at least DANMU_MIN_WIDTH. Example: 200px
     * of text and a 90px avatar give 200+90+5+10 = 305.
     */
    @Override
    protected Bitmap getDanmuBitmap(Paint paint, DanmuEntity danmuEntity) {
        //弹幕上下内跟边距一样
        float margin = paint.getFontMetrics().ascent;
        //弹幕的文字高度
        int textHeight = (int) (paint.getFontMetrics().descent - margin);
        Bitmap hdb = danmuEntity.getBitmap();
        //文字宽度
        int textWidth = TextUtils.isEmpty(danmuEntity.getText()) ? 0 : (int) paint.measureText(danmuEntity.getText());
        // Cleared when the default avatar is used, so that placeholder bitmap is never stored on
        // the entity.
        boolean cache = true;
        if (null == hdb) {
            //默认头像
            hdb = BitmapFactory.decodeResource(getResources(), R.mipmap.default_head_image);
            // Scales the decoded default image into a DANMU_HEIGHT ringed circle;
            // drawCircleBorderBitmap recycles the decoded image.
            hdb = drawCircleBorderBitmap(hdb, DANMU_HEIGHT);
            // Only a non-empty URL not already in the list starts a load, so repeated draws of the
            // same entity queue no duplicate requests.
            if (!TextUtils.isEmpty(danmuEntity.getBitmapUrl()) && !this.cache.contains(danmuEntity.getBitmapUrl())) {
                loadImage(danmuEntity);
                this.cache.add(danmuEntity.getBitmapUrl());
            }
            cache = false;
        }
        int pwidth = textWidth + hdb.getWidth() + HEAD_TEXT_MARGIN + TEXT_RIGHT_MARGIN;
        pwidth = Math.max(pwidth, DANMU_MIN_WIDTH);
        danmuEntity.setWidth(pwidth);
        // Height follows the avatar bitmap, which is DANMU_HEIGHT for the default avatar.
        Bitmap bd = Bitmap.createBitmap(pwidth, hdb.getHeight(), Bitmap.Config.ARGB_8888);
        // getBgColor and getTextColor are color resource ids resolved through getResources.
        bd.eraseColor(getResources().getColor(danmuEntity.getBgColor()));
        // This sets the color on the caller's paint, so the color stays set after this method
        // returns.
        paint.setColor(getResources().getColor(danmuEntity.getTextColor()));
        Canvas canvas = new Canvas(bd);
        canvas.drawBitmap(hdb, 0, 0, paint);
        int textX = hdb.getWidth() + HEAD_TEXT_MARGIN;
        // margin holds the ascent, which is negative, so subtracting it moves down from the top of
        // the text box to the baseline and centres the text. Example: avatar 90, textHeight 40,
        // ascent -30 gives (90-40)/2 + 30 = 55.
        float textY = (hdb.getHeight() - textHeight) / 2 - margin;
        // The pattern matches bracketed tokens of 0x followed by five lowercase hex digits;
        // DanmuHelper decides how they are drawn.
        DanmuHelper.drawText(getContext(), textX, textY, danmuEntity.getText(), "\\[0x[0-9a-f]{5}\\]", canvas, paint);
        // A radius of half DANMU_HEIGHT rounds both ends fully when the bitmap is that tall; bd is
        // recycled inside.
        Bitmap bitmap = createRoundConerImage(bd, DANMU_HEIGHT / 2);
        // Only bitmaps built with the entity's own avatar are kept on the entity for reuse.
        if (cache)
            danmuEntity.setDanmuBitmap(bitmap);
        return bitmap;
    }

    /**
     * 画带边框的头像
     *
     * @param diameter 直径
     */
    final Bitmap drawCircleBorderBitmap(Bitmap bitmap, int diameter) {
        // Example: diameter 90 with BORDER_WIDTH 2 gives an 86px avatar drawn at offset 2, centred
        // in a 90px square.
        int circleDiameter = diameter - BORDER_WIDTH * 2;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap croppedBmp = Bitmap.createScaledBitmap(bitmap, circleDiameter, circleDiameter, true);
        Bitmap borderBmp = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(borderBmp);
        // 画一个带有透明区域的圆
        canvas.drawCircle(diameter / 2, diameter / 2, circleDiameter / 2, paint);
        // SRC_IN keeps the avatar only where the circle was painted, clipping it round.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(croppedBmp, BORDER_WIDTH, BORDER_WIDTH, paint);
        // 画一个黄色边框圆圈
        paint.setColor(0xffffff00);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(BORDER_WIDTH);
        // Normal blending again for the ring; radius diameter/2 - 1 keeps the 2px stroke, centred
        // on that path, inside the bitmap.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2 - 1, paint);
        canvas.setBitmap(null);
        // The input bitmap is recycled, so callers must not touch it afterwards.
        bitmap.recycle();
        return borderBmp;
    }

    /**
     * 创建圆角矩形
     *
     * @param bmp    原图
     * @param radius 圆角弧度
     * @return 带圆角的图片
     */
    private Bitmap createRoundConerImage(Bitmap bmp, float radius) {
        // Same mask approach as the avatar: draw an opaque rounded rect, then draw the source with
        // SRC_IN; the source bitmap is recycled.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        //创建一个和原始图片一样大小图片
        Bitmap roundConerImage = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        //创建帆布
        Canvas canvas = new Canvas(roundConerImage);
        //创建一个和原始图片一样大小的圆角矩形
        RectF rectF = new RectF(0, 0, bmp.getWidth(), bmp.getHeight());
        //绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);
        //setXfermode
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //绘制图片
        canvas.drawBitmap(bmp, 0, 0, paint);
        canvas.setBitmap(null);
        bmp.recycle();
        return roundConerImage;
    }

    /**
     * The load is posted to the handler's Looper instead of running on the calling thread.
     */
    private void loadImage(DanmuEntity danmuItem) {
        //异步获取图片
        handler.post(new DanmuImageLoadTask(this, danmuItem));
    }

    /**
     * 事件结束
     */
    @Override
    protected void doSingleDrawFinish(DanmuEntity item, Bitmap bitmap) {
        danmuShow.remove(item);
        danmuQueue.add(item);
        DanmuEntity danmuItem = danmuQueue.poll();
        int count = 0;
        while (count < line && !initDanmuEntity(danmuItem)) {
            danmuQueue.add(danmuItem);
            danmuItem = danmuQueue.poll();
            count++;
        }
        if (count < line) {
            danmuShow.add(danmuItem);
        } else {
            danmuQueue.add(danmuItem);
        }
    }

    /**
     * 缩放到弹幕高度
     */
    private Bitmap getDanmuHeightBitmap(Bitmap source) {
        // Keeps aspect ratio; example: a 200x100 source with DANMU_HEIGHT 90 becomes 180x90. The
        // source is recycled.
        Bitmap newbmp = Bitmap.createScaledBitmap(source, source.getWidth() * DANMU_HEIGHT / source.getHeight(), DANMU_HEIGHT, true);
        source.recycle();
        return newbmp;
    }

    @Override
    public void destory(boolean clear) {
        // Also clears the requested-URL list, so avatars can be loaded again afterwards.
        super.destory(clear);
        if (cache != null)
            cache.clear();
    }
}
