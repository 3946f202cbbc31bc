/*
 * Two-tab screen of the user's games and reservations (我的预约). The starting tab is read from the
 * "USER_GAME_PAGE" extra, with 0 as the default. Activity results are passed to every fragment and
 * then to ShareManager. A loader left open is closed when the user returns to this screen.
 */
package com.garvator.magicbean.activity.user;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseTabActivity;
import com.garvator.magicbean.fragment.UserBookFragment;
import com.garvator.magicbean.fragment.UserGameFragment;
import com.garvator.magicbean.socialize.ShareManager;

/**
 * 用户游戏列表
 */
public class UserGameActivity extends BaseTabActivity {

    @Override
    protected void addFragment() {
        fragments.add(new UserGameFragment());
        fragments.add(new UserBookFragment());
    }

    @Override
    protected void initData() {
        super.initData();
        // 0 opens the games tab and 1 opens the reservations tab, following the order in
        // addFragment.
        int position = getIntent().getIntExtra("USER_GAME_PAGE", 0);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected int[] getIcons() {
        return new int[]{
                R.mipmap.icon_left_list_game,
                R.mipmap.icon_left_list_gift};
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"我的游戏", "我的预约"};
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        closeLoader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to every fragment in the list, whichever one started the request, so
        // each fragment must ignore request codes it does not own.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
