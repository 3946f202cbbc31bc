/*
 * Comment tab of a game detail page. It reads the GameDetail passed in the arguments under
 * "entity", hands it to a NewCommentController bound to the list and adapter, and pages through
 * CommentPageRefreshListener. onRegisterController builds the tips view and the controller, which
 * initListener and initData later use. fillHeader adds the tips header only when the game has
 * comment tags, turning each tag's content into a label; TagClickListener receives the full tag
 * list.
 */
package com.garvator.magicbean.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.MessageAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.controller.NewCommentController;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.CommentTag;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.view.NewDetailTipsView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class NewDetailCommentFragment extends BaseRefreshFragment<CommentInfo>{

    GameDetail newDetailEntity;

    @ViewInject(R.id.contentView)
    private ListView contentView;

    private MessageAdapter adapter;

    private NewDetailTipsView tips;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_downloads;
    }

    @Override
    protected BaseListAdapter2<CommentInfo> createAdapter() {
        return adapter=new MessageAdapter(context);
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        tips=new NewDetailTipsView(context);
        // 16 dp of padding on the left, right and bottom, with none on top; at density 3.0 each
        // side is 48 px.
        tips.setPadding(DensityUtil.dip2px(16.0F,context),0,DensityUtil.dip2px(16.0F,context),DensityUtil.dip2px(16.0F,context));
        tips.setBackgroundColor(Color.WHITE);
        newCommentController = new NewCommentController(context,contentView,adapter);
        // Registered under this class's simple name with the flag false.
        registerController(getClass().getSimpleName(), newCommentController, false);
    }

    NewCommentController newCommentController;

    @Override
    protected void initView() {
        super.initView();
        // The arguments must hold a Serializable GameDetail under "entity", or the cast or later
        // use fails.
        newDetailEntity= (GameDetail) getArguments().getSerializable("entity");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new CommentPageRefreshListener(this));
        newCommentController.setRushSuccessCallback(new RushSuccessCallback(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // The entity read in initView is handed over here, after setIsCheck(false).
        newCommentController.setIsCheck(false);
        newCommentController.setNewDetailEntity(newDetailEntity);
    }

    final void fillHeader(){
        List<CommentTag> commentTags=newDetailEntity.getCommentTags();
        // With no tags, tips is hidden and never added as a header; getCommentTags must not return
        // null.
        if(commentTags.size()==0){
            tips.setVisibility(View.GONE);
            return;
        }

        contentView.addHeaderView(tips);

        List<String> tagNames=new ArrayList<>();
        // Tag contents keep the list's order, so label i matches commentTags entry i given to
        // TagClickListener.
        for(CommentTag tag:newDetailEntity.getCommentTags())
            tagNames.add(tag.getContent());

        tips.initViews(tagNames,new TagClickListener(this,commentTags));
    }
}
