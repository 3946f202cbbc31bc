/*
 * Describes one game in a list, with mapped id, icon, name, recharge, platform, new game id and
 * cash back fields.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;
import com.garvator.magicbean.pay.PayListItemType;

/**
 * 游戏对象
 */
public class GameItem extends BaseModel {
    @ApiField("id")
    public String id;
    @ApiField("icon")
    public String icon;
    @ApiField("name")
    public String name;
    @ApiField("recharge")
    public String recharge;
    @ApiField("gamePlatform")
    public String gamePlatform;
    @ApiField("newGameId")
    public String newGameId;
    @ApiField("cashBack")
    public String cashBack;
    /**
     * selected and type carry no ApiField mapping; selected starts false and type starts as the
     * CONTENT item type value.
     */
    public boolean selected = false;
    public int type = PayListItemType.CONTENT.getValue();
}
