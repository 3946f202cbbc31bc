/*
 * Drives the side drawer of MainFragmentActivity. While the drawer slides, it shifts the drawer
 * layout's first child. After the drawer closes, it runs the action that MainItemClickListener
 * stored just before closing it, then clears that action.
 */
package com.garvator.magicbean.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.garvator.magicbean.common.navigation.DensityUtil;

class MainDrawerListener implements DrawerLayout.DrawerListener{

    final MainFragmentActivity activity;

    MainDrawerListener(MainFragmentActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        View nn = activity.drawer.getChildAt(0);
        // The shift grows linearly with the slide: at slideOffset 0.5 the child moves half of 242
        // dp converted to pixels.
        ViewHelper.setTranslationX(nn, DensityUtil.dpToPx(242, activity) * slideOffset);
        nn.invalidate();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // A clickable drawer consumes touches on itself, so they do not fall through to the views
        // underneath.
        drawerView.setClickable(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {

        // Action 0 uses the stored object, action 1 uses the stored position, and action 2 needs
        // neither.
        switch (activity.mAction) {
            case 0:
                activity.doLeftHeader(activity.mObject);
                break;
            case 1:
                activity.doLeftList(activity.mPosition);
                break;
            case 2:
                activity.doLeftFooter();
                break;
        }
        // Resetting to -1 means a later close without a new row tap runs no action.
        activity.mAction = -1;
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

}
