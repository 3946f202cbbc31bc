/*
 * Shows an about screen: the base class inflates the layout returned by getContentView and calls
 * initView, which sets the title and version label, and three clickable rows each open a fixed web
 * page in the in-app browser under its own page title.
 */
package com.garvator.magicbean.activity;

import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ClipboardHelper;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class AboutActivity extends BaseActivity {
    @ViewInject(R.id.about_version)
    protected TextView versionText;

    @Override
    protected int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("关于我们");
        // The version name is fetched when the screen is set up, so the label always matches the
        // installed build.
        versionText.setText("示例应用  V" + ClipboardHelper.getVersionName());
    }

    /**
     * One handler serves all three rows. Ids not listed in the annotation never reach it, so the
     * switch needs no default branch.
     */
    @Event({R.id.corp_layout, R.id.micro_layout, R.id.protocol_layout})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.corp_layout:
                ActivityNavigator.openBrowser(context, "http://www.company.example/", "公司主页");
                break;
            case R.id.micro_layout:
                ActivityNavigator.openBrowser(context, "http://weibo.com/u/1000000000", "微博主页");
                break;
            case R.id.protocol_layout:
                ActivityNavigator.openBrowser(context, "http://www.company.example/agreement.html", "用户条款");
                break;
        }
    }
}
