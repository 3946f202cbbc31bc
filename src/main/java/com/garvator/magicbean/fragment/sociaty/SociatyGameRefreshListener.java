/*
 * Forwards each page refresh to the game fragment's doRefresh, passing the offset through
 * unchanged as the page.
 */
package com.garvator.magicbean.fragment.sociaty;

import com.garvator.magicbean.common.listener.PageRefreshListener;

class SociatyGameRefreshListener implements PageRefreshListener {
    final SociatyGameFragment gameFragment;

    SociatyGameRefreshListener(SociatyGameFragment sociatyGameFragment) {
        super();
        gameFragment = sociatyGameFragment;
    }

    @Override
    public void onRefresh(int offset) {
        gameFragment.doRefresh(offset);
    }
}
