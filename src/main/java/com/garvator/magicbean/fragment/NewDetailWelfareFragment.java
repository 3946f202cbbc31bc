/*
 * Welfare tab of the game detail page: a refresh list of GiftDetail rows shown by
 * DownloadAdapter2. It shares the fragment_downloads layout and the game gift empty view with the
 * other detail tabs. Clicks on child views go to WelfareItemClickListener, and refreshes go to
 * WelfareRefreshListener.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.DownloadAdapter2;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.model.GiftDetail;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

/**
 * 福利
 */
public class NewDetailWelfareFragment extends BaseRefreshFragment<GiftDetail> {

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_downloads;
    }

    DownloadAdapter2 adapter;

    @Override
    protected BaseListAdapter2<GiftDetail> createAdapter() {
        // Stored so that initListener can attach the child click listener; createAdapter must
        // therefore run before initListener.
        return adapter=new DownloadAdapter2(context);
    }

    @Override
    protected void initView() {
        super.initView();
        // Set in initView, before the refresh listener is attached in initListener.
        getRefreshController().setEmptyViewEntity(EmptyViewEntityUtil.getInstance().getUserGameWithGift());
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new WelfareItemClickListener(this));
        setOnRefreshListener(new WelfareRefreshListener(this));
    }

}
