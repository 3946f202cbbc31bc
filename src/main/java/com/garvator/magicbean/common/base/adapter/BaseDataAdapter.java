package com.garvator.magicbean.common.base.adapter;

/**
 * A flat list adapter: one item per row.
 */
public interface BaseDataAdapter<T> extends BaseListAdapter2<T> {

    T getItem(int position);
}
