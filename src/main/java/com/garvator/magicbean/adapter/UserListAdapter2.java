/*
 * Supplies ChatUser rows through UserHolder, which needs only the context; follow and chat taps
 * arrive as events 10000 and 10001.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.ChatUser;

/**
 * 用户列表适配器
 *
 */
public class UserListAdapter2 extends BaseListAdapter<ChatUser> {

    public UserListAdapter2(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<ChatUser> getViewHolder(int type) {
        return new UserHolder(context);
    }

}
