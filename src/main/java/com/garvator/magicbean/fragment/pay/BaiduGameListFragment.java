/*
 * Fixes the shared recharge game tab to Platform.PLATFORM_BAIDU, which BaseGameListFragment sends
 * with each page request.
 */
package com.garvator.magicbean.fragment.pay;

import com.garvator.magicbean.pay.Platform;

/**
 * 充值游戏: 百度
 */
public class BaiduGameListFragment extends BaseGameListFragment {

    @Override
    protected Platform getPlatform() {
        return Platform.PLATFORM_BAIDU;
    }
}
