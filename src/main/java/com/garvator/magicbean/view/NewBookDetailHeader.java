/*
 * Subclass of BaseDetailsHeaderView that adds nothing and only forwards both constructors to it.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

public class NewBookDetailHeader extends BaseDetailsHeaderView {

    public NewBookDetailHeader(Context context) {
        super(context);
    }

    public NewBookDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
