/*
 * Draws a small anti-aliased red circle on top of whatever the base view draws, with its size set
 * in dp when the view is created.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.common.navigation.DensityUtil;

/**
 * 红点
 */
public class RedDotView extends View {

    private Paint paint;

    //小红点的直径
    private int dotSize = 0;
    //小红点的半径
    private int radius = 0;

    public RedDotView(Context context) {
        super(context);
        init();
    }

    public RedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RedDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        dotSize = DensityUtil.dp2px(10, getContext());

        radius = DensityUtil.dp2px(3, getContext());
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing after super.draw puts the dot above the background and any content.
        super.draw(canvas);
        paint.setColor(Color.RED);
        // The centre is half the 10dp size across and one radius down. With a 3dp radius, the
        // dot's top touches the view's top edge.
        canvas.drawCircle(dotSize / 2, radius, radius, paint);
    }
}
