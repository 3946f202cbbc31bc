package com.garvator.magicbean.common.base.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that can find and refresh the row of one item. compareEqual decides which list
 * entry is "the same" item.
 */
public abstract class BaseCompareAdapter<T> extends BaseListAdapter<T> {

    private final List<ItemClickView<T>> holders = new ArrayList<>();

    public BaseCompareAdapter(Context context) {
        super(context);
    }

    public abstract boolean compareEqual(Object object, Object object2);

    @Override
    protected void onHolderCreated(ItemClickView<T> holder) {
        holders.add(holder);
    }

    /**
     * The holder whose row on screen shows the item, or null when none does.
     */
    public ItemClickView<T> getHolder(T item) {
        for (ItemClickView<T> holder : holders) {
            if (holder.getView().getParent() == null) {
                continue;
            }
            T shown = getItem(holder.getPosition());
            if (shown != null && compareEqual(shown, item)) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Puts the item in place of the entries it equals and re-binds the row that shows it.
     */
    public void updateItem(T item) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (compareEqual(list.get(i), item)) {
                list.set(i, item);
            }
        }
        ItemClickView<T> holder = getHolder(item);
        if (holder != null) {
            holder.setEventListener(itemChildViewClickListener);
            holder.bindWithPosition(holder.getPosition(), item);
        }
    }
}
