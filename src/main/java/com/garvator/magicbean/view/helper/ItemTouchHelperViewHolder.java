package com.garvator.magicbean.view.helper;

/**
 * A row holder told when its row is picked up for a drag and when it is let go.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
