/*
 * Wraps the gift endpoints as asynchronous POST calls whose parsed results come back through a
 * ResultCallback. Each method puts its paging or id values into a new map, passes the map to the
 * inherited addMapToken with false, and then posts it to a GiftUrls address. Single objects are
 * parsed with postRequestEntity and lists with postRequestEntitys.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.config.GiftUrls;
import com.garvator.magicbean.model.SurplusInfo;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.model.GiftEntry;
import com.garvator.magicbean.model.GameGiftList;
import com.garvator.magicbean.networkapi.GiftAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftAPIImpl extends XUtilsHttpReqeustImpl implements GiftAPI {
    @Override
    public void getList(String games, int pageIndex, ResultCallback<GameGiftList> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("gameNames", games);
        // The boolean returned by addMapToken is not checked here, so the request below is posted
        // whatever it returns.
        addMapToken(params, false, resultCallback);
        // The games string is sent under the key "gameNames", and the reply is parsed as one
        // GameGiftList page.
        postRequestEntity(GiftUrls.giftList, params, GameGiftList.class, resultCallback);
    }

    @Override
    public void getHotList(int pageIndex, ResultCallback<List<SurplusInfo>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        addMapToken(params, false, resultCallback);
        postRequestEntitys(GiftUrls.hotList, params, SurplusInfo.class, resultCallback);
    }

    @Override
    public void getDetail(int id, ResultCallback<GiftCardDetail> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        addMapToken(params, false, resultCallback);
        postRequestEntity(GiftUrls.giftDetail, params, GiftCardDetail.class, resultCallback);
    }

    @Override
    public void getGameGiftList(String gameId, int pageIndex, ResultCallback<List<GiftEntry>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        params.put("pageIndex", pageIndex);
        addMapToken(params, false, resultCallback);
        // Both gameId and pageIndex go into the map, and the reply is parsed as a list of
        // GiftEntry.
        postRequestEntitys(GiftUrls.giftListPage, params, GiftEntry.class, resultCallback);
    }
}
