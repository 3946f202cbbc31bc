/*
 * Gathers personal center data as strings with getters only: avatar, nickname, downloads, news,
 * relation and fan counts, rank, experience and bean totals, a box flag, an invitor flag and the
 * untaken task count. Only rankBeanNumber and untakenTasks have a default, "0". Those two return
 * "0" when nothing else is set, while the other getters can return null.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/** 个人中心模型 */
public class UserCenter extends BaseModel{
    @ApiField("headpic")
    private String headpic;
    @ApiField("nickname")
    private String nickname;
    @ApiField("gameDownloads")
    private String gameDownloads;
    @ApiField("news")
    private String news;
    @ApiField("relation")
    private String relation;
    @ApiField("fans")
    private String fans;
    @ApiField("rank")
    private String rank;
    @ApiField("expNumber")
    private String expNumber;
    @ApiField("beanNumber")
    private String beanNumber;
    /**
     * Kept as text; no getter turns it into a boolean, so callers compare the string themselves.
     */
    @ApiField("showBox")
    private String showBox;
    /**
     * Default "0" means callers that parse this count get zero instead of a null when no value is
     * filled.
     */
    @ApiField("rankBeanNumber")
    private String rankBeanNumber = "0";
    @ApiField("untakenTasks")
    private String untakenTasks = "0";//未领取任务个数
    @ApiField("isInvitor")
    private String isInvitor; //是否是邀约人

    public String getHeadpic() {
        return headpic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGameDownloads() {
        return gameDownloads;
    }

    public String getNews() {
        return news;
    }

    public String getRelation() {
        return relation;
    }

    public String getFans() {
        return fans;
    }

    public String getRank() {
        return rank;
    }

    public String getExpNumber() {
        return expNumber;
    }

    public String getBeanNumber() {
        return beanNumber;
    }

    public String getShowBox() {
        return showBox;
    }

    public String getRankBeanNumber() {
        return rankBeanNumber;
    }

    public String getUntakenTasks() {
        return untakenTasks;
    }

    public String getIsInvitor() {
        return isInvitor;
    }
}
