/*
 * Shows a list of ChatUser entries as icons in a three-column grid. initView creates the
 * IconListAdapter and attaches it. update then swaps in the new list and refreshes the whole grid,
 * so it depends on initView having run first.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.IconListAdapter;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.ChatUser;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class RecommonedFriendView extends BaseDataFrameLayout<List<ChatUser>> {

    @ViewInject(R.id.recyclerView)
    protected RecyclerView recyclerView;

    protected IconListAdapter adapter;


    public RecommonedFriendView(Context context) {
        super(context);
    }

    public RecommonedFriendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(List<ChatUser> data) {
        adapter.setList(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int layoutId() {
        return R.layout.view_recommoned_friend;
    }

    @Override
    protected void initView() {
        super.initView();

        recyclerView.setLayoutManager( new GridLayoutManager(getContext(), 3));

        adapter = new IconListAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

}
