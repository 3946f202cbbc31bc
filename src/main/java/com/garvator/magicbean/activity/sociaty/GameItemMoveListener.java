/*
 * On a drag move, swaps the order numbers of the source and target rows and sets isItemMove on the
 * activity.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.view.helper.OnItemMoveListener;

class GameItemMoveListener implements OnItemMoveListener {
    final SociatyGameCtrlActivity activity;

    GameItemMoveListener(SociatyGameCtrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        GameDetail2 src = (GameDetail2) activity.adapter.getItem(fromPosition);
        GameDetail2 des = (GameDetail2) activity.adapter.getItem(toPosition);
        // Example: src "3" and des "5" become "5" and "3". The adapter's list positions themselves
        // are not changed here.
        String srcId = src.getOrderNo();
        src.setOrderNo(des.getOrderNo());
        des.setOrderNo(srcId);
        activity.isItemMove = true;
    }
}
