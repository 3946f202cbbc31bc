package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.GiftAdapter;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.GameGiftList;

import org.xutils.view.annotation.ViewInject;

/**
 * Head of the gift list: the installed games that have gifts. Hidden while there are none; a tap
 * on a game opens its gift (or its gift list when it names no single gift).
 */
public class GiftListHeaderView extends BaseDataFrameLayout<GameGiftList> {

    @ViewInject(R.id.layout)
    private android.view.View layout;
    @ViewInject(R.id.list)
    private ListViewInScrollView listView;

    GiftAdapter adapter;

    public GiftListHeaderView(Context context) {
        super(context);
    }

    public GiftListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_gift_list_header;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new GiftAdapter(getContext());
        listView.setAdapter(adapter);
        layout.setVisibility(GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new GiftItemClickListener(this));
    }

    @Override
    public void update(GameGiftList data) {
        boolean has = data != null && data.getInstallGames() != null && data.getInstallGames().size() > 0;
        layout.setVisibility(has ? VISIBLE : GONE);
        adapter.setList(has ? data.getInstallGames() : null);
        adapter.notifyDataSetChanged();
    }
}
