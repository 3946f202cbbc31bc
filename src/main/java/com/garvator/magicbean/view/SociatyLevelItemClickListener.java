/*
 * Sends a tap anywhere on a level row to its holder's dispatchEvent with event code 99.
 */
package com.garvator.magicbean.view;

import android.view.View;

class SociatyLevelItemClickListener implements View.OnClickListener {

    final SociatyLevelViewHolder owner;

    SociatyLevelItemClickListener(SociatyLevelViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dispatchEvent(view, 99);
    }
}
