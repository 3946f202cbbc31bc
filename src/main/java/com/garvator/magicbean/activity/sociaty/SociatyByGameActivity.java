/*
 * Two-column grid of guild records for one game, titled with the game name passed in the intent.
 * createAdapter builds the adapter lazily, so every call returns the same instance, and
 * initListener later attaches item clicks to it. initView wires the grid layout with its span
 * lookup and spacing. It also registers a controller that links the search view with the layout
 * manager and the refresh controller. Paged refresh is delegated to a helper listener.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.GuildRecordListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshRecyclerControllerActivity;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.controller.MoveSearchWithRecyclerController;
import com.garvator.magicbean.model.UserStats;
import com.garvator.magicbean.view.MoveSearchView;
import com.garvator.magicbean.view.helper.GridSpacingItemDecoration;

import org.xutils.view.annotation.ViewInject;

public class SociatyByGameActivity extends BaseRefreshRecyclerControllerActivity<UserStats> {
    @ViewInject(R.id.content_view)
    private RecyclerView contentView;
    @ViewInject(R.id.search_input)
    private MoveSearchView searchView;
    String gameId;
    private String gameName;
    GuildRecordListAdapter adapter = null;

    @Override
    protected BaseListAdapter2<UserStats> createAdapter() {
        // Lazy creation keeps a single adapter per activity even if the base class asks for it
        // more than once.
        if(adapter==null) {
            adapter = new GuildRecordListAdapter(context);
        }
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_by_game;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent i = getIntent();
        if(i!=null) {
            gameId = i.getStringExtra("SOCIATY_BY_GAME_ID");
            gameName = i.getStringExtra("SOCIATY_BY_GAME_NAME");
        }
        setTitle(gameName);
        GridLayoutManager manager = new GridLayoutManager(context,2);
        // The span lookup gets the manager so it can decide, per position, how many of the 2
        // columns an item occupies.
        manager.setSpanSizeLookup(new SociatyByGameSpanSizeLookup(this,manager));
        contentView.setLayoutManager(manager);
        // Spacing is 10dp converted to pixels for this screen, so the gap looks the same across
        // densities. The column count 2 matches the layout manager.
        contentView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(10f, context), true));
        // Registered under the class's simple name. The controller receives the same layout
        // manager and refresh controller so the search view can be coordinated with the list.
        registerController(this.getClass().getSimpleName(), new MoveSearchWithRecyclerController(context, searchView, manager, getRefreshController()),false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new SociatyByGameRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new SociatyByGameItemClickListener(this));
    }
}
