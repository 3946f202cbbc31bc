/*
 * Lays out a fixed home screen on a ListView. initView adds nine header sections in screen order,
 * plus a footer, and keeps a reference to every section that later receives data. update then only
 * pushes parts of a DetailHomeEntity into those existing views, so it must run after initView or
 * the fields are still null. The banner, like-boon and video sections also receive the
 * pull-to-refresh layout.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.model.banner.DetailHomeEntity;
import com.garvator.magicbean.view.index.IndexBannerView;
import com.garvator.magicbean.view.index.IndexBookLayout;
import com.garvator.magicbean.view.index.IndexFooterView;
import com.garvator.magicbean.view.index.IndexLikeBoonView;
import com.garvator.magicbean.view.index.IndexRecommendView;
import com.garvator.magicbean.view.index.IndexRushNavView;
import com.garvator.magicbean.view.index.IndexScoreView;
import com.garvator.magicbean.view.index.IndexSpaceView;
import com.garvator.magicbean.view.index.IndexTitleView2;
import com.garvator.magicbean.view.index.IndexVideoView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class IndexController2 extends BaseController {
    private ListView contentView;
    private PtrFrameLayout refreshFrameLayout;
    private IndexBannerView indexBannerView;
    private IndexRushNavView indexRushNavView;
    private IndexRecommendView indexRecommendView;
    private IndexLikeBoonView indexLikeBoonView;
    private IndexVideoView indexVideoView;
    private IndexScoreView indexScoreView;
    private IndexBookLayout indexBookView;
    private IndexTitleView2 indexTitleView2;

    public IndexController2(Context context, ListView contentView, PtrFrameLayout refreshFrameLayout) {
        super(context);
        this.contentView = contentView;
        this.refreshFrameLayout = refreshFrameLayout;
    }

    /**
     * The order of these calls sets the on-screen order of the headers. Unlike IndexController,
     * the views are created once here and are never removed.
     */
    @Override
    public void initView() {
        super.initView();
        addBannerView();
        addRushNavView();
        addRecommendView();
        addLikeView();
        addVideoView();
        addScoreView();
        addBookView();
        addSpaceView();
        addListTitleView();
        addFooterView();
    }

    /**
     * Each call passes one part of the entity to its section: the navigate list goes to the
     * recommend view, and the title only learns whether daily best has any entries. The rush-nav
     * and space sections receive nothing here.
     */
    public void update(DetailHomeEntity entity) {
        indexBannerView.update(entity.getBanners());
        indexRecommendView.update(entity.getNavigate());
        indexLikeBoonView.update(entity.getLikeGamesBoon());
        indexVideoView.update(entity.getGameVideos());
        indexScoreView.update(entity.getGameScores());
        indexBookView.update(entity.getBooks());
        indexTitleView2.update(entity.getDailyBest().size() > 0);
    }

    /**
     * The title view is kept so update can toggle it. Its clicks go to a MoDouGameClickListener
     * that holds this controller, and it is given the ic_index_more icon resource.
     */
    public void addListTitleView() {
        indexTitleView2 = new IndexTitleView2(context);
        indexTitleView2.setOnClickListener(new MoDouGameClickListener(this));
        indexTitleView2.updateTitleView("",R.mipmap.ic_index_more,"");
        contentView.addHeaderView(indexTitleView2);
    }

    public void addRushNavView() {
        indexRushNavView = new IndexRushNavView(context);
        contentView.addHeaderView(indexRushNavView);
    }

    /**
     * Not stored in a field, since update never refreshes the space view.
     */
    public void addSpaceView() {
        contentView.addHeaderView(new IndexSpaceView(context));
    }

    public void addBookView() {
        indexBookView = new IndexBookLayout(context);
        contentView.addHeaderView(indexBookView);
    }

    public void addScoreView() {
        indexScoreView = new IndexScoreView(context);
        contentView.addHeaderView(indexScoreView);
    }

    /**
     * Receives the refresh layout, as the video and banner sections do.
     */
    public void addLikeView() {
        indexLikeBoonView = new IndexLikeBoonView(context);
        indexLikeBoonView.setRefreshFrameLayout(refreshFrameLayout);
        contentView.addHeaderView(indexLikeBoonView);
    }

    public void addRecommendView() {
        indexRecommendView = new IndexRecommendView(context);
        contentView.addHeaderView(indexRecommendView);
    }

    public void addVideoView() {
        indexVideoView = new IndexVideoView(context);
        indexVideoView.setRefreshFrameLayout(refreshFrameLayout);
        contentView.addHeaderView(indexVideoView);
    }

    public void addFooterView() {
        contentView.addFooterView(new IndexFooterView(context));
    }

    public void addBannerView() {
        indexBannerView = new IndexBannerView(context);
        indexBannerView.rightBottomDot();
        indexBannerView.setRefreshLayout(refreshFrameLayout);
        contentView.addHeaderView(indexBannerView);
    }
}
