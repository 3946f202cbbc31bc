/*
 * Click handler tied to an EditInfoController whose onClick is empty, so clicks on its view have
 * no effect.
 */
package com.garvator.magicbean.controller;

import android.view.View;

class CancelEditClickListener implements View.OnClickListener {

    CancelEditClickListener(EditInfoController controller) {
        this.controller = controller;
    }

    final EditInfoController controller;

    @Override
    public void onClick(View view) {
    }
}
