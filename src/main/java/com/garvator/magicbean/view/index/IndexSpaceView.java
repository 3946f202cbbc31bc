/*
 * A plain View used as a gap between sections: it sets a 10dp minimum height, converted to pixels
 * by DensityUtil, and a gray_g9 background, and both constructors run the same init.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;

public class IndexSpaceView extends View {

    public IndexSpaceView(Context context) {
        super(context);
        init(context);
    }

    public IndexSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setMinimumHeight(DensityUtil.dpToPx(10, context));
        setBackgroundColor(context.getResources().getColor(R.color.gray_g9));
    }
}
