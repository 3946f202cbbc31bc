/*
 * Item click handler for FansKeepFragment that, only for child view id 10017, shows a loader and
 * requests recommended users; RecommendUserCallback closes the loader and shows them in a dialog
 * on success.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class FansRecommendClickListener implements ItemClickListener2 {

    final FansKeepFragment fragment;

    FansRecommendClickListener(FansKeepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View parent, int postion, int clickItemViewId, Object data) {
        // Any other view id matches no case and is ignored.
        switch (clickItemViewId) {
            case 10017:
                fragment.showLoader();
                NetworkAPIFactoryImpl.getUserAPI().recommendUser(new RecommendUserCallback(this));
                break;
        }
    }
}
