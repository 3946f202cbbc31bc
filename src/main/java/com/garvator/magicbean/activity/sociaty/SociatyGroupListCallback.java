/*
 * Renders the mass-send screen's group list once the request succeeds. It shows the send action
 * and select-all row and resets select-all, then loads the data with every group expanded. Errors
 * are toasted and passed to the refresh controller.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GroupList;

import java.util.List;

class SociatyGroupListCallback implements ResultCallback {
    final SociatyMassRefreshListener parent;

    SociatyGroupListCallback(SociatyMassRefreshListener sociatyMassRefreshListener) {
        this.parent = sociatyMassRefreshListener;
    }

    @Override
    public void onSuccess(Object obj) {
        showGroupList((List<GroupList>) obj);
    }

    @Override
    public void onError(Throwable ex) {
        parent.activity.onToastError(ex);
        parent.activity.getRefreshController().loadError(ex);
    }

    public void showGroupList(List<GroupList> result) {
        parent.activity.rightText.setVisibility(View.VISIBLE);
        parent.activity.checkLayout.setVisibility(View.VISIBLE);
        // Select-all starts unchecked after every reload, even if it was checked before.
        parent.activity.check.setChecked(false);
        // Old groups are collapsed before new data arrives. This is skipped when the adapter has
        // no list yet or the list is empty.
        if (parent.activity.adapter.getLists() != null && parent.activity.adapter.getLists().size() > 0) {
            for (int i = 0; i < parent.activity.adapter.getGroupCount(); i++) {
                parent.activity.contentView.collapseGroup(i);
            }
        }
        parent.activity.getRefreshController().loadSuccess(result);
        // This runs after loadSuccess, so getGroupCount counts the new groups, and every one of
        // them opens. For example, three groups give expandGroup(0), (1) and (2).
        for (int j = 0; j < parent.activity.adapter.getGroupCount(); j++) {
            parent.activity.contentView.expandGroup(j);
        }
    }
};
