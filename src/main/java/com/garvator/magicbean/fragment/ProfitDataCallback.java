/*
 * Callback for one page of income records. It stores the result on the activity, refreshes the
 * header on the first page only, and then passes the records to the refresh controller.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.IncomeInfo;

class ProfitDataCallback implements ResultCallback<IncomeInfo> {

    final MyProfitActivity activity;
    /**
     * This is the page the request was made for, fixed at construction so that the reply can tell
     * whether it is the first page.
     */
    final int page;

    ProfitDataCallback(MyProfitActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    /**
     * Page 1 also fills the header with the total income; the type title shows while there are
     * records.
     */
    @Override
    public void onSuccess(IncomeInfo info) {
        activity.entity = info;
        if (page == 1) {
            activity.headerView.update(info);
            // For example, a null or empty detail list hides the type title, and one record shows
            // it.
            activity.headerView.setTypeTitleLayoutVisible(info.getIncomeDetails() != null && info.getIncomeDetails().size() > 0);
        }
        activity.getRefreshController().onLoadSuccess(info.getIncomeDetails());
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
        activity.getRefreshController().onLoadError(error);
    }
}
