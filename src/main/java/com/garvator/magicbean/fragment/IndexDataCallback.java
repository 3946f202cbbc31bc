package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.banner.DetailHomeEntity;

class IndexDataCallback implements ResultCallback<DetailHomeEntity> {

    final IndexFragment2 fragment;

    IndexDataCallback(IndexFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The modules go to the list's headers, the daily best games into the list; a first-pay offer
     * shows its dialog.
     */
    @Override
    public void onSuccess(DetailHomeEntity entity) {
        fragment.controller2.update(entity);
        fragment.getRefreshController().setData(entity.getDailyBest());
        fragment.showFirstDialog(entity.getIsFirst(), entity.getFirstMoney());
    }

    @Override
    public void onError(Throwable error) {
        fragment.onToastError(error);
        fragment.getRefreshController().onLoadError(error);
    }
}
