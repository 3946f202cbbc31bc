/*
 * Implements GameAPI by posting parameter maps to GameUrls endpoints through the inherited
 * postRequestEntity. Each call names the entity class to parse into and hands over the caller's
 * callback.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.c.GameUrls;
import com.garvator.magicbean.common.b.DataCallback;
import com.garvator.magicbean.e.GameDetailEntity;
import com.garvator.magicbean.e.GameEntity;
import com.garvator.magicbean.networkapi.GameAPI;

import java.util.HashMap;

public class GameAPIImpl extends XUtilsHttpReqeustImpl implements GameAPI {

    @Override
    public void getGame(DataCallback<GameEntity> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The list request takes no parameters and sends an empty map.
        postRequestEntity(GameUrls.GAME_LIST, params, GameEntity.class, callback);
    }

    @Override
    public void getGameDetail(int gameId, DataCallback<GameDetailEntity> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The game id is sent under the key "id".
        params.put("id", gameId);
        postRequestEntity(GameUrls.GAME_DETAIL, params, GameDetailEntity.class, callback);
    }
}
