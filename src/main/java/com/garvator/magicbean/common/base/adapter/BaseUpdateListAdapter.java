package com.garvator.magicbean.common.base.adapter;

import android.content.Context;

/**
 * Compare adapter whose items are the same when they are equal (T.equals).
 */
public abstract class BaseUpdateListAdapter<T> extends BaseCompareAdapter<T> {

    public BaseUpdateListAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean compareEqual(Object object, Object object2) {
        return object == null ? object2 == null : object.equals(object2);
    }
}
