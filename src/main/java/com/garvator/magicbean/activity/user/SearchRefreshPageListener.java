package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.KeyboardUtil;
import com.garvator.magicbean.analytics.EventTracker;

/**
 * 搜索刷新
 */
public class SearchRefreshPageListener implements RefreshListener {
    final BaseSearchActivity activity;
    public SearchRefreshPageListener(BaseSearchActivity activity) {
        this.activity = activity;
    }

    private int type;
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onRefresh() {
        KeyboardUtil.hide(activity.context,activity.refreshFrameLayout);
        switch (type){
            case 1:
                EventTracker.trackEventWithArgs(activity.context, "", true,
                        activity.search.getText().toString().trim());
                NetworkAPIFactoryImpl.getSearchAPI().searchGame(activity.search.getText().toString().trim(), new SearchGameCallback(this));
                break;
            case 2:
                NetworkAPIFactoryImpl.getSearchAPI().searchSociaty(activity.search.getText().toString().trim(), new SearchGuildCallback(this));
                break;
            case 3:
                NetworkAPIFactoryImpl.getSearchAPI().searchGift(activity.search.getText().toString().trim(), new SearchGiftCallback(this));
                break;
            case 4:
                NetworkAPIFactoryImpl.getSearchAPI().searchUser(activity.search.getText().toString().trim(), new SearchUserCallback(this));
                break;
        }
    }
}
