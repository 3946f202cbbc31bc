/*
 * User search screen built on BaseSearchActivity. Results are listed with UserListAdapter2, and a
 * UserKeepFansController works on that same adapter. A receiver listens for the
 * "USER_FANS_KEEP_UPDATE" broadcast while the screen lives. A search runs both on refresh and on
 * the search field's keyboard action.
 */
package com.garvator.magicbean.activity.user;

import android.content.IntentFilter;

import com.garvator.magicbean.adapter.UserListAdapter2;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.controller.search.UserKeepFansController;
import com.garvator.magicbean.util.EditActionBinder;

public class UserSearchActivity extends BaseSearchActivity {

    private UserListAdapter2 adapter;
    private UserKeepFansController userKeepFansController;
    protected UserSearchReceiver updateReceiver;

    @Override
    protected void initView() {
        super.initView();
        search.setHint(getString(2131230859));
        // Uses the adapter field set by createAdapter, so this depends on createAdapter having run
        // before initView.
        userKeepFansController = new UserKeepFansController(context,adapter);
        userKeepFansController.isRemove = false;
    }

    @Override
    protected void initListener() {
        super.initListener();
        updateReceiver = new UserSearchReceiver(this);
        // Registered here and unregistered in onDestroy. The two calls must stay paired, since
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        context.registerReceiver(updateReceiver, new IntentFilter("USER_FANS_KEEP_UPDATE"));
        userKeepFansController.initListener();
        setOnRefreshListener(searchRefreshPageListenerImpl);
        new EditActionBinder().setEditorActionCallback(search, new UserSearchRefreshListener(this));
    }

    @Override
    protected BaseListAdapter2 createAdapter() {
        return adapter = new UserListAdapter2(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(updateReceiver);
    }
}
