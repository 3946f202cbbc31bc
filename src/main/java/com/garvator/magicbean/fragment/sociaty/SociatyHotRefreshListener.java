/*
 * Turns each page refresh into a hot guild list request, passing the offset and a callback that
 * keeps this listener so it can reach the fragment.
 */
package com.garvator.magicbean.fragment.sociaty;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class SociatyHotRefreshListener implements PageRefreshListener {
    final SociatyHotFragment hotFragment;

    SociatyHotRefreshListener(SociatyHotFragment sociatyHotFragment) {
        super();
        hotFragment = sociatyHotFragment;
    }

    @Override
    public void onRefresh(int offset) {
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyListBySociaty(offset, new SociatyHotListCallback(this));
    }
}
