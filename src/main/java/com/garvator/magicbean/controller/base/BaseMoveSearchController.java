/*
 * Shows or hides a MoveSearchView with its animations and tells an optional listener after each
 * change. toggleSearchView(true) makes the view visible if needed and then animates it in.
 * toggleSearchView(false) only starts the hide animation and does not change visibility here.
 */
package com.garvator.magicbean.controller.base;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.view.MoveSearchView;

public abstract class BaseMoveSearchController extends BaseController {

    /**
     * Optional listener; when null, showing and hiding still happen but no callbacks are made.
     */
    private OnSearchViewVisibilityListener searchViewVisibilityListener;

    public void setOnSearchViewVisibilityListener(OnSearchViewVisibilityListener searchViewVisibilityListener){
        this.searchViewVisibilityListener = searchViewVisibilityListener;
    }

    protected MoveSearchView moveSearchView;

    public BaseMoveSearchController(Context context, MoveSearchView moveSearchView) {
        super(context);
        this.moveSearchView = moveSearchView;
    }

    public void toggleSearchView(boolean changeVisible) {
        if (changeVisible) {
            show();
        } else {
            hide();
        }
    }

    private void show() {
        // Visibility must be VISIBLE before animateShow, or a hidden view would animate unseen.
        if (moveSearchView.getVisibility() != View.VISIBLE) {
            moveSearchView.setVisibility(View.VISIBLE);
        }
        moveSearchView.animateShow();
        if(searchViewVisibilityListener != null){
            searchViewVisibilityListener.onSearchViewShow();
        }
    }

    private void hide() {
        moveSearchView.animateHide();
        if(searchViewVisibilityListener != null){
            searchViewVisibilityListener.onSearchViewHide();
        }
    }

    /**
     * Each callback fires right after animateShow or animateHide is invoked.
     */
    public interface OnSearchViewVisibilityListener{
        void onSearchViewShow();

        void onSearchViewHide();
    }
}
