/*
 * Holds two ChatUser lists, datas and recommend. Each starts as an empty ArrayList, so the getters
 * return a list instead of null unless null is assigned.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class UserListResult extends BaseModel {
    @ApiField("datas")
    private List<ChatUser> datas = new ArrayList<ChatUser>();
    @ApiField("recommend")
    private List<ChatUser> recommend = new ArrayList<ChatUser>();

    public List<ChatUser> getDatas() {
        return datas;
    }

    public List<ChatUser> getRecommend() {
        return recommend;
    }
}
