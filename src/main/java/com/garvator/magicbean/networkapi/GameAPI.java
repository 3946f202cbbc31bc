package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.b.DataCallback;
import com.garvator.magicbean.e.GameDetailEntity;
import com.garvator.magicbean.e.GameEntity;

/**
 * Both methods return void, so results reach the caller only through the callback.
 */
public interface GameAPI {
    /**
     * 获取游戏
     * @param callback
     */
    void getGame(DataCallback<GameEntity> callback);
    /**
     *获取游戏详情
     * @param gameId 游戏ID
     * @param callback
     */
    void getGameDetail(int gameId,DataCallback<GameDetailEntity> callback);

}
