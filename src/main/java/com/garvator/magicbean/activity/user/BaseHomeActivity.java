/*
 * Base for user home screens: a list of CommentItem entries below a UserHeaderView header, with a
 * publish icon on the right of the title bar. initView adds the header, connects a
 * BaseDynamicListControl to the DynamicListAdapter, and registers a HomeUpdateReceiver for the
 * user-update, dynamic-update and dynamic-delete broadcasts. onDestroy unregisters that receiver
 * and releases the control. The user-info and dynamic-list callbacks are created as fields, each
 * bound to this activity.
 */
package com.garvator.magicbean.activity.user;

import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.DynamicListAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseDataAdapter;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.controller.base.BaseDynamicListControl;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.view.UserHeaderView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 用户主页基类
 */
public class BaseHomeActivity extends BaseRefreshAbsListControllerActivity<CommentItem> {
    protected ResultCallback<UserInfo3> userInfoAPIListener = new BaseHomeUserCallback(this);
    UserHeaderView headerView;
    /**
     * Assigned inside createAdapter, and initView passes it to dynamicListControl.
     */
    private DynamicListAdapter adapter;
    protected ResultCallback<List<CommentItem>> dynamicAPIListener = new BaseHomeListCallback(this);
    @ViewInject(R.id.listView)
    private ListView listView;
    private BaseDynamicListControl dynamicListControl;
    String titleText;
    @ViewInject(R.id.container)
    View container;

    @Override
    protected BaseDataAdapter<CommentItem> createAdapter() {
        return adapter = new DynamicListAdapter(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.user_base_home_activity;
    }

    @Override
    protected void initView() {
        // The header is added before super.initView(). On older Android versions, ListView rejects
        // addHeaderView once an adapter has been set.
        headerView = new UserHeaderView(context);
        listView.addHeaderView(headerView);
        super.initView();
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.mipmap.ic_publish);
        listView.setDivider(context.getResources().getDrawable(R.drawable.bg_horizontal_divider));
        listView.setDividerHeight(1);
        // Registered here and unregistered in onDestroy. Both rely on the same context and the
        // same receiver instance.
        headerUpdateReceiver = new HomeUpdateReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_UPDATE");
        filter.addAction("DYNAMIC_UPDATE");
        filter.addAction("DYNAMIC_DELETE");
        context.registerReceiver(headerUpdateReceiver, filter);
        dynamicListControl = new BaseDynamicListControl(this, listView);
        dynamicListControl.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getRefreshController().setOnScrollListener(new ScrollBackgroundListener(this));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This needs initView to have registered the receiver, because unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        context.unregisterReceiver(headerUpdateReceiver);
        dynamicListControl.onDestroy();
    }

    private HomeUpdateReceiver headerUpdateReceiver;

    /**
     * Does nothing in this class, and subclasses can override it.
     */
    public void onReceiveUpdate() {}
}
