/*
 * Recycler adapter for reorderable GameDetail2 rows that carries the mode and listeners its
 * DraggableItemHolder rows read. A move swaps entries in the backing list, notifies the view and
 * then tells itemMoveListener. A dismissal removes the entry and notifies only the view.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseAdapter;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.view.helper.ItemTouchHelperAdapter;
import com.garvator.magicbean.view.helper.OnItemMoveListener;
import com.garvator.magicbean.view.helper.OnStartDragListener;

import java.util.Collections;

/**
 * 可拖动列表 Adapter
 */
public class DraggableListAdapter extends BaseAdapter<GameDetail2> implements ItemTouchHelperAdapter {

    private OnItemMoveListener itemMoveListener;
    /**
     * DragTouchListener calls this without a check whenever a press happens in mode 1, so it has
     * to be set before mode 1 is used.
     */
    OnStartDragListener dragStartListener;
    /**
     * Defaults to 0. Holders read it directly to pick the icon, choose the event code and decide
     * whether a press starts a drag.
     */
    int dragMode;

    public void setDragMode(int dragMode) {
        this.dragMode = dragMode;
    }

    public DraggableListAdapter(Context context) {
        super(context);
    }

    public void setDragStartListener(OnStartDragListener dragStartListener) {
        this.dragStartListener = dragStartListener;
    }

    public void setItemMoveListener(OnItemMoveListener itemMoveListener) {
        this.itemMoveListener = itemMoveListener;
    }

    @Override
    protected RecyclerItemHolder<GameDetail2> getViewHolder(int position) {
        return new DraggableItemHolder(this, context);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swap exchanges just the two positions, so order is kept only when moves arrive one step
        // at a time. For example, [A,B,C] moved from 0 to 2 in one call becomes [C,B,A].
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Called unchecked, so itemMoveListener needs setting before the first move.
        itemMoveListener.onItemMove(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }
}
