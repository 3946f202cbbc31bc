/*
 * Lists guild statistics grouped by game in a vertical RecyclerView under a search bar that moves
 * with scrolling. Page refreshes reach doRefresh through SociatyGameRefreshListener, which
 * requests that page from the guild API and hands the result to SociatyGameListCallback. Tapping a
 * row opens the guild list for that game, and tapping the search bar opens search.
 */
package com.garvator.magicbean.fragment.sociaty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.GuildListAdapter2;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshListFragment;
import com.garvator.magicbean.controller.MoveSearchWithRecyclerController;
import com.garvator.magicbean.model.UnionStats;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.MoveSearchView;

import org.xutils.view.annotation.ViewInject;

/**
 * 公会游戏界面
 */
public class SociatyGameFragment extends BaseRefreshListFragment<UnionStats> {

    @ViewInject(R.id.search_view)
    private MoveSearchView search_view;
    @ViewInject(R.id.content_view)
    private RecyclerView contentView;
    /**
     * Package-visible so the item click listener can look up the tapped row.
     */
    GuildListAdapter2 adapter = null;
    private MoveSearchWithRecyclerController moveSearchController;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutID() {
        return 2130968718;
    }

    @Override
    protected void initView() {
        super.initView();
        search_view.setContent("搜索公会");
        layoutManager = new LinearLayoutManager(context);
        contentView.setLayoutManager(layoutManager);

        // The search controller receives the same layout manager instance that drives the list.
        moveSearchController = new MoveSearchWithRecyclerController(context, search_view, layoutManager, getRefreshController());
        registerController(getClass().getSimpleName(), moveSearchController, false);
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new SociatyGameRefreshListener(this));
        // Uses the adapter field directly, so createAdapter must already have set it by this
        // point.
        adapter.setOnItemChildViewClickListener(new SociatyGameItemClickListener(this));
        search_view.setOnChildViewClickListener(new SociatyGameChildClickListener(this));
    }

    /**
     * page is the offset passed in by the refresh listener; the callback reports success or error
     * to the refresh controller.
     */
    final void doRefresh(int page) {
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyListByGame(page, new SociatyGameListCallback(this));
    }

    @Override
    protected BaseListAdapter2<UnionStats> createAdapter() {
        // Creates the adapter once and reuses it afterwards.
        if (adapter == null) {
            adapter = new GuildListAdapter2(context);
        }
        return adapter;
    }
}
