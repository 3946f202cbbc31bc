/*
 * Strategy tab of the game detail page: a refresh list of Notice items shown by a RewardAdapter,
 * with the game gift empty view. Clicks on child views in rows go to RaiderItemClickListener, and
 * refreshes go to RaiderRefreshListener.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.RewardAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.model.Notice;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

/**
 * 攻略
 *
 */
public class NewDetailRaidersFragment extends BaseRefreshFragment<Notice> {

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_downloads;
    }

    RewardAdapter adapter;

    @Override
    protected BaseListAdapter2<Notice> createAdapter() {
        // Kept in a field because initListener attaches the child click listener to it.
        return adapter=new RewardAdapter(context);
    }

    @Override
    protected void initView() {
        super.initView();
        // Uses the same empty-view entity as the welfare tab.
        getRefreshController().setEmptyViewEntity(EmptyViewEntityUtil.getInstance().getUserGameWithGift());
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new RaiderItemClickListener(this));
        setOnRefreshListener(new RaiderRefreshListener(this));
    }

}
