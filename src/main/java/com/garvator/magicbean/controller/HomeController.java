package com.garvator.magicbean.controller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.MessageActivity;
import com.garvator.magicbean.activity.pay.OrderManagerActivity;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.fragment.DynamicListFragment;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.UserPrefs;

import tablayout.CommonTabLayout;

/**
 * Title bar and first-use guide of the home tabs (0 index, 1 pay, 2 dynamic). The right button
 * opens the messages (index 0) or the orders (index 1) and shows whether messages are unread.
 * The views are the host fragment's, looked up once it is on screen.
 */
public class HomeController extends BaseController {

    private static final String GUIDE_KEY = "HOME_GUIDE_";

    private final Activity activity;

    /**
     * The right button's index, as last passed to onMessageUpdate.
     */
    private int index = 0;

    public HomeController(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Shows the guide picture of the page once per page (index and dynamic pages have one).
     */
    public void updateGuideView(int position) {
        View guide = activity.findViewById(R.id.rlat_home_guide);
        if (guide == null) {
            return;
        }
        int imageId = position == 0 ? R.mipmap.guide_home : position == 2 ? R.mipmap.guide_dynamic : 0;
        if (imageId == 0 || !UserPrefs.getBoolean2(GUIDE_KEY + position, true)) {
            guide.setVisibility(View.GONE);
            return;
        }
        ((ImageView) activity.findViewById(R.id.imv_home_guide)).setImageResource(imageId);
        guide.setVisibility(View.VISIBLE);
    }

    /**
     * A tap on the guide marks the page's guide as seen and hides it.
     */
    public void doGuideViewClick(View view, int currentItem) {
        UserPrefs.saveBoolean(GUIDE_KEY + currentItem, false);
        View guide = activity.findViewById(R.id.rlat_home_guide);
        if (guide != null) {
            guide.setVisibility(View.GONE);
        }
    }

    public void updatePageSelected(int position) {
        updateGuideView(position);
        updateUnReadMessage();
    }

    /**
     * Both targets need a login.
     */
    public void doHomeRight(int index) {
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityNavigator.openLogin(activity);
            return;
        }
        if (index == 0) {
            activity.startActivity(new Intent(activity, MessageActivity.class));
        } else {
            activity.startActivity(new Intent(activity, OrderManagerActivity.class));
        }
    }

    /**
     * On the index button, num unread messages switch the icon to the "new" one.
     */
    public void onMessageUpdate(int num, int index) {
        this.index = index;
        View right = activity.findViewById(R.id.imv_home_down);
        if (right instanceof ImageView) {
            if (index == 0) {
                ((ImageView) right).setImageResource(num > 0 ? R.mipmap.icon_home_message_new : R.mipmap.icon_home_message);
            } else {
                ((ImageView) right).setImageResource(R.mipmap.nav_bill);
            }
        }
    }

    public void updateUnReadMessage() {
        int count = 0;
        if (UserManager.getInstance().isLoggedIn()) {
            count = new ChatSeesionDBHelper(context, UserManager.getInstance().getUserEntity().getUserId()).findNotReadCount();
        }
        onMessageUpdate(count, index);
    }

    /**
     * Unread dynamic messages show the dynamic feed's message header; none hide it.
     */
    public void onDynamicMessageUpdate(ChatSession session, CommonTabLayout tab, DynamicListFragment dynamicFragment) {
        if (session != null && session.getNoreads() > 0) {
            dynamicFragment.showHeadView(session.getNoreads(), null);
        } else {
            dynamicFragment.hideHeadView();
        }
    }
}
