/*
 * Sets up a content editing screen with its layout, its title and a visible publish label in the
 * title bar.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;

public class EditContentActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_edit_content;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("编辑群发内容");
        rightText.setText("发布");
        rightText.setVisibility(View.VISIBLE);
    }
}
