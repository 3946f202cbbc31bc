/*
 * Fixed header cell that shows a built-in icon and the label "邀请加入公会", and hands taps on the whole
 * row to SociatyInviteHeaderClickListener, which receives this view.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseLinearLayout;

import org.xutils.view.annotation.ViewInject;

public class SociatyInviteHeaderView extends BaseLinearLayout {

    @ViewInject(R.id.icon)
    private ImageView icon;

    @ViewInject(R.id.name)
    private TextView name;

    public SociatyInviteHeaderView(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_cell_sociaty_invite_header;
    }

    @Override
    protected void initView() {
        super.initView();
        // Icon and text are set in code, not from data, so every instance looks the same; no
        // update method changes them.
        icon.setImageResource(R.mipmap.invite);
        name.setText("邀请加入公会");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The listener is set on the root view itself, so the entire cell is the tap target.
        setOnClickListener(new SociatyInviteHeaderClickListener(this));
    }
}
