/*
 * Shows a post's text with emoji and its image grid. Styled text is built once and cached on the
 * entity. When the jump type is 5, a "点此查看>>" link span is added to the end. The image grid's top
 * margin depends on whether text is shown. Clicks on images are forwarded to a listener that holds
 * this view.
 */
package com.garvator.magicbean.view.dynamic;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.util.EmojiUtils;
import com.garvator.magicbean.util.LinkTouchMovementMethod;

import org.xutils.view.annotation.ViewInject;

public class DynamicContentView extends BaseFrameLayout {

    @ViewInject(R.id.tv_content)
    protected TextView tv_content;
    @ViewInject(R.id.dynamic_imgview)
    protected DynamicContentImgView dynamic_imgview;
    /**
     * Built lazily from the face_size dimension and reused across updates.
     */
    private Rect faceBounds;
    public DynamicContentView(Context context) {
        super(context);
    }

    public DynamicContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected int layoutId() {
        return R.layout.dynamic_content_item_layout;
    }

	@Override
	protected void initListener() {
		super.initListener();
		// Child clicks from the image grid are routed through a listener holding this view.
		dynamic_imgview.setOnChildViewClickListener(new ContentChildClickListener(this));
	}
    
    public void update(CommentItem entity) {
        // These layout params are changed in both branches and then applied to the image view
        // after the branch.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dynamic_imgview.getLayoutParams();
        if (!TextUtils.isEmpty(entity.getNote())) {
    		SpannableStringBuilder builder = entity.getStyledText();
    		// A cached builder already contains the appended link when one was added, so the link
    		// is never appended twice.
    		if (builder == null) {
				if (faceBounds == null) {
					int dimen = (int) getResources().getDimension(R.dimen.face_size);
					faceBounds = new Rect(0, 0, dimen, dimen);
				}
    			builder = EmojiUtils.buildEmojiText(getRootView().getContext(), entity.getNote(), faceBounds, 0);
    			if (entity.getJumpType() == 5) {
    				// The length before appending marks where the link text starts, so the span
    				// covers exactly "点此查看>>".
    				int start = builder.length();
    				builder.append("点此查看>>");
    	    		builder.setSpan(new ContentLinkSpan(this,  R.color.dynamic_link_text),start,builder.length(),0);
    			}
    			entity.setStyledText(builder);
    		}
    		tv_content.setMovementMethod(LinkTouchMovementMethod.getInstance());
    		// setMovementMethod turns focusable, clickable and long-clickable back on, so these
    		// three calls must come after it to take effect.
    		tv_content.setFocusable(false);
    		tv_content.setClickable(false);
    		tv_content.setLongClickable(false);
    		tv_content.setText(builder);
            tv_content.setVisibility(View.VISIBLE);
            // A 13dp gap separates the text from the images; with no text the images sit flush at
            // the top.
            layoutParams.setMargins(0, DensityUtil.dpToPx(13.0F, getContext()), 0, 0);
        } else {
            tv_content.setVisibility(View.GONE);
            layoutParams.setMargins(0, 0, 0, 0);
        }
        dynamic_imgview.setLayoutParams(layoutParams);
        dynamic_imgview.update(entity.getImages());
    }
}
