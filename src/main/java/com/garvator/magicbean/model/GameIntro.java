/*
 * Adds to GroupBase a brief intro and the raw isHave flag, which marks whether the game has an
 * introduction.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * Game detail introduction data object.
 */
public class GameIntro extends GroupBase {
    @ApiField("briefIntro")
    private String briefIntro;
    /**
     * 游戏有没有介绍标识
     */
    @ApiField("isHave")
    private String have;

    public String getBriefIntro() {
        return briefIntro;
    }

    public String getHave() {
        return have;
    }
}
