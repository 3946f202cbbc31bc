package com.garvator.magicbean.view.city;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter that supplies item views to a wheel.
 */
public interface WheelViewAdapter {
	/** 
	 * Gets count of items
	 * @return the count of wheel items
	 */
    public int getItemsCount();
    
    /**
     * Gets a View that displays an item.
     * @param index the cell index of wheel
     * @param cachedView the old view (maybe null)
     * @param parent the wheel parent
     * @return the wheel's item view
     */
    public View getItem(int index, View cachedView, ViewGroup parent);
    
    /**
     * Gets a view for an empty item
     * @param cachedView 缓存的视图 (maybe null)
     * @param parent 父亲
     */
    public View getEmptyItem(View cachedView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer the observer
     */
    public void registerDataSetObserver(DataSetObserver observer);
    
    /**
     * Unregister an observer that has previously been registered with this adapter via registerDataSetObserver.
     * @param observer the previously registered observer that is no longer wanted.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
