/*
 * Binds one sectioned phone-contact row: a letter header on the first row of each section, a label
 * built from the id card and name, the real name, the avatar, and an action button. The button's
 * text, color, background and enabled state follow the contact's relation code. Only PhoneBinding
 * contacts are rendered, and any other ChatUser leaves the row's views as they were. Taps on the
 * row and on the action button are forwarded through dispatchEvent with codes 10001 and 10000.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.PhoneBinding;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class SectionContactHolder extends ItemClickView {

    final SectionContactAdapter adapter;
    @ViewInject(R.id.avatar)
    private RoundImageView avatar;
    @ViewInject(R.id.divider)
    private View divider;
    @ViewInject(R.id.letter)
    private TextView letterText;
    @ViewInject(R.id.name)
    private TextView nameText;
    @ViewInject(R.id.action_button)
    private TextView actionButton;
    @ViewInject(R.id.tv_info)
    private TextView infoText;

    public SectionContactHolder(SectionContactAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sub_contact_section_item;
    }

    @Override
    protected void bindData(Object object) {
        bindContact((ChatUser) object);
    }

    protected void bindContact(ChatUser contact) {
        // For a contact that is not a PhoneBinding nothing is set, so a reused view keeps its
        // earlier content.
        if (contact instanceof PhoneBinding) {
            PhoneBinding contact2 = (PhoneBinding) contact;
            int section = adapter.getSectionForPosition(position);
            // The letter shows only on the first position of its section, where the divider is
            // hidden instead.
            if (position == adapter.getPositionForSection(section)) {
                letterText.setVisibility(View.VISIBLE);
                letterText.setText(contact2.getSortLetters());
                divider.setVisibility(View.GONE);
            } else {
                letterText.setVisibility(View.GONE);
                divider.setVisibility(View.VISIBLE);
            }
            // Label is the id card alone when the name is empty, otherwise "idCard(name)".
            // Example: "abc" and "Amy" give "abc(Amy)".
            if (TextUtils.isEmpty(contact2.getName())) {
                nameText.setText(contact2.getIdCard());
            } else {
                nameText.setText(contact2.getIdCard() + "(" + contact2.getName() + ")");
            }
            infoText.setText(contact2.getRealName());
            ImageDisplay.displayWithDefaultPlaceholder(avatar,contact2.getIcon());
            updateActionButton(contact2);
        }
    }

    private void updateActionButton(PhoneBinding contact) {
        // Enabled is reset first because views are reused; relations 1 and 3 disable it again
        // below.
        actionButton.setEnabled(true);
        // Relations 0 and 2 share the get-coin style. 1 and 3 use the gray disabled style with
        // their own text. Any other value gets the invite-friend style and stays enabled.
        switch (contact.getRelation()) {
            case 0:
            case 2:
                actionButton.setText(R.string.action_get_coin);
                actionButton.setTextColor(context.getResources().getColor(R
                        .color.textColorContactsActionGetCoin));
                actionButton.setBackgroundResource(R.drawable.view_action_border_get_coin);
                break;
            case 1:
                actionButton.setText(R.string.action_friends);
                actionButton.setTextColor(context.getResources().getColor(R
                        .color.textColorContactsGrayAction));
                actionButton.setBackgroundResource(R.drawable.view_action_border_gray);
                actionButton.setEnabled(false);
                break;
            case 3:
                actionButton.setText(R.string.action_friend_invited);
                actionButton.setTextColor(context.getResources().getColor(R
                        .color.textColorContactsGrayAction));
                actionButton.setBackgroundResource(R.drawable.view_action_border_gray);
                actionButton.setEnabled(false);
                break;
            default:
                actionButton.setText(R.string.action_invite_friend);
                actionButton.setTextColor(context.getResources().getColor(R
                        .color.textColorContactsGrayAction));
                actionButton.setBackgroundResource(R.drawable.view_action_border_invite_friend);
        }

    }

    @Event({R.id.action_button, R.id.contact_item})
    private void onClick(View v) {
        // A view id other than the two listed dispatches nothing.
        switch (v.getId()) {
            case R.id.contact_item:
                dispatchEvent(v, 10001);
                break;
            case R.id.action_button:
                dispatchEvent(v, 10000);
                break;
        }
    }

}
