/*
 * Backs a two-level list: each group is a GroupList, and its children are the GroupDetail items
 * returned by that group's getGroups. Group rows use ExpandableGroupHolder and child rows use
 * ExpandableMemberChildHolder. Both lookup methods read the inherited lists field directly and
 * share the same guard.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseExpandableAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.base.adapter.ItemEventView;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.model.GroupList;

public class ExpandableMemberAdapter extends BaseExpandableAdapter<GroupList, GroupDetail> {

    public ExpandableMemberAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GroupList> getGroupViewHolder(int viewType) {
        return new ExpandableGroupHolder(this, context);
    }

    @Override
    protected ItemEventView<GroupDetail> getViewHolder(int groupIndex, int viewType) {
        return new ExpandableMemberChildHolder(this, context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    public GroupDetail getChildItem(int groupPosition, int childPosition) {
        // Returns null when lists is null, when groupPosition is not below its size, or when the
        // group or its getGroups list is null. childPosition goes to get without a check, and the
        // element is cast to GroupDetail.
        return (lists != null && lists.size() > groupPosition && lists.get(groupPosition) != null && lists.get(groupPosition).getGroups() != null)
                ? (GroupDetail) lists.get(groupPosition).getGroups().get(childPosition) : null;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Uses the same guard as getChildItem, so a missing group or child list counts as zero
        // children. For example, lists holding 2 groups with groupPosition 2 returns 0.
        return (lists != null && lists.size() > groupPosition && lists.get(groupPosition) != null && lists.get(groupPosition).getGroups() != null)
                ? lists.get(groupPosition).getGroups().size() : 0;
    }

}
