/*
 * Two-tab screen of the user's bean income and spending, built on BaseTabActivity. The three
 * overrides are matched by index: tab 0 is income and tab 1 is spending, each with its own icon
 * and title.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseTabActivity;
import com.garvator.magicbean.fragment.UserIncomeFragment;
import com.garvator.magicbean.fragment.UserOutFragment;

/**
 * Description:用户魔豆
 */
public class UserEarnListActivity extends BaseTabActivity {
    @Override
    protected void addFragment() {
        // The order here sets the tab order and must match getIcons and getTitles.
        fragments.add(new UserIncomeFragment());
        fragments.add(new UserOutFragment());
    }

    @Override
    protected int[] getIcons() {
        return new int[]{R.mipmap.tab_income_select,R.mipmap.tab_out_select};
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"","",};
    }

}
