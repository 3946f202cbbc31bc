/*
 * Clickable span for a link inside content text. A tap reports event code 10015 to the
 * DynamicContentView with no bound data, and drawing applies a colour resource without underline.
 */
package com.garvator.magicbean.view.dynamic;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ContentLinkSpan extends ClickableSpan {

    final DynamicContentView contentView;

    protected int colorRes;

    public ContentLinkSpan(DynamicContentView contentView, int colorRes) {
        this.contentView = contentView;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(View view) {
        // Unlike CommentClickableSpan, no long-press flag is checked here, so every tap is
        // reported.
        contentView.onChildViewClick(view, 10015);
    }

    /**
     * 改变高亮文字的颜色
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(contentView.getRootView().getResources().getColor(colorRes));
        ds.setUnderlineText(false);
    }
}
