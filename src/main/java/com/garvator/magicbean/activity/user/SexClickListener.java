/*
 * Opens an item dialog with three sex options and attaches a SexItemClickListener that holds the
 * same array, so a chosen position maps back to both its label and its stored value.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class SexClickListener implements OnChildViewClickListener {
    final EditInfoActivity activity;

    SexClickListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View childView, int action, Object obj) {
        // The order matters: the chosen index 0, 1 or 2 becomes the stored sex value.
        String[] items = { "未知", "男", "女" };
        NormalDialogImpl dialogImpl = new NormalDialogImpl(activity.context);
        dialogImpl.showItemDialog(activity.context, items);
        dialogImpl.setOnDialogItemClickListener(new SexItemClickListener(this, items));
    }
}
