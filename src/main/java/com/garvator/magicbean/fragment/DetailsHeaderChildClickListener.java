/*
 * Click handler for child views in the details header that branches on the action code. One code
 * gathers the screenshot urls from the fragment's detail entity and opens them in the big image
 * viewer; another asks the toggle listener to switch the bottom pager. Any other code is ignored.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.StartupUrl;

import java.util.ArrayList;

class DetailsHeaderChildClickListener implements OnChildViewClickListener {

    final BaseDetailsTopFragment fragment;

    DetailsHeaderChildClickListener(BaseDetailsTopFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 10: the screenshots open big; 13: the gift entry shows the welfare tab below.
     */
    @Override
    public void onChildViewClick(View view, int action, Object obj) {
        switch (action) {
            case 10:
                // The checks run in order, so getScreens() is never read from a null entity; a
                // null or empty screen list opens nothing.
                if (fragment.newDetailEntity != null && fragment.newDetailEntity.getScreens() != null
                        && fragment.newDetailEntity.getScreens().size() > 0) {
                    ArrayList<String> images = new ArrayList<>();
                    for (StartupUrl screen : fragment.newDetailEntity.getScreens()) {
                        images.add(screen.getUrl());
                    }
                    // Index 0 opens the viewer at the first url; for example, three screens give a
                    // list of three urls, shown from the first.
                    ActivityNavigator.openBigImages(fragment.context, images, 0);
                }
                break;
            case 13:
                // When toggleListener is unset, the click does nothing.
                if (fragment.toggleListener != null) {
                    fragment.toggleListener.toggleBottomViewPager();
                }
                break;
        }
    }
}
