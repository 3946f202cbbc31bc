/*
 * Expandable adapter whose groups are GroupList entries and whose children are the GroupDetail
 * items in each entry's groups list. Headers use GroupHeaderHolder2 and children use
 * GroupChildHolder2. Child lookups and counts go through guarded reads of lists.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseExpandableAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.base.adapter.ItemEventView;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.model.GroupList;

/**
 * 小组列表项
 */
public class GroupedListAdapter extends BaseExpandableAdapter<GroupList, GroupDetail> {

    public GroupedListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<GroupList> getGroupViewHolder(int groupPosition) {
        return new GroupHeaderHolder2(this,context);
    }

    @Override
    protected ItemEventView<GroupDetail> getViewHolder(int groupPosition, int itemType) {
        return new GroupChildHolder2(this,context);
    }

    public GroupDetail getChildItem(int groupPosition, int childPosition) {
        // Returns null when lists, the group entry or its groups list is missing, or when
        // groupPosition is past the end. childPosition is handed to get() without its own range
        // check.
        if (lists!=null&&lists.size()>groupPosition&&lists.get(groupPosition)!=null&&
                lists.get(groupPosition).getGroups()!=null) {
            return lists.get(groupPosition).getGroups().get(childPosition);
        }else {
            return null;
        }
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Uses the same guard as getChildItem: a missing or out-of-range group counts as 0
        // children. For example, groupPosition 5 with 3 groups gives 0.
        if (lists!=null&&lists.size()>groupPosition&&lists.get(groupPosition)!=null&&
                lists.get(groupPosition).getGroups()!=null) {
            return lists.get(groupPosition).getGroups().size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Delegates so both child accessors share the same null handling.
        return getChildItem(groupPosition, childPosition);
    }
}
