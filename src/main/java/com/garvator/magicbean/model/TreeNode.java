/*
 * Represents a titled, indexed group of TreeNodeChild items with an expanded flag for display; all
 * of its state comes through setters.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.base.model.BaseModel;
import java.util.List;

/**
 * 树节点
 */
public class TreeNode extends BaseModel {
    private String title;
    private int index;
    /**
     * Starts true, so a new node counts as expanded until setExpanded(false) is called.
     */
    private boolean expanded = true;
    /**
     * Not initialised, so getItems returns null until setItems assigns a list.
     */
    private List<TreeNodeChild> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<TreeNodeChild> getItems() {
        return items;
    }

    public void setItems(List<TreeNodeChild> items) {
        this.items = items;
    }
}
