/*
 * Callback for a check toggle, given the new checked state and an index.
 */
package com.garvator.magicbean.adapter;

public interface ItemCheckListener {
    public void onCheckChanged(boolean checked, int index);
}
