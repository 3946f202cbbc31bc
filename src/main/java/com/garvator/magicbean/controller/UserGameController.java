/*
 * List controller for the user's game downloads that keeps only entries of list type 1. It
 * registers its own refresh listener after the base listeners. The header view is kept in a
 * protected field and is not read in this class.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.widget.ListView;

import com.garvator.magicbean.adapter.DownloadListAdapter;
import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.controller.base.BaseUserGameController;
import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.view.UserGameHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游戏
 */
public class UserGameController extends BaseUserGameController {
    protected UserGameHeaderView header;

    public UserGameController(Context context, ListView listView, DownloadListAdapter adapter, BaseListController2 refreshController, UserGameHeaderView header) {
        super(context, listView, adapter, refreshController);
        this.header = header;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Registered after the base class has set up its listeners.
        refreshController.setOnRefreshListener(new UserGameRefreshListener(this));
    }

    @Override
    protected List<DownloadInfo> checkList(List<DownloadInfo> list) {
        // Builds a new list and leaves the input untouched, keeping its order. An empty input
        // gives an empty list, and a null input throws NullPointerException.
        List<DownloadInfo> tmp = new ArrayList<DownloadInfo>();
        for (DownloadInfo info : list) {
            if (info.getListType() == 1) {
                tmp.add(info);
            }
        }
        return tmp;
    }
}
