/*
 * Handles one page of the gift list response. The header is updated only from the first page, and
 * the hot games of every page go to the refresh controller as rows.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameGiftList;

class GiftListRequestCallback implements ResultCallback {

    final GiftListRefreshListener parent;
    /**
     * The page this request was made for, as given by GiftListRefreshListener.
     */
    final int page;

    GiftListRequestCallback(GiftListRefreshListener parent, int page) {
        this.parent = parent;
        this.page = page;
    }

    @Override
    public void onSuccess(Object gameGiftList) {
        bindList((GameGiftList) gameGiftList);
    }

    @Override
    public void onError(Throwable throwable) {
        parent.activity.onToastError(throwable);
        parent.activity.getRefreshController().onLoadError(throwable);
    }

    public void bindList(GameGiftList gameList) {
        // Later pages, for example page 2 on a load-more, leave the header as page 1 set it.
        if (page == 1) {
            parent.activity.header.update(gameList);
        }
        parent.activity.getRefreshController().onLoadSuccess(gameList.getHotGames());
    }

}
