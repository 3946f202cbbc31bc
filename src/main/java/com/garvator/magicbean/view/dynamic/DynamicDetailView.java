/*
 * Builds a post detail screen from a head view, a content view, a praise grid and a delete button.
 * update fills the head and content, shows or hides the praise section, and shows delete only for
 * the signed-in user's own posts. Child clicks from head and content share one listener. Delete
 * clicks go to onChildViewClick with code 10011.
 */
package com.garvator.magicbean.view.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.controller.helper.DynamicDetailPraiseHelper;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.GridViewInScrollView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class DynamicDetailView extends BaseFrameLayout {
    @ViewInject(R.id.dynamic_head)
    protected DynamicHeadView dynamic_head;
    @ViewInject(R.id.dynamic_content)
    protected DynamicContentView dynamic_content;
    @ViewInject(R.id.tv_delete)
    protected TextView tv_delete;
    @ViewInject(R.id.tv_allpraise)
    protected TextView tv_allpraise;
    @ViewInject(R.id.gv_praise)
    protected GridViewInScrollView gv_praise;
    private DynamicDetailPraiseHelper praiseHelper;

    public DynamicDetailView(Context context) {
        super(context);
    }

    public DynamicDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.dynamic_detail_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Created here because it needs the injected praise grid.
        praiseHelper = new DetailPraiseUserHelper(this, getContext(), gv_praise);
    }

	@Override
	protected void initListener() {
		super.initListener();
		// One listener instance receives child clicks from both the head and the content view.
		DetailChildClickListener listener = new DetailChildClickListener(this);
		dynamic_head.setOnChildViewClickListener(listener);
		dynamic_content.setOnChildViewClickListener(listener);
	}
    
    public void update(CommentItem entity) {
        // A null entity leaves every child view as it was.
        if (entity != null) {
            dynamic_head.update(entity);
            dynamic_content.update(entity);
            // The praise label and grid are hidden together when there is no praise; otherwise the
            // helper fills the grid.
            if (entity.getPraise() == null || entity.getPraise().size() == 0) {
                tv_allpraise.setVisibility(View.GONE);
                gv_praise.setVisibility(View.GONE);
            } else {
                tv_allpraise.setVisibility(View.VISIBLE);
                gv_praise.setVisibility(View.VISIBLE);
                updatePraise(entity);
            }

            // Delete is offered only when the post's user id matches the current user.
            if (UserManager.getInstance().isCurrentUser(entity.getUserid())) {
                tv_delete.setVisibility(View.VISIBLE);
            } else {
                tv_delete.setVisibility(View.GONE);
            }
        }
    }
    @Event(R.id.tv_delete)
    private void onClick(View view){
    	onChildViewClick(view, 10011);
    }
    
    /**
     * Lets callers refresh only the collect icon without a full update.
     */
    public void updateFavorite(int favorite ,int userId){
		dynamic_head.updateFavorite(favorite, userId);
	}
    
    /**
     * Called from update and also usable alone to refresh the praise grid.
     */
    public void updatePraise(CommentItem entity){
    	praiseHelper.update(entity);
    }
    
}
