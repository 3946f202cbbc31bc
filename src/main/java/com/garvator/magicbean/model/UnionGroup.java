/*
 * A GroupBase with a group count kept as text, a list of GroupMember under "unionGroups", and an
 * enabled flag that starts true and has no ApiField key.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

import java.util.List;

public class UnionGroup extends GroupBase {

    @ApiField(value = "groupNum")
    private String groupNum;

    @ApiField(value = "unionGroups")
    private List<GroupMember> unionGroups;

    private boolean enabled = true;

    public String getGroupNum() {
        return groupNum;
    }

    public List<GroupMember> getUnionGroups() {
        return unionGroups;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * name2 takes the ApiField key "name", and the getName and setName overrides use it, so calls
     * made through a GroupBase reference also read and write name2.
     */
    @ApiField(value = "name")
    private String name2;
    @Override
    public String getName() {
        return name2;
    }

    @Override
    public void setName(String name) {
        this.name2 = name;
    }
}
