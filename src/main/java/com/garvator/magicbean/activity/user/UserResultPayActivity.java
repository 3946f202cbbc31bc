/*
 * Shows the result of a top-up from the "RESULT_PAY_ISSUCCESS" and "RESULT_PAY_REASON" extras, and
 * a missing success flag counts as failure. Before finishing, it also finishes the screens stacked
 * above the top-up list.
 */
package com.garvator.magicbean.activity.user;

import android.app.Activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.view.ResultPayView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 充值结果页面
 */
public class UserResultPayActivity extends BaseActivity {
    @ViewInject(R.id.resultPayView)
    private ResultPayView resultPayView;
    private boolean isSuccess = false;
    @Override
    protected int getContentView() {
        return 2130968660;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("充值结果");
        isSuccess = getIntent().getBooleanExtra("RESULT_PAY_ISSUCCESS",false);
        resultPayView.setReasonText(getIntent().getStringExtra("RESULT_PAY_REASON"));
        // 0: 成功, 1: 失败
        resultPayView.setResultType(isSuccess ? 0 : 1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        resultPayView.setOnChildViewClickListener(new UserResultPayClickListener(this));
    }

    public void nextPay() {
        List<Activity> activityList = MyApplication.getInstance().getActivities();
        // Walks the app's activity list from newest down to index 1, finishing each one, and stops
        // after finishing the first UserPayListActivity; index 0 is never touched. Example: [Main,
        // PayList, Pay, Result] finishes Result, Pay, then PayList, and leaves Main. With no pay
        // list present, everything above index 0 is finished.
        for (int i = activityList.size() - 1; i > 0; i--) {
            if (activityList.get(i) instanceof UserPayListActivity) {
                activityList.get(i).finish();
                break;
            } else {
                activityList.get(i).finish();
            }
        }
    }

    @Override
    public void beforeFinish() {
        super.beforeFinish();
        nextPay();
    }
}
