package com.garvator.magicbean.common.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garvator.magicbean.common.listener.ItemClickListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter whose rows are ItemClickView holders. getViewHolder gets the position
 * of the row to build; the holder is kept in the row view's tag and re-bound on reuse.
 */
public abstract class BaseListAdapter<T> extends android.widget.BaseAdapter implements BaseDataAdapter<T> {

    public Context context;

    public List<T> list;

    protected ItemClickListener2 itemChildViewClickListener;

    public BaseListAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The holder for a new row; subclasses that build their rows in getView themselves need not
     * give one.
     */
    protected ItemClickView<T> getViewHolder(int position) {
        return null;
    }

    @Override
    public void setOnItemChildViewClickListener(ItemClickListener2 listener) {
        this.itemChildViewClickListener = listener;
    }

    @Override
    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public void addList(List<T> list) {
        if (list == null) {
            return;
        }
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
    }

    @Override
    public List<T> getList() {
        return list;
    }

    public void addData(T item) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(item);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        if (list != null && list.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void remove(int position) {
        if (list != null && position >= 0 && position < list.size()) {
            list.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Null for a position outside the list (e.g. the row before the first one).
     */
    @Override
    public T getItem(int position) {
        return position >= 0 && position < getCount() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemClickView<T> holder;
        if (convertView != null && convertView.getTag() instanceof ItemClickView) {
            holder = (ItemClickView<T>) convertView.getTag();
        } else {
            holder = getViewHolder(position);
            onHolderCreated(holder);
        }
        holder.setEventListener(itemChildViewClickListener);
        holder.bindWithPosition(position, getItem(position));
        return holder.getView();
    }

    /**
     * Called once for every holder getView builds.
     */
    protected void onHolderCreated(ItemClickView<T> holder) {
    }
}
