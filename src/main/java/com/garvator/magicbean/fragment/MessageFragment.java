/*
 * Chat session list that switches between a message layout and a not-logged-in layout depending on
 * login state. It registers itself as a user update listener, so each login change calls
 * updateLoginViewState, which also runs once in initData. When the user is logged in, it auto
 * refreshes and publishes the unread count from the current user's session database. When logged
 * out, it empties the adapter and publishes zero. A MessageViewHelper built in initView binds the
 * adapter to the refresh controller's list and is destroyed with the view.
 */
package com.garvator.magicbean.fragment;

import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.ContactActivity;
import com.garvator.magicbean.activity.user.RegisterActivity;
import com.garvator.magicbean.adapter.ChatSessionAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.helper.ChatObservable;
import com.garvator.magicbean.controller.helper.ChatMessageHelper;
import com.garvator.magicbean.session.UserManager;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class MessageFragment extends BaseRefreshFragment implements UserUpdateListener {
    private ChatSessionAdapter adapter;

    @ViewInject(R.id.layoutMessage)
    private View layout_message;
    @ViewInject(R.id.layoutUnLogin)
    private View layout_unlogin;

    ChatMessageHelper messageHelper;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cast requires the refresh controller's content view to be a ListView, or it throws
        // ClassCastException.
        ListView listView = (ListView) getRefreshController().getContentView();
        // A colour resource is loaded as a drawable and drawn as a 1 px divider.
        listView.setDivider(context.getResources().getDrawable(R.color.list_divider_bg));
        listView.setDividerHeight(1);
        messageHelper = new MessageViewHelper(this, getActivity(), listView);
        // Shares the adapter field that createAdapter assigns.
        messageHelper.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Paired with the removal in onDestroyView.
        UserManager.getInstance().addUserUpdateListener(this);
        getRefreshController().setOnRefreshStateListener(new ChatRefreshListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // Applies the current state once at start; later changes arrive through onUserUpdate.
        updateLoginViewState(UserManager.getInstance().isLoggedIn());
    }

    @Override
    public void onUserUpdate(boolean logged) {
        updateLoginViewState(logged);
    }

    //切换登录控制视图
    private void updateLoginViewState(boolean logged) {
        if (logged) {
            layout_message.setVisibility(View.VISIBLE);
            layout_unlogin.setVisibility(View.GONE);
            getRefreshController().autoRefresh();
            // The unread count comes from a session store keyed by the signed-in user's uid, so
            // each user sees only their own count.
            ChatSeesionDBHelper dbHelper = new ChatSeesionDBHelper(context, UserManager.getInstance().getUserEntity().getUid());
            int count = dbHelper.findNotReadCount();
            ChatObservable.getInstance().notifyMessage(count);
        } else {
            // Guards both the adapter and its list, since either may be null here. Clearing in
            // place keeps the same list object that the adapter renders.
            if (adapter != null && adapter.getList() != null) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
            layout_message.setVisibility(View.GONE);
            layout_unlogin.setVisibility(View.VISIBLE);
            // Publishes zero so observers see no unread messages after logout.
            ChatObservable.getInstance().notifyMessage(0);
        }
    }

    @Override
    protected BaseListAdapter2 createAdapter() {
        adapter = new ChatSessionAdapter(getActivity());
        return adapter;
    }

    @Event({R.id.contentHeader, R.id.emptyLogin, R.id.emptyRegister})
    private void onClick(View view) {
        // Each id maps to one destination: the header opens contacts, the empty-state login opens
        // the login screen, and register opens registration.
        switch (view.getId()) {
            case R.id.contentHeader:
                next(ContactActivity.class);
                break;
            case R.id.emptyLogin:
                ActivityNavigator.openLogin(getActivity());
                break;
            case R.id.emptyRegister:
                next(RegisterActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // messageHelper is created in initView, so this relies on initView having run for this
        // view.
        UserManager.getInstance().removeUserUpdateListener(this);
        messageHelper.destory();
    }
}
