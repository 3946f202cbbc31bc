/*
 * Adds to GroupBase a zone string and the list of GroupBase games grouped under that zone.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import java.util.List;

/**
 * 游戏开服对象
 */
public class GameZone extends GroupBase {
    @ApiField("zone")
    private String zone;
    @ApiField("games")
    private List<GroupBase> games;

    public List<GroupBase> getGames() {
        return games;
    }

    public String getZone() {
        return zone;
    }
}
