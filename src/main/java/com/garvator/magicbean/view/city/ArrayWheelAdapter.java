package com.garvator.magicbean.view.city;

import android.content.Context;

import com.garvator.magicbean.R;

/**
 * Wheel adapter over an array; each row shows its item's text, in the same row layout as
 * CountryAdapter.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context, R.layout.country_layout, 0);
        setItemTextResource(R.id.country_name);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return String.valueOf(items[index]);
    }
}
