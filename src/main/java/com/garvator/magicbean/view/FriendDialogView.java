/*
 * A centered dialog built on XDialogView that inflates dialog_friend, sizes itself against the
 * screen and shows ChatUser entries in a RecommonedFriendView. It opens with zoom_in and closes
 * with zoom_out. Its annotated views are injected in XDialogView.init before initView and
 * initListener run, so both methods can use them.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.R;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 分享赚赏金
 */
public class FriendDialogView extends XDialogView {

    @ViewInject(R.id.activity_rule_layout)
    protected View titleLayout;
    @ViewInject(R.id.friend_view)
    protected RecommonedFriendView friendView;
    @ViewInject(R.id.close_icon)
    protected View closeIcon;


    public FriendDialogView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_friend;
    }

    /**
     * This only forwards the list to friendView, which is set once the constructor has injected
     * the views.
     */
    public void update(List<com.garvator.magicbean.model.ChatUser> list) {
        friendView.update(list);
    }

    @Override
    protected void initView() {
        super.initView();
        // Dialog is 80% of the screen width and 60% of its height, e.g. 1080 gives 864 and 1920 gives 1152.
        setWidth(com.garvator.magicbean.common.navigation.DensityUtil.getScreenWidth(getContext()) * 8 / 10);
        setHeight(com.garvator.magicbean.common.navigation.DensityUtil.getScreenHeight(getContext()) * 6 / 10);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // This click listener has an empty body.
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss plays zoom_out first and removes the dialog only after that animation
                // ends.
                dismiss();
            }
        });
    }

    @Override
    protected int showAnimationLayoutId() {
        return R.anim.zoom_in;
    }

    @Override
    protected int dismissAnimationLayoutId() {
        return R.anim.zoom_out;
    }
}
