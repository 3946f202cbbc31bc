/*
 * Shows the user's own guild as an expandable list with pull-to-refresh. initView builds a
 * controller from the injected views, the adapter and the refresh controller, then registers it.
 * User and guild change notifications only set a flag. The next onResume clears that flag and
 * calls toggleLogin on the controller, so a change made while the fragment was away is applied
 * when it resumes. Both listeners are added in initListener and removed in onDestroy.
 */
package com.garvator.magicbean.fragment.sociaty;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.ExpandableTopicAdapter;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.cache.GuildUpdateListener;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.controller.SociatyForFragmentController;
import com.garvator.magicbean.model.UnionGroup;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.AnimatedExpandableListView;
import com.garvator.magicbean.view.SociatyEmptyView;

import org.xutils.view.annotation.ViewInject;

/**
 * 我的公会
 */
public class MySociatyFragment extends BaseRefreshFragment<UnionGroup> implements UserUpdateListener, GuildUpdateListener {
    @ViewInject(R.id.content_view)
    private AnimatedExpandableListView contentView;
    private ExpandableTopicAdapter adapter = null;
    @ViewInject(R.id.empty_view)
    private SociatyEmptyView emptyView;
    @ViewInject(R.id.refresh_layout)
    private View refreshFrameLayout;
    private SociatyForFragmentController sociatyForFragmentController;
    /**
     * Set by either update callback and cleared in onResume, so several updates before one resume
     * lead to a single toggleLogin call.
     */
    private boolean isRefresh;

    @Override
    protected int getLayoutID() {
        return 2130968720;
    }

    @Override
    protected void initView() {
        // Passes the adapter field as it stands at this moment; createAdapter is what fills it,
        // lazily.
        sociatyForFragmentController = new SociatyForFragmentController(context, contentView, adapter, getRefreshController(), emptyView, refreshFrameLayout);
        registerController(getClass().getSimpleName(), sociatyForFragmentController, false);
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // From here until onDestroy, both singletons hold a reference to this fragment.
        GuildManager.getInstance().addListener(this);
        UserManager.getInstance().addListener(this);
    }

    @Override
    public void onUserUpdate(boolean isLogin) {
        isRefresh = true;
    }

    @Override
    public void onSociatyUpdate() {
        isRefresh = true;
    }

    @Override
    protected BaseListAdapter2 createAdapter() {
        // Builds the adapter on the first call and returns that same instance on every later call.
        if (adapter == null) {
            adapter = new ExpandableTopicAdapter(context);
        }
        return adapter;
    }

    @Override
    public void onResume() {
        // The flag is cleared before toggleLogin runs, so one batch of updates triggers only one
        // refresh.
        if (isRefresh) {
            isRefresh = false;
            sociatyForFragmentController.toggleLogin();
        }
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Logs the entry event only when the fragment becomes visible, not when it is hidden.
            EventTracker.trackEvent(context, "进入我的公会页面");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().removeListener(this);
        GuildManager.getInstance().removeListener(this);
    }
}
