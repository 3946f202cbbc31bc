/*
 * Extends GroupBase with a union's join and sign flags, member count, notice, rank, the user's
 * identity, the signed users and its game groups. getUnionId, getUnionName and getUnionIcon just
 * forward to the inherited getId, getName and getIcon. The members list is untagged and filled
 * through setMembers. Each UnionMember keeps a reference back to a UnionInfo to read its join flag
 * and identity.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

import java.util.List;

public class UnionInfo extends GroupBase {
    @ApiField("isJoin")
    private String joinFlag;
    @ApiField("nickname")
    private String nickname;
    @ApiField("userNum")
    private String userNum; //公会用户数
    @ApiField("notice")
    private String notice;
    @ApiField("rank")
    private String rank;
    @ApiField("isSign")
    private String signFlag;
    @ApiField("signNum")
    private String signNum;
    @ApiField("userIdentity")
    private String userIdentity;
    @ApiField("signUsers")
    private List<UserProfile3> signUsers;

    @ApiField("unionGames")
    private List<UnionGroup> unionGames;
    /**
     * Untagged, unlike the other fields; setMembers is its only writer here, so getMembers returns
     * whatever list was last stored.
     */
    private List<UnionMember> members;

    public String getJoinFlag() {
        return joinFlag;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserNum() {
        return userNum;
    }

    public String getNotice() {
        return notice;
    }

    public String getRank() {
        return rank;
    }

    public String getSignFlag() {
        return signFlag;
    }

    /**
     * The sign flag and sign count are the only tagged fields with setters, so callers can update
     * them in place.
     */
    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public List<UserProfile3> getSignUsers() {
        return signUsers;
    }

    public List<UnionGroup> getUnionGames() {
        return unionGames;
    }

    public List<UnionMember> getMembers() {
        return members;
    }

    public void setMembers(List<UnionMember> members) {
        this.members = members;
    }

    // Other names the callers use for the fields above.
    public String getUnionId() { return getId(); }
    public String getUnionName() { return getName(); }
    public String getUnionIcon() { return getIcon(); }
    public String getJoinStatus() { return joinFlag; }
    /**
     * getRole returns userIdentity and getTopics returns unionGames, so these names read the same
     * fields as getUserIdentity and getUnionGames.
     */
    public String getRole() { return userIdentity; }
    public List<UnionGroup> getTopics() { return unionGames; }
}
