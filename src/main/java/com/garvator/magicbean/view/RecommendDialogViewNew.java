/*
 * Dialog content showing UserInfo2 entries in a four-column grid, with an underlined pass link and
 * an attention button. initView builds the adapter and grid, and initListener then attaches the
 * item, pass and attention handlers, each given this view. Like the three-column variant, update
 * depends on the adapter that initView creates.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.UserInfo2;
import com.garvator.magicbean.view.helper.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class RecommendDialogViewNew extends BaseDataFrameLayout<List<UserInfo2>> {

    @ViewInject(R.id.contentView)
    private RecyclerView contentView;


    @ViewInject(R.id.attention)
    private TextView attention;
    @ViewInject(R.id.pass)
    private TextView pass;


    RecommendDialogNewAdapter adapter;

    public RecommendDialogViewNew(Context context) {
        super(context);
    }

    public RecommendDialogViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(List<UserInfo2> data) {
        adapter.setList(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();
        // setFlags replaces the paint's whole flag set with underline alone, so anti-alias has to
        // be switched back on afterwards.
        pass.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        pass.getPaint().setAntiAlias(true);

        adapter = new RecommendDialogNewAdapter(this,getContext());
        contentView.setHasFixedSize(true);
        contentView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Six dp of spacing for the four columns, added once during setup.
        contentView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(6, getContext()), true));
        contentView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new NewDialogItemClickListener(this));
        pass.setOnClickListener(new NewDialogPassListener(this));
        attention.setOnClickListener(new NewDialogAttentionListener(this));
    }

    /**
     * Collects the users whose isVisible() is true into a new list, keeping adapter order. The
     * result is empty when none match.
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
        return R.layout.view_recommend_dialog_new;
    }
}
