/*
 * Paged list of GiftEntry gifts for one game, titled 游戏礼包 and shown with DownloadAdapter. The game
 * comes from the GAME_GIFT_ID extra, stored in gameId. Page loads go to
 * GiftListGameRefreshListener and row child clicks to GiftListGameItemClickListener.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.DownloadAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.GiftEntry;

public class GiftListGameActivity extends BaseRefreshAbsListControllerActivity<GiftEntry> {
    DownloadAdapter adapter;
    String gameId;

    @Override
    protected BaseListAdapter2<GiftEntry> createAdapter() {
        return adapter = new DownloadAdapter(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.gift_game_list_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("游戏礼包");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new GiftListGameRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new GiftListGameItemClickListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // gameId stays null until initData runs, and stays null if the extra is missing.
        gameId=getIntent().getStringExtra("GAME_GIFT_ID");
    }
}
