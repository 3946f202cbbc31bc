/*
 * Holds a list of ChatUser under "keepUsers". The constructor starts it as an empty ArrayList, so
 * getKeepUsers returns an empty list rather than null unless the field is later reassigned.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class KeepUserList extends BaseModel {

    @ApiField(value = "keepUsers")
    private List<ChatUser> keepUsers;
    public KeepUserList()
    {
        keepUsers= new ArrayList<>();
    }

    public List<ChatUser> getKeepUsers(){
        return keepUsers;

    }

}
