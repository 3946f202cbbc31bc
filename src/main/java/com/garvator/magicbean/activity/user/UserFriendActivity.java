/*
 * Tab screen showing the user's contacts, followed users and fans. The opening tab comes from the
 * "USER_FRIEND_PAGE" extra. Every touch on the screen first asks the contact fragment to close its
 * keyboard.
 */
package com.garvator.magicbean.activity.user;

import android.view.MotionEvent;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseTabActivity;
import com.garvator.magicbean.fragment.ContactFragment;
import com.garvator.magicbean.fragment.UserFansFragment;
import com.garvator.magicbean.fragment.UserKeepFragment;

/**
 * 用户联系人列表
 */
public class UserFriendActivity extends BaseTabActivity {

    @Override
    protected void addFragment() {
        fragments.add(new ContactFragment());
        fragments.add(new UserKeepFragment());
        fragments.add(new UserFansFragment());
    }

    @Override
    protected void initView() {
        super.initView();
        // Three pages have at most two neighbours each, so a limit of 3 keeps all fragments in
        // memory.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initData() {
        super.initData();
        // The default is 0, the contacts tab; 1 opens follows and 2 opens fans, following the
        // order in addFragment.
        int position = getIntent().getIntExtra("USER_FRIEND_PAGE", 0);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected int[] getIcons() {
        return new int[]{
                R.mipmap.icon_user_contact,
                R.mipmap.icon_user_friend,
                R.mipmap.icon_user_fans};
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"通讯录", "我的关注", "我的粉丝"};
    }
    /**
     * 点击任意地方时，隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Index 0 holds the ContactFragment added first in addFragment, so the cast matches.
        ContactFragment fragment = (ContactFragment)fragments.get(0);
        if(fragment != null){
            fragment.closeKeyBoard();
        }
        // The keyboard is closed before normal dispatch, and the event still passes on unchanged,
        // so the touched views react as usual.
        return super.dispatchTouchEvent(ev);
    }

}
