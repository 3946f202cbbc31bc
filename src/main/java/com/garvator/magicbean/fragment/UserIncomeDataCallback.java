/*
 * Callback for UserIncomeFragment that passes the BiRecord list straight to the refresh controller
 * on success, and the error to it on failure, with no toast or processing.
 */
package com.garvator.magicbean.fragment;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.BiRecord;

class UserIncomeDataCallback implements ResultCallback {
    final UserIncomeFragment fragment;

    UserIncomeDataCallback(UserIncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        handleIncome((List<BiRecord>) data);
    }

    @Override
    public void onError(Throwable e) {
        fragment.getRefreshController().onLoadError(e);
    }

    public void handleIncome(List<BiRecord> entities) {
        fragment.getRefreshController().onLoadSuccess(entities);
    }
}
