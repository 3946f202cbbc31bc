/*
 * Runs a search when the search screen refreshes. It hides the keyboard, then uses the type set
 * through setType to send the trimmed search text to the game, sociaty, gift or user search, each
 * with its matching callback. Type starts at 0, and 0 or any value outside 1 to 4 sends no
 * request.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.KeyboardUtil;
import com.garvator.magicbean.analytics.EventTracker;

/**
 * 搜索刷新
 */
public class SearchRefreshPageListener implements RefreshListener {
    final BaseSearchActivity owner;
    public SearchRefreshPageListener(BaseSearchActivity activity) {
        this.owner = activity;
    }

    private int type;
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onRefresh() {
        KeyboardUtil.hide(owner.context,owner.refreshFrameLayout);
        switch (type){
            case 1:
                // Only the game search is also tracked with EventTracker, with the search text
                // passed as the event argument.
                EventTracker.trackEventWithArgs(owner.context, "", true,
                        owner.search.getText().toString().trim());
                NetworkAPIFactoryImpl.getSearchAPI().searchGame(owner.search.getText().toString().trim(), new SearchGameCallback(this));
                break;
            case 2:
                NetworkAPIFactoryImpl.getSearchAPI().searchSociaty(owner.search.getText().toString().trim(), new SearchGuildCallback(this));
                break;
            case 3:
                NetworkAPIFactoryImpl.getSearchAPI().searchGift(owner.search.getText().toString().trim(), new SearchGiftCallback(this));
                break;
            case 4:
                NetworkAPIFactoryImpl.getSearchAPI().searchUser(owner.search.getText().toString().trim(), new SearchUserCallback(this));
                break;
        }
    }
}
