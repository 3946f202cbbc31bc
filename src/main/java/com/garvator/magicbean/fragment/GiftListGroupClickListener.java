/*
 * Group click handler that toggles a game group of the fragment's expandable list, using the
 * list's own animated expand and collapse.
 */
package com.garvator.magicbean.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class GiftListGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final GiftListFragment fragment;

    GiftListGroupClickListener(GiftListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A game opens or closes its gifts with the animation; the click is consumed.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (fragment.contentView.isGroupExpanded(groupPosition)) {
            fragment.contentView.collapseGroupWithAnimation(groupPosition);
        } else {
            fragment.contentView.expandGroupWithAnimation(groupPosition);
        }
        // Returning true marks the click as handled, so ExpandableListView does not also expand or
        // collapse the group itself without the animation.
        return true;
    }
}
