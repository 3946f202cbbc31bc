/*
 * Refreshable contact list. createAdapter builds a SortedListAdapter, which initView hands to the
 * ContactListView with its header shown. initListener sends refresh, item-child clicks and item
 * clicks to helper listeners bound to this fragment. getMyFriendInfo asks the user API for the
 * friend list and hands the reply to ContactDataCallback, and the owner sets the toChat flag
 * through setToChat.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.SortedListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.KeyboardUtil2;
import com.garvator.magicbean.view.ContactListView;

import org.xutils.view.annotation.ViewInject;

public class ContactFragment extends BaseRefreshFragment<ChatUser> {

    @ViewInject(R.id.listView_contact)
    ContactListView listView_contact;
    @ViewInject(R.id.layout_search)
    View layout_search;

    boolean toChat = false;

    /**
     * Assigned only in createAdapter; initView and initListener both use it, so the base class
     * must call createAdapter before them or they throw NullPointerException.
     */
    SortedListAdapter<ChatUser> adapter;

    @Override
    protected int getLayoutID() {
        return 2130968704;
    }

    @Override
    protected void initView() {
        super.initView();
        listView_contact.showHeadView();
        listView_contact.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getRefreshController().setOnRefreshListener(new ContactRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new ContactItemClickListener(this));
        getRefreshController().setOnItemClickListener(new ContactRecommendClickListener(this));
    }

    public void setToChat(boolean toChat) {
        this.toChat = toChat;
    }

    final void getMyFriendInfo() {
        NetworkAPIFactoryImpl.getUserAPI().getMyFriend(new ContactDataCallback(this));
    }

    @Override
    protected BaseListAdapter2<ChatUser> createAdapter() {
        adapter = new SortedListAdapter<>(getActivity(), true, false);
        return adapter;
    }

    public void closeKeyBoard() {
        // The null check lets this run before the list view is injected without throwing.
        if (listView_contact != null) {
            KeyboardUtil2.hideKeyboard(listView_contact.getEdt_search());
        }
    }

}
