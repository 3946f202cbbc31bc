/*
 * Supplies CardInfo rows, creating a GiftHolder for each that keeps this adapter; the holder's
 * listeners turn button and row taps into events 10004 and 10005.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CardInfo;

/**
 * 礼包列表适配器
 *
 */
public class GiftListAdapter2 extends BaseListAdapter<CardInfo> {

    public GiftListAdapter2(Context context) {
        super(context);
    }

    @Override
    protected ItemClickView<CardInfo> getViewHolder(int type) {
        return new GiftHolder(this, context);
    }

}
