/*
 * Sectioned list of phone contacts bound to app users. ContactPhoneRefreshListener drives
 * reloading and contactListener receives the results. SectionContactAdapter fills listView_contact
 * and routes row and button clicks to doContactPhoneItem, which opens a user's detail, follows the
 * user or starts an SMS invite, depending on the contact's relation.
 */
package com.garvator.magicbean.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.SectionContactAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.PhoneBinding;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.ContactListView;

import org.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone-book friends: the local contacts matched with the app's users. Registered users can be
 * followed, the others invited by SMS.
 */
public class ContactPhoneActivity extends BaseRefreshAbsListControllerActivity<PhoneBinding> {

    @ViewInject(R.id.listView_contact)
    ContactListView listView_contact;

    @ViewInject(R.id.layout_search)
    View layout_search;

    /**
     * Set on listView_contact in initView; it stays null until createAdapter has run.
     */
    SectionContactAdapter<PhoneBinding> adapter;

    /**
     * The local contacts, read again on each refresh.
     */
    List<PhoneBinding> contactList = new ArrayList<>();

    final ResultCallback contactListener = new ContactListCallback(this);

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_contact;
    }

    @Override
    protected BaseListAdapter2<PhoneBinding> createAdapter() {
        adapter = new SectionContactAdapter<>(this);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_contact_phone_title);
        listView_contact.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getRefreshController().setOnRefreshListener(new ContactPhoneRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new ContactPhoneItemClickListener(this));
    }

    /**
     * action 10001: the row opens a registered user's detail; 10000: the button follows a
     * registered user (relation 0 or 2) or invites a contact without an account by SMS.
     */
    final void doContactPhoneItem(int position, int action) {
        PhoneBinding contact = (PhoneBinding) adapter.getItem(position);
        if (action == 10001) {
            // Only contacts with a positive id have a user to open; for the others the row tap
            // does nothing.
            if (contact.getId() > 0) {
                ActivityNavigator.openUserDetail(this, String.valueOf(contact.getId()));
            }
        } else if (action == 10000) {
            // Relation 0 or 2 follows, 1 or 3 does nothing, and any other value sends an SMS
            // invite; after an invite the relation becomes 3, so later taps on that button do
            // nothing.
            switch (contact.getRelation()) {
                case 0:
                case 2:
                    NetworkAPIFactoryImpl.getUserAPI().doKeep(String.valueOf(contact.getId()), 1, new FollowContactCallback(this, contact));
                    break;
                case 1:
                case 3:
                    break;
                default:
                    inviteContact(contact);
                    break;
            }
        }
    }

    private void inviteContact(PhoneBinding contact) {
        // The smsto: URI addresses the contact's number, and sms_body prefills the invitation
        // text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.getPhone()));
        intent.putExtra("sms_body", getString(R.string.share_friends));
        try {
            startActivity(intent);
            // Runs only if an SMS app was started; the redraw shows the new relation.
            contact.setRelation(3);
            adapter.notifyDataSetChanged();
        } catch (ActivityNotFoundException e) {
            // With no SMS app, the relation stays unchanged and the error is shown as a toast.
            onToastError(e);
        }
    }
}
