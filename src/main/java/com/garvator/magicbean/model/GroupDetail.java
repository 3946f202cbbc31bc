/*
 * Extends GroupBase with a user count, an order number and a zone from the API, and with state
 * that callers set themselves: an enabled flag, child groups, a remark, a status, a member count
 * and a pinned flag. Because children holds further GroupDetail objects, one entry can head a tree
 * whose depth callers decide.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

import java.util.List;

public class GroupDetail extends GroupBase{
    @ApiField(name = "chatGroupId")
    private String chatGroupId2;

    /**
     * Returns the field declared here for "chatGroupId", not the one in GroupBase.
     */
    @Override
    public String getChatGroupId() {
        return chatGroupId2;
    }

    @ApiField(name = "userNum")
    private String  userNum;
    @ApiField(name = "orderNo")
    private String orderNo;
    @ApiField(name ="zone")
    private String zone;

    /**
     * Starts true; only setEnabled changes it.
     */
    private boolean enabled = true;

    private List<GroupDetail> children;

    private String remark;

    private int status;

    private int memberCount;

    private boolean pinned;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<GroupDetail> getChildren() {
        return children;
    }

    public void setChildren(List<GroupDetail> children) {
        this.children = children;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /**
     * getType returns this same value, so setting a member count also changes the row kind that
     * getType reports.
     */
    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public String getUserNum() {
        return userNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getZone() {
        return zone;
    }

    // Other names the callers use for the fields above.
    /** The row kind set in memberCount: 1 team, 2 group of a team. */
    public int getType() { return memberCount; }
}
