/*
 * Routes clicks on the title bar's left button to the fragment's doLeftOnClick, passing the
 * clicked view along.
 */
package com.garvator.magicbean.fragment.base;

import android.view.View;

class TitleLeftClickListener implements View.OnClickListener {

    final BaseTitleFragment fragment;

    TitleLeftClickListener(BaseTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.doLeftOnClick(v);
    }
}
