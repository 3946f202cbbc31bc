/*
 * Describes another user's profile: id, icon, nickname, sex, rank, friend and privacy flags, the
 * user's union, games as GroupBase items and news as AdUrl items. Every field is read through a
 * getter, and none has a default, so unfilled values read as null.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class UserDetail extends BaseModel {
    @ApiField("id")
    private String id;
    @ApiField("icon")
    private String icon;
    @ApiField("nickname")
    private String nickname;
    @ApiField("sex")
    private String sex;
    @ApiField("rank")
    private String rank;
    @ApiField("isfriend")
    private String isFriend;//是否好友关系
    @ApiField("isprivate")
    private String isPrivate;
    @ApiField("unionId")
    private String unionId;
    @ApiField("unionName")
    private String unionName;
    /**
     * Tagged "unoinIcon"; the tag is independent of the field name, so renaming unionIcon leaves
     * it unchanged.
     */
    @ApiField("unoinIcon")
    private String unionIcon;
    @ApiField("games")
    private List<GroupBase> games; //"我在玩"游戏
    @ApiField("news")
    private List<AdUrl> news; //"最新资讯"


    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getRank() {
        return rank;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUnionName() {
        return unionName;
    }

    public String getUnionIcon() {
        return unionIcon;
    }

    public List<GroupBase> getGames() {
        return games;
    }

    public List<AdUrl> getNews() {
        return news;
    }
}
