/*
 * On refresh, clears the search box, reloads the phone's contacts into activity.contactList, and
 * asks the chat API for their contact info, with the result going to the activity's
 * contactListener.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.ContactsLoader;

class ContactPhoneRefreshListener implements RefreshListener {

    final ContactPhoneActivity activity;

    ContactPhoneRefreshListener(ContactPhoneActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onRefresh()
    {
        try
        {
            // The search box is reached through listView_contact, so it is cleared only when that
            // field is not null.
            if (activity.listView_contact != null)
                activity.listView_contact.getEdt_search().setText("");
            activity.contactList = ContactsLoader.loadPhoneContacts(activity);
            NetworkAPIFactoryImpl.getChatAPI().getContactInfo(activity.contactList, activity.contactListener);
        } catch (Exception exception)
        {
            // Exceptions from loading or the request are printed and not rethrown.
            exception.printStackTrace();
        }
    }
}
