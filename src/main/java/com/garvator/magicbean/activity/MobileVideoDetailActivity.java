/*
 * Fetches one video article from NewGameAPI by the intent's "VIDEO_ID" and hands the reply to
 * VideoDetailCallback. initView hides the scroll view and initData opens the loader before the
 * request, so the empty layout does not show while it runs.
 */
package com.garvator.magicbean.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.model.VideoArticle;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.BlueTipsView;

import org.xutils.view.annotation.ViewInject;

/**
 * A game video's article (extra "VIDEO_ID"): top image, title, time, labels and text.
 */
public class MobileVideoDetailActivity extends BaseActivity {

    @ViewInject(R.id.scrollView)
    View scrollView;

    @ViewInject(R.id.titleBg)
    ImageView titleBg;

    @ViewInject(R.id.video_title)
    TextView title;

    @ViewInject(R.id.time)
    TextView time;

    @ViewInject(R.id.tips)
    BlueTipsView tips;

    @ViewInject(R.id.content)
    TextView content;

    VideoArticle entity;

    @Override
    protected int getContentView() {
        return R.layout.ac_mobile_video_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_mobile_video_title);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Opened before the request so it covers the whole wait.
        showLoader();
        // A missing extra passes null as the id; the request is still sent.
        NetworkAPIFactoryImpl.getNewGameAPI().getVideoInfo(getIntent().getStringExtra("VIDEO_ID"), new VideoDetailCallback(this));
    }
}
