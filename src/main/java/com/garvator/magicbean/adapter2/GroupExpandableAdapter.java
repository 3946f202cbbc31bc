/*
 * Backs a two-level tree: each group is a TreeNode, and its children are the TreeNodeChild items
 * returned by that node's getItems. Headers use GroupHeaderHolder and children use
 * GroupChildHolder. The two lookups read the inherited lists field behind one shared guard.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseExpandableAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.base.adapter.ItemEventView;
import com.garvator.magicbean.model.TreeNode;
import com.garvator.magicbean.model.TreeNodeChild;

public class GroupExpandableAdapter extends BaseExpandableAdapter<TreeNode, TreeNodeChild> {
    public GroupExpandableAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<TreeNode> getGroupViewHolder(int viewType) {
        return new GroupHeaderHolder(this, context);
    }

    @Override
    protected ItemEventView<TreeNodeChild> getViewHolder(int groupIndex, int viewType) {
        return new GroupChildHolder(this, context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    public TreeNodeChild getChildItem(int groupPosition, int childPosition) {
        // Returns null when lists is null, when groupPosition is not below its size, or when the
        // node or its items list is null. childPosition reaches get unchecked, and the element is
        // cast to TreeNodeChild.
        return (lists != null && lists.size() > groupPosition && lists.get(groupPosition) != null && lists.get(groupPosition).getItems() != null)
                ? (TreeNodeChild) lists.get(groupPosition).getItems().get(childPosition) : null;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Same guard as getChildItem, so a node without items counts as zero children rather than
        // throwing.
        return (lists != null && lists.size() > groupPosition && lists.get(groupPosition) != null && lists.get(groupPosition).getItems() != null)
                ? lists.get(groupPosition).getItems().size() : 0;
    }
}
