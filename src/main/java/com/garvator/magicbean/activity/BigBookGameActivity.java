/*
 * Shows the detail page for an upcoming game, with a header view above a refreshable list, and
 * animates the header and title bar as the list scrolls. doRefresh requests the game's WorkInfo
 * through the network API with a BigBookCallback. update takes the loaded entity, fills the
 * header, loads the top image and posts tasks that reveal and measure the header. On each scroll,
 * doScroll compares the header's screen Y with the Y recorded in update to fade the titles and
 * info, shift the banner and shrink the icon. The share button and bottom bar do nothing until
 * mEntity is set.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.nineoldandroids.view.ViewHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.TitleListAdapter;
import com.garvator.magicbean.animation.ViewAnimator;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.PlainMessage;
import com.garvator.magicbean.model.WorkInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.socialize.ShareManager;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.util.ViewLocationUtil;
import com.garvator.magicbean.view.BigBookGameHeaderView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 大作预约-大作预约详情(大作页面)
 */
public class BigBookGameActivity extends BaseRefreshAbsListControllerActivity<PlainMessage> {
    protected BigBookGameHeaderView header;

    @ViewInject(R.id.list)
    protected ListView contentView;
    @ViewInject(R.id.image_header)
    protected ImageView titleBg;
    @ViewInject(R.id.image_header_above)
    protected ImageView titleBgAbove;
    @ViewInject(R.id.layout_title_background)
    protected View titleBgLayout;

    /**
     * Scroll geometry in pixels. initHeaderY is the header's Y taken in update and
     * bigTitleDistance is 30dp converted to pixels. bannerDistance and bigTitleHeight stay zero
     * until set outside this class.
     */
    protected float initHeaderY;
    protected float bigTitleDistance;
    protected float bannerDistance;
    protected float bigTitleHeight;

    /**
     * These flags record which fade ran last, so each animation starts once per change instead of
     * on every scroll event. isTitleVisible being true means the header's own title is shown and
     * the bar title is faded out.
     */
    protected boolean isTitleVisible = false;
    protected boolean isInfoVisible = false;

    protected String gameId;
    protected String gameName;
    protected WorkInfo mEntity;
    protected TitleListAdapter adapter;

    @Override
    protected BaseListAdapter2<PlainMessage> createAdapter() {
        adapter = new TitleListAdapter(context);
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bigbook_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        header = new BigBookGameHeaderView(context);
        contentView.addHeaderView(header);
        // The bar title, header and title background start hidden. doScroll makes titleText
        // visible once the header title scrolls away.
        titleText.setVisibility(View.INVISIBLE);
        header.setVisibility(View.INVISIBLE);
        titleBgLayout.setVisibility(View.INVISIBLE);
        // Either extra may be null. gameId goes unchanged into doRefresh, and gameName goes into
        // the share content.
        gameId = getIntent().getStringExtra("GAME_DETAIL_ID");
        gameName = getIntent().getStringExtra("GAME_DETAIL_NAME");
    }

