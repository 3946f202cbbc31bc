/*
 * Acts on the popup menu opened for one notice, which is stored at construction. Position 0 opens
 * that notice in the editor. Position 1 shows the loader and deletes it by notice id, and
 * SociatyNoticeDeleteCallback removes it from the list on success.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.UnionMessage;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class SociatyNoticeMenuListener implements OnChildViewClickListener {
    final SociatyNoticeManagerActivity activity;
    final UnionMessage notice;

    SociatyNoticeMenuListener(SociatyNoticeManagerActivity activity, UnionMessage unionMessage) {
        this.activity = activity;
        this.notice = unionMessage;
    }

    @Override
    public void onChildViewClick(View childView, int childPos, Object obj) {
        // Positions other than 0 and 1 do nothing.
        switch (childPos) {
            case 0:
                ActivityNavigator.openReleaseNoticeEdit(activity.context, notice);
                break;
            case 1:
                activity.showLoader();
                NetworkAPIFactoryImpl.getSociatyAPI().doDelNotice(notice.getNoticeId(), new SociatyNoticeDeleteCallback(SociatyNoticeMenuListener.this));
                break;
        }
    }
};
