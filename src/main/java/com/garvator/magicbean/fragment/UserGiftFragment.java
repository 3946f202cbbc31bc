/*
 * Shows a refreshable list of items through the cg adapter in the base_refreshview layout. The
 * empty state is the user-game-with-gift entity from EmptyViewEntityUtil. Tapping an item's head
 * image or layout opens ModifyUserInfoActivity, whatever the position.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.a.cg;
import com.garvator.magicbean.activity.ModifyUserInfoActivity;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

public class UserGiftFragment extends com.garvator.magicbean.common.base.d.c<com.garvator.magicbean.e.x> {

    /**
     * 适配器
     */
    cg adapter;

    @Override
    protected com.garvator.magicbean.common.base.a.e<com.garvator.magicbean.e.x> createAdapter() {
        // The adapter is kept in a field because initListener attaches the click listener to it,
        // so createAdapter must have run before initListener.
        adapter = new cg(context);
        return adapter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.base_refreshview;
    }

    @Override
    protected void initView() {
        super.initView();
        // The empty-view entity is set only after the base setup in super.initView has run.
        getRefreshController().a(EmptyViewEntityUtil.getInstance().getUserGameWithGift());
    }


    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new com.garvator.magicbean.common.b.c() {
            @Override
            public void a(View view, int position, Object data) {
                switch (view.getId()) {
                    // Both ids fall through, so the position and data arguments are ignored.
                    case R.id.iv_head:
                    case R.id.layout:
                        startActivity(ModifyUserInfoActivity.class);
                        break;
                }
            }
        });

        setOnRefreshPageListener(new n.b() {
            @Override
            public void onLoadDataByPage(int startNumber) {
            }
        });
    }
}
