/*
 * On click, copies the time string from the controller's wheelMain into date_text.
 */
package com.garvator.magicbean.controller;

import android.view.View;

class DateSetClickListener implements View.OnClickListener {

    DateSetClickListener(EditInfoController controller) {
        this.controller = controller;
    }

    final EditInfoController controller;

    @Override
    public void onClick(View view) {
        controller.date_text.setText(controller.wheelMain.getTime());
    }
}
