/*
 * Flattens the group list response into one list for the team manager adapter. Each GroupList
 * becomes a parent GroupDetail followed by its own child GroupDetail entries, and the whole list
 * is loaded as a single page.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.model.GroupList;

import java.util.ArrayList;
import java.util.List;

class TeamGroupListCallback implements ResultCallback {
    final TeamManagerRefreshListener parent;

    TeamGroupListCallback(TeamManagerRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        buildGroupTree((List<GroupList>) result);
    }

    @Override
    public void onError(Throwable t) {
        parent.activity.onToastError(t);
        parent.activity.getRefreshController().loadError(t);
    }

    public void buildGroupTree(List<GroupList> result) {
        List<GroupDetail> groupList = new ArrayList<>();
        for (GroupList group : result) {
            // Parents get memberCount 1 from the count set here, and the children below get 2.
            group.setCount(1);
            GroupDetail parent = new GroupDetail();
            parent.setMemberCount(group.getCount());
            parent.setId(group.getId());
            parent.setName(group.getName());
            // status holds the number of children; for example, 3 groups gives 3.
            // TeamRemoveGroupCallback lowers it when a child is deleted.
            parent.setStatus(group.getGroups() == null ? 0 : group.getGroups().size());
            groupList.add(parent);

            if (group.getGroups() == null) {
                continue;
            }
            for (int i=0;i<group.getGroups().size();i++) {
                // Each element of getGroups must already be a GroupDetail; otherwise the cast
                // throws.
                GroupDetail child = (GroupDetail) group.getGroups().get(i);
                child.setMemberCount(2);
                // orderNo is the child's index within its parent ("0", "1" and so on), which
                // SociatyTeamItemMoveListener later swaps.
                child.setOrderNo(String.valueOf(i));
                // remark stores the parent's id so that a deleted child can find its parent row.
                child.setRemark(parent.getId());
                groupList.add(child);
            }
        }
        parent.activity.getRefreshController().loadSuccess(groupList);
        // Load-more is turned off because the whole tree arrives in this one response.
        parent.activity.getRefreshController().setLoadMoreEnabled(false);
    }
}
