package com.garvator.magicbean.controller;

import android.content.Context;

import com.garvator.magicbean.view.FirstPayView;

/**
 * The first-recharge offer, showing its amount; its button opens the profit page.
 */
public class FirstPayDialogController extends DialogController {

    public FirstPayDialogController(Context context) {
        super(context);
    }

    public void showDialog(String account) {
        FirstPayView firstPayView = new FirstPayView(context);
        firstPayView.update(account);
        firstPayView.setOnChildViewClickListener(new FirstPayClickListener(this));
        showDialog(firstPayView);
    }
}
