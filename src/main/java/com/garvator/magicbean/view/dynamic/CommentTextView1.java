/*
 * A TextView that fires the ClickableSpan under the finger on lift. It then sends TextView a
 * synthetic CANCEL, so the tap does not also act as a normal click. The static isClick flag
 * records that a span fired, and later events are held back until the next press.
 */
package com.garvator.magicbean.view.dynamic;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/***
 * 单纯类似文字链点击
 */
public class CommentTextView1 extends TextView {
    public CommentTextView1(Context context) {
        super(context);
    }

    public CommentTextView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CommentTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both flags are static, so they are shared across all instances and reset together on every
     * ACTION_DOWN.
     */
    public static boolean isLong = false;
    public static boolean isClick = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
        TextView widget = this;
        int action = event.getAction();
        // Only DOWN and UP are examined; MOVE and CANCEL skip span lookup and depend only on
        // isClick for their return value.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_DOWN) {
                isLong = false;
                isClick = false;
            }

            // Converts the touch point to layout coordinates: subtract total padding, add scroll
            // offset.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);

            if (link != null && link.length > 0) {
                // A touch past the last character yields off == length, and a span ending at the
                // text end would still match; this check stops such taps from firing it.
                if (action == MotionEvent.ACTION_UP && off < stext.length()) {
                    // 触发，clickablespan 的onClick事件
                    isClick = true;
                    link[0].onClick(widget);
                    // A copy of the UP event marked CANCEL lets TextView end its own gesture
                    // without treating it as a click; the copy is recycled because obtain takes it
                    // from the event pool.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                // DOWN on a span sets one background and UP sets the other, giving press feedback
                // only over links.
                widget.setBackgroundResource(action == MotionEvent.ACTION_DOWN ? 2130837650
                        : 2130837648);
            }
        }

        // After a span fires, TextView gets a CANCEL in place of the UP, and every later event up
        // to the next DOWN returns true here and never reaches TextView's own handling.
        return isClick ? true : super.onTouchEvent(event);
    }

}
