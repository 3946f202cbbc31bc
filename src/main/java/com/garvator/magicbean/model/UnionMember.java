/*
 * Holds one union member's level, name, icon, remark and tag, all set through setters, plus a
 * final link to the UnionInfo given at construction. getJoinFlag and getUserIdentity read that
 * UnionInfo at call time, so every member built from one union reports its current flags.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.base.model.BaseModel;

public class UnionMember extends BaseModel {
    private int memberLevel;
    private String memberName;
    private String memberIcon;
    private String memberRemark;
    private String memberTag;

    /**
     * Fixed at construction; if null was passed, getJoinFlag and getUserIdentity throw
     * NullPointerException.
     */
    final UnionInfo unionInfo;

    public UnionMember(UnionInfo unionInfo) {
        this.unionInfo = unionInfo;
    }

    public String getMemberTag() {
        return memberTag;
    }

    public void setMemberTag(String memberTag) {
        this.memberTag = memberTag;
    }

    public String getMemberRemark() {
        return memberRemark;
    }

    public void setMemberRemark(String memberRemark) {
        this.memberRemark = memberRemark;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    // Other names the callers use for the fields above.
    public String getJoinFlag() { return unionInfo.getJoinFlag(); }
    public String getUserIdentity() { return unionInfo.getUserIdentity(); }
}
