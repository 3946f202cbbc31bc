package com.garvator.magicbean.view.helper;

/**
 * Told after an adapter has moved a row from one position to another.
 */
public interface OnItemMoveListener {

    void onItemMove(int fromPosition, int toPosition);
}
