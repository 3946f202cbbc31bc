package com.garvator.magicbean.common.base.adapter;

import android.content.Context;

/**
 * Adapter over a list that arrives already sorted (e.g. chat sessions, pinned first then by
 * time): rows are refreshed one by one through updateItem without reordering.
 */
public abstract class BaseSortedAdapter<T> extends BaseCompareAdapter<T> {

    public BaseSortedAdapter(Context context) {
        super(context);
    }
}
