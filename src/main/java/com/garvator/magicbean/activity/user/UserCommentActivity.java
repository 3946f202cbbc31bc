/*
 * Refreshable list of the user's own comments, shown through a GameCommentAdapter. Item child
 * clicks go to UserCommentItemClickListener and page loading to UserCommentRefreshListener.
 * Activity results are forwarded to ShareManager.
 */
package com.garvator.magicbean.activity.user;

import android.content.Intent;

import com.garvator.magicbean.adapter.GameCommentAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.socialize.ShareManager;

/**
 * 用户评论列表
 */
public class UserCommentActivity extends BaseRefreshAbsListControllerActivity {

    protected GameCommentAdapter adapter;

    @Override
    protected BaseListAdapter2 createAdapter() {
        // The adapter is built once and reused on later calls. initListener dereferences this
        // field, so it depends on createAdapter having been called first.
        if (adapter == null) {
            adapter = new GameCommentAdapter(context);
        }
        return adapter;
    }

    @Override
    protected int getContentView() {
        return 2130968636;
    }

    @Override
    protected void initView() {
        super.initView();
        titleText.setText("我的评论");
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new UserCommentItemClickListener(this));
        setOnRefreshPageListener(new UserCommentRefreshListener(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        closeLoader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ShareManager receives every result after the base class has handled it.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

}
