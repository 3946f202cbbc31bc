/*
 * Toggles selection of a tapped user in the invite list. It keeps the user's checked flag, the
 * row's CheckBox and the activity's userList in step, and enables rightText only while at least
 * one user is selected.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;
import android.widget.CheckBox;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.CheckableUser;

class InviteItemClickListener2 implements ItemClickListener2 {
    final BaseSociatyInviteListActivity activity;

    InviteItemClickListener2(BaseSociatyInviteListActivity baseSociatyInviteListActivity) {
        this.activity = baseSociatyInviteListActivity;
    }

    @Override
    public void onItemClick(View view, int position, int id,
                            Object itemData) {
        CheckableUser userEntity = activity.adapter.getItem(position);
        // The new state is the inverse of the stored flag, not of the CheckBox, so the model
        // decides the state.
        boolean isCheck = !userEntity.isChecked();
        if (isCheck) {
            activity.userList.add(userEntity);
        } else {
            activity.userList.remove(userEntity);
        }
        // itemData must be the row's CheckBox; any other type throws ClassCastException.
        CheckBox checkBox = (CheckBox)itemData;
        checkBox.setChecked(isCheck);
        userEntity.setChecked(isCheck);

        // For example, deselecting the only selected user drops the size to 0 and disables
        // rightText.
        if (activity.userList.size() > 0) {
            activity.rightText.setEnabled(true);
        } else {
            activity.rightText.setEnabled(false);
        }
    }
}
