/*
 * Handles clicks in the team manager list. For id 1, it collapses or expands a parent row by
 * moving its child rows between the adapter's list and the parent's children field; for id 2, it
 * picks a child for deletion and opens the confirm dialog.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.GroupDetail;

import java.util.ArrayList;
import java.util.List;

class TeamManagerItemClickListener implements ItemClickListener2 {
    final SociatyTeamManagerActivity activity;

    TeamManagerItemClickListener(SociatyTeamManagerActivity sociatyTeamManagerActivity) {
        this.activity = sociatyTeamManagerActivity;
    }

    @Override
    public void onItemClick(View view, int position, int id,
                            Object itemData) {
        GroupDetail item = (GroupDetail) activity.adapter.getItem(position);
        List<GroupDetail> items = activity.adapter.getList();
        switch (id){
            case 1:// 关闭,打开父目录

                // A null children field means the parent is expanded; collapsing moves the type-2
                // rows that follow it into that field.
                if (item.getChildren()==null){
                    item.setChildren(new ArrayList<GroupDetail>());
                    int count = 0;
                    // Stops at the end of the list or at the first row that is not a child. For
                    // example, a parent at 3 with children at 4 and 5 removes both, giving count
                    // 2.
                    while (items.size() > position + 1 && items.get(position + 1).getType() == 2) {
                        item.getChildren().add(items.remove(position + 1));
                        count++;
                    }
                    item.setEnabled(false);
                    // The removal range starts at position+1, which is where the moved rows sat.
                    activity.adapter.notifyItemRangeRemoved(position+1, count);
                    activity.adapter.notifyItemChanged(position);
                } else{
                    int index = position + 1;
                    for (GroupDetail child : item.getChildren()) {
                        items.add(index++,child);
                    }
                    item.setEnabled(true);
                    // index-position-1 is the number of rows inserted; with 2 children under a
                    // parent at 3, index ends at 6, which gives 2.
                    activity.adapter.notifyItemRangeInserted(position+1,index-position-1);
                    activity.adapter.notifyItemChanged(position);
                    // Reset to null so that the next click on this parent collapses it again.
                    item.setChildren(null);
                }
                break;
            case 2: // 删除
                // Saved for TeamRemoveGroupDialogListener, which deletes this item when the dialog
                // is confirmed.
                activity.childItem = item;
                activity.normalDialog.showTwoDialog(activity.context,false,0.5f);
                break;
        }
    }
}
