/*
 * Carries a chat room identifier from the imRoom key together with a nickname, both read-only
 * strings.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 聊天房间数据
 */
public class ImRoomInfo extends BaseModel {
    @ApiField("imRoom") private String imRoom;
    @ApiField("nickname") private String nickname;

    public String getImRoom() {
        return imRoom;
    }

    public String getNickname() {
        return nickname;
    }
}
