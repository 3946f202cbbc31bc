/*
 * Card for one CommentItem built from four injected parts: head, content, praise bar and comment
 * list. All four report clicks through one DynamicChildClickListener back into this view's
 * onChildViewClick, so a parent hears every child event with its original code. update refreshes
 * all parts, while the two-argument update refreshes only the part named by a change type.
 */
package com.garvator.magicbean.view.dynamic;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.model.CommentItem;

import org.xutils.view.annotation.ViewInject;

public class DynamicView extends BaseFrameLayout {
    @ViewInject(R.id.dynamic_head)
    protected DynamicHeadView dynamic_head;

    @ViewInject(R.id.dynamic_content)
    protected DynamicContentView dynamic_content;

    @ViewInject(R.id.dynamic_praise)
    protected DynamicPraiseView dynamic_praise;

    @ViewInject(R.id.dynamic_comment)
    protected DynamicCommentView dynamic_comment;

    public DynamicView(Context context) {
        super(context);
    }

    public DynamicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.dynamic_view;
    }

    @Override
    protected void initListener() {
        // The four @ViewInject fields must already be filled when this runs, or the setter calls
        // hit null.
        super.initListener();
        DynamicChildClickListener dynamicChildClickListener = new DynamicChildClickListener(this);
        dynamic_head.setOnChildViewClickListener(dynamicChildClickListener);
        dynamic_content.setOnChildViewClickListener(dynamicChildClickListener);
        dynamic_praise.setOnChildViewClickListener(dynamicChildClickListener);
        dynamic_comment.setOnChildViewClickListener(dynamicChildClickListener);
    }

    public void update(CommentItem dynamicEntity) {
        dynamic_head.update(dynamicEntity);
        dynamic_content.update(dynamicEntity);
        dynamic_praise.update(dynamicEntity);
        // The comment part is refreshed last and inside try/catch, so an exception there is only
        // printed, and the other three parts are already updated.
        try {
            dynamic_comment.update(dynamicEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(CommentItem dynamicEntity, String type) {
        // Unknown type strings change nothing; comment add and delete both rebuild the comment
        // part from the whole item.
        if ("DYNAMIC_FAVORITE".equals(type)) {
            dynamic_head.updateFavorite(dynamicEntity.getFavorite(), dynamicEntity.getUserid());
        } else if ("DYNAMIC_PRAISE".equals(type)) {
            dynamic_praise.update(dynamicEntity);
        } else if ("DYNAMIC_COMMENT".equals(type) || "DYNAMIC_COMMENT_DELETE".equals(type)) {
            try {
                dynamic_comment.update(dynamicEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public DynamicCommentView getDynamic_comment() {
        return dynamic_comment;
    }
}
