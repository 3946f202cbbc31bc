package com.garvator.magicbean.common.swipeback;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's window content so that a drag from the tracked edge slides the page away and
 * finishes the activity. A release past FINISH_THRESHOLD of the width, or a fling towards the
 * right, completes the slide; anything less settles the page back.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Drags that start at the left edge.
     */
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    private static final float FINISH_THRESHOLD = 0.3f;

    final ViewDragHelper dragHelper;

    View contentView;

    boolean enableGesture = true;

    int edgeFlags;

    /**
     * Current left offset of the content, kept across layout passes.
     */
    int contentLeft;

    private Activity activity;

    private ScrollFinishListener scrollFinishListener;

    private boolean finished;

    private final Runnable settleRunnable = new SwipeSettleRunnable(this);

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new SwipeDragCallback(this));
        setEdgeTrackingEnabled(EDGE_LEFT);
    }

    /**
     * @param edgeFlags ViewDragHelper edge flags, e.g. EDGE_LEFT (1)
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    public void setScrollFinishListener(ScrollFinishListener scrollFinishListener) {
        this.scrollFinishListener = scrollFinishListener;
    }

    /**
     * Moves the window's content view into this layout and puts this layout in its place.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    /**
     * Slides the page out to the right and finishes the activity once it is off screen. A page that
     * has not been laid out yet finishes at once.
     */
    public void scrollToFinishActivity() {
        if (contentView == null || contentView.getWidth() == 0) {
            finishActivity();
            return;
        }
        if (dragHelper.smoothSlideViewTo(contentView, contentView.getWidth(), 0)) {
            startSettling();
        } else {
            finishActivity();
        }
    }

    void startSettling() {
        ViewCompat.postOnAnimation(this, settleRunnable);
    }

    void onContentReleased(View child, float xvel) {
        int width = child.getWidth();
        int left = xvel > 0 || (xvel == 0 && contentLeft > width * FINISH_THRESHOLD) ? width : 0;
        if (dragHelper.settleCapturedViewAt(left, 0)) {
            startSettling();
        }
    }

    void onDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_IDLE && contentView != null && contentLeft > 0
                && contentLeft >= contentView.getWidth()) {
            finishActivity();
        }
    }

    private void finishActivity() {
        if (finished) {
            return;
        }
        finished = true;
        if (scrollFinishListener != null) {
            scrollFinishListener.onScrollFinish();
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            // the page has already slid away
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // a layout pass during a drag must not snap the page back
        if (contentView != null && contentLeft != 0) {
            contentView.offsetLeftAndRight(contentLeft - contentView.getLeft());
        }
    }
}
