/*
 * Extends ChatRoom with a group's display flags, creator flag, type, nick, union and group ids,
 * and the user's role, all strings with getters only. The id that callers get from getId and
 * getChatId is the inherited imRoomId. It is neither groupId nor unionId, so a maintainer must not
 * assume those three values match.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class GroupInfo extends ChatRoom {
    @ApiField("top")
    private String top;
    @ApiField("reject")
    private String reject;
    @ApiField("icon")
    private String icon;
    @ApiField("isCreator")
    private String isCreator;
    @ApiField("type")
    private String type;
    @ApiField("logout")
    private String logout;
    @ApiField("join")
    private String join;
    @ApiField("nick")
    private String nick;
    @ApiField("unionId")
    private String unionId;
    /**
     * Kept apart from imRoomId; neither getId nor getChatId returns it, so code needing the group
     * id must call getGroupId.
     */
    @ApiField("groupId")
    private String groupId;
    @ApiField("chatGroupName")
    private String chatGroupName;
    /**
     * The user's role in the group's guild; "0" makes leaving the group reset GuildManager.
     */
    @ApiField("role")
    private String role;

    public String getTop() {
        return top;
    }

    public String getReject() {
        return reject;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsCreator() {
        return isCreator;
    }

    public String getType() {
        return type;
    }

    public String getLogout() {
        return logout;
    }

    public String getJoin() {
        return join;
    }

    public String getNick() {
        return nick;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getChatGroupName() {
        return chatGroupName;
    }

    public String getRole() {
        return role;
    }

    // Other names the callers use for the fields above.
    public String getId() { return imRoomId; }
    /**
     * Returns the same field as getId, so the two can never differ; changing one alias without the
     * other would split them.
     */
    public String getChatId() { return imRoomId; }
}
