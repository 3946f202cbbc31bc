/*
 * Describes a group as a member sees it, adding a zone, a user count and a join flag to GroupBase;
 * getGroupId and getGroupName read GroupBase's id and name.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class GroupMember extends GroupBase{
    @ApiField(name = "chatGroupId")
    private String chatGroupId3;
    /**
     * Reads the field declared here for "chatGroupId" rather than the one in GroupBase.
     */
    @Override
    public String getChatGroupId() {
        return chatGroupId3;
    }

	@ApiField(name = "zone")
	private String zone;
	@ApiField(name = "userNum")
	private String userNum;
	/**
	 * 是否已经加入
	 */
	@ApiField(name = "isJoin")
	private String joinFlag;

	public String getZone() {
		return zone;
	}

	public String getUserNum() {
		return userNum;
	}

	public String getJoinFlag() {
		return joinFlag;
	}

	public void setJoinFlag(String joinFlag) {
		this.joinFlag = joinFlag;
	}

	// Other names the callers use for the fields above.
	public String getGroupId() { return getId(); }
	public String getGroupName() { return getName(); }
}
