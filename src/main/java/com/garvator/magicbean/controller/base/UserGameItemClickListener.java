/*
 * Handles child-view clicks on the user game list. Action 98 opens the game's detail page, and
 * action 99 remembers the item and shows the delete confirmation dialog; other action types are
 * ignored.
 */
package com.garvator.magicbean.controller.base;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class UserGameItemClickListener implements ItemClickListener2 {
    final BaseUserGameController controller;

    UserGameItemClickListener(BaseUserGameController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(View view, int position, int actionType, Object resultData) {
        switch (actionType) {
            case 98:
                // The item id is passed as a string along with a fixed source label.
                ActivityNavigator.openGameDetailDefault(controller.context, String.valueOf(controller.adapter.getItem(position).getId()), "我的游戏");
                break;
            case 99:
                // Stored before the dialog opens so that doDelete and the remove callback act on
                // this item.
                controller.downloadInfo = controller.adapter.getItem(position);
                controller.normalDialog.showTwoDialog(controller.context, false, 0.5f);
                break;
        }
    }
}
