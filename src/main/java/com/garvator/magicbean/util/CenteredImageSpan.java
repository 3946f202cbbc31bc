/*
 * An ImageSpan that centres its drawable vertically against the text around it. getSize reports
 * the drawable width and rewrites the line's font metrics around the image, and draw shifts the
 * canvas before painting. Both get the drawable from loadDrawable, which caches it in a weak
 * reference and fetches it again once that reference is cleared.
 */
package com.garvator.magicbean.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    private WeakReference<Drawable> drawableRef;

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = loadDrawable();
        Rect bounds = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            int fontHeigth = fmPaint.bottom - fmPaint.top;
            int drawHeight = bounds.bottom - bounds.top;

            // The metrics reach half the drawable height, plus or minus a quarter of the font
            // height. Example: a 40-high drawable with 20-high font gives top 15 and bottom 25, so
            // ascent and top become -25 and descent and bottom become 15, a 40-pixel line.
            int top = drawHeight / 2 - fontHeigth / 4;
            int bottom = drawHeight / 2 + fontHeigth / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }

        // The advance width is bounds.right, which equals the drawable width only when the bounds
        // start at left 0.
        return bounds.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas,
                     CharSequence text,
                     int start, int end,
                     float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        Drawable b = loadDrawable();
        canvas.save();

        // Example: a line with top 0 and bottom 50 and a 30-high drawable gives |(50 - 30) / 2 -
        // 0| = 10, so the image is drawn 10 pixels below the line top. The baseline y is not used.
        int transY = Math.abs(((bottom - top) - (b.getBounds().bottom - b.getBounds().top)) / 2 - top);

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    private Drawable loadDrawable() {
        Drawable d = null;
        if (drawableRef != null) {
            d = drawableRef.get();
        }

        // Fetches again when nothing is cached or the weak reference was cleared, then caches the
        // new result.
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }
}
