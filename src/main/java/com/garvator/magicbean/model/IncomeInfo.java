/*
 * Income summary: the total income as text, a list of IncomeDetail records and an invite link, all
 * read-only.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

public class IncomeInfo extends BaseModel {

    @ApiField("totalIncome")
    private String totalIncome ;

    /**
     * This key is spelled "IncomeDetail" with a capital I, unlike the other keys in this class.
     */
    @ApiField("IncomeDetail")
    private List<IncomeDetail> incomeDetails;

    @ApiField("inviteUrl")
    private String inviteUrl;

    public String getTotalIncome() {
        return totalIncome;
    }

    public List<IncomeDetail> getIncomeDetails() {
        return incomeDetails;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

}
