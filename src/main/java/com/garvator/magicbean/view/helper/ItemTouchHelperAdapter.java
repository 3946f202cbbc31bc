package com.garvator.magicbean.view.helper;

/**
 * An adapter whose rows can be dragged to a new place (and swiped away).
 */
public interface ItemTouchHelperAdapter {

    /**
     * A dragged row reached another row's place; true when the adapter moved it there.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
