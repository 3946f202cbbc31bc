/*
 * Base for refreshable lists of BiRecord rows. It supplies an InfoAdapter, lays the refreshable
 * view out as a vertical linear list and registers a refresh listener bound to this fragment.
 * Subclasses only have to implement onLoadData to fetch a given page.
 */
package com.garvator.magicbean.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garvator.magicbean.adapter.InfoAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshListFragment;
import com.garvator.magicbean.model.BiRecord;

public abstract class BaseEarnFragment extends BaseRefreshListFragment<BiRecord> {

    @Override
    protected BaseListAdapter2<BiRecord> createAdapter() {
        return new InfoAdapter(context);
    }

    /**
     * Subclasses fetch the records for the given page number here.
     */
    protected abstract void onLoadData(int page);

    @Override
    protected int getLayoutID() {
        return 2130968970;
    }

    @Override
    protected void initView() {
        // After base setup, the refreshable view is cast to RecyclerView; any other view type
        // would throw ClassCastException.
        super.initView();
        ((RecyclerView)getRefreshController().getRefreshableView()).setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new BaseEarnRefreshListener(this));
    }
}
