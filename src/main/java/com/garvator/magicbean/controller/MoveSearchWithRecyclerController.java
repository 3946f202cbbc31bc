/*
 * Links a MoveSearchView to RecyclerView scrolling. It registers a RecyclerSearchScrollListener on
 * the recycler controller and offers getLastVisiblePosition, which works out the last visible
 * adapter position for linear, grid or staggered layout managers. isPullUp and layoutManager are
 * package-private, so classes in the same package can use them.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.garvator.magicbean.common.base.controller.RecyclerController;
import com.garvator.magicbean.controller.base.BaseMoveSearchController;
import com.garvator.magicbean.view.MoveSearchView;

public class MoveSearchWithRecyclerController extends BaseMoveSearchController {
    RecyclerView.LayoutManager layoutManager;
    private RecyclerController recyclerController;
    boolean isPullUp = false;

    public MoveSearchWithRecyclerController(Context context, MoveSearchView moveSearchView, RecyclerView.LayoutManager layoutManager, RecyclerController recyclerController) {
        super(context, moveSearchView);
        this.layoutManager = layoutManager;
        this.recyclerController = recyclerController;
    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerController.setOnScrollListener(new RecyclerSearchScrollListener(this));
    }


    /**
     * Buffer for the per-span results of a StaggeredGridLayoutManager. It is created on first use
     * and reused afterwards.
     */
    private int[] lastPositions;

    /**
     * Asks the layout manager for its last visible position. For staggered grids each span reports
     * its own value and the largest is used, and any other manager type yields 0.
     */
    final int getLastVisiblePosition() {
        int position;
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            position = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // The array length comes from the span count at the first call.
            if (lastPositions == null)
                lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            position = findMax(lastPositions);
        } else {
            position = 0;
        }

        return position;
    }

    /**
     * Returns the largest entry, so {7, 9, 8} gives 9. It reads index 0 first, so the array must
     * have at least one element, which a span count of one or more ensures.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}
