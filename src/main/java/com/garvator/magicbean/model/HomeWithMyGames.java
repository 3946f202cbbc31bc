package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import java.util.List;

/**
 * 首页我的游戏融合对象
 */
public class HomeWithMyGames extends HomeData {
    /**
     * Adds the "myGames" list on top of HomeData's banners and games.
     */
    @ApiField("myGames")
    private List<GameItem> myGames;

    public List<GameItem> getMyGames() {
        return myGames;
    }

    // Other names the callers use for the fields above.
    public List<GameItem> getGameList() { return getGames(); }
}
