package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.GameListAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.view.PayGameListHeaderView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The 魔豆 recharge games, page by page, under a banner and a search box (search by game name).
 * A game opens the recharge form with it chosen.
 */
public class MoDouGameActivity extends BaseRefreshAbsListControllerActivity<GameItem> {

    /**
     * The game list shown: 1 is the 魔豆 platform's games.
     */
    int type = 1;

    GameListAdapter adapter;

    PayGameListHeaderView headerView;

    @Override
    protected int getContentView() {
        return R.layout.ac_title_refresh_list;
    }

    @Override
    protected BaseListAdapter2<GameItem> createAdapter() {
        adapter = new GameListAdapter(this);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_modou_game_title);
        headerView = new PayGameListHeaderView(this);
        headerView.initView((PtrFrameLayout) findViewById(R.id.refreshFrameLayout));
        headerView.getLayout().setVisibility(View.GONE);
        getRefreshController().getListView().addHeaderView(headerView);
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new MoDouRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new MoDouItemClickListener(this));
        headerView.getEdt_search().setOnEditorActionListener(new MoDouSearchActionListener(this));
    }

    /**
     * One page of the platform's games whose name holds the search text.
     */
    final void loadGames(int page) {
        String name = headerView.getEdt_search().getText().toString().trim();
        NetworkAPIFactoryImpl.getPayAPI().getAllGameInfos(name, Platform.PLATFORM_MODOU.getValue(), String.valueOf(page), new MoDouRequestCallback(this, page));
    }
}
