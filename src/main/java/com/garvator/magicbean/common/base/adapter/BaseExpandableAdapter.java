/*
 * Adapts a list of group items T to an AnimatedExpandableListView, and takes child data from the
 * subclass's getChild. Group rows get holders from getGroupViewHolder and child rows from
 * getViewHolder. A recycled row view whose tag already holds a holder of the right kind is
 * re-bound instead of rebuilt. Group rows receive onGroupItemChildViewClickListener. On every
 * bind, child rows receive both childEventListener and childClickListener. Like setList and
 * addList, changes to the list do not notify the view.
 */
package com.garvator.magicbean.common.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garvator.magicbean.common.listener.ItemClickListener;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.view.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level adapter for AnimatedExpandableListView: groups of T in lists, children of T1 that the
 * subclass finds through getChild / getRealChildrenCount. Group rows are ItemClickView holders,
 * child rows ItemEventView holders bound with (groupPosition, childPosition).
 */
public abstract class BaseExpandableAdapter<T, T1> extends AnimatedExpandableListView.AnimatedExpandableListAdapter
        implements BaseListAdapter2<T> {

    public Context context;

    /**
     * setList may set this to null, which getGroupCount treats as zero groups.
     */
    public List<T> lists;

    public ItemClickListener2 onGroupItemChildViewClickListener;

    protected ItemClickListener2 childEventListener;

    protected ItemClickListener childClickListener;

    public BaseExpandableAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    protected abstract ItemClickView<T> getGroupViewHolder(int groupPosition);

    protected abstract ItemEventView<T1> getViewHolder(int groupPosition, int childPosition);

    /**
     * Events that group rows dispatch.
     */
    public void setOnGroupItemChildViewClickListener(ItemClickListener2 listener) {
        this.onGroupItemChildViewClickListener = listener;
    }

    /**
     * Clicks that child rows report with (groupPosition, childPosition, ...).
     */
    public void setOnExpandableItemChildViewClickListener(ItemClickListener listener) {
        this.childClickListener = listener;
    }

    /**
     * Events that child rows dispatch (with the child position).
     */
    @Override
    public void setOnItemChildViewClickListener(ItemClickListener2 listener) {
        this.childEventListener = listener;
    }

    @Override
    public void setList(List<T> list) {
        this.lists = list;
    }

    @Override
    public void addList(List<T> list) {
        if (list == null) {
            return;
        }
        if (this.lists == null) {
            this.lists = new ArrayList<>();
        }
        this.lists.addAll(list);
    }

    @Override
    public List<T> getList() {
        return lists;
    }

    public List<T> getLists() {
        return lists;
    }

    @Override
    public int getGroupCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public T getGroup(int groupPosition) {
        // Returns null for an out-of-range group position.
        return groupPosition >= 0 && groupPosition < getGroupCount() ? lists.get(groupPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a child id repeats across groups (for example, child 0 of
        // group 0 and of group 1 both have id 0). hasStableIds therefore returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemClickView<T> holder;
        // Reuses the holder in the recycled view's tag. Any other convertView is ignored and a new
        // holder is built.
        if (convertView != null && convertView.getTag() instanceof ItemClickView) {
            holder = (ItemClickView<T>) convertView.getTag();
        } else {
            holder = getGroupViewHolder(groupPosition);
        }
        // Set before each bind because a reused holder may still carry the listener it had when it
        // was built.
        holder.setEventListener(onGroupItemChildViewClickListener);
        holder.bindWithPosition(groupPosition, getGroup(groupPosition));
        return holder.getView();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemEventView<T1> holder;
        if (convertView != null && convertView.getTag() instanceof ItemEventView) {
            holder = (ItemEventView<T1>) convertView.getTag();
        } else {
            holder = getViewHolder(groupPosition, childPosition);
        }
        // Child rows get two listeners: one for events their views dispatch, one for clicks
        // reported with both positions.
        holder.setEventListener(childEventListener);
        holder.setClickListener(childClickListener);
        // getChild returns Object, so this cast to T1 is unchecked.
        holder.bindWithPosition(groupPosition, childPosition, (T1) getChild(groupPosition, childPosition));
        return holder.getView();
    }
}
