/*
 * A GroupBase carrying a list of GroupDetail under "groups", plus count, selected and visible,
 * which have no ApiField key and change only through setters. visible starts true, selected starts
 * false and count starts at 0.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

import java.util.List;

public class GroupList extends GroupBase {

    @ApiField(value = "groups")
    private List<GroupDetail> groups;

    private int count;

    private boolean selected;

    private boolean visible = true;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public List<GroupDetail> getGroups() {
        return groups;
    }
}
