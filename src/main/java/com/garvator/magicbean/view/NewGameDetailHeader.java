/*
 * A BaseDetailsHeaderView with no behavior of its own; both constructors only pass their arguments
 * to the base class.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

public class NewGameDetailHeader extends BaseDetailsHeaderView {
    public NewGameDetailHeader(Context context) {
        super(context);
    }

    public NewGameDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
