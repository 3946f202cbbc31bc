/*
 * Shows a titled screen with one row, the phone-contact entry, whose clicks go to
 * ContactAddFriendClickListener built with this activity.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;

import org.xutils.view.annotation.ViewInject;

/**
 * Add friends: the entry to the phone-book friends.
 */
public class ContactAddFriendActivity extends BaseActivity {

    @ViewInject(R.id.layout_phone_contact)
    private View phoneContact;

    @Override
    protected int getContentView() {
        return R.layout.ac_contact_add_friend;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_contact_add_title);
    }

    @Override
    protected void initListener() {
        super.initListener();
        phoneContact.setOnClickListener(new ContactAddFriendClickListener(this));
    }
}
