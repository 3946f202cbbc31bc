/*
 * Vertical letter index. onDraw stacks the letters array, centred in the view, one textSize-high
 * slot per letter, and highlights the chosen index. dispatchTouchEvent maps the touch y to a slot.
 * When the slot changes, it calls the listener, shows the letter in the optional TextView and
 * redraws. Lifting or cancelling clears the selection and hides that TextView. choose is the state
 * shared by drawing and touch handling.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.common.navigation.DensityUtil;

public class SideBar extends View {
    /**
     * Public and initially empty. With no letters nothing is drawn and no touch selects anything.
     */
    public String[] letters = {};// 显示字母
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    private Paint paint;
    private TextView mTextDialog;
    private Context mContext;

    private int textSize;

    /**
     * -1 means no letter is highlighted.
     */
    private int choose = -1;// 记录当前选中的字母索引

    /**
     * 为SideBar设置显示字母的TextView
     *
     * @param mTextDialog
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public SideBar(Context context) {
        super(context);
        this.init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        this.paint = new Paint();
        // One letter slot is this many pixels high, both for drawing and for mapping touches.
        textSize = DensityUtil.dp2px(16, mContext);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (letters.length == 0) {
            return;
        }

        try {
            int height = getHeight();// 获取对应高度
            int fontSize = textSize;
            int contentHeight = fontSize * letters.length;
            int width = getWidth(); // 获取对应宽度
            // Always equals fontSize, since contentHeight is fontSize times the letter count.
            int singleHeight = contentHeight / letters.length;// 获取每一个字母的高度

            for (int i = 0; i < letters.length; i++) {
                paint.setColor(0xff666666);
                paint.setAntiAlias(true); // 设置字母为抗锯齿
                // Colour, anti-alias and size are set inside the loop because paint.reset() at its
                // end clears them, along with a chosen letter's bold flag.
                paint.setTextSize(fontSize); // 设置字体大小

                // 选中的状态
                if (i == choose) {
                    paint.setColor(Color.parseColor("#3399ff"));
                    paint.setFakeBoldText(true);
                }

                // Centres each letter horizontally by its measured width.
                float x = width / 2 - paint.measureText(letters[i]) / 2;
                // y is the text baseline: (height - contentHeight) / 2 + (i + 1) * singleHeight. With
                // height 500 and 10 letters at 32px, contentHeight is 320, so letter 0 sits at 122
                // and letter 1 at 154.
                float y = (height - contentHeight + singleHeight * 2 * (i + 1)) / 2;
                canvas.drawText(letters[i], x, y, paint);

                // Resetting stops the chosen letter's blue and bold from carrying over to the next
                // letter.
                paint.reset();
            }

        } catch (Exception e) {
            // An exception while drawing is printed, and the remaining letters of that frame are
            // skipped.
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        try {
            final int action = event.getAction();
            final float y = event.getY();// 点击y坐标
            final int oldChoose = choose;
            final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;

            // 获取对应高度
            int height = getHeight();

            // 计算内容绘制后剩余的空间
            int contentHeight = height - (textSize * letters.length);
            // Half the leftover height, matching the top offset onDraw uses to centre the column.
            int paddingTop = contentHeight / 2;

            // Reduces to (y - paddingTop) / textSize, truncated toward zero. With height 500, 10
            // letters and textSize 32, paddingTop is 90, so y = 130 gives 1.25 and index 1. y = 80
            // gives -0.31, which truncates to 0. With no letters the division yields NaN, which
            // casts to 0 and then fails the range check.
            final int c = (int) ((y - paddingTop) / (textSize * letters.length) * letters.length);// 点击y坐标所占总高度的比例*
            switch (action) {
                // Every action except ACTION_UP and ACTION_CANCEL, DOWN and MOVE included, selects the letter under
                // the finger. Listener and dialog change only when the index is new and in range.
                default:
                    // 如果跟上次点阵的相同的话无需绘制
                    if (oldChoose == c || c < 0 || c >= letters.length) {
                        // 小于零或者大于数组长度 就不管他
                        break;
                    } else {
                        // The listener was read into a local at the start, so this event uses the
                        // one set when it began.
                        if (listener != null) {
                            // 回调字母
                            listener.onTouchingLetterChanged(letters[c]);
                        }
                        // 将选中赋值给展示字母
                        if (mTextDialog != null) {
                            mTextDialog.setText(letters[c]);
                            mTextDialog.setVisibility(View.VISIBLE);
                        }
                        // 记录滑动的标记位置
                        choose = c;
                        // 重绘自己
                        invalidate();
                    }
                    break;
                // Up and cancel both end the gesture: the highlight is cleared and the letter
                // TextView becomes invisible but keeps its place in the layout.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    choose = -1;// 重置选中
                    invalidate();// 重绘
                    // 消失展示字母的文本视图
                    if (mTextDialog != null) {
                        mTextDialog.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        } catch (Exception e) {
            // An exception from the listener or the TextView update is printed, and the event
            // still counts as handled.
            e.printStackTrace();
        }
        // Returning true claims every event of the gesture. Because super is not called, this
        // view's onTouchEvent and touch listeners never run.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 回调接口
     */
    public interface OnTouchingLetterChangedListener {
        /**
         * Receives the letter newly under the finger. It is not called again while the finger
         * stays on the same letter.
         */
        void onTouchingLetterChanged(String s);
    }
}
