/*
 * Refreshable list screen for a gift. Its details sit in a GiftDetailHeaderView above GiftEntry
 * rows shown by DownloadAdapter. The bottom-bar buttons open recharge or the new-game page for the
 * gift's game. The title-bar share image builds share content from entity, but only when entity is
 * set. Loading is driven by GiftDetailRefreshListener and row child clicks by
 * GiftDetailItemClickListener, and any login change reported by UserManager triggers a new
 * refresh.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.DownloadAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.model.GiftEntry;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.ShareManager;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.view.GiftDetailHeaderView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class GiftDetailActivity1 extends BaseRefreshAbsListControllerActivity<GiftEntry> implements UserUpdateListener {
    /**
     * Kept so initListener can attach the row click listener to the adapter built by
     * createAdapter.
     */
    DownloadAdapter adapter;
    /**
     * Gift detail read by the click handler. Sharing is skipped while it is null.
     */
    GiftCardDetail entity;
    GiftDetailHeaderView header;
    @ViewInject(R.id.content_view)
    private ListView contentView;
    @ViewInject(R.id.bottomBar)
    View bottomBar;
    @ViewInject(R.id.sale)
    TextView sale;
    @ViewInject(R.id.download)
    TextView download;
    @Override
    protected BaseListAdapter2<GiftEntry> createAdapter() {
        return adapter = new DownloadAdapter(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.gift_detail_layout1;
    }

    @Override
    protected void initView() {
        super.initView();
        // Added as a list header so the gift details scroll together with the rows.
        header = new GiftDetailHeaderView(context);
        contentView.addHeaderView(header);
        showRightImage(R.drawable.ic_share_n);
    }

    @Event({R.id.sale, R.id.download, R.id.rightImage})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.sale:
               ActivityNavigator.openRecharge(this,entity.getRechargeGameName());
                break;
            case R.id.download:
                ActivityNavigator.openNewGameDetail(this,entity.getNewGameId(),"礼包详情");
                break;
            case R.id.rightImage:
                if(entity!=null) {
                    ShareHelper.getInstance().setShareInfo(ShareContentBuilder.getInstance().buildPostShare(entity)).show2(this);
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Paired with the removal in onDestroy. Without it, UserManager would keep calling back
        // into a destroyed activity.
        UserManager.getInstance().addUserUpdateListener(this);
        setOnRefreshListener(new GiftDetailRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new GiftDetailItemClickListener(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        closeLoader();
    }

    @Override
    protected void onDestroy() {
        UserManager.getInstance().removeUserUpdateListener(this);
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onUserUpdate(boolean isLogin) {
        // Any login or logout reloads the list, whatever the value of isLogin.
        getRefreshController().refresh();
    }
}
