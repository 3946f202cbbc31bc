package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Publishes a new notice of the sociaty of extra "SOCIATY_ID"; the time shown is now.
 */
public class ReleaseNoticeActivity extends BaseReleaseNoticeActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_release_notice_title);
        commit.setText(R.string.areaA_release_notice_commit);
    }

    @Override
    protected void initData() {
        super.initData();
        time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    }
}
