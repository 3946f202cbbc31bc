/*
 * A user's profile: head picture, rank, experience, upgrade experience, sex and maximum rank as
 * Strings, plus a list of ExpTask under "strategy", all read-only through getters.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class UserProfile extends BaseModel {

    @ApiField(value = "headpic")
    private String headpic;

    @ApiField(value = "rank")
    private String rank;

    /**
     * expNumber and upgradeExp are text, so showing progress such as 40 of 100 means parsing both
     * first and handling null or non-numeric values.
     */
    @ApiField(value = "expNumber")
    private String expNumber;

    @ApiField(value = "upgradeExp")
    private String upgradeExp;

    @ApiField(value = "strategy")
    private List<ExpTask> strategy;
    @ApiField(value = "sex")
    private String sex;
    @ApiField(value = "maxRank")
    private String maxRank;
    public String getHeadpic() {
        return headpic;
    }

    public String getRank() {
        return rank;
    }

    public String getExpNumber() {
        return expNumber;
    }

    public String getUpgradeExp() {
        return upgradeExp;
    }

    public List<ExpTask> getStrategy() {
        return strategy;
    }

    public String getSex() {
        return sex;
    }

    public String getMaxRank() {
        return maxRank;
    }
}
