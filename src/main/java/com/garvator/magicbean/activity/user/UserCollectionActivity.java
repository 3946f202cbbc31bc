/*
 * Tab screen listing the user's collections, likes and comments, with one fragment per tab.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseTabActivity;
import com.garvator.magicbean.fragment.MyCollectionFragment;
import com.garvator.magicbean.fragment.MyCommentFragment;
import com.garvator.magicbean.fragment.MyPraiseFragment;

/**
 * 用户收藏列表
 */
public class UserCollectionActivity extends BaseTabActivity {

    @Override
    protected void addFragment() {
        // Fragment order lines up with the icon and title arrays below: index 0 is collections, 1
        // is likes and 2 is comments.
        fragments.add(new MyCollectionFragment());
        fragments.add(new MyPraiseFragment());
        fragments.add(new MyCommentFragment());
    }

    @Override
    protected void initView() {
        super.initView();
        // With three pages, an offscreen limit of 2 keeps every page in memory whichever tab is
        // selected, so switching tabs does not recreate a fragment.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected int[] getIcons() {
        return new int[]{
                R.mipmap.icon_user_collection,
                R.mipmap.icon_user_praised,
                R.mipmap.icon_user_comment};
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"我的收藏", "我的点赞", "我的评论"};
    }
}
