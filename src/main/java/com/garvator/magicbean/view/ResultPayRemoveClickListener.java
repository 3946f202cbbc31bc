/*
 * Reports each click to ResultPayView's onChildViewClick with code 10003; the add listener uses
 * 10002.
 */
package com.garvator.magicbean.view;

import android.view.View;

class ResultPayRemoveClickListener implements View.OnClickListener {

    final ResultPayView owner;

    ResultPayRemoveClickListener(ResultPayView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onChildViewClick(v, 10003);
    }
}
