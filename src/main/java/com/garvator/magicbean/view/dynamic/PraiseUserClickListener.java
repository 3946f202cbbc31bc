/*
 * Click handler for one avatar in DynamicPraiseView; it reports event code 10001 with the praising
 * user's id, the same code DetailPraiseUserHelper uses for other users.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.View;

import com.garvator.magicbean.model.PraiseItem;

class PraiseUserClickListener implements View.OnClickListener {
    final DynamicPraiseView praiseView;

    final PraiseItem user;

    PraiseUserClickListener(DynamicPraiseView praiseView, PraiseItem user) {
        this.praiseView = praiseView;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        praiseView.onChildViewClick(view, 10001, Integer.valueOf(user.getId()));
    }
}
