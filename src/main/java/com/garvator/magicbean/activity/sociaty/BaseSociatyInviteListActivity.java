/*
 * Provides a base list screen for choosing CheckableUser rows to invite into a sociaty. initView
 * reads the sociaty id and shows a disabled confirm label in the title bar. initListener sends its
 * taps to InviteCommitClickListener and row child clicks to InviteItemClickListener2. Subclasses
 * perform the invite in doCommit.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.MemberListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.CheckableUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请我的好友
 */
public abstract class BaseSociatyInviteListActivity extends BaseRefreshAbsListControllerActivity<CheckableUser> {

    protected String sociatyId;
    protected MemberListAdapter adapter = new MemberListAdapter(this);

    /**
     * Starts empty, and this class never adds to it.
     */
    protected List<CheckableUser> userList = new ArrayList<CheckableUser>();

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_gift_list;
    }

    @Override
    protected BaseListAdapter2<CheckableUser> createAdapter() {
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // Without an intent, sociatyId stays null.
        if (null != intent) {
            sociatyId = intent.getStringExtra("SOCIATY_ID");
        }
        rightText.setVisibility(View.VISIBLE);
        rightText.setEnabled(false);
        rightText.setText("确定");
    }

    @Override
    protected void initListener() {
        super.initListener();
        rightText.setOnClickListener(new InviteCommitClickListener(this));
        adapter.setOnItemChildViewClickListener(new InviteItemClickListener2(this));
    }

    protected abstract void doCommit(List<CheckableUser> userList);
}
