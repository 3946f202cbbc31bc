/*
 * Holds a label and a final reference to its TreeNode, fixed once by the constructor.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.base.model.BaseModel;

public class TreeNodeChild extends BaseModel {
    private String label;

    /**
     * Package-private, so only classes in this package can read the owner.
     */
    final TreeNode owner;

    public TreeNodeChild(TreeNode owner) {
        this.owner = owner;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
