/*
 * Receives the contact list for ContactFragment, reshapes it through the contact list view's
 * helper and feeds it to the fragment's refresh controller. On failure it shows a toast first and
 * then reports the error to the controller.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

class ContactDataCallback implements ResultCallback {
    final ContactFragment fragment;

    ContactDataCallback(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        handleContacts((List<ChatUser>) data);
    }

    @Override
    public void onError(Throwable e) {
        fragment.onToastError(e);
        fragment.getRefreshController().onLoadError(e);
    }

    public void handleContacts(List<ChatUser> list) {
        // The side bar and search layout are only made visible for a non-empty list; an empty or
        // null list leaves them as they were, while the list is still passed on below.
        if (list != null && list.size() > 0) {
            fragment.listView_contact.showSideBar();
            fragment.layout_search.setVisibility(View.VISIBLE);
        }
        fragment.getRefreshController().setEmptyEntity(EmptyViewEntityUtil.getInstance().getUserFansWithKeep_0());
        fragment.getRefreshController().onLoadSuccess(fragment.listView_contact.getChatContactHelper().getDealContactDatas(list));
    }
}
