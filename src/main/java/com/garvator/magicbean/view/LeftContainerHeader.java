/*
 * Fills the avatar, name, beans, score and level from UserManager. This happens at init and again
 * whenever update is called with the login state. Every view listed in @Event sends its tap down
 * the child-click route as action 0, and the receiver tells the views apart by the tapped view.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Top of the left drawer: search, the user's avatar, beans, score and level, and the entries to
 * the user's pages. A tap is reported as action 0 with the tapped view.
 */
public class LeftContainerHeader extends BaseFrameLayout {

    @ViewInject(R.id.iv_userAvator)
    private ImageView avatar;

    @ViewInject(R.id.tv_uName)
    private TextView name;

    @ViewInject(R.id.tv_uMoney)
    private TextView money;

    @ViewInject(R.id.tv_uScore)
    private TextView score;

    @ViewInject(R.id.tv_Level)
    private TextView level;

    public LeftContainerHeader(Context context) {
        super(context);
    }

    public LeftContainerHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_left_container_header;
    }

    @Override
    protected void initData() {
        super.initData();
        // At init the login state is read directly; later callers pass it in.
        update(UserManager.getInstance().isLoggedIn());
    }

    /**
     * Shows the logged-in user's data, or the empty header when logged out.
     */
    public void update(boolean isLogin) {
        UserInfo3 user = UserManager.getInstance().getUserEntity();
        // Both checks are needed: a logged-in state with no user entity still falls back to the
        // logged-out look.
        if (isLogin && user != null) {
            ImageDisplay.displayWithDefaultPlaceholder(avatar, user.getAvatar());
            name.setText(user.getNickname());
            money.setText(String.valueOf(user.getMoney()));
            score.setText(user.getIntegral());
            level.setText(user.getLevels());
        } else {
            avatar.setImageResource(R.mipmap.logo);
            name.setText(R.string.areaA_left_header_login);
            // The fields are cleared so a previous user's numbers do not stay on screen after
            // logout.
            money.setText("");
            score.setText("");
            level.setText("");
        }
    }

    @Event({R.id.ll_search, R.id.iv_userAvator, R.id.tv_uMoney, R.id.tv_uScore, R.id.tv_Level,
            R.id.rl_collection, R.id.rl_voucher, R.id.rl_liuliu, R.id.rl_coin})
    private void onClick(View view) {
        // The tapped view itself is passed, since all these ids share action 0.
        onChildViewClick(view, 0);
    }
}
