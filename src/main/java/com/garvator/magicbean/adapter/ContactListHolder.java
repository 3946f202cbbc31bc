/*
 * Binds one row of a sorted contact list and edits the owning SortedListAdapter's shared state
 * directly. With headersEnabled, the first row of each section shows its sort letter in place of
 * the divider. With sectionsEnabled, the row shows a three-state check icon, and a click toggles
 * selection instead of dispatching event 10016. adapter.items holds the current selection, while
 * contacts in adapter.addedItems are shown as locked and cannot be toggled.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class ContactListHolder extends ItemClickView {

    /**
     * Owner of the flags, list, items, addedItems and listener that this holder reads and changes.
     */
    final SortedListAdapter adapter;
    @ViewInject(R.id.avatar)
    private RoundImageView avatar;
    @ViewInject(R.id.divider)
    private View divider;
    @ViewInject(R.id.letter)
    private TextView letterText;
    @ViewInject(R.id.name)
    private TextView nameText;
    @ViewInject(R.id.sex)
    private ImageView sexIcon;
    @ViewInject(R.id.check_box)
    private ImageView checkIcon;

    public ContactListHolder(SortedListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sub_contact_list_item;
    }

    @Override
    protected void bindData(Object object) {
        bindContact((ChatUser) object);
    }

    /**
     * A header appears only when this row's position equals the first position of its own section.
     * Example: if a section starts at 4, row 4 shows its letter and row 5 shows the divider.
     */
    protected void bindContact(ChatUser contact) {
        if (adapter.headersEnabled) {
            int section = adapter.getSectionForPosition(position);
            if (position == adapter.getPositionForSection(section)) {
                letterText.setVisibility(View.VISIBLE);
                letterText.setText(contact.getSortLetters());
                divider.setVisibility(View.GONE);
            } else {
                letterText.setVisibility(View.GONE);
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            letterText.setVisibility(View.GONE);
        }
        nameText.setText(contact.getName());
        if (adapter.sectionsEnabled) {
            checkIcon.setVisibility(View.VISIBLE);
            // addedItems is tested before items, so a contact in both shows the disabled checked
            // icon.
            if (adapter.addedItems.contains(contact)) {
                checkIcon.setImageResource(R.mipmap.btn_check_on_disable_holo_light);
            } else if (adapter.items.contains(contact)) {
                checkIcon.setImageResource(R.mipmap.btn_check_on_holo_light);
            } else {
                checkIcon.setImageResource(R.mipmap.btn_check_off_holo_light);
            }
        } else {
            checkIcon.setVisibility(View.GONE);
        }
        ImageDisplay.displayWithDefaultPlaceholder(avatar,contact.getIcon());
        // 性别
        int sexIconId = R.mipmap.ic_sex_none;

        // The sex code is compared as a string: "1" gives the male icon, "2" the female icon, and
        // anything else, null included, keeps ic_sex_none.
        if ("1".equals(contact.getSex())) {
            sexIconId = R.mipmap.male;
        } else if ("2".equals(contact.getSex())) {
            sexIconId = R.mipmap.female;
        }

        sexIcon.setImageResource(sexIconId);
    }

    @Event(R.id.button)
    private void onClick(View v) {
        if(adapter.sectionsEnabled){
            toggleChecked();
        }else{
            dispatchEvent(v, 10016);
        }
    }
    /**
     * Reads the contact by the holder's current position, so a reused holder toggles the contact
     * it now shows.
     */
    private void toggleChecked() {
        ChatUser contact = (ChatUser) adapter.list.get(position);
        // 过滤已添加的好友
        if (!adapter.addedItems.contains(contact)) {
            // On removal the reported index is the contact's place in items before removal; on
            // adding it is the new last index. Example: with items [a,b,c], unchecking b reports
            // 1, and checking d reports 3.
            int index = adapter.items.indexOf(contact);
            boolean checked;
            if (adapter.items.contains(contact)) {
                checked = false;
                checkIcon.setImageResource(R.mipmap.btn_check_off_holo_light);
                adapter.items.remove(contact);
            } else {
                checked = true;
                checkIcon.setImageResource(R.mipmap.btn_check_on_holo_light);
                adapter.items.add(contact);
                index = adapter.items.size() - 1;
            }
            // Rebinds every row so all check icons reflect the updated items list before the
            // listener runs.
            adapter.notifyDataSetChanged();
            if (adapter.listener != null) {
                adapter.listener.onCheckChanged(checked, index);
            }
        }
    }
}
