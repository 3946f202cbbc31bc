/*
 * Extends GroupBase with a user's rank and degree fields plus the list of per-level DegreeTag
 * entries, all read-only after mapping.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import java.util.List;

/**
 * 用户等级配置信息
 */
public class DegreeInfo extends GroupBase {
    @ApiField(value = "rank") private String rank;
    @ApiField(value = "degree") private String degree;
    /**
     * Read from the key spelled upDegreee, so the field name and the response key differ.
     */
    @ApiField(value = "upDegreee") private String upDegree;
    @ApiField(value = "nowDegree") private String nowDegree;
    @ApiField(value = "degrees") private List<DegreeTag> degrees;

    public String getRank() {
        return rank;
    }

    public String getDegree() {
        return degree;
    }

    public String getUpDegree() {
        return upDegree;
    }

    public String getNowDegree() {
        return nowDegree;
    }

    public List<DegreeTag> getDegrees() {
        return degrees;
    }
}
