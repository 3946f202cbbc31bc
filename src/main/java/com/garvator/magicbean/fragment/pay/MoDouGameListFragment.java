/*
 * Fixes the shared recharge game tab to Platform.PLATFORM_MODOU, which BaseGameListFragment sends
 * with each page request.
 */
package com.garvator.magicbean.fragment.pay;

import com.garvator.magicbean.pay.Platform;

/**
 * 充值游戏: 魔豆游戏
 */
public class MoDouGameListFragment extends BaseGameListFragment {

    @Override
    protected Platform getPlatform() {
        return Platform.PLATFORM_MODOU;
    }
}
