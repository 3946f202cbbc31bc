/*
 * Holds a chat room's name, room id and user list. Callers get read-only getters, and the fields
 * are protected so GroupInfo can read them directly.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class ChatRoom extends BaseModel {
    @ApiField("name")
    protected String name;
    @ApiField("imRoom")
    protected String imRoomId;
    @ApiField("users")
    protected List<ChatUser> users;

    public String getName() {
        return name;
    }

    public String getImRoomId() {
        return imRoomId;
    }

    public List<ChatUser> getUsers() {
        return users;
    }
}
