/*
 * Single-choice tag group built on NewDetailTipsView. Selecting a tag highlights it and records
 * its tag text, and selecting the highlighted tag again clears the choice. getTip returns the
 * current choice, or "" when none is selected.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;

public class TipsGroupRadioView extends NewDetailTipsView {
    /**
     * Index of the highlighted tag, or -1 when none; it is always updated together with tip, so
     * both describe the same choice.
     */
    private int lastPosition = -1;
    private String tip = "";

    public TipsGroupRadioView(Context context) {
        super(context);
    }

    public TipsGroupRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsGroupRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获取选中的tip
     */
    public String getTip() {
        return tip;
    }

    @Override
    protected void toggleTextViewBg(int position, String tag) {
        // The parent's styling runs first and is then overwritten for every tag the loop reaches,
        // so this class decides the final look.
        super.toggleTextViewBg(position, tag);
        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);
            if (i == position) {
                // Tapping the selected tag again: tags before it were already reset in earlier
                // passes, and tags after it are left as they are, which with one highlighted tag
                // at a time means plain. Example: tapping 2 gives tip = tag of 2 and lastPosition
                // 2; tapping 2 again gives "" and -1; tapping 3 instead resets 2 and highlights 3.
                if (i == lastPosition) {
                    tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tv.setBackgroundResource(R.drawable.shape_game_tips);
                    tip = "";
                    lastPosition = -1;
                    return;
                }
                tip = tag;
                lastPosition = position;
                tv.setTextColor(getResources().getColor(R.color.white1));
                tv.setBackgroundResource(R.drawable.shape_game_tips_bg);
            } else {
                tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv.setBackgroundResource(R.drawable.shape_game_tips);
            }
        }
    }
}
