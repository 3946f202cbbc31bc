/*
 * Refreshable list of the user's guild games (我的公会游戏), shown as DownloadInfo rows through a
 * DownloadListAdapter. Loading is handed to a UserSociatyGameController, which is registered under
 * this class's simple name.
 */
package com.garvator.magicbean.activity.user;

import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.DownloadListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.controller.UserSociatyGameController;
import com.garvator.magicbean.download.DownloadInfo;

import org.xutils.view.annotation.ViewInject;

public class UserSociatyGameActivity extends BaseRefreshAbsListControllerActivity<DownloadInfo>{
    private DownloadListAdapter adapter;
    private UserSociatyGameController controller;
    @ViewInject(R.id.contentView)
    protected ListView contentView;

    @Override
    protected BaseListAdapter2<DownloadInfo> createAdapter() {
        return adapter = new DownloadListAdapter(context, 2);
    }

    @Override
    protected int getContentView() {
        return 2130968636;
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        // Needs the adapter from createAdapter, the injected contentView and the refresh
        // controller to exist already when onRegisterController runs. The key is the class's
        // simple name, "UserSociatyGameActivity".
        controller = new UserSociatyGameController(context,contentView, adapter, getRefreshController());
        registerController(getClass().getSimpleName(), controller, false);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的公会游戏");
    }
}
