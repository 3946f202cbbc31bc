/*
 * Shows hot guild records in a two-column grid under a search bar that moves with scrolling. Page
 * refreshes go through SociatyHotRefreshListener to the guild API, and SociatyHotListCallback
 * passes the results to the refresh controller. HotSpanSizeLookup reads the adapter and
 * layoutManager fields to stretch the last item across both columns. Tapping a cell opens that
 * guild master's page, and tapping the search bar opens search.
 */
package com.garvator.magicbean.fragment.sociaty;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.GuildRecordListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshListFragment;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.controller.MoveSearchWithRecyclerController;
import com.garvator.magicbean.model.UserStats;
import com.garvator.magicbean.view.MoveSearchView;
import com.garvator.magicbean.view.helper.GridSpacingItemDecoration;

import org.xutils.view.annotation.ViewInject;

/**
 * 热门公会界面
 */
public class SociatyHotFragment extends BaseRefreshListFragment<UserStats> {

    @ViewInject(R.id.search_view)
    private MoveSearchView search_view;
    @ViewInject(R.id.content_view)
    private RecyclerView contentView;
    /**
     * Package-visible, like layoutManager, so the span lookup and the item click listener can read
     * it.
     */
    GuildRecordListAdapter adapter = null;
    private MoveSearchWithRecyclerController moveSearchController;
    GridLayoutManager layoutManager;

    @Override
    protected int getLayoutID() {
        return 2130968719;
    }

    @Override
    protected void initView() {
        super.initView();
        // Declares that changes to the adapter's content do not change the RecyclerView's own
        // size.
        contentView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(context, 2);
        // The lookup reads the adapter's item count on every call, so the last item is tracked as
        // pages are added.
        layoutManager.setSpanSizeLookup(new HotSpanSizeLookup(this));
        contentView.setLayoutManager(layoutManager);
        // Spacing is 10 dp converted to pixels, with a span count of 2 to match the layout
        // manager.
        contentView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dip2px(10.0F, context), true));
        search_view.setContent("搜索公会");
        moveSearchController = new MoveSearchWithRecyclerController(context, search_view, layoutManager, getRefreshController());
        registerController(getClass().getSimpleName(), moveSearchController, false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new SociatyHotRefreshListener(this));
        // Uses the adapter field directly, so createAdapter must already have set it by this
        // point.
        adapter.setOnItemChildViewClickListener(new SociatyHotItemClickListener(this));
        search_view.setOnChildViewClickListener(new SociatyHotChildClickListener(this));
    }

    @Override
    protected BaseListAdapter2<UserStats> createAdapter() {
        if (adapter == null) {
            adapter = new GuildRecordListAdapter(context);
        }
        return adapter;
    }
}
