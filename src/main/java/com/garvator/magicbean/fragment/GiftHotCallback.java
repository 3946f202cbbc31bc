/*
 * Receives one page of hot gifts requested by GiftHotRefreshListener and reports it to
 * GiftHotFragment's refresh controller, as loaded items on success or as a load error on failure.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.SurplusInfo;

import java.util.List;

class GiftHotCallback implements ResultCallback<List<SurplusInfo>> {

    /**
     * Listener that issued the request; used only to reach its fragment.
     */
    final GiftHotRefreshListener parent;

    GiftHotCallback(GiftHotRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<SurplusInfo> surplusInfoList) {
        showGiftList(surplusInfoList);
    }

    @Override
    public void onError(Throwable e) {
        parent.fragment.getRefreshController().onLoadError(e);
    }

    public void showGiftList(List<SurplusInfo> surplusInfos) {
        parent.fragment.getRefreshController().onLoadSuccess(surplusInfos);
    }
}
