/*
 * Deprecated screen showing the user's level. initData shows the loader and requests the level
 * data with a UserLevelCallback bound to this activity. The task-center cell opens through a
 * UserLevelClickListener.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.TextCellView;
import com.garvator.magicbean.view.UserLevelView;

import org.xutils.view.annotation.ViewInject;

/**
 * 用户等级，废弃
 */
@Deprecated
public class UserLevelActivity extends BaseActivity {

    /**
     * Package-private, unlike taskcenter, so classes in this package can reach this view directly.
     */
    @ViewInject(R.id.userLevelView)
    UserLevelView userLevelView;
    @ViewInject(R.id.taskcenter)
    private TextCellView taskcenter;

    @Override
    protected int getContentView() {
        return 2130968679;
    }

    @Override
    protected void initData() {
        super.initData();
        showLoader();
        NetworkAPIFactoryImpl.getUserAPI().getMyLevel(new UserLevelCallback(this));
    }

    @Override
    protected void initView() {
        super.initView();
        taskcenter.setOnClickListener(new UserLevelClickListener(this));
    }
}
