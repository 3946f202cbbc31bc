/*
 * Shows the guild master's page as an expandable topic list. Most behaviour is handed to a
 * SociatyForActivittyController built from the list, the refresh controller, the adapter and the
 * join, setting and member buttons. The activity listens for user and guild updates only to set a
 * flag, and onResume turns that flag into a single refresh.
 */
package com.garvator.magicbean.activity.sociaty;

import android.widget.ImageButton;
import android.widget.ImageView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.ExpandableTopicAdapter;
import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.cache.GuildUpdateListener;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.controller.SociatyForActivittyController;
import com.garvator.magicbean.model.UnionGroup;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.AnimatedExpandableListView;

import org.xutils.view.annotation.ViewInject;

/**
 * 公会
 * 会长Activity
 */
public class SociatyMasterActivity extends BaseRefreshAbsListControllerActivity<UnionGroup> implements UserUpdateListener, GuildUpdateListener {

    @ViewInject(R.id.listView)
    private AnimatedExpandableListView contentView;

    @ViewInject(R.id.iv_join)
    private ImageView join;

    @ViewInject(R.id.ib_setting)
    private ImageButton setting;

    @ViewInject(R.id.ib_member)
    private ImageButton member;

    private boolean isRefresh;

    private SociatyForActivittyController sociatyForActivittyController;
    private ExpandableTopicAdapter adapter = new ExpandableTopicAdapter(this);

    @Override
    protected int getContentView() {
        return R.layout.activity_expandablelist_sociaty_topic;
    }


    @Override
    protected void initView() {
        // The controller is created and registered before super.initView() runs, and it receives
        // the views and the refresh controller directly.
        sociatyForActivittyController = new SociatyForActivittyController(this, contentView, getRefreshController(), adapter, join, setting, member, titleContainer, leftText);

        registerController(getClass().getSimpleName(), sociatyForActivittyController,false);

        super.initView();
    }


    @Override
    protected void initListener() {
        super.initListener();
        UserManager.getInstance().addUserUpdateListener((UserUpdateListener) this);
        GuildManager.getInstance().addListener(this);
    }

    @Override
    protected BaseListAdapter2<UnionGroup> createAdapter() {
        return adapter;
    }

    @Override
    public void onUserUpdate(boolean isLoginSuccess) {
        // Updates only mark the page stale; the refresh waits for onResume, so a change made
        // elsewhere reloads the page once the user returns.
        isRefresh = true;
    }

    @Override
    public void onSociatyUpdate() {
        isRefresh = true;
    }

    @Override
    protected void onResume() {
        if(isRefresh){
            // The flag is cleared before refreshing, so several updates while the page was away
            // cause a single refresh.
            isRefresh = false;
            //刷新会员公会
            getRefreshController().refresh();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing both listeners pairs with their registration in initListener, so the managers
        // stop holding this activity.
        UserManager.getInstance().removeUserUpdateListener(this);
        GuildManager.getInstance().removeListener(this);

    }
}
