/*
 * Shows a paged two-level list from the gift API, where each group has an id and each child has a
 * gift id. onLoadData asks for the page at the list controller's current page index and passes the
 * result to xListView.onResponse together with getEntity(). On failure it passes null instead.
 * Tapping a child's layout or its button opens GiftDetailFragment with the gift id and its group's
 * id.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.fragment.base.ExpandableListFragment;
import com.garvator.magicbean.networkapi.ExpandTextResponseCallback;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import java.util.List;

/**
 * 礼包列表
 *
 */
public class GiftList2Fragment extends ExpandableListFragment<com.garvator.magicbean.e.w, com.garvator.magicbean.e.af> {

    @Override
    public com.garvator.magicbean.common.base.a.h<com.garvator.magicbean.e.w, com.garvator.magicbean.e.af> getAdapter() {
        return new com.garvator.magicbean.a.at(context);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The group-open listener is registered with an empty body.
        xListView.setOnGroupOpenListener(new t.a() {
            @Override
            public void onOpen(int groupPosition) {
            }
        });

        adapter.setOnExpandableItemChildViewClickListener(new com.garvator.magicbean.common.b.b() {
            @Override
            public void a(View view, int groupPosition, int chidlPosition, Object data) {
                // Both ids fall through to the same branch, so a tap on the row and a tap on its
                // button open the same detail page.
                switch (view.getId()) {
                    case R.id.layout://详情
                    case R.id.btn:
                        // The child and group are looked up again from the adapter by position,
                        // not taken from the data argument.
                        com.garvator.magicbean.e.af child = adapter.getChild(groupPosition, chidlPosition);
                        // bundle is a field rather than a local, so clearing it first drops keys
                        // left by earlier taps before "id" and "gameId" are put.
                        bundle.clear();
                        bundle.putLong("id", child.getGift_id());//礼包ID
                        bundle.putLong("gameId", adapter.getGroup(groupPosition).getId());//游戏ID
                        getFragmentMger().showFragment(GiftDetailFragment.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void onLoadData() {
        NetworkAPIFactoryImpl.getGiftAPI().getList(xListView.getExpandableListController().getPageIndex(), new ExpandTextResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The cast is unchecked, so the API must deliver a list whose element type matches
                // the adapter's group type.
                xListView.onResponse((List<com.garvator.magicbean.e.w>) data, getEntity());
            }

            @Override
            public void onFail(String code, String desc) {
                super.onFail(code, desc);
                // The list still gets a response call after the base failure handling, with null
                // data, so this request is reported as finished either way.
                xListView.onResponse(null, getEntity());
            }
        });
    }
}
