/*
 * Supplies GameItem rows through PlatformHolder; the protected constructor passes null as the
 * context to the base class, and holders are built with that inherited context field.
 */
package com.garvator.magicbean.adapter;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameItem;

public class PlatformListAdapter extends BaseListAdapter<GameItem> {

    @Override
    protected ItemClickView<GameItem> getViewHolder(int type) {
        return new PlatformHolder(context);
    }

    protected PlatformListAdapter() {
        super(null);
    }
}
