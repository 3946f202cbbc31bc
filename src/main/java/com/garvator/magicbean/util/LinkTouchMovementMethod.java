/*
 * Touch handling for a TextView with ClickableSpans. Touch down selects the link under the finger
 * and highlights it, and touch up calls the link's onClick. Up or cancel repaints the last pressed
 * range with the normal background colour. The range is kept in selectionStart and selectionEnd on
 * the shared instance, so it carries from one event to the next across every widget that uses it.
 * A touch that is not on a link clears the selection and returns false, leaving the event to the
 * TextView.
 */
package com.garvator.magicbean.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.garvator.magicbean.R;

public class LinkTouchMovementMethod extends BaseMovementMethod {

    /**
     * Created lazily on the first getInstance call and then shared.
     */
    private static LinkTouchMovementMethod instance;
    /**
     * Range of the last link found under a touch. Both start at 0 and are not reset after the
     * highlight is cleared.
     */
    private int selectionStart;
    private int selectionEnd;

    public static LinkTouchMovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll. Example: x = 100 with 16 of left padding and scrollX 0 gives 84.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            // Character offset nearest the touch on that line.
            int off = layout.getOffsetForHorizontal(line, x);
            // Clears the highlight of the previously pressed link. On up or cancel this happens
            // only if that range still fits the buffer.
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    && selectionEnd >= selectionStart && buffer.length() >= selectionEnd) {
                buffer.setSpan(new BackgroundColorSpan(widget.getContext().getResources().getColor(R.color.bg_color)),
                        selectionStart, selectionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Looks up spans touching that exact offset, and link[0] wins if several overlap.
            // Because off must be below the buffer length, a touch past the last character (off
            // equal to the length) does not pick a link that ends there.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length > 0 && off<buffer.length()) {
                selectionStart = buffer.getSpanStart(link[0]);
                selectionEnd = buffer.getSpanEnd(link[0]);
                if (action == MotionEvent.ACTION_UP) {
                    // On up, the click fires with no new highlight; the check above has already
                    // repainted the range.
                    link[0].onClick(widget);
                } else {
                    // Both down and cancel select the link range, but only down adds the pressed
                    // colour.
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    if (action == MotionEvent.ACTION_DOWN) {
                        buffer.setSpan(new BackgroundColorSpan(widget.getContext().getResources().getColor(R.color.press_link_color)),
                                selectionStart, selectionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                return true;
            } else {
                // A touch off a link clears the selection, and the method returns false.
                Selection.removeSelection(buffer);
            }
        }

        return false;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        // Any selection is cleared when the method is attached to text.
        Selection.removeSelection(text);
    }
}
