/*
 * Activity listing the user's gift cards in GiftListAdapter2, with an empty view for users without
 * gifts. Item child clicks and page loads go to listeners that hold this activity.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.GiftListAdapter2;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.CardInfo;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

public class UserGiftActivity extends BaseRefreshAbsListControllerActivity<CardInfo> {

    /**
     * Set in createAdapter and used by initListener to attach the click listener.
     */
    GiftListAdapter2 adapter;

    @Override
    protected BaseListAdapter2<CardInfo> createAdapter() {
        adapter = new GiftListAdapter2(context);
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_game_gift;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("");
        // Shown by the refresh controller when a load returns no cards.
        getRefreshController().setEmptyView(EmptyViewEntityUtil.getInstance().getUserGameWithGift());
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new UserGiftItemClickListener(this));
        setOnRefreshPageListener(new UserGiftRefreshListener(this));
    }
}
