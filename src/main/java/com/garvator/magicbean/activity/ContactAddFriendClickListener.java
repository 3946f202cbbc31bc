/*
 * Opens ContactPhoneActivity through the activity's next method on any click it receives.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class ContactAddFriendClickListener implements android.view.View.OnClickListener {

    final ContactAddFriendActivity activity;

    ContactAddFriendClickListener(ContactAddFriendActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onClick(View view)
    {
        activity.next(ContactPhoneActivity.class);
    }
}
