/*
 * Click listener bound to an EditInfoController whose onClick is empty, so clicks on its view do
 * nothing.
 */
package com.garvator.magicbean.controller;

import android.view.View;

class EmptyEditClickListener implements View.OnClickListener {

    EmptyEditClickListener(EditInfoController controller) {
        this.controller = controller;
    }

    final EditInfoController controller;

    @Override
    public void onClick(View view) {
    }
}
