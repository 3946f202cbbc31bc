/*
 * Links a MoveSearchView to list scrolling. After the base listeners are set up, it registers a
 * SearchScrollListener on the list controller, passing this controller. The content view and the
 * two position fields are package-private, so classes in the same package, such as that listener,
 * can reach them.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.widget.AbsListView;

import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.controller.base.BaseMoveSearchController;
import com.garvator.magicbean.view.MoveSearchView;

public class MoveSearchWithAbsListController extends BaseMoveSearchController {
    AbsListView contentView;
    private BaseListController2 listController;

    public MoveSearchWithAbsListController(Context context, MoveSearchView moveSearchView, AbsListView contentView, BaseListController2 listController) {
        super(context, moveSearchView);
        this.contentView = contentView;
        this.listController = listController;
    }

    /**
     * Both start at -1, which is below any valid list position.
     */
    int mFirstVisibleItem = -1;
    int mLastFirstVisibleItem = -1;

    @Override
    public void initListener() {
        super.initListener();
        listController.setOnScrollListener(new SearchScrollListener(this));
    }
}
