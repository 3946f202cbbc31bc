/*
 * Extends GroupBase with a game's size, remark, intro, id, order number, platform codes and
 * recharge text. getChannels turns the gamePlatform code string into display labels and keeps them
 * in a channels list that persists across calls.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情
 */
public class GameDetail2 extends GroupBase {
    @ApiField("size")
    private String size;
    @ApiField("remark")
    private String remark;
    /**
     * The intro key fills intro2, so getIntro below can override the inherited getter and return
     * this value.
     */
    @ApiField("intro")
    private String intro2;
    @ApiField("gameId")
    private String gameId;
    @ApiField("orderNo")
    private String orderNo;
    @ApiField("gamePlatform")
    private String gamePlatform;
    @ApiField("recharge")
    private String recharge;

    private List<String> channels = new ArrayList<>();

    public String getRecharge() {
        return recharge;
    }
    
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSize() {
        return size;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public String getIntro() {
        return intro2;
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * Tests codes 1 to 4 in that fixed order as substrings and adds each matching label once, so
     * "31" yields the labels for 1 then 3. Labels from earlier calls stay in the returned live
     * list.
     */
    public List<String> getChannels() {
        if(gamePlatform.contains("1")){
            if(!channels.contains("百度")){
                channels.add("百度");
            }
        }
        if(gamePlatform.contains("2")){
            if(!channels.contains("360")){
                channels.add("360");
            }
        }
        if(gamePlatform.contains("3")){
            if(!channels.contains("UC")){
                channels.add("UC");
            }
        }
        if(gamePlatform.contains("4")){
            if(!channels.contains("快发")){
                channels.add("快发");
            }
        }
        return channels;
    }

    // Other names the callers use for the fields above.
    public String getGamePlatform() { return getIcon(); }
}
