/*
 * Top part of a game detail page. It fills a header view from the GameDetail passed under "entity"
 * and keeps a "path" string from the same arguments. Header child clicks, scroll-view touches and
 * gestures go to helper listener classes that each receive this fragment. The owner injects the
 * sliding layout and a ToggleListener through setters.
 */
package com.garvator.magicbean.fragment;

import android.view.GestureDetector;

import com.garvator.magicbean.R;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.view.BaseDetailsHeaderView;

import org.xutils.view.annotation.ViewInject;

import widget.VerticalSlide;
import widget.vertical.VerticalScrollView;

public class BaseDetailsTopFragment extends BaseDetailsFragment {


    @ViewInject(R.id.view_detail_header)
    BaseDetailsHeaderView header;

    GestureDetector gestureDetector;
    String path;
    GameDetail newDetailEntity;
    ToggleListener toggleListener;
    VerticalSlide dragLayout;

    @ViewInject(R.id.sv_base_detail)
    private VerticalScrollView scrollView;

    @Override
    protected int getLayoutID() {
        return 2130968700;
    }

    @Override
    protected void initListener() {
        super.initListener();
        header.setOnChildViewClickListener(new DetailsHeaderChildClickListener(this));
        scrollView.setOnTouchListener(new ScrollTouchListener(this));
        gestureDetector = new GestureDetector(context, new DetailsTopScrollListener(this));
    }

    public void setDragLayout(VerticalSlide dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public void goTop() {

    }

    @Override
    protected void initData() {
        super.initData();
        // The header is filled right after reading, so the views must already be injected; a
        // missing bundle throws NullPointerException.
        path = (String) getArguments().get("path");
        newDetailEntity = (GameDetail) getArguments().getSerializable("entity");
        header.update(newDetailEntity);
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    /**
     * Implemented by the owner so that this fragment's side can ask for the bottom pager to be
     * switched.
     */
    public interface ToggleListener {
        public void toggleBottomViewPager();
    }
}
