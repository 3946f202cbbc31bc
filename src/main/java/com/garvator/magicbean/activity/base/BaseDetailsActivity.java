package com.garvator.magicbean.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.fragment.BaseDetailsBottomFragment;
import com.garvator.magicbean.fragment.BaseDetailsTopFragment;
import com.garvator.magicbean.model.GameDetail;

import org.xutils.view.annotation.ViewInject;

import widget.VerticalSlide;

/**
 * Game detail in two pages of dragLayout: the header part on top, the comment / welfare / raiders
 * tabs below. The GameDetail comes in the intent ("NEW_DETAIL_ENTITY"), with the caller's page
 * for tracking ("NEW_DETAIL_PATH") and whether to open on the lower page ("NEW_DETAIL_EXPAND").
 */
public abstract class BaseDetailsActivity extends BaseActivity {

    @ViewInject(R.id.dragLayout)
    VerticalSlide dragLayout;

    @ViewInject(R.id.imv_right)
    ImageView shareImage;

    @ViewInject(R.id.btn_collect)
    TextView collectButton;

    GameDetail newDetailEntity;

    String path;

    boolean expand;

    BaseDetailsTopFragment topFragment;

    BaseDetailsBottomFragment bottomFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_base_details;
    }

    @Override
    protected void initView() {
        super.initView();
        newDetailEntity = (GameDetail) getIntent().getSerializableExtra("NEW_DETAIL_ENTITY");
        path = getIntent().getStringExtra("NEW_DETAIL_PATH");
        expand = getIntent().getBooleanExtra("NEW_DETAIL_EXPAND", false);
        setTitle(newDetailEntity.getName());

        Bundle args = new Bundle();
        args.putSerializable("entity", newDetailEntity);
        args.putString("path", path);
        topFragment = new BaseDetailsTopFragment();
        topFragment.setArguments(args);
        topFragment.setDragLayout(dragLayout);
        topFragment.setToggleListener(new BaseDetailsToggleListener(this));
        bottomFragment = new BaseDetailsBottomFragment();
        bottomFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.details_top_container, topFragment)
                .add(R.id.details_bottom_container, bottomFragment)
                .commit();
    }

    @Override
    protected void initListener() {
        super.initListener();
        BaseDetailsClickListener clickListener = new BaseDetailsClickListener(this);
        shareImage.setOnClickListener(clickListener);
        collectButton.setOnClickListener(clickListener);
    }

    /**
     * With expand set, the lower page is shown once the layout has its size, if there are comments.
     */
    @Override
    protected void initData() {
        super.initData();
        if (expand) {
            dragLayout.post(new ScrollToSecondTopTask(this));
        }
    }

    /**
     * The btn_collect click of a logged-in user.
     */
    protected abstract void btnClick(View v);
}
