/*
 * Reports each click to ResultPayView's onChildViewClick with code 10002; the remove listener uses
 * 10003.
 */
package com.garvator.magicbean.view;

import android.view.View;

class ResultPayAddClickListener implements View.OnClickListener {

    final ResultPayView owner;

    ResultPayAddClickListener(ResultPayView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onChildViewClick(v, 10002);
    }
}
