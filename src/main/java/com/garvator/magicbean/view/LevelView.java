/*
 * Draws a horizontal level track of seven level numbers with six bars between them, filling the
 * bars below the current level and highlighting the current number. The seven numbers are a window
 * into 1..totalLevel that keeps the current level in the fourth slot where it can, and snaps to
 * the first or last seven near either end. onDraw sets up the paint, drawLevel lays out labels and
 * bars across the measured width using getLevelWidth, and getLevelText maps each slot to its
 * number. Only setCurrentLevel requests a redraw; the other setters take effect at the next draw.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;

public class LevelView extends View {

    private int totalLevel;//总级别
    private int currentLevel;//当前级别
    private int levelIntervalWidth;    //等级间隔长度
    private Context mContext;

    public LevelView(Context context) {
        super(context);
        totalLevel = 7;
        currentLevel = 1;
        levelIntervalWidth = 5;
        init(context);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        totalLevel = 7;
        currentLevel = 1;
        levelIntervalWidth = 5;
        init(context);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        totalLevel = 7;
        currentLevel = 1;
        levelIntervalWidth = 5;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }


    public void setTotalLevel(int totalLevel) {
        this.totalLevel = totalLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
        invalidate();
    }

    public void setLevelIntervalWidth(int width) {
        levelIntervalWidth = width;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn with fewer than seven total levels, because the track always has seven
        // slots.
        if (totalLevel >= 7) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(getResources().getDimension(R.dimen.level_text_size));
            //级别draw的位置
            float ascent = paint.getFontMetrics().ascent;
            float descent = paint.getFontMetrics().descent;
            // This reduces to -ascent, which puts the top of the text at y = 0 and its baseline
            // just below it.
            float levelY = descent - ascent - descent;
            drawLevel(canvas, paint, levelY);
        }
    }

    private void drawLevel(Canvas canvas, Paint paint, float levelY) {
        float[] levelWidths = getLevelWidth(paint);
        float levelX = 0.0f;

        for (int i = 1; i <= 7; i++) {
            // The paint is shared across iterations, so the label color is reset after the
            // previous bar changed it.
            paint.setColor(getResources().getColor(R.color.level_text));
            //级别数
            int level = getLevelText(i);
            //画级别数
            if (level == currentLevel) {
                paint.setColor(getResources().getColor(R.color.mtb_color));
            }
            canvas.drawText("" + level, levelX, levelY, paint);
            if (i == 7) {
                break;
            }
            //画级别之间的间隔
            paint.setColor(getResources().getColor(R.color.level_interval));
            RectF rectF = new RectF();
            // Bar i starts half an end-label width in, plus i-1 steps of bar width and gap; with a
            // 600px view, a 20px end-label average and a 5px gap, each bar is 92.5px, bar 1 spans
            // 10 to 102.5 and bar 2 starts at 107.5.
            rectF.left = ((levelWidths[0] + levelIntervalWidth) * (i - 1) + levelWidths[1] / 2);
            rectF.right = (rectF.left + levelWidths[0]);
            rectF.top = (levelY + DensityUtil.dp2px(5.0F, mContext));
            rectF.bottom = (rectF.top + DensityUtil.dp2px(5.0F, mContext));
            float radius = DensityUtil.dp2px(3.0F, mContext);
            if (level < currentLevel) {
                paint.setColor(getResources().getColor(R.color.mtb_color));
            }
            // The first and last bars are drawn rounded, then a radius-wide square patch squares
            // off their inner end, so only the two outer ends of the track look rounded.
            if ((i == 1) || (i == 6)) {
                canvas.drawRoundRect(rectF, radius, radius, paint);
                if (i == 1) {
                    drawFirstRound(rectF, radius, canvas, paint);
                } else {
                    drawLastRound(rectF, radius, canvas, paint);
                }
            } else {
                canvas.drawRect(rectF, paint);
            }
            //下一个级别文字的宽度
            float widthTemp = paint.measureText("" + getLevelText(i + 1));
            //下一个级别的位置
            levelX = i == 6 ? rectF.right - widthTemp / 2.0F - 2.0F : rectF.right - (widthTemp - levelIntervalWidth) / 2.0F;
        }
    }


    /**
     * 通过当前级别得到要显示的级别数
     *
     * @param i 1-7
     * @return 返回要显示的级别 1-max
     */
    private int getLevelText(int i) {
        // With totalLevel 10: current level 2 shows 1..7, current level 5 shows 2..8 with 5 in
        // slot 4, and current level 9 shows 4..10.
        if (currentLevel > 3) {
            if (currentLevel > totalLevel - 3) {
                return totalLevel - 7 + i;
            }
            return currentLevel - 4 + i;
        }
        return i;
    }

    /**
     * @param paint 用于测量文字宽度的画笔
     * @return 第一位为每段间隔的宽度, 第二位为两头级别宽度的平均值
     */
    private float[] getLevelWidth(Paint paint) {
        int min;
        int max;
        // min and max are the end numbers whose average text width is reserved at the ends of the
        // track; for levels up to 3 they are measured as 0 and 7.
        if (currentLevel <= 3) {
            min = 0;
            max = 7;
        } else if (currentLevel > totalLevel - 3) {
            min = totalLevel - 6;
            max = totalLevel;
        } else {
            min = currentLevel - 3;
            max = currentLevel + 3;
        }
        float size1 = paint.measureText("" + min);
        float size2 = paint.measureText("" + max);
        // Six bars and five gaps share the measured width that is left after one average end-label
        // width.
        float[] re = new float[]{(getMeasuredWidth() - (size1 + size2) / 2 - levelIntervalWidth * 5) / 6,
                (size1 + size2) / 2};
        return re;
    }

    /**
     * Covers the right end of the first bar with a square block, leaving only its left end
     * rounded.
     */
    private void drawFirstRound(RectF rectF, float value, Canvas canvas, Paint paint) {
        RectF rectF1 = new RectF();
        rectF1.left = (rectF.right - value);
        rectF1.right = rectF.right;
        rectF1.top = rectF.top;
        rectF1.bottom = rectF.bottom;
        canvas.drawRect(rectF1, paint);
    }

    /**
     * Mirrors drawFirstRound for the left end of the last bar.
     */
    private void drawLastRound(RectF rectF, float value, Canvas canvas, Paint paint) {
        RectF rectF1 = new RectF();
        rectF1.left = rectF.left;
        rectF1.right = (rectF.left + value);
        rectF1.top = rectF.top;
        rectF1.bottom = rectF.bottom;
        canvas.drawRect(rectF1, paint);
    }


}
