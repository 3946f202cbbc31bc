/*
 * Passes the two position values of a clicked item to doContactPhoneItem; the view and item object
 * are ignored.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;

class ContactPhoneItemClickListener implements ItemClickListener2 {

    final ContactPhoneActivity activity;

    ContactPhoneItemClickListener(ContactPhoneActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onItemClick(View view, int i, int j, Object obj)
    {
        activity.doContactPhoneItem(i, j);
    }
}
