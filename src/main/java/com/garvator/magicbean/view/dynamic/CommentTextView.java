/*
 * A TextView that finds the ClickableSpan under the finger and runs its onClick when the finger
 * lifts. On press it swaps the background and sets the pressed state. Touch points are mapped into
 * layout coordinates, then to a character offset, and that offset is used to look up spans.
 * Touches that miss every span go straight to the normal TextView handling.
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
 * 点击比较复杂，继承TextView控件，进行复写onTouchEvent事件，
 */
public class CommentTextView extends TextView {
    public CommentTextView(Context context) {
        super(context);
    }

    public CommentTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static, so one value is shared by every instance; each ACTION_DOWN on any instance resets it
     * to false.
     */
    public static boolean isLong = false;
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        CharSequence text = getText();
        // The current text is wrapped in a Spannable so getSpans can be called even when getText
        // returns a plain CharSequence.
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
        TextView widget = this;
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_DOWN) {
                isLong = false;
            } 
                     
            // Maps the touch point into layout coordinates by removing padding and adding scroll;
            // e.g. x=50 with left padding 10 and scrollX 0 gives layout x=40.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            // Finds the line at the touch height, then the character offset nearest the touch on
            // that line.
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            
            // A zero-width query at the offset returns every ClickableSpan whose range covers that
            // character position.
            ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);

            if (link != null && link.length > 0) {
                // Only the lift fires the span; DOWN and CANCEL only change the background and
                // pressed state below.
                if (action == MotionEvent.ACTION_UP) {
                    // 触发，clickablespan 的onClick事件
                    link[0].onClick(widget);
                    ret = true;
                }
                // DOWN gets one background resource, and UP or CANCEL get the other, so the
                // highlight lasts while the finger is down.
                widget.setBackgroundResource(action == MotionEvent.ACTION_DOWN ? 2130837650
                        : 2130837648);
                boolean isPressed = action == MotionEvent.ACTION_DOWN;
                widget.setPressed(isPressed);
            }
        }
        // Because of short-circuit evaluation, when a span has fired on UP, super.onTouchEvent is
        // not called for that event at all.
        return ret||super.onTouchEvent(event);
    }

}
