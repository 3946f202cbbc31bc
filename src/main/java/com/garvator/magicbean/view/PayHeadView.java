/*
 * Fills the recharge-centre header from one HomeWithMyGames result. That header holds a banner
 * strip, a horizontal row of recently played games, and a titled hot-games section. update()
 * passes the banners to the inherited banner code and the my-games list to latestView. It then
 * shows or hides each section's title, divider and spacer by whether that section's list has
 * entries. initView hands the pull-to-refresh frame down to latestView, and initListener attaches
 * the hot title's right-text handler.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.model.BaseModel;
import com.garvator.magicbean.model.HomeWithMyGames;

/**
 * 充值中心head
 */
public class PayHeadView extends BasePayBannerHeadView {


    @ViewInject(R.id.layout)
    protected View layout;

    @ViewInject(R.id.space1)
    protected View space1;
    @ViewInject(R.id.line1)
    protected View line1;
    @ViewInject(R.id.tv_game_history)
    protected TextView tv_game_history;
    @ViewInject(R.id.myView)
    protected PayLatestView latestView;

    @ViewInject(R.id.space2)
    protected View space2;
    @ViewInject(R.id.view_pay_hot)
    protected CommonTitleView view_pay_hot;
    @ViewInject(R.id.line2)
    protected View line2;


    public PayHeadView(Context context) {
        super(context);
    }

    public PayHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    protected int layoutId() {
        return R.layout.view_pay_head;
    }

    @Override
    protected void initListener() {
        super.initListener();
        view_pay_hot.setOnRightTextClickListener(new HotRightClickListener(this));
    }


    public View getLayout() {
        return layout;
    }

    public void setLayout(View layout) {
        this.layout = layout;
    }

    @Override
    public void initView(PtrFrameLayout refreshFrameLayout) {
        super.initView(refreshFrameLayout);
        // Passing the frame on lets the recent-games row react to sideways drags inside the
        // refresh container.
        latestView.setRefreshFrameLayout(refreshFrameLayout);
    }

    /**
     * A null result changes nothing, so the header keeps whatever the previous update showed.
     */
    public void update(HomeWithMyGames data) {
        if (data != null) {
            this.setViewVisibility(space1, data.getBanners());
            updateBanner(data.getBanners());
            latestView.update(data.getMyGames());
            updateLatestViewVisibility(data);
            updateHotViewVisibility(data);
            // The outer layout hides only when banners, my-games and games are all null or empty.
            // One non-empty list, such as a single banner, keeps it visible.
            if ((data.getBanners() != null && data.getBanners().size() > 0)
                    || (data.getMyGames() != null && data.getMyGames().size() > 0)
                    || (data.getGames() != null && data.getGames().size() > 0)) {
                layout.setVisibility(VISIBLE);
            } else {
                layout.setVisibility(GONE);
            }
        }

    }



    private void updateHotViewVisibility(HomeWithMyGames data) {
        this.setViewVisibility(view_pay_hot, data.getGames());
        this.setViewVisibility(line2, data.getGames());
    }

    /**
     * 设置最新玩过的游戏的控件可见性
     */
    private void updateLatestViewVisibility(HomeWithMyGames data) {

        this.setViewVisibility(tv_game_history, data.getMyGames());//最新玩过的游戏标题
        this.setViewVisibility(line1, data.getMyGames());
        this.setViewVisibility(latestView, data.getMyGames());//最新玩过的游戏
        this.setViewVisibility(space2, data.getMyGames());
    }

    /**
     * Shows the view when the list is non-null with at least one entry, and sets GONE otherwise so
     * hidden parts take no space.
     */
    private void setViewVisibility(View view, List<? extends BaseModel> data) {
        int visiblity = data != null && data.size() > 0 ? View.VISIBLE : View.GONE;
        view.setVisibility(visiblity);
    }
}
