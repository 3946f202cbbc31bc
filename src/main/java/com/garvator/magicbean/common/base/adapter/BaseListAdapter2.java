package com.garvator.magicbean.common.base.adapter;

import com.garvator.magicbean.common.listener.ItemClickListener2;

import java.util.List;

/**
 * What the list screens and their controllers need from an adapter, whatever view it feeds
 * (ListView, ExpandableListView or RecyclerView).
 */
public interface BaseListAdapter2<T> {

    void setList(List<T> list);

    void addList(List<T> list);

    List<T> getList();

    void setOnItemChildViewClickListener(ItemClickListener2 listener);

    void notifyDataSetChanged();
}
