/*
 * Refreshable expandable list of guild groups, used to appoint or remove group admins. The adapter
 * instance created with the activity is handed to the base class and also receives child-view
 * clicks. The expandable list view handles group-header clicks. Refresh, group clicks and child
 * clicks are each delegated to a helper listener class that receives this activity.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.GroupedListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.GroupList;
import com.garvator.magicbean.view.AnimatedExpandableListView;

import org.xutils.view.annotation.ViewInject;

public class SociatyAddGroupActivity extends BaseRefreshAbsListControllerActivity<GroupList> {
    GroupedListAdapter adapter = new GroupedListAdapter(this);
    String sociatyId;
    @ViewInject(R.id.content_view)
    AnimatedExpandableListView contentView;
    @Override
    protected BaseListAdapter2<GroupList> createAdapter() {
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("任免小组管理员");
        // Stays null if the intent carries no SOCIATY_ID extra.
        sociatyId = getIntent().getStringExtra("SOCIATY_ID");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshListener(new GroupRefreshListener(this));
        contentView.setOnGroupClickListener(new GroupClickListener(this));
        adapter.setOnExpandableItemChildViewClickListener(new GroupChildClickListener(this));
    }

}
