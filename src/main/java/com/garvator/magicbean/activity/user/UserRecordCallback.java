/*
 * Callback for the pay record list that sets the record empty view and then the items, or shows
 * the error.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.BeanRecord;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import java.util.List;

class UserRecordCallback implements ResultCallback {

    final UserRecordRefreshListener parent;

    UserRecordCallback(UserRecordRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object o) {
        showRecords((List<BeanRecord>) o);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors appear only in the refresh controller, with no toast.
        parent.activity.getRefreshController().showError(throwable);
    }

    public void showRecords(List<BeanRecord> list) {
        // The empty view is set first, so an empty list shows the pay record empty view.
        parent.activity.getRefreshController().setEmptyView(EmptyViewEntityUtil.getInstance().getPayRecordList());
        parent.activity.getRefreshController().setItems(list);
    }
}
