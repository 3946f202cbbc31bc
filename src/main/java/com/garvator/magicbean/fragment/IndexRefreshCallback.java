package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.banner.DetailHomeEntity;

class IndexRefreshCallback implements ResultCallback<DetailHomeEntity> {

    final IndexFragment fragment;

    IndexRefreshCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The modules go to the list's headers, the daily best games into the list, which shows then.
     */
    @Override
    public void onSuccess(DetailHomeEntity entity) {
        fragment.controller.update(entity);
        fragment.getRefreshController().setData(entity.getDailyBest());
        fragment.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable error) {
        fragment.onToastError(error);
        fragment.getRefreshController().onLoadError(error);
    }
}
