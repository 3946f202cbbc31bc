/*
 * Runnable that makes the fragment's edit button visible when run, and does nothing if that view
 * has not been injected yet.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

class EditShowRunnable implements Runnable{

    final DynamicListFragment fragment;

    EditShowRunnable(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.imv_edit != null) {
            fragment.imv_edit.setVisibility(View.VISIBLE);
        }
    }
}
