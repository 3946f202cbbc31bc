/*
 * Runs five searches against SearchUrls endpoints: each builds a fresh map, hands it to
 * addMapToken, then posts it and parses the reply into the callback's type. The four keyword
 * searches use postRequestEntity for one wrapper object, and recommendUser alone uses
 * postRequestEntitys for a List. The class literal in each post must match the callback's type
 * parameter.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.config.SearchUrls;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GameCardListData;
import com.garvator.magicbean.model.GameListData;
import com.garvator.magicbean.model.GameSummaryListData;
import com.garvator.magicbean.model.UserListResult;
import com.garvator.magicbean.networkapi.SearchAPI;

import java.util.HashMap;
import java.util.List;

/**
 * 实现类
 */
public class SearchAPIImpl extends XUtilsHttpReqeustImpl implements SearchAPI {

    /**
     * Every search sends its key under note. Each one ignores the addMapToken result, so the post
     * goes out either way.
     */
    @Override
    public void searchGame(String searchKey, ResultCallback<GameListData> callback) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("note", searchKey);
        addMapToken(param,false, callback);
        // The reply is parsed as one GameListData object, not as a list.
        postRequestEntity(SearchUrls.searchGame, param, GameListData.class, callback);
    }

    @Override
    public void searchSociaty(String searchKey, ResultCallback<GameCardListData> callback) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("note", searchKey);
        addMapToken(param, false, callback);
        // The method name says Sociaty, but the request goes to the searchUnion endpoint and is
        // parsed as GameCardListData.
        postRequestEntity(SearchUrls.searchUnion, param, GameCardListData.class, callback);
    }

    @Override
    public void searchGift(String searchKey, ResultCallback<GameSummaryListData> callback) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("note", searchKey);
        addMapToken(param, false, callback);
        // Gift results arrive as GameSummaryListData.
        postRequestEntity(SearchUrls.searchGift, param, GameSummaryListData.class, callback);
    }

    @Override
    public void searchUser(String searchKey, ResultCallback<UserListResult> callback) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("note", searchKey);
        addMapToken(param, false, callback);
        // UserListResult is a single wrapper, so this uses postRequestEntity, while recommendUser
        // gets a List of ChatUser.
        postRequestEntity(SearchUrls.searchUser, param, UserListResult.class, callback);
    }

    @Override
    public void recommendUser(ResultCallback<List<ChatUser>> callback) {
        // The map starts empty, so the post carries only what addMapToken adds. A list of ChatUser
        // is parsed.
        HashMap<String,Object> param = new HashMap<>();
        addMapToken(param, false, callback);
        postRequestEntitys(SearchUrls.recommendUser, param, ChatUser.class, callback);
    }
}
