package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 新首页 猜你喜欢 with the games' welfare: the same horizontal strip as IndexLikeView, filled straight
 * from the home data; each game opens by its jumpCategory.
 */
public class IndexLikeBoonView extends IndexLikeView {

    public IndexLikeBoonView(Context context) {
        super(context);
    }

    public IndexLikeBoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
