/*
 * Download-source tag group. BaseTipsGroupView lays out the tags, and this subclass supplies the
 * cell layout, a background color for each tag, and the top margin used when tags wrap onto a new
 * line.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;

/**
 * 游戏下载标识控件
 */
public class TipsGroupView extends BaseTipsGroupView {


    public TipsGroupView(Context context) {
        super(context);
    }

    public TipsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.view_cell_tips_text;
    }

    @Override
    protected int getItemBg(String tag) {
        // The default equals the color of the first case, so an unlisted tag looks the same as
        // that one.
        int bgColor = 0xff3BA2EF;
        // Matching is exact and case-sensitive on the tag string, and a null tag throws
        // NullPointerException, as a switch on a String does. The returned values are full ARGB
        // ints with alpha 0xff.
        switch (tag) {
            case "百度":
                bgColor = 0xff3BA2EF;
                break;
            case "360":
                bgColor = 0xff99CC00;
                break;
            case "快发":
                bgColor = 0xffEF3F3B;
                break;
            case "UC":
                bgColor = 0xffFDCE26;
                break;
        }
        return bgColor;
    }

    @Override
    protected int getNewLineMarginTopPX() {
        // A raw pixel value, not dp, so the gap looks smaller on denser screens.
        return 5;
    }
}
