/*
 * RecyclerView adapter over a list of T whose holders come from the subclass's getViewHolder. Each
 * bind gives the holder the shared child-view click listener first, then the item at that
 * position. setList and addList change the list without notifying the view, so the caller must
 * call notifyDataSetChanged; remove notifies by itself.
 */
package com.garvator.magicbean.common.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.garvator.magicbean.common.listener.ItemClickListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are RecyclerItemHolder holders built by getViewHolder(viewType).
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerItemHolder<T>> implements BaseDataAdapter<T> {

    public Context context;

    public List<T> list;

    protected ItemClickListener2 itemChildViewClickListener;

    public BaseAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    protected abstract RecyclerItemHolder<T> getViewHolder(int viewType);

    @Override
    public void setOnItemChildViewClickListener(ItemClickListener2 listener) {
        this.itemChildViewClickListener = listener;
    }

    @Override
    public void setList(List<T> list) {
        // Keeps the reference it is given, so the caller's later changes show here; null counts as
        // an empty list.
        this.list = list;
    }

    @Override
    public void addList(List<T> list) {
        // A null argument is ignored.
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

    public int getListSize() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null for an out-of-range position instead of throwing.
        return position >= 0 && position < getListSize() ? list.get(position) : null;
    }

    public void remove(T item) {
        // indexOf finds the first entry equal to item, so only that entry is removed and only its
        // row is animated out.
        int index = list == null ? -1 : list.indexOf(item);
        if (index >= 0) {
            list.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return getListSize();
    }

    @Override
    public RecyclerItemHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerItemHolder<T> holder, int position) {
        // Set on every bind because holders are reused across positions.
        holder.setEventListener(itemChildViewClickListener);
        holder.bind(getItem(position));
    }
}
