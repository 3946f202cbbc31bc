/*
 * Fills a game detail header from a GameDetail: icon, type, a date line chosen by status, optional
 * test type and size, intro text, gift count, a grid of related items and a banner of three tilted
 * screenshot frames. initView builds the grid adapter, and initListener then attaches a
 * child-click listener to it, so initView must run first. update binds each new GameDetail and
 * keeps it in newDetailEntity, where toggleInfo reads it; the helper listeners and runnables are
 * each handed this view. anim tilts the three frames, and reset animates them back to zero,
 * guarded by a static flag shared by every instance.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.view.ViewPropertyAnimatorCompatSet;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

public class BaseDetailsHeaderView extends BaseDataFrameLayout<GameDetail> {
    /**
     * Created in initView and given the like-games list in update; initListener dereferences it,
     * so it must exist before listeners are attached.
     */
    protected DetailsGridAdapter gridAdapter;

    /**
     * Last GameDetail passed to update; toggleInfo reads its start and end times from here, so it
     * must be set before toggleInfo runs.
     */
    protected GameDetail newDetailEntity;

    protected int contentCount;

    @ViewInject(R.id.game_icon)
    protected RoundImageView head;

    @ViewInject(R.id.game_type)
    protected TextView type;

    @ViewInject(R.id.game_time)
    protected TextView time;

    @ViewInject(R.id.test_type)
    protected TextView testType;

    @ViewInject(R.id.size)
    protected TextView size;

    @ViewInject(R.id.content_layout)
    protected View content_layout;

    @ViewInject(R.id.content)
    protected TextView content;

    @ViewInject(R.id.open)
    protected View open;


    @ViewInject(R.id.gift)
    protected View gift;

    @ViewInject(R.id.gift_num)
    protected TextView giftNum;


    @ViewInject(R.id.grid_layout)
    protected View gridLayout;

    @ViewInject(R.id.grid)
    protected GridView grid;

    @ViewInject(R.id.banner)
    protected View banner;

    @ViewInject(R.id.bannerBg)
    protected ImageView bannerBg;

    @ViewInject(R.id.bannerBlur)
    protected ImageView bannerBlur;

    @ViewInject(R.id.image)
    protected RoundImageView image;

    @ViewInject(R.id.image1)
    protected RoundImageView image1;

    @ViewInject(R.id.image2)
    protected RoundImageView image2;

    /**
     * Static, so one flag covers every header instance: while it is true, reset does nothing, and
     * reset itself only ever sets it to true.
     */
    public static boolean reseting = false;

    public BaseDetailsHeaderView(Context context) {
        super(context);
    }

    public BaseDetailsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void initView() {
        super.initView();
        // setCropToPadding exists only from API 16, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 16) {
            image.setCropToPadding(true);
        }
        gridAdapter = new DetailsGridAdapter(this, context);
        grid.setAdapter(gridAdapter);
        grid.setFocusableInTouchMode(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each clickable view gets its own listener instance, all bound to this header; grid item
        // children report through a separate listener set on the adapter.
        head.setOnClickListener(new DetailsHeaderClickListener(this));
        image.setOnClickListener(new DetailsHeaderClickListener(this));
        gift.setOnClickListener(new DetailsHeaderClickListener(this));
        open.setOnClickListener(new DetailsHeaderClickListener(this));
        content.setOnClickListener(new DetailsHeaderClickListener(this));
        content_layout.setOnClickListener(new DetailsHeaderClickListener(this));
        gridAdapter.setOnItemChildViewClickListener(new DetailsGridClickListener(this));
    }


    @Override
    protected int layoutId() {
        return R.layout.header_details;
    }

    @Override
    public void update(GameDetail data) {
        newDetailEntity = data;
        // A null or empty like-games list hides the whole grid section; otherwise the adapter gets
        // the list and is told to redraw.
        if (newDetailEntity.getLikeGamesBoon() != null && newDetailEntity.getLikeGamesBoon().size() > 0) {
            gridLayout.setVisibility(View.VISIBLE);
            gridAdapter.setList(newDetailEntity.getLikeGamesBoon());
            gridAdapter.notifyDataSetChanged();
        } else {
            gridLayout.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().displayImage(data.getIcon(), head, ImageOptions2.getInstance().getLoadingOptions());
        type.setText(data.getGameType());
        // Picks the date that toggleInfo shows: statuses 0 and 1 show the end time and 2 shows the
        // start time. Statuses 3 and 4 show the end time only when the category is 0, or when it
        // is 2 and the real category is 0. Any other status leaves the time view as it was. A null
        // status throws NullPointerException in the switch. Example: status 3, category 2 and real
        // category 1 lead to toggleInfo(false), the start time.
        switch (data.getStatus()) {
            case "0":
            case "1":
                toggleInfo(true);
                break;
            case "2":
                toggleInfo(false);
                break;
            case "3":
            case "4":
                if (data.getGameCategory().equals("0")) {
                    toggleInfo(true);
                } else if (data.getGameCategory().equals("2")) {
                    if (data.getRealGameCategory().equals("0")) {
                        toggleInfo(true);
                    } else {
                        toggleInfo(false);
                    }
                } else {
                    toggleInfo(false);
                }
                break;
        }

        // An empty or null test type or size hides its view instead of showing blank text.
        if (TextUtils.isEmpty(data.getTestType())) {
            testType.setVisibility(GONE);
        } else {
            testType.setVisibility(VISIBLE);
            testType.setText(data.getTestType());
        }
        if (TextUtils.isEmpty(data.getSize())) {
            size.setVisibility(GONE);
        } else {
            size.setVisibility(VISIBLE);
            size.setText(data.getSize());
        }

        content.setText(data.getBriefIntroduce());
        giftNum.setText(data.getGiftNumber());
        // Hidden only for the exact string 0; any other value, even an empty one, stays visible,
        // and a null count throws in equals.
        gift.setVisibility(data.getGiftNumber().equals("0") ? GONE : VISIBLE);


        // A null or empty screens list hides the banner. Otherwise the first screenshot URL is
        // loaded into the front frame and also, with large options and a load listener, into the
        // banner background.
        if (newDetailEntity.getScreens() != null && newDetailEntity.getScreens().size() > 0) {
            banner.setVisibility(VISIBLE);
            ImageLoader.getInstance().displayImage(newDetailEntity.getScreens().get(0).getUrl(), image,ImageOptions2.getInstance().getLoadingOptions());
            // The three runnables are posted to their images so they run later on the UI thread,
            // after this method returns; anim starts at once without waiting for them.
            image.post(new DetailsImagePivotXYRunnable(this));
            image1.post(new DetailsImage1PivotRunnable(this));
            image2.post(new DetailsImage2PivotRunnable(this));
            anim();
            ImageLoader.getInstance().displayImage(newDetailEntity.getScreens().get(0).getUrl(), bannerBg, ImageOptions2.getInstance().getLargeOptions(), new BannerBgLoadListener(this));
        } else {
            banner.setVisibility(GONE);
        }
        // Posted so it runs after update has returned and the new intro text is already set.
        content.post(new ContentLineCountRunnable(this));
    }

    /**
     * true shows the end time and false shows the start time; an empty or null time hides the line
     * instead.
     */
    protected void toggleInfo(boolean isOpen) {
        if (isOpen) {
            if (TextUtils.isEmpty(newDetailEntity.getEndTime())) {
                time.setVisibility(GONE);
            } else {
                time.setVisibility(VISIBLE);
                time.setText(newDetailEntity.getEndTime());
            }
        } else {
            if (TextUtils.isEmpty(newDetailEntity.getStartTime())) {
                time.setVisibility(GONE);
            } else {
                time.setVisibility(VISIBLE);
                time.setText(newDetailEntity.getStartTime());
            }
        }
    }


    /**
     * Rotates the three frames together to -4.5, -1.5 and 1.5 degrees over 500 ms, with a listener
     * that receives this view when the set ends.
     */
    public void anim() {
        ViewPropertyAnimatorCompatSet set = new ViewPropertyAnimatorCompatSet();
        ViewPropertyAnimatorCompat animator1 = ViewCompat.animate(image).rotation(-4.5f);
        ViewPropertyAnimatorCompat animator2 = ViewCompat.animate(image1).rotation(-1.5f);
        ViewPropertyAnimatorCompat animator3 = ViewCompat.animate(image2).rotation(1.5f);
        set.play(animator1).play(animator2).play(animator3).setListener(new AnimationEndResetListener(this)).setDuration(500).start();
    }

    /**
     * Rotates all three frames back to 0 degrees in 100 ms; a call made while the static flag is
     * true starts nothing.
     */
    public void reset() {
        if (!reseting) {
            reseting = true;
            ViewPropertyAnimatorCompatSet set = new ViewPropertyAnimatorCompatSet();
            ViewPropertyAnimatorCompat animator1 = ViewCompat.animate(image).rotation(0);
            ViewPropertyAnimatorCompat animator2 = ViewCompat.animate(image1).rotation(0);
            ViewPropertyAnimatorCompat animator3 = ViewCompat.animate(image2).rotation(0);
            set.play(animator1).play(animator2).play(animator3).setListener(new ResetSetListener(this)).setDuration(100).start();
        }
    }
}
