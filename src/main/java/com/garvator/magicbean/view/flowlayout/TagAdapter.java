/*
 * Holds the items of a TagFlowLayout and the positions to show as selected. The layout registers
 * itself as the change listener and rebuilds all tag views whenever notifyDataChanged or
 * setSelectedList runs, calling getView once per position on each rebuild.
 */
package com.garvator.magicbean.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a TagFlowLayout: one view per item. The positions in getPreCheckedList are the
 * selected ones each time the layout (re)builds its tags, on setAdapter and notifyDataChanged.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> datas;

    private final Set<Integer> preCheckedList = new HashSet<>();

    private OnDataChangedListener onDataChangedListener;

    /**
     * The given list is kept as is, so items the caller adds or removes show on the next
     * notifyDataChanged.
     */
    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        this.datas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * The live set: changes to it take effect on the next rebuild, without a notify of their own.
     */
    public Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    /**
     * null clears the selection; positions at or beyond getCount match no tag.
     */
    public void setSelectedList(Set<Integer> positions) {
        preCheckedList.clear();
        if (positions != null) {
            preCheckedList.addAll(positions);
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
