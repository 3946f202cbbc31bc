/*
 * Lists the comments for a game, with a header view added to the list and a bottom submit bar. A
 * NewCommentController is registered over the list and its adapter. In initView the controller is
 * flagged with setIsCheck(true) and given the GameDetail from the intent. Successes from the
 * controller go to CheckCommentSuccessListener, page refreshes go to CheckCommentRefreshListener,
 * and the button goes to RushCommentClickListener.
 */
package com.garvator.magicbean.activity;

import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.MessageAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.controller.NewCommentController;
import com.garvator.magicbean.model.CommentTag;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.view.CheckCommentHeaderView;

import org.xutils.view.annotation.ViewInject;

/**
 * 用户点击游戏可以看评论界面
 */
public class CheckCommentActivity extends BaseRefreshAbsListControllerActivity {

    @ViewInject(R.id.list)
    protected ListView contentView;
    @ViewInject(R.id.layout_submit)
    protected View bottomLayout;
    @ViewInject(R.id.layout_btn)
    protected View btn;

    protected CommentTag newCommentTagsEntity;
    protected NewCommentController newCommentController;
    protected GameDetail newDetailEntity;
    protected MessageAdapter adapter;// ListView的adapter
    protected CheckCommentHeaderView headerView;

    /**
     * The adapter is kept in a field because onRegisterController hands this same instance to the
     * controller, so it must exist by then.
     */
    @Override
    protected BaseListAdapter2 createAdapter() {
        adapter = new MessageAdapter(context);
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_comment;
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        newCommentController = new NewCommentController(context, contentView, adapter);
        // initView and initListener both dereference newCommentController, so registration has to
        // happen before either of them runs.
        registerController(getClass().getSimpleName(), newCommentController, false);
    }

    @Override
    protected void initView() {
        super.initView();
        titleText.setText("查看评论");

        // Both extras are cast directly. A missing extra yields null, and a value of another type
        // throws ClassCastException.
        newCommentTagsEntity = (CommentTag) getIntent().getSerializableExtra("NEW_DETAIL_TAG_ENTITY");
        newDetailEntity = (GameDetail) getIntent().getSerializableExtra("NEW_DETAIL_ENTITY");
        headerView = new CheckCommentHeaderView(context);
        contentView.addHeaderView(headerView);

        newCommentController.setIsCheck(true);
        newCommentController.setNewDetailEntity(newDetailEntity);
        // The list and the bottom submit bar start hidden.
        contentView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        newCommentController.setOnSuccessCallback(new CheckCommentSuccessListener(this));
        setOnRefreshPageListener(new CheckCommentRefreshListener(this));
        btn.setOnClickListener(new RushCommentClickListener(this));
    }
}
