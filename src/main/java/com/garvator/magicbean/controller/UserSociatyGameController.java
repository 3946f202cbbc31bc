/*
 * Guild version of the user's game list, which filters downloads to list type 2 and registers its
 * own refresh listener after the base listeners.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.widget.ListView;

import com.garvator.magicbean.adapter.DownloadListAdapter;
import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.controller.base.BaseUserGameController;
import com.garvator.magicbean.download.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 公会版我的游戏
 */
public class UserSociatyGameController extends BaseUserGameController {

    public UserSociatyGameController(Context context, ListView listView, DownloadListAdapter adapter, BaseListController2 refreshController) {
        super(context, listView, adapter, refreshController);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshController.setOnRefreshListener(new UserSociatyGameRefreshListener(this));
    }

    @Override
    protected List<DownloadInfo> checkList(List<DownloadInfo> list) {
        // Builds a new list in input order and leaves the input unchanged, so types 1, 2, 2 yield
        // only the last two entries. A null input throws NullPointerException.
        List<DownloadInfo> tmp = new ArrayList<DownloadInfo>();
        for (DownloadInfo info : list) {
            if (info.getListType() == 2) {
                tmp.add(info);
            }
        }
        return tmp;
    }
}
