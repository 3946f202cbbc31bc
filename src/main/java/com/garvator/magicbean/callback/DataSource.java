/*
 * Lets an expandable-list source reload its data and hand out its expandable adapter.
 */
package com.garvator.magicbean.callback;

import com.garvator.magicbean.common.base.adapter.BaseExpandableAdapter;

public interface DataSource<T, T1> {
    public void reload();

    public BaseExpandableAdapter<T, T1> getDataLoader();
}
