/*
 * Defines a searchable, paged list of GameIntro items for adding a game to a sociaty. It registers
 * with GuildManager in initListener and unregisters in onDestroy, refreshing the list whenever
 * onSociatyUpdate fires. Paging goes to GameListRefreshListener2 and row child clicks go to
 * GameItemClickListener2.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.activity.base.BaseSearchListViewActivity;
import com.garvator.magicbean.adapter2.GuildListAdapter;
import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.cache.GuildUpdateListener;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.GameIntro;

public class SociatyAddGameActivity extends BaseSearchListViewActivity<GameIntro> implements GuildUpdateListener {

    String sociatyId;


    @Override
    protected void initView() {
        super.initView();
        setTitle("添加游戏");
        sociatyId = getIntent().getStringExtra("SOCIATY_ID");
    }

    @Override
    protected void initListener() {
        super.initListener();
        GuildManager.getInstance().addListener(this);
        setOnRefreshPageListener(new GameListRefreshListener2(this));
        adapter.setOnItemChildViewClickListener(new GameItemClickListener2(this));
    }

    @Override
    protected BaseListAdapter2<GameIntro> createAdapter() {
        // The adapter is created only once, so repeated calls return the same GuildListAdapter.
        if(null==adapter){
            adapter=new GuildListAdapter(this);
        }
        return adapter;
    }

    @Override
    public void onSociatyUpdate() {
        getRefreshController().refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops GuildManager from calling onSociatyUpdate on a destroyed
        // screen.
        GuildManager.getInstance().removeListener(this);
    }
}
