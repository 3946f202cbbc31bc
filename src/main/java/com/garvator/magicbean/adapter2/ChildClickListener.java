/*
 * Reports a click on a group child row through dispatchClick, passing the holder's position2 and
 * position fields, code 99 and no extra data.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class ChildClickListener implements View.OnClickListener {
    final GroupChildHolder2 owner;

    ChildClickListener(GroupChildHolder2 holder) {
        owner = holder;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchClick(v, owner.position2, owner.position, 99, null);
    }
}
