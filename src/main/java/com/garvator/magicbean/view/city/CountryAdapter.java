/*
 * Supplies the province wheel: each row inflates R.layout.country_layout, and its
 * R.id.country_name text view gets the name at that index from AddressData.PROVINCES.
 */
package com.garvator.magicbean.view.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garvator.magicbean.R;

/**
 * Province adapter
 */
public class CountryAdapter extends AbstractWheelTextAdapter {
	// Province names
	private String countries[] = AddressData.PROVINCES;
	
	public CountryAdapter(Context context) {
		super(context, R.layout.country_layout, 0);
		setItemTextResource(R.id.country_name);
	}

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = super.getItem(index, cachedView, parent);
        return view;
    }

    @Override
	public int getItemsCount() {
		// Valid indexes for getItemText run from 0 to this count minus 1.
		return countries.length;
	}
	
	@Override
	protected CharSequence getItemText(int index) {
		return countries[index];
	}
}
