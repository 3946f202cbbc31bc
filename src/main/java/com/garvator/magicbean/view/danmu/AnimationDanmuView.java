/*
 * Shows scrolling comments as child views that slide from the right edge until they are past the
 * left edge. A thread started in init wakes every 300 ms and, unless paused, takes the next entity
 * from the list, wrapping to the start. It measures the entity, picks a random row whose previous
 * item has moved far enough, and sends the entity to handler as a message. showBarrageItem
 * inflates the row view, adds it at the row's top margin and animates translationX at SPEED pixels
 * per second.
 */
package com.garvator.magicbean.view.danmu;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.danmu.DanmuEntity;
import com.garvator.magicbean.util.EmojiUtils;
import com.garvator.magicbean.util.ImageOptions2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class AnimationDanmuView extends RelativeLayout {

    Context context;
    private int screenWidth;
    // 弹幕行间隔默认30
    private final int LINEHEIGHT = 30;
    private final int SPEED = 200;
    /**
     * Last item placed on each row, keyed by the row's Y in pixels. getLine reads its width and
     * getTime from here, so keys must be computed the same way.
     */
    ConcurrentHashMap<Float, DanmuEntity> lastLineDanmu = new ConcurrentHashMap<Float, DanmuEntity>();
    private List<DanmuEntity> danmuEntities;
    private int index = 0;
    private boolean isStop = true;
    private boolean isPause = true;
    private Thread thread;
    int totalLine;
    private Paint paint;
    private Rect faceBounds = null;

    Handler handler = new BarrageItemHandler(this);

    public AnimationDanmuView(Context context) {
        super(context);
        init(context);
    }

    public AnimationDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnimationDanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        screenWidth = DensityUtil.getScreenWidth(context);
        paint = new Paint();
        paint.setTextSize(DensityUtil.sp2px(12, context));
        if (faceBounds == null) {
            // Square bounds of face_small_size, passed to EmojiUtils.buildEmojiText for each
            // entity's text.
            int size = (int) getRootView().getResources().getDimension(R.dimen.face_small_size);
            faceBounds = new Rect(0, 0, size, size);
        }
        post(new LineCountUpdater(this));
        isStop = false;
        isPause = false;
        // The adding thread runs from construction until destory sets isStop; isPause only skips
        // adding.
        thread = new Thread(new DanmuThreadRunner(this));
        thread.start();
    }

    final void doDanmuThread() {
        while (!isStop) {
            SystemClock.sleep(300);
            if(!isPause)addDanmu();
        }
    }

    public void start() {
        if(isPause)isPause = false;
    }

    public void stop() {
        // Pausing keeps the list and index, so start resumes where it left off; only the visible
        // views are removed.
        if(!isPause)isPause = true;
        clearChilds();
    }

    public void initDanmu(List<DanmuEntity> entityList) {
        // clear recycles bitmaps and empties the previous list. The new list is kept by reference,
        // so a later clear empties the caller's list.
        clear();
        this.danmuEntities = entityList;
    }

    private void addDanmu() {
        if (danmuEntities == null || danmuEntities.size() == 0) {
            return;
        }
        // Past the end the index wraps to 0, so the list replays in a loop.
        if (danmuEntities.size() <= index) {
            index = 0;
        }
        DanmuEntity danmu = danmuEntities.get(index);
        danmu.setX(screenWidth);
        // Width is the text width plus 50 dp, e.g. 200 px of text at density 2 gives 300.
        danmu.setWidth((int) (paint.measureText(danmu.getText()) + DensityUtil.dp2px(50, context)));
        int line = getLine(totalLine);
        // With no free row the index does not advance, so the same entity is tried again on the
        // next tick.
        if (line < 0) {
            return;
        }
        danmu.setY(line * DensityUtil.dp2px(LINEHEIGHT, context));
        Message message = handler.obtainMessage();
        message.obj = danmu;
        handler.sendMessage(message);
        index++;
    }

    private int getLine(int totalLine) {
        if (totalLine <= 0) {
            return -1;
        }
        // Picks a random row. If the row's last item has not yet moved its own width, the code
        // waits 100 ms and picks again.
        int line = new Random().nextInt(totalLine);
        float onscreen_locationY = line * DensityUtil.dp2px(LINEHEIGHT, context);
        if (lastLineDanmu.containsKey(onscreen_locationY)) {
            DanmuEntity entity = lastLineDanmu.get(onscreen_locationY);
            long longTime = System.currentTimeMillis();
            long stayTime = longTime - entity.getTime();
            // Elapsed time is cut to whole seconds before scaling. Waiting 1500 ms gives 1 × 200 =
            // 200 px, so an item 300 px wide still blocks the row.
            float distance = (float) ((stayTime / 1000) * SPEED);
            // the last danmu on this line has not fully entered yet, try another line
            if (distance <= entity.getWidth()) {
                SystemClock.sleep(100);
                line = getLine(totalLine);
            }
        }
        return line;
    }

    final void showBarrageItem(DanmuEntity entity) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dan_item_layout, null);
        CircleImageView headImageView = (CircleImageView) view.findViewById(R.id.iv_headImg);
        // With no bitmap but a URL, the avatar loads asynchronously and DanmuImageListener
        // receives the result; an existing bitmap is set directly.
        if (entity.getBitmap() == null && !TextUtils.isEmpty(entity.getBitmapUrl())) {
            ImageLoader.getInstance().displayImage(entity.getBitmapUrl(), headImageView, ImageOptions2.getInstance().getPlaceholderOptions(), new DanmuImageListener(this, entity));
        } else if (entity.getBitmap() != null) {
            headImageView.setImageBitmap(entity.getBitmap());
        }
        TextView danmuTextView = (TextView) view.findViewById(R.id.tv_text);
        SpannableStringBuilder spannableStringBuilder = entity.getSpannableText();
        // Emoji spans are built once and cached on the entity for later showings.
        if (spannableStringBuilder == null) {
            spannableStringBuilder = EmojiUtils.buildEmojiText(getRootView().getContext(), entity.getText(), faceBounds, 0);
            entity.setSpannableText(spannableStringBuilder);
        }
        danmuTextView.setText(spannableStringBuilder);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = (int) entity.getY();
        addView(view, layoutParams);
        // Duration covers the whole trip at SPEED: screen 1080 and width 300 give (1080 + 300) /
        // 200 × 1000 = 6900 ms.
        long time = (long) ((screenWidth + entity.getWidth()) / (SPEED * 1.0f) * 1000);
        entity.setDuration(time);
        // Moves from the entity X, which addDanmu set to the screen width, to minus its width, so
        // the view ends wholly past the left edge.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, entity.getX(), -entity.getWidth())
                .setDuration(time);
        animator.addListener(new DanmuAnimatorListener(this, entity, view));
        animator.start();
    }

    public void destory() {
        isStop = true;
        thread = null;
        clear();
    }

    public void clearChilds() {
        // Pending avatar loads are cancelled for each child before all children are removed.
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            CircleImageView headImageView = (CircleImageView) v.findViewById(R.id.iv_headImg);
            ImageLoader.getInstance().cancelDisplayTask(headImageView);
            v.clearAnimation();
        }
        removeAllViews();
    }

    public void clear() {
        // Resets to the first entity, recycles and nulls each entity's live bitmap, empties the
        // list, then removes the views.
        index = 0;
        if (danmuEntities != null && danmuEntities.size() > 0) {
            for (DanmuEntity entity : danmuEntities) {
                if (entity.getBitmap() != null && !entity.getBitmap().isRecycled()) {
                    entity.getBitmap().recycle();
                    entity.setBitmap(null);
                }
            }
            danmuEntities.clear();
        }
        clearChilds();
    }
}
