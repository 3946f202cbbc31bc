/*
 * Lets a list source reload its data and hand out its list adapter.
 */
package com.garvator.magicbean.callback;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;

/**
 * 数据列表源接口
 */
public interface AdapterSource<T> {
    public void reload();

    public BaseListAdapter<T> getAdapter();
}
