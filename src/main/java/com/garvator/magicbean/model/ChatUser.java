package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * A user in contact, fan, follow and search lists. sex is "1" or "2"; relation is the relation of
 * the current user to this one (see the list holders for its codes). The ids -1 and -2 mark the
 * add and remove buttons of the member grids.
 */
public class ChatUser extends ChatMember {
    @ApiField("sex")
    private String sex;
    @ApiField("relation")
    private int relation;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
