/*
 * Abstract base for a screen that posts a notice. The id in the SOCIATY_ID extra is read in
 * initView. A tap on the commit button checks the trimmed text, shows the loader and sends the
 * text and that id through the network API. The result goes to a ReleaseNoticeCallback built
 * around this activity.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 发布公告
 */
public abstract class BaseReleaseNoticeActivity extends BaseActivity {

    protected String sociatyId;//公会id

    @ViewInject(R.id.activity_release_edit)
    protected EditText editContent;

    @ViewInject(R.id.activity_release_commit)
    protected Button commit;

    @ViewInject(R.id.activity_release_release_time)
    protected TextView time;

    @Override
    protected int getContentView() {
        return R.layout.activity_release;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            // sociatyId stays null when there is no intent or the extra is absent, and it is still
            // passed to the request unchanged.
            sociatyId = intent.getStringExtra("SOCIATY_ID");
        }
    }

    @Event(R.id.activity_release_commit)
    private void click(View v) {
        // The text is trimmed again here, so the request gets exactly the string checkNotice
        // accepted.
        if (checkNotice()) {
            showLoader();
            NetworkAPIFactoryImpl.getSociatyAPI().doSaveNoticeInfo(sociatyId, editContent.getText().toString().trim(),new ReleaseNoticeCallback(this));
        }
    }

    /**
     * Returns false and shows a toast when the trimmed text is empty, for example "   " trims to
     * "". Otherwise it returns true without further checks.
     */
    protected boolean checkNotice() {
        String content = editContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(context, R.string.toast_activity_notice);
            return false;
        } else {
            return true;
        }
    }

}
