/*
 * One comment card made of a round avatar loaded through Universal Image Loader with placeholder
 * options, a badge for featured comments, and two child views. The header and the reply list both
 * receive the same CommentInfo. Clicks from either child go to CommentChildClickListener instances
 * bound to this view, and the avatar gets both a touch helper and a click listener.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

public class NewCommentView extends BaseDataFrameLayout<CommentInfo> {

    @ViewInject(R.id.head)
    protected RoundImageView head;
    @ViewInject(R.id.best)
    protected ImageView best;
    @ViewInject(R.id.comment_header)
    protected NewCommentViewHeader commentHeader;
    @ViewInject(R.id.comment_comment)
    protected NewCommentViewComment commentComment;

    public NewCommentView(Context context) {
        super(context);
    }

    public NewCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initListener() {
        super.initListener();
        commentComment.setOnChildViewClickListener(new CommentChildClickListener(this));
        commentHeader.setOnChildViewClickListener(new CommentChildClickListener(this));
        head.setOnTouchListener(new ViewTouchHelper());
        head.setOnClickListener(new HeadClickListener(this));
    }

    @Override
    public void update(CommentInfo data) {
        ImageLoader.getInstance().displayImage(data.getHeadpic(), head, ImageOptions2.getInstance().getPlaceholderOptions());
        // An isBest() value of "0" hides the badge and any other value shows it. The value must
        // not be null, because equals is called on it.
        best.setVisibility(data.isBest().equals("0") ? GONE : VISIBLE);
        commentHeader.update(data);
        commentComment.update(data);
    }

    @Override
    protected int layoutId() {
        return R.layout.new_comment;
    }
}
