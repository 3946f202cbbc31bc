/*
 * Lists ChatUser entries in ContactListHolder rows and acts as a SectionIndexer keyed on the first
 * character of each user's sort letters. Section lookups scan the base class list, while items and
 * addedItems are separate lists kept here, and addItems appends only to addedItems. The two flags
 * and the check listener are stored but not read in this class.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.SectionIndexer;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.ChatUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人列表适配器
 *
 */
public class SortedListAdapter<T extends ChatUser> extends BaseListAdapter<T> implements SectionIndexer {
    protected ItemCheckListener listener;

    protected List<T> items = new ArrayList<>();

    protected List<T> addedItems = new ArrayList<>();

    protected boolean sectionsEnabled = true;
    protected boolean headersEnabled = true;

    public SortedListAdapter(Context context) {
        super(context);
    }

    public SortedListAdapter(Context context, boolean headersEnabled, boolean sectionsEnabled) {
        super(context);
        this.headersEnabled = headersEnabled;
        this.sectionsEnabled = sectionsEnabled;
    }

    public void setListener(ItemCheckListener listener) {
        this.listener = listener;
    }

    public List<T> getItems() {
        return items;
    }

    public void addItems(List<T> items) {
        // Appends to addedItems, not to items or to the list the rows are drawn from.
        addedItems.addAll(items);
    }

    @Override
    protected ItemClickView getViewHolder(int type) {
        return new ContactListHolder(this, context);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            // Sections are character codes: sort letters starting with "b" upper-case to 'B' (66),
            // so getPositionForSection(66) returns that row, and -1 means no row starts with the
            // section. Every item's sort letters must be non-empty.
            char firstChar = list.get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first sort character as its code, without upper-casing it.
        return list.get(position).getSortLetters().charAt(0);
    }
}
