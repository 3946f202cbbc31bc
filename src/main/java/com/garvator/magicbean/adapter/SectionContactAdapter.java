/*
 * Sorted contact adapter whose rows are all SectionContactHolder, which only renders PhoneBinding
 * elements.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.ChatUser;

public class SectionContactAdapter<T extends ChatUser> extends SortedListAdapter {

    public SectionContactAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored; every row uses the same holder kind.
     */
    @Override
    protected ItemClickView<T> getViewHolder(int viewType) {
        return new SectionContactHolder(this,context);
    }


}
