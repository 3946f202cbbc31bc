/*
 * Merges the server's contact results with the phone's local contacts for ContactPhoneActivity.
 * Server entries take the name and phone of matching local contacts, local contacts already
 * returned by the server are dropped, the rest get relation 4 and are appended, and the current
 * user's own entry is removed. The merged list goes through the list view's contact helper to the
 * refresh controller; errors show a toast and mark the load as failed.
 */
package com.garvator.magicbean.activity;

import java.util.Iterator;
import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.PhoneBinding;
import com.garvator.magicbean.session.UserManager;

class ContactListCallback implements ResultCallback {

    final ContactPhoneActivity activity;

    ContactListCallback(ContactPhoneActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onSuccess(Object obj)
    {
        handleContactList((List)obj);
    }

    public void onError(Throwable throwable)
    {
        activity.onToastError(throwable);
        activity.getRefreshController().loadFailure(throwable);
    }

    /**
     * Matching compares the server entry's userPhone with the local contact's phone. With local A
     * (111) and B (222) and one server entry for 111, the result is that entry carrying A's name,
     * followed by B with relation 4.
     */
    public void handleContactList(List list)
    {
        // copy the local contact data onto the matching server entries
        Iterator iterator = list.iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            PhoneBinding phonebinding1 = (PhoneBinding)iterator.next();
            Iterator iterator1 = activity.contactList.iterator();
            while (iterator1.hasNext()) 
            {
                PhoneBinding phonebinding2 = (PhoneBinding)iterator1.next();
                // The inner loop does not stop at a match, so if several local contacts share a
                // phone, the last one's name wins.
                if (phonebinding1.getUserPhone().equals(phonebinding2.getPhone()))
                {
                    phonebinding1.setContactName(phonebinding2.getContactName());
                    phonebinding1.setPhone(phonebinding2.getPhone());
                }
            }
        } while (true);
        // drop local contacts that the server already returned
        iterator = activity.contactList.iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            PhoneBinding phonebinding = (PhoneBinding)iterator.next();
            Iterator iterator2 = list.iterator();
            boolean flag = false;
            do
            {
                // The flag ends the search once this contact has been removed, because the outer
                // iterator may remove its current element only once.
                if (!iterator2.hasNext() || flag)
                    break;
                if (phonebinding.getPhone().equals(((PhoneBinding)iterator2.next()).getUserPhone()))
                {
                    iterator.remove();
                    flag = true;
                }
            } while (true);
        } while (true);
        PhoneBinding phonebinding3;
        // The loop's update part appends each remaining local contact after the body has set its
        // relation.
        for (Iterator iterator3 = activity.contactList.iterator(); iterator3.hasNext(); list.add(phonebinding3))
        {
            phonebinding3 = (PhoneBinding)iterator3.next();
            phonebinding3.setRelation(4);
        }

        Iterator iterator4 = list.iterator();
        do
        {
            if (!iterator4.hasNext())
                break;
            PhoneBinding phonebinding4 = (PhoneBinding)iterator4.next();
            if (UserManager.getInstance().isCurrentUser(phonebinding4.getId()))
            {
                list.remove(phonebinding4);
                // Breaking right after the removal means the iterator is never used on the changed
                // list, which would throw ConcurrentModificationException. Only the first entry of
                // the current user is removed.
                break;
            }
        } while (true);
        if (list != null && list.size() > 0)
        {
            // The side bar and search layout are shown only when at least one contact remains.
            activity.listView_contact.showSideBar();
            activity.layout_search.setVisibility(0);
        }
        activity.getRefreshController().loadSuccess(activity.listView_contact.getChatContactHelper().getDealContactDatas(list));
    }

}
