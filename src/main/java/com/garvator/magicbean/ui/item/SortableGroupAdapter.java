/*
 * Adapter for a list that mixes group headers and group members, which can be reordered by drag.
 * getItemViewType uses each item's member count as its view type, and getViewHolder maps 1 to a
 * header and every other value to a member row. The viewType field controls whether member rows
 * are editable. dragListener and moveListener must be set before dragging, since the touch
 * listener and onItemMove call them directly.
 */
package com.garvator.magicbean.ui.item;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseAdapter;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.view.helper.ItemTouchHelperAdapter;
import com.garvator.magicbean.view.helper.OnItemMoveListener;
import com.garvator.magicbean.view.helper.OnStartDragListener;

import java.util.Collections;

/**
 * 可排序组adapter
 */
public class SortableGroupAdapter extends BaseAdapter<GroupDetail> implements ItemTouchHelperAdapter {

    private OnItemMoveListener moveListener;
    /**
     * 0 不可编辑, 其他可编辑
     */
    int viewType;
    OnStartDragListener dragListener;
    public SortableGroupAdapter(Context context) {
        // The one-argument constructor passes -1, which counts as editable because only 0 is
        // read-only.
        this(context, -1);
    }

    public void setDragListener(OnStartDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setMoveListener(OnItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A member count of 1 gives a header. Positions at or beyond getListSize fall back to the
        // base class's type.
        return position < getListSize() ? getItem(position).getMemberCount() : super.getItemViewType(position);
    }

    @Override
    protected RecyclerItemHolder<GroupDetail> getViewHolder(int viewType) {
        RecyclerItemHolder<GroupDetail> holder = null;
        switch (viewType){
            case 1:
                holder = new GroupHeaderHolder(this, context);
                break;
            default:
                holder = new GroupMemberHolder(this, context);
                break;
        }
        return holder;
    }

    public SortableGroupAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        GroupDetail fromGroup = getItem(fromPosition);
        GroupDetail endGroup = getItem(toPosition);
        boolean isMoved = false;
        if(!fromGroup.getRemark().equals(endGroup.getRemark())){
            return false;
        }
        Collections.swap(list,fromPosition,toPosition);
        notifyItemMoved(fromPosition, toPosition);
        moveListener.onItemMove(fromPosition,toPosition);
        isMoved = true;
        return isMoved;
    }

    /**
     * The body is empty, so a dismiss removes nothing and the list stays as it is.
     */
    @Override
    public void onItemDismiss(int position) {
    }
}
