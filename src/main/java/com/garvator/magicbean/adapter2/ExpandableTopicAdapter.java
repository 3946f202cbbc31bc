/*
 * Backs a two-level list: each group is a UnionGroup, and its children are the GroupMember items
 * returned by that group's getUnionGroups. Group rows use ExpandableTopicGroupHolder and child
 * rows use ExpandableTopicChildHolder. Both lookup methods read the inherited lists field behind
 * the same guard.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseExpandableAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.base.adapter.ItemEventView;
import com.garvator.magicbean.model.GroupMember;
import com.garvator.magicbean.model.UnionGroup;

public class ExpandableTopicAdapter extends BaseExpandableAdapter<UnionGroup, GroupMember> {

    public ExpandableTopicAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<UnionGroup> getGroupViewHolder(int viewType) {
        return new ExpandableTopicGroupHolder(this, context);
    }

    @Override
    protected ItemEventView<GroupMember> getViewHolder(int groupIndex, int viewType) {
        return new ExpandableTopicChildHolder(this, context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition,childPosition);
    }

    public GroupMember getChildItem(int groupPosition, int childPosition) {
        // Returns null when lists is null, when groupPosition is past its end, or when the group
        // or its getUnionGroups list is null. childPosition is passed to get as is, and the
        // element is cast to GroupMember.
        return (lists != null && lists.size() > groupPosition && lists.get(groupPosition) != null && lists.get(groupPosition).getUnionGroups() != null) ?
                (GroupMember) lists.get(groupPosition).getUnionGroups().get(childPosition) : null;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
       // Applies the same guard, so a missing group or member list reports zero children instead
       // of throwing.
       return (lists != null && lists.size() > groupPosition && lists.get(groupPosition) != null && lists.get(groupPosition).getUnionGroups() != null) ?
                lists.get(groupPosition).getUnionGroups().size() : 0;
    }
}
