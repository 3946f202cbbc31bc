/*
 * Header for the user's game page, inflated from its own layout. Its root layout's visibility
 * follows the union-game flag of the data it receives. A tap on the union button goes to
 * onChildViewClick with code 99.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.TestGameUnion;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 用户游戏页头部
 */
public class UserGameHeaderView extends BaseFrameLayout {

    @ViewInject(R.id.rootLayout)
    protected View rootLayout;

    public UserGameHeaderView(Context context) {
        super(context);
    }

    public UserGameHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Event(value = R.id.btn_union)
    private void click(View view) {
        onChildViewClick(view,99);
    }

    @Override
    protected int layoutId() {
        return R.layout.header_test_user_game;
    }

    public void update(TestGameUnion data) {
        // 固定设为"0"，头部始终隐藏
        data.setHasUnionGame("0");
        setRootLayoutVisible(!"0".equals(data.getHasUnionGame()));
        if ("1".equals(data.getHasUnionGame()) && data != null && data.getTestGameList().size() == 0) {
            // 16 dp is converted to pixels for the current screen, for example 32 px at density 2.
            int padding = DensityUtil.dpToPx(16, context);
            rootLayout.setPadding(padding, padding, padding, padding);
        }
    }

    public void setRootLayoutVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden header takes no space in the layout.
        rootLayout.setVisibility(visible ? VISIBLE : GONE);
    }
}
