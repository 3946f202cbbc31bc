package com.garvator.magicbean.activity;

import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.CommentAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.helper.DynamicDetailHelper;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.dynamic.DynamicDetailView;
import com.garvator.magicbean.view.dynamic.DynamicInputView;

import org.xutils.view.annotation.ViewInject;

import java.util.ArrayList;

/**
 * A dynamic with its comments. Page 1 loads the dynamic (with the first comments), later pages
 * more comments. The input at the bottom comments on the dynamic or replies to a comment.
 * Extras: "DYNAMIC_ID", "DYNAMIC_DETAIL_OPENINPUT" (open the keyboard once loaded) and
 * "DYNAMIC_COMMENT_INDEX" (the comment to reply to then, -1 for none).
 */
public class DynamicDetailActivity extends BaseRefreshAbsListControllerActivity<CommentReply> {

    @ViewInject(R.id.view_dynamic_input)
    DynamicInputView view_dynamic_input;

    DynamicDetailView headView;

    CommentAdapter adapter;

    DynamicDetailInputHelper dynamicDetailHelper;

    String dynamicId;

    boolean openInput;

    int commentPosition;

    CommentItem dynamicEntity;

    final ResultCallback dynamicDetailListener = new DynamicDetailCallback(this);

    /**
     * The comment replied to; 0 means a comment on the dynamic itself.
     */
    private int replyId = 0;
    private String replyName = "";

    @Override
    protected int getContentView() {
        return R.layout.ac_dynamic_detail;
    }

    @Override
    protected BaseListAdapter2<CommentReply> createAdapter() {
        adapter = new CommentAdapter(this);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_dynamic_detail_title);
        dynamicId = getIntent().getStringExtra("DYNAMIC_ID");
        openInput = getIntent().getBooleanExtra("DYNAMIC_DETAIL_OPENINPUT", false);
        commentPosition = getIntent().getIntExtra("DYNAMIC_COMMENT_INDEX", -1);

        ListView listView = getRefreshController().getListView();
        headView = new DynamicDetailView(this);
        headView.setVisibility(View.GONE);
        view_dynamic_input.setVisibility(View.GONE);
        listView.addHeaderView(headView);
        dynamicDetailHelper = new DynamicDetailInputHelper(this, this, headView, listView);
        dynamicDetailHelper.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new DynamicDetailRefreshListener(this));
        view_dynamic_input.setOnChildViewClickListener(new DynamicDetailChildClickListener(this));
    }

    final void getComments(int page) {
        NetworkAPIFactoryImpl.getDynamicAPI().getComments(dynamicId, page, new DynamicCommentsCallback(this));
    }

    /**
     * Sets whom the next comment replies to, and the input's hint.
     */
    final void updateReply(int id, String name, String hint) {
        replyId = id;
        replyName = name;
        view_dynamic_input.getEdt_input().setHint(hint);
    }

    /**
     * The comment joins the dynamic's list at once; DynamicControl sends it and refreshes the list
     * when the server has answered.
     */
    final void doSend(View view, String text) {
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityNavigator.openLogin(this);
            return;
        }
        if (dynamicEntity == null) {
            return;
        }
        CommentReply reply = DynamicDetailHelper.createComment(replyId, replyName, text);
        if (dynamicEntity.getComment() == null) {
            dynamicEntity.setComment(new ArrayList<CommentReply>());
        }
        dynamicEntity.getComment().add(reply);
        dynamicEntity.setNcomments(dynamicEntity.getNcomments() + 1);
        dynamicDetailHelper.getDynamicControl().onComment(10007, dynamicEntity, reply);
        updateReply(0, "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dynamicDetailHelper.getDynamicControl() != null) {
            dynamicDetailHelper.getDynamicControl().onDestroy();
        }
    }
}
