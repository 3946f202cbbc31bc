/*
 * Base for entries with an id, name, icon and intro, plus chat group and IM room values,
 * first-comment flags and experience and bean counts, all kept as strings read through @ApiField.
 * key is the only field without an annotation and is set through setKey. The aliases getGameId,
 * getGameName and getIconUrl return the same id, name and icon fields, so either name reads one
 * value.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

public class GroupBase extends BaseModel{
    /**
     * Not parsed from the response; it is null until setKey is called.
     */
    protected String key;
    @ApiField(name = "id")
    private String id;
    @ApiField(name = "name")
    private String name;
    @ApiField(name = "icon")
    private String icon;
    @ApiField(name = "intro")
    private String intro;
    @ApiField(name = "chatGroupId")
    private String chatGroupId;
    public String getKey(){
        return  key;
    }

    public void setKey(String key){
        this.key = key;
    }

    /**
     * GroupDetail and GroupMember each map "chatGroupId" to a field of their own and override this
     * getter to return that field instead.
     */
    public String getChatGroupId(){
        return chatGroupId;
    }
    @ApiField(name = "imRooms")
    private String imRooms;
    @ApiField(name = "imRoom")
    private String imRoom;

    /**
     * 是否是第一次评论
     */
    @ApiField(name = "isFirstComment")
    private String firstCommentFlag;
    @ApiField(name = "userFirstComment")
    private String userFirstComment;

    public String getIntro(){
        return  intro;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImRooms() {
        return imRooms;
    }

    public String getImRoom() {
        return imRoom;
    }

    @ApiField(name = "expNumber")
    private String expNumber;
    @ApiField(name = "beanNumber")
    private String beanNumber;

    public String getFirstCommentFlag() {
        return firstCommentFlag;
    }

    public String getUserFirstComment() {
        return userFirstComment;
    }

    public String getExpNumber() {
        return expNumber;
    }

    public String getBeanNumber() {
        return beanNumber;
    }

    // Other names the callers use for the fields above.
    public String getGameId() { return id; }
    /**
     * Writes the same id field as setId, so getId and getGameId both see the new value.
     */
    public void setGameId(String gameId) { this.id = gameId; }
    public String getGameName() { return name; }
    public String getIconUrl() { return icon; }
}
