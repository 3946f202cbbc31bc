/*
 * Detail header that inherits everything from BaseDetailsHeaderView; its two constructors only
 * forward their arguments.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

public class NewPKDetailHeader extends BaseDetailsHeaderView {

    public NewPKDetailHeader(Context context) {
        super(context);
    }

    public NewPKDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
