/*
 * Lists the recharge games of one platform page by page and opens the recharge form for a chosen
 * game. onRefresh asks the pay API for a page with the subclass's platform value, and
 * GameListCallback feeds the reply to the refresh controller. The adapter built in createAdapter
 * is the one that reports row clicks back to onItemClick.
 */
package com.garvator.magicbean.fragment.pay;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.GameListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.pay.Platform;

/**
 * One tab of the recharge game list: the games of one platform, page by page. A game (event 10019
 * of GameItemHolder) opens the recharge form with it chosen.
 */
public abstract class BaseGameListFragment extends BaseRefreshFragment<GameItem> implements PageRefreshListener, ItemClickListener2 {

    /**
     * Kept so that initListener and onItemClick reach the same instance createAdapter returns.
     */
    GameListAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.base_refreshview;
    }

    @Override
    protected BaseListAdapter2<GameItem> createAdapter() {
        adapter = new GameListAdapter(context);
        return adapter;
    }

    @Override
    protected void initListener() {
        // super.initListener() runs first. adapter must already be set by createAdapter, or
        // setOnItemChildViewClickListener throws NullPointerException.
        super.initListener();
        setOnRefreshPageListener(this);
        adapter.setOnItemChildViewClickListener(this);
    }

    protected abstract Platform getPlatform();

    @Override
    public void onRefresh(int page) {
        // The page number goes out as a string, and the first argument is always an empty string
        // here.
        NetworkAPIFactoryImpl.getPayAPI().gameList("", getPlatform().getValue(), String.valueOf(page), new GameListCallback(this));
    }

    @Override
    public void onItemClick(View view, int position, int action, Object data) {
        // Any other action from a row is ignored.
        if (action == 10019) {
            GameItem item = adapter.getItem(position);
            ActivityNavigator.openGamePayChecked(context, item.icon, item.name, Platform.getNames(item.gamePlatform), item.recharge);
        }
    }
}
