/*
 * Guild gift list that reloads when GuildManager reports a guild change. The listener is added in
 * initListener and removed in onDestroy. While it is registered, each update calls doRefresh,
 * which requests the gift list for the guild ID in the intent. Pull-to-refresh and item clicks are
 * handled by helper listener classes.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.RewardListAdapter;
import com.garvator.magicbean.cache.GuildUpdateListener;
import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.GameGift;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

public class SociatyGiftActivity extends BaseRefreshAbsListControllerActivity<GameGift> implements GuildUpdateListener {
    RewardListAdapter adapter = new RewardListAdapter(this);

    @Override
    protected int getContentView() {
        // Reuses the appoint/remove layout for this list.
        return R.layout.activity_sociaty_appiont_remove;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("公会礼包");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Must be paired with removeListener in onDestroy so updates stop reaching this activity.
        GuildManager.getInstance().addListener(this);
        setOnRefreshListener(new GiftRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new GiftItemClickListener(this));
    }

    @Override
    public void onSociatyUpdate() {
        doRefresh();
    }

    public void doRefresh() {
        // The guild ID is read from the intent on every call; a missing SOCIATY_ID extra passes
        // null.
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyGiftList(getIntent().getStringExtra("SOCIATY_ID"), new GiftListCallback(this));
    }

    @Override
    protected BaseListAdapter2<GameGift> createAdapter() {
        return adapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GuildManager.getInstance().removeListener(this);
    }
}
