/*
 * Dialog content showing UserInfo2 entries in a three-column grid, with close and attention
 * buttons. initView creates the adapter and grid, and initListener then wires the item, close and
 * attention handlers, each given this view. update must therefore run after initView, since the
 * adapter only exists from that point.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.UserInfo2;
import com.garvator.magicbean.view.helper.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class RecommendDialogView extends BaseDataFrameLayout<List<UserInfo2>> {

    @ViewInject(R.id.contentView)
    private RecyclerView contentView;

    @ViewInject(R.id.close)
    private ImageView close;

    @ViewInject(R.id.attention)
    private TextView attention;


    RecommendDialogAdapter adapter;

    public RecommendDialogView(Context context) {
        super(context);
    }

    public RecommendDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(List<UserInfo2> data) {
        // The adapter's list is replaced outright and the whole grid redrawn, with no per-item
        // diff.
        adapter.setList(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new RecommendDialogAdapter(this,getContext());

        contentView.setHasFixedSize(true);
        contentView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Six dp of spacing between the three columns, set once here so repeated updates do not
        // stack decorations.
        contentView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(6, getContext()), true));
        contentView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new DialogItemClickListener(this));
        close.setOnClickListener(new DialogCloseListener(this));
        attention.setOnClickListener(new DialogAttentionListener(this));
    }

    /**
     * Returns a new list of only the users whose isVisible() is true, in adapter order. The list
     * is empty when none are.
     */
    public List<UserInfo2> getSelectedList() {
        List<UserInfo2> list = new ArrayList<>();
        for(UserInfo2 user:adapter.getList()) {
            if(user.isVisible()) list.add(user);
        }
        return list;
    }

    @Override
    protected int layoutId() {
        return R.layout.view_recommend_dialog;
    }
}
