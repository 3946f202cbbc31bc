/*
 * Draws a ring progress indicator. A full background circle is stroked with circlePaint, then an
 * arc is stroked over it with ringPaint, and the stored progress value followed by a percent sign
 * is drawn centred inside. setProgress only stores the value and calls invalidate, so onDraw
 * recomputes the geometry from the current size every time it runs.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.common.navigation.DensityUtil;

/**
 * Round progress: a ring filled clockwise from the top by progress percent, with the percentage
 * in the middle. Values above 100 draw a full ring.
 */
public class TasksCompletedView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Both paints use this width, and onDraw subtracts it from the diameter so that the stroke,
     * which is centred on the circle's path, stays inside the view.
     */
    private final float strokeWidth;
    /**
     * The value is not bounded. Only the arc sweep is clamped to 0..100, so the text can read 150%
     * or -5%.
     */
    private int progress;

    public TasksCompletedView(Context context) {
        this(context, null);
    }

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = DensityUtil.dp2pxFloat(6, context);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setColor(0xFFE5E5E5);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(0xFFFDCE26);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtil.sp2px(14, context));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns the spec size under EXACTLY and the smaller of the two under
        // AT_MOST. Width and height are resolved separately, so the view can end up non-square,
        // which is why onDraw uses the shorter side.
        int size = DensityUtil.dp2px(80, getContext());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 200x120 view with a 12 px stroke, the radius is (120-12)/2 = 54. The stroke then
        // reaches 60 px from the centre, exactly half of the shorter side.
        float radius = (Math.min(getWidth(), getHeight()) - strokeWidth) / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at -90 degrees, which is the top, and sweeps clockwise. Progress 25 gives
        // 90 degrees, ending at the right. Progress 150 is clamped to 100 and gives 360 degrees.
        canvas.drawArc(oval, -90, 360f * Math.max(0, Math.min(progress, 100)) / 100, false, ringPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent is positive, so subtracting their average lowers the
        // baseline enough to centre the glyphs on cy. With ascent -20 and descent 6, the baseline
        // lands at cy + 7.
        canvas.drawText(progress + "%", cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
