/*
 * Callback used by ExpandableViewHolder to report a click on an expandable row.
 */
package com.garvator.magicbean.common.view;

interface ViewHolderClickListener {
    void onHolderClick(ExpandableViewHolder holder);
}
