/*
 * A clickable bar that slides up out of view and back by animating its translationY. animateHide
 * moves it up by its own height in 200 ms, and animateShow returns it to 0 in 300 ms; each cancels
 * the other first and starts from the current offset, so switching partway through continues
 * smoothly. Clicks go to a MoveSearchViewClickListener created with this view.
 */
package com.garvator.magicbean.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;

public class MoveSearchView extends BaseFrameLayout {
    @ViewInject(R.id.text)
    private TextView content;
    private AnimatorSet backAnimatorSet;
    private AnimatorSet hideAnimatorSet;

    public MoveSearchView(Context context) {
        super(context);
    }

    public MoveSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.move_search_view;
    }

    /**
     * content is injected from move_search_view, so these setters work only after the base class
     * has inflated that layout.
     */
    public void setContent(String content) {
        this.content.setText(content);
    }

    public void setContent(int resId) {
        this.content.setText(resId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnClickListener(new MoveSearchViewClickListener(this));
    }

    public void animateShow() {
        if (hideAnimatorSet != null && hideAnimatorSet.isRunning()) {
            hideAnimatorSet.cancel();
        }
        // A repeated show call while the show animation is still running is ignored rather than
        // restarted.
        if (backAnimatorSet == null || !backAnimatorSet.isRunning()) {
            backAnimatorSet = new AnimatorSet();
            ObjectAnimator translationY1 = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, getTranslationY(), 0);
            ArrayList<Animator> list = new ArrayList<>();
            list.add(translationY1);
            backAnimatorSet.setDuration(300);
            backAnimatorSet.playTogether(list);
            backAnimatorSet.start();
        }
    }

    public void animateHide() {
        if(backAnimatorSet != null && backAnimatorSet.isRunning()) {
            backAnimatorSet.cancel();
        }
        if (hideAnimatorSet == null || !hideAnimatorSet.isRunning()) {
            hideAnimatorSet = new AnimatorSet();
            // getHeight is 0 before layout, so hiding a view that has not been measured moves it
            // nowhere.
            ObjectAnimator translationY1 = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, getTranslationY(), -getHeight());
            ArrayList<Animator> list = new ArrayList<>();
            list.add(translationY1);
            hideAnimatorSet.setDuration(200);
            hideAnimatorSet.playTogether(list);
            hideAnimatorSet.start();
        }
    }
}
