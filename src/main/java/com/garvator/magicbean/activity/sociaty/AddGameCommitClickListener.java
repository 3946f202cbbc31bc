/*
 * Forwards a click on the commit view to the edit activity's doCommit, keeping a reference to that
 * activity for the listener's whole life.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

class AddGameCommitClickListener implements View.OnClickListener {
    final BaseSociatyAddGameEditActivity activity;

    AddGameCommitClickListener(BaseSociatyAddGameEditActivity baseSociatyAddGameEditActivity) {
        this.activity = baseSociatyAddGameEditActivity;
    }

    @Override
    public void onClick(View view) {
        activity.doCommit();
    }
}
