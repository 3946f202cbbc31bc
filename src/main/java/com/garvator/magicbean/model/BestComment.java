/*
 * Holds one featured comment as read from the response: author nickname and avatar, text, time, a
 * best flag and the game it belongs to, all kept as strings and exposed through getters only.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 精彩评论对象
 */
public class BestComment extends BaseModel {
     @ApiField("id")  private String id;
     @ApiField("nickname")  private String nickname;
     @ApiField("headpic")  private String headpic;
     @ApiField("content") private String content;
     @ApiField("commentTime") private String commentTime;
     /**
      * Filled from the isBest key; getBest returns that raw string unchanged, with no conversion
      * to a boolean.
      */
     @ApiField("isBest") private String best;
     @ApiField("gameId") private String gameId;
     @ApiField("gameName")private String gameName;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getContent() {
        return content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getBest() {
        return best;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }
}
