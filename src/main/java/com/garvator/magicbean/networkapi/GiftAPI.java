/*
 * Declares the gift lookups; each method takes its query arguments and hands its result to a
 * ResultCallback instead of returning it, and getHotList is the only one with a page but no
 * filter.
 */
package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameGiftList;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.model.GiftEntry;
import com.garvator.magicbean.model.SurplusInfo;

import java.util.List;

public interface GiftAPI {

    void getList(String name, int page, ResultCallback<GameGiftList> result);

    void getHotList(int page, ResultCallback<List<SurplusInfo>> result);

    void getDetail(int id, ResultCallback<GiftCardDetail> result);

    void getGameGiftList(String uid, int page, ResultCallback<List<GiftEntry>> result) ;
}
