/*
 * Splits a gift response into two lists of GameGift2, one read from "installGame" and one from
 * "hotGame"; each is null until parsing sets it, since nothing initializes them.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class GameGiftList extends BaseModel{
    @ApiField(name = "installGame")
    private List<GameGift2> installGames;
    @ApiField(name = "hotGame")
    private List<com.garvator.magicbean.model.GameGift2> hotGames;

    public List<GameGift2> getInstallGames() {
        return installGames;
    }

    public List<GameGift2> getHotGames() {
        return hotGames;
    }
}
