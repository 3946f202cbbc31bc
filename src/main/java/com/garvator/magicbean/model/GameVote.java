/*
 * Holds one game's vote entry: ids, name, icon, vote status and time, the vote count and comment
 * tags. Identity rests on id alone, since equals and hashCode both use it, so two entries with the
 * same id match in sets and maps.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;
import java.util.List;

/**
 * 游戏
 */
public class GameVote extends BaseModel {
    @ApiField("id") private String id;
    @ApiField("gameId")private String gameId;
    @ApiField("gameName")private String gameName;
    @ApiField("icon")private String icon;
    @ApiField("voteStatus")private String voteStatus;
    @ApiField("voteTime")private String voteTime;
    @ApiField("votes")private String votes;
    @ApiField("commentTags")private List<CommentTag> commentTags;

    public String getId() {
        return id;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getIcon() {
        return icon;
    }

    public String getVoteStatus() {
        return voteStatus;
    }

    public void setVoteStatus(String voteStatus){this.voteStatus = voteStatus;}

    public String getVoteTime() {
        return voteTime;
    }

    /**
     * Parses the stored string on each call: "12" gives 12, while null, "abc" or a value beyond
     * int range throws NumberFormatException, which is printed and yields 0.
     */
    public int getVotes(){
        int votes = 0;
        try {
            votes = Integer.parseInt(this.votes);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return votes;
    }
    public void setVotes(String votes){
        this.votes = votes;
    }

    public List<CommentTag> getCommentTags(){return commentTags;}


    /**
     * Any argument that is not a GameVote, including null, gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if(o instanceof  GameVote){
            GameVote gameVote = (GameVote)o;
            result = this.id.equals(gameVote.getId());
        }
        return result;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
