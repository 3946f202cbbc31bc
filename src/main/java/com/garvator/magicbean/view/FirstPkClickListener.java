package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

/**
 * Clicks in the first PK game view, passed on by the head view with their code and vote entry.
 */
class FirstPkClickListener implements OnChildViewClickListener {

    final NewGameHeadView headView;

    FirstPkClickListener(NewGameHeadView headView) {
        this.headView = headView;
    }

    @Override
    public void onChildViewClick(View view, int action, Object data) {
        headView.onChildViewClick(view, action, data);
    }
}
