/* Small replacement for the two-page container imported as widget.VerticalSlide (no registry serves it):
 * its first two children are pages of its own size, the second below the first. goSecondTop() and goTop()
 * slide to the second page and back; so does a vertical drag past the end of the first page's scrolling
 * content (or past the top of the second's), when released beyond a quarter of the height. */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class VerticalSlide extends ViewGroup {

    private static final int DURATION = 400;

    private final Scroller scroller;
    private final int touchSlop;
    private int page;
    private float downY;
    private int downScrollY;

    public VerticalSlide(Context context) {
        this(context, null);
    }

    public VerticalSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Slides to the top of the second page. */
    public void goSecondTop() {
        slideTo(1);
    }

    /** Slides back to the first page. */
    public void goTop() {
        slideTo(0);
    }

    private void slideTo(int page) {
        this.page = page;
        scroller.forceFinished(true);
        int dy = page * getHeight() - getScrollY();
        scroller.startScroll(0, getScrollY(), 0, dy, DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        if (scroller.isFinished()) {
            scrollTo(0, page * height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downScrollY = getScrollY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() < 2) break;
                float dy = ev.getY() - downY;
                View current = getChildAt(page);
                float x = ev.getX() + getScrollX();
                float y = ev.getY() + getScrollY();
                // The page's own content scrolls first; the slide takes over at its end.
                if (page == 0 && dy < -touchSlop && !canScroll(current, 1, x, y)) {
                    return true;
                }
                if (page == 1 && dy > touchSlop && !canScroll(current, -1, x, y)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downScrollY = getScrollY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int y = downScrollY - (int) (ev.getY() - downY);
                scrollTo(0, Math.max(0, Math.min(getHeight(), y)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = getScrollY() - page * getHeight();
                if (Math.abs(moved) > getHeight() / 4) {
                    slideTo(moved > 0 ? 1 : 0);
                } else {
                    slideTo(page);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Whether v, or a view inside it under the point (x, y in the content coordinates of v's parent),
     * can still scroll its content in the direction (1: towards its end, -1: towards its top).
     */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            float cx = x - v.getLeft() + v.getScrollX();
            float cy = y - v.getTop() + v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && cx >= child.getLeft() && cx < child.getRight()
                        && cy >= child.getTop() && cy < child.getBottom()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
