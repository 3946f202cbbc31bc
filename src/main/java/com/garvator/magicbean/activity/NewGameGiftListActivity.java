/*
 * Paged RecyclerView list of GiftRemain items for one game detail. initView reads the GameDetail
 * from the intent and gives the recycler a vertical linear layout; GiftListRefreshListener2 loads
 * each page and GiftItemClickListener handles taps inside an item.
 */
package com.garvator.magicbean.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.TaskRewardAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshRecyclerControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.GiftRemain;

/**
 * The gifts of a new game (the GameDetail of extra "NEW_DETAIL_ENTITY"), page by page, with how
 * many are left; a gift opens its detail.
 */
public class NewGameGiftListActivity extends BaseRefreshRecyclerControllerActivity<GiftRemain> {

    TaskRewardAdapter adapter;

    /**
     * Read once in initView; null if the extra is missing.
     */
    GameDetail detailEntity;

    @Override
    protected int getContentView() {
        return R.layout.ac_title_refresh_recycler;
    }

    @Override
    protected BaseListAdapter2<GiftRemain> createAdapter() {
        // Kept so initListener can attach the click listener to it.
        adapter = new TaskRewardAdapter(this);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_new_game_gift_title);
        detailEntity = (GameDetail) getIntent().getSerializableExtra("NEW_DETAIL_ENTITY");
        // A RecyclerView lays out no items without a layout manager; this one stacks them
        // vertically.
        getRefreshController().getContentView().setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new GiftListRefreshListener2(this));
        adapter.setOnItemChildViewClickListener(new GiftItemClickListener(this));
    }
}
