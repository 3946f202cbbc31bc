/*
 * Invite data: a link, a list of GameName entries, and spread and activity Strings, each under its
 * ApiField key and read-only. The list is returned as held and is null when none was assigned.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class InviteInfo extends BaseModel {

    @ApiField("inviteUrl")
    private String inviteUrl ;

    @ApiField("gameList")
    private List<GameName> gameList;

    @ApiField("spread")
    private String spread;

    @ApiField("activity")
    private String activity;

    public String getInviteUrl() {
        return inviteUrl;
    }

    public List<GameName> getGameList() {
        return gameList;
    }

    public String getSpread() {
        return spread;
    }

    public String getActivity() {
        return activity;
    }
}
