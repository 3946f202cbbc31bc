/*
 * Holds a user's profile card: id, avatar, nickname, fan and like counts, a supported flag,
 * display name, rank and a list of PlayingGame. isSupported is the only field with a setter, so it
 * is the one value callers can change in place.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class UserProfile2 extends BaseModel {
    @ApiField("id")
    private String id;
    @ApiField("headpic")
    private String headpic;
    @ApiField("nickname")
    private String nickname;
    @ApiField("fansNum")
    private String fansNum; //粉丝数
    @ApiField("supportNum")
    private String supportNum; //赞
    @ApiField("isSupported")
    private String isSupported;
    @ApiField("displayName")
    private String displayName;
    /**
     * Elements are PlayingGame, whose getId and getGameId return the same field.
     */
    @ApiField("playingGames")
    private List<PlayingGame> playingGames; //我在玩
    @ApiField("rank")
    private String rank;

    public String getId() {
        return id;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getSupportNum() {
        return supportNum;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<PlayingGame> getPlayingGames() {
        return playingGames;
    }

    public String getIsSupported() {
        return isSupported;
    }

    /**
     * Stores the new flag text as given; fansNum and supportNum are not adjusted to match.
     */
    public void setIsSupported(String isSupported) {
        this.isSupported = isSupported;
    }

    public String getRank() {
        return rank;
    }
}
