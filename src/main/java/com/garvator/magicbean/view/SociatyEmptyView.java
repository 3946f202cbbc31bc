/*
 * Empty-state panel for the guild (公会) screen. It inflates view_sociaty_empty and gives three
 * image buttons a touch listener from ViewTouchHelper. Taps on four views go through one xUtils
 * @Event handler. Every tap first logs a tracking event. After that, search opens the search
 * screen, create opens the creation screen or the login screen depending on the session, and the
 * two browse buttons only log.
 */
package com.garvator.magicbean.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.sociaty.SociatyCreateActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.session.UserManager;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SociatyEmptyView extends BaseFrameLayout {

    @ViewInject(R.id.game)
    private ImageView game;
    @ViewInject(R.id.person)
    private ImageView person;
    @ViewInject(R.id.create)
    private ImageView create;

    public SociatyEmptyView(Context context) {
        super(context);
    }

    public SociatyEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // If a touch listener returns true from onTouch, the view never sees the event, so the
        // @Event click below would not fire for that button; the ViewTouchHelper listener must
        // return false for click tracking to work.
        game.setOnTouchListener(ViewTouchHelper.getTouchListener());
        person.setOnTouchListener(ViewTouchHelper.getTouchListener());
        create.setOnTouchListener(ViewTouchHelper.getTouchListener());
    }

    @Override
    protected int layoutId() {
        return R.layout.view_sociaty_empty;
    }

    /**
     * xUtils binds this private method as the click listener for all four ids; an id added here
     * needs a matching case, or the tap does nothing.
     */
    @Event(value = {R.id.search,R.id.game,R.id.person,R.id.create})
    private void click(View v){
        switch (v.getId()){
            case R.id.search://搜索游戏公会
                EventTracker.trackEvent(context,"搜索游戏公会-点击");
                ActivityNavigator.openSearch(getContext(), 2);
                break;
            case R.id.game://按游戏找公会按钮
                EventTracker.trackEvent(context,"按游戏找公会按钮-点击");
                break;
            case R.id.person://按人气找公会按钮
                EventTracker.trackEvent(context,"按人气找公会按钮-点击");
                break;
            case R.id.create://创建公会按钮
            	EventTracker.trackEvent(context,"创建公会按钮-点击");
                // Login is checked at tap time, not when the view is built, so a user who logs in
                // later reaches the creation screen without the view being rebuilt.
                if(UserManager.getInstance().isLoggedIn()){
                    ActivityNavigator.launchActivity(getContext(), SociatyCreateActivity.class);
                }else{
                    // The cast throws ClassCastException if this view was created with a context
                    // that is not an Activity.
                    ActivityNavigator.openLogin((Activity)getContext());
                }
                break;
        }
    }

}
