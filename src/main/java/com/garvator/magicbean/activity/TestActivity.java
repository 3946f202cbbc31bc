/*
 * Test screen whose layout holds a danmu view. After the base initView has run, it adds an
 * IndexFragment to the layout_index container in one committed transaction.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;
import com.garvator.magicbean.fragment.IndexFragment;
import com.garvator.magicbean.view.danmu.NewGameDanmuView;

import org.xutils.view.annotation.ViewInject;

public class TestActivity extends BaseFragmentActivity {

    @ViewInject(R.id.view_danmu)
    protected NewGameDanmuView view_danmu;

    @Override
    protected int getLayoutID() {
        return R.layout.test;
    }

    @Override
    protected void initView() {
        super.initView();
        // This is add rather than replace, so each run of initView puts another IndexFragment
        // instance into the container.
        fragmentManager.beginTransaction().add(R.id.layout_index,new IndexFragment()).commit();
    }
}