    @Event({R.id.tv_title_right_button, R.id.layout_bottom_one})
    private void click(View v) {
        // Clicks before update has stored an entity are ignored, because both actions need the
        // loaded work.
        if(mEntity != null) {
            switch (v.getId()) {
                case R.id.tv_title_right_button:
                    ShareHelper.getInstance().setShareInfo(ShareContentBuilder.getInstance().buildMessageShare(mEntity, gameName)).show2(this);
                    break;
                case R.id.layout_bottom_one:
                    ActivityNavigator.openWorkDetail(context, mEntity.getWorkId(), "大作预约详情页");
                    break;
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // doScroll and doRefresh are package-visible, so these listener classes in the same
        // package can call back into the activity.
        getRefreshController().setOnScrollListener(new BigBookScrollListener(this));
        setOnRefreshListener(new BigBookRefreshListener(this));
    }

    final void doRefresh() {
        NetworkAPIFactoryImpl.getNewGameAPI().getGameWorkInfo(gameId, new BigBookCallback(this));
    }

    final void doScroll() {
        // the list scrolls (on its first layout) before MeasureHeaderTask measured the banner
        if (bannerDistance == 0) {
            return;
        }
        // y decreases as the list scrolls up. rate is the scrolled distance as a fraction of
        // bannerDistance, capped at 1. Example: initHeaderY 200, y 50 and bannerDistance 300 give
        // |(50-200)/300| = 0.5.
        float y = ViewLocationUtil.getViewY(header);
        float rate = Math.abs((y - initHeaderY) / bannerDistance);

        if (rate > 1) {
            rate = 1;
        }

        // At or beyond this threshold the bar title fades in and the header title fades out, and
        // the reverse happens on the way back. With bigTitleHeight still zero the threshold is
        // simply -initHeaderY.
        if (y <= -(bigTitleHeight+initHeaderY)) {
            if (isTitleVisible) {
                isTitleVisible = false;
                titleText.setVisibility(View.VISIBLE);
                ViewAnimator.with(titleText)
                        .alpha(0, 1)
                        .setDuration(500L)
                        .start();
                ViewAnimator.with(header.getTitle())
                        .alpha(1, 0)
                        .setDuration(500L)
                        .start();
            }
        } else {
            if (!isTitleVisible) {
                isTitleVisible = true;
                ViewAnimator.with(titleText)
                        .alpha(1, 0)
                        .setDuration(500L)
                        .start();
                ViewAnimator.with(header.getTitle())
                        .alpha(0, 1)
                        .setDuration(500L)
                        .start();
            }
        }

        // The exact float comparison means the info layout stays faded in only while the header
        // sits precisely at its recorded starting Y. Any offset fades it out.
        if (y == initHeaderY) {
            if (!isInfoVisible) {
                isInfoVisible = true;
                ViewAnimator.with(header.getInfoLayout())
                        .alpha(0, 1)
                        .setDuration(500L)
                        .start();
            }
        } else {
            if (isInfoVisible) {
                isInfoVisible = false;
                ViewAnimator.with(header.getInfoLayout())
                        .alpha(1, 0)
                        .setDuration(500L)
                        .start();
            }
        }

        // The banner moves down by up to half of bannerDistance, and the title background's alpha
        // follows the uncapped rate.
        ViewHelper.setTranslationY(header.getBannerLayout(), (bannerDistance/2) * rate);
        ViewHelper.setAlpha(titleBgLayout, rate);
        // The icon uses rate capped at 0.5, so it shrinks to no less than half size and rises by
        // at most half of bigTitleDistance. For example, rate 0.8 gives scale 0.5 and a shift of
        // -15dp.
        if(rate > .5f) {
            rate = .5f;
        }
        ViewHelper.setScaleX(header.getTitleIcon(), 1-rate);
        ViewHelper.setScaleY(header.getTitleIcon(), 1-rate);
        ViewHelper.setTranslationY(header.getTitleIcon(), -bigTitleDistance * rate);
    }

    final void update(WorkInfo entity) {
        // mEntity is stored first, which enables the share and detail clicks from this point on.
        mEntity = entity;
        titleText.setText(entity.getWorkTitle());
        // When the entity has no dedicated top image, the regular work image is loaded into the
        // title background instead.
        if(TextUtils.isEmpty(entity.getWorkTopImage())) {
            loadTopImage(entity.getWorkImage());
        } else {
            loadTopImage(entity.getWorkTopImage());
        }

        header.update(entity);
        // The header is revealed after a 500 ms delay. Posting MeasureHeaderTask to the header
        // queues it behind the header's pending layout work.
        new Handler().postDelayed(new ShowHeaderTask(this), 500);
        header.post(new MeasureHeaderTask(this));
        // initHeaderY is read right after header.update and before the posted tasks run. It
        // becomes the zero point that doScroll measures every scroll against.
        initHeaderY = ViewLocationUtil.getViewY(header);
        bigTitleDistance = DensityUtil.dpToPx(30f, context);
    }

    private void loadTopImage(String url) {
        // Loads with the large display options and reports load events to a
        // TopImageLoadingListener holding this activity.
        ImageLoader.getInstance().displayImage(url, titleBg, ImageOptions2.getInstance().getLargeOptions(), new TopImageLoadingListener(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Closes any loader still showing when the activity is restarted from the stopped state.
        closeLoader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to ShareManager after the base class has handled
        // it.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
