/*
 * A RelativeLayout that inflates header_sample into itself from each of its three constructors, so
 * every way of creating it ends with the layout's children attached.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.garvator.magicbean.R;

public class SampleHeader extends RelativeLayout {

    public SampleHeader(Context context) {
        super(context);
        init(context);
    }

    public SampleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SampleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {

        // Because this view is passed as the root, the inflated views become its children.
        inflate(context, R.layout.header_sample, this);
    }
}
