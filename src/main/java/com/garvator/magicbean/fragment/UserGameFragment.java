/*
 * "My games" list of DownloadInfo items in DownloadListAdapter, with a header above it. A
 * UserGameController gets the list, adapter, refresh controller and header when it is registered.
 * The header starts hidden, and a result code of 99 from a started activity hides it again.
 */
package com.garvator.magicbean.fragment;

import android.content.Intent;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.DownloadListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.controller.UserGameController;
import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.view.UserGameHeaderView;

import org.xutils.view.annotation.ViewInject;

/***
 * 我的游戏
 */
public class UserGameFragment extends BaseRefreshFragment<DownloadInfo> {

    @ViewInject(R.id.lv_content)
    protected ListView contentView;

    private UserGameController userGameController;

    /**
     * Set in createAdapter and passed to the controller at registration.
     */
    private DownloadListAdapter adapter = null;

    private UserGameHeaderView header;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_game;
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        header = new UserGameHeaderView(context);
        // The controller gets these references as they stand now, so contentView and adapter must
        // already be set when this runs.
        userGameController = new UserGameController(context,contentView, adapter,getRefreshController(),header);
        this.registerController(getClass().getSimpleName(), userGameController, false);
    }


    @Override
    protected BaseListAdapter2<DownloadInfo> createAdapter() {
        adapter = new DownloadListAdapter(context, 1);
        return adapter;
    }


    @Override
    public void initView() {
        super.initView();
        // The header is created in onRegisterController, so that must run before initView.
        contentView.addHeaderView(header);
        // Added to the list but hidden until something makes it visible.
        header.setRootLayoutVisible(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        header.setOnChildViewClickListener(new UserGameChildClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code 99 hides the header, whatever the request code.
        if (resultCode == 99) {
            header.setRootLayoutVisible(false);
        }
    }


}
