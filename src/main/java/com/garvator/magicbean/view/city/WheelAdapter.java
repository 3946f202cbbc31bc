package com.garvator.magicbean.view.city;

/**
 * Wheel adapter.
 */
public interface WheelAdapter {
    /** 
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();
    
    /**
     * Gets a wheel item by index.
     * @param index the item index
     * @return the wheel item text or null
     */
    public String getItem(int index);
    
    /**
     * Gets maximum item length. It is used to determine the wheel width. 
     * If returns -1 then the width would be calculated by the longest item in the wheel. 
     * @return the maximum item length or -1
     */
    public int getMaximumLength();
}
