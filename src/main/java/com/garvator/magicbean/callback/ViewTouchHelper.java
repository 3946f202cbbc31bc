/*
 * Gives any view a pressed look by dimming it to 0.6 alpha on touch down and restoring full
 * opacity on up or cancel.
 */
package com.garvator.magicbean.callback;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下反馈：按住时 view 半透明，抬起或取消时恢复。不消费事件，点击照常分发。
 */
public class ViewTouchHelper implements View.OnTouchListener {

    private static final float PRESSED_ALPHA = 0.6f;

    private static final ViewTouchHelper SHARED = new ViewTouchHelper();

    /**
     * 共用的实例（不保存状态，可设给任意多个 view）
     */
    public static View.OnTouchListener getTouchListener() {
        return SHARED;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(PRESSED_ALPHA);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1f);
                break;
            // Moves and other actions leave the alpha as it is, so a finger sliding off the view
            // keeps it dimmed until up or cancel.
            default:
                break;
        }
        return false;
    }
}
