/*
 * Shows a paged list of BiRecord entries in a RecyclerView with a vertical linear layout. The list
 * is filled through InfoAdapter and refreshed page by page by an EarnListRefresher. The title is
 * chosen from the "USER_EARN_TYPE" intent extra: "1" picks one title and every other value picks
 * the other.
 */
package com.garvator.magicbean.activity.user;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.InfoAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshRecyclerControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseDataAdapter;
import com.garvator.magicbean.model.BiRecord;

/**
 * 收益列表界面
 */
public class EarnListActivity extends BaseRefreshRecyclerControllerActivity<BiRecord> {
    String type;

    @Override
    protected int getContentView() {
        return R.layout.user_earn_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        RecyclerView recyclerView = (RecyclerView) getRefreshController().getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        type = getIntent().getStringExtra("USER_EARN_TYPE");
        // A missing extra leaves type null, and calling equals on it throws here.
        setTitle(type.equals("1")?"":"");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new EarnListRefresher(this));
    }

    @Override
    protected BaseDataAdapter<BiRecord> createAdapter() {
        return new InfoAdapter(context);
    }
}
