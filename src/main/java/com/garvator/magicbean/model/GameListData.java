/*
 * Wraps the datas and recommend lists of GameItem, each created empty at construction; the getters
 * return those live lists.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表返回数据
 */
public class GameListData extends BaseModel {
    @ApiField("datas")
    private List<GameItem> datas = new ArrayList<>();

    @ApiField("recommend")
    private List<GameItem> recommend = new ArrayList<>();

    public List<GameItem> getDatas() {
        return datas;
    }
    
    public List<GameItem> getRecommend() {
        return recommend;
    }
}
