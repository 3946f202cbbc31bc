/*
 * A frame layout for the logged-out state that inflates include_unlogin. The xUtils @Event
 * annotation binds the login button's click to click, which opens the login screen.
 */
package com.garvator.magicbean.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.Event;

/**
 * 未登录View
 */
public class UnloginView extends BaseFrameLayout {

    public UnloginView(Context context) {
        super(context);
    }

    public UnloginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.include_unlogin;
    }

    @Event(R.id.login_button)
    private void click(View view) {
        // The cast requires the view's context to be an Activity; any other context type throws a
        // ClassCastException here.
        com.garvator.magicbean.common.navigation.ActivityNavigator.openLogin((Activity) getContext());
    }
}
