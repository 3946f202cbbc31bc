/*
 * Raw-typed list adapter whose rows are all ContactAvatarHolder, so each list element must be a
 * ChatUser for the holder's cast to succeed.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.ChatUser;

import java.util.List;

public class ContactListAdapter<T extends ChatUser> extends BaseListAdapter {

    public ContactListAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * viewType is ignored; every row uses the same holder kind.
     */
    @Override
    protected ItemClickView<T> getViewHolder(int viewType) {
        return new ContactAvatarHolder(this, context);
    }
}
