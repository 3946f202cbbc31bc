/*
 * Tip group view for the game detail page that only supplies settings to BaseTipsGroupView: its
 * item layout, a fixed line-break top margin of 16, and -1 as the item background for every tag.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;

public class NewDetailTipsView extends BaseTipsGroupView {

    public NewDetailTipsView(Context context) {
        super(context);
    }

    public NewDetailTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewDetailTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getNewLineMarginTopPX() {
        return 16;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.view_game_detail_tip_item;
    }

    @Override
    protected int getItemBg(String tag) {
        return -1;
    }
}
