package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;
import com.garvator.magicbean.fragment.ContactFragment;

/**
 * Contacts reached from the message list: the friends of ContactFragment, where a tap opens the
 * chat with that friend.
 */
public class ContactActivity extends BaseFragmentActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.ac_contact;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_contact_title);
        ContactFragment fragment = new ContactFragment();
        fragment.setToChat(true);
        fragmentManager.beginTransaction().replace(R.id.contactContainer, fragment).commitNowAllowingStateLoss();
    }
}
