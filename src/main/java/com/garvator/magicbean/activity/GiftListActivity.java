/*
 * Refreshable, paged list of GameGift2 entries under a GiftListHeaderView on a white background,
 * with an empty view supplied by EmptyViewEntityUtil. The my_gift button opens UserGiftActivity
 * when the user is logged in and the login screen otherwise; ll_search opens search. Page loads go
 * through GiftListRefreshListener and row child clicks through GiftListItemClickListener.
 * getGameNames builds a comma-separated list of installed game labels.
 */
package com.garvator.magicbean.activity;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.GiftAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.fragment.UserGiftActivity;
import com.garvator.magicbean.model.GameGift2;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.GiftListHeaderView;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class GiftListActivity extends BaseRefreshAbsListControllerActivity<GameGift2> {
    GiftAdapter adapter;
    GiftListHeaderView header;
    @ViewInject(R.id.content_view)
    private ListView contentView;

    @Override
    protected BaseListAdapter2<GameGift2> createAdapter() {
        return adapter = new GiftAdapter(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.gift_list_layout1;
    }

    @Override
    protected void initView() {
        super.initView();
        header = new GiftListHeaderView(context);
        contentView.addHeaderView(header);
        contentView.setBackgroundColor(Color.WHITE);
        // Sets the entity the refresh controller uses for its empty view.
        getRefreshController().setEmptyViewEntity(EmptyViewEntityUtil.getInstance().getUserGameWithGift());
    }

    @Event({R.id.my_gift, R.id.ll_search})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.my_gift:
                if (UserManager.getInstance().isLoggedIn()) {
                    next(UserGiftActivity.class);
                } else {
                    ActivityNavigator.openLogin(this);
                }
                break;
            case R.id.ll_search:
                ActivityNavigator.openSearch(this, 3);
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new GiftListRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new GiftListItemClickListener(this));
    }


    /**
     * Keeps only installed apps that ClipboardHelper.isGameApp accepts and joins their labels with
     * commas. Returns an empty string when none match.
     */
    final String getGameNames() {
        List<ApplicationInfo> list = getPackageManager().getInstalledApplications(0);
        // Walks backwards so that removing index i never shifts an item that has not been checked
        // yet.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!ClipboardHelper.isGameApp(list.get(i))) {
                list.remove(i);
            }
        }
        // Each label is followed by a comma, so two games A and B give "A,B,".
        String string = "";
        for (ApplicationInfo in : list) {
            string += in.loadLabel(getPackageManager()).toString() + ",";
        }
        // Drops the trailing comma, turning "A,B," into "A,B". The empty case is skipped because
        // substring(0, -1) would throw.
        if (!TextUtils.isEmpty(string)) {
            string = string.substring(0, string.length() - 1);
        }
        Logger.debug("names = " + string);
        return string;
    }
}
