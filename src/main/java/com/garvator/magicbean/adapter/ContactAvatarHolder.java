/*
 * Shows one contact in the avatar grid as a round avatar with a name. The reserved ids -1 and -2
 * show fixed add and delete icons instead of a loaded picture. A tap on the avatar is forwarded
 * through dispatchEvent with event code 99.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class ContactAvatarHolder extends ItemClickView {
    @ViewInject(R.id.avatar)
    private RoundImageView avatar;
    @ViewInject(R.id.name)
    private TextView nameText;

    /**
     * Adapter that built this holder; kept but not read in this class.
     */
    final ContactListAdapter adapter;

    public ContactAvatarHolder(ContactListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sub_contact_avatar_item;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // Added after the base listeners are set, giving the avatar ViewTouchHelper's touch
        // listener alongside its click event.
        avatar.setOnTouchListener(ViewTouchHelper.getTouchListener());
    }

    @Event(R.id.avatar)
    private void onClick(View v) {
        dispatchEvent(v, 99);
    }


    @Override
    protected void bindData(Object object) {
        bindContact((ChatUser) object);
    }

    /**
     * Any id other than -1 or -2 loads getIcon() with the default placeholder; the name is set in
     * all three cases.
     */
    protected void bindContact(ChatUser contact) {
        if (contact.getId() == -1) {
            avatar.setImageResource(R.mipmap.icon_add_friend);
        } else if (contact.getId() == -2) {
            avatar.setImageResource(R.mipmap.icon_del_friend);
        } else {
            ImageDisplay.displayWithDefaultPlaceholder(avatar,contact.getIcon());
        }
        nameText.setText(contact.getName());
    }
}
