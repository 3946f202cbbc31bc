/*
 * Cell made of an icon, a text and a more indicator, set up from XML attributes of the
 * DefaultViewCell styleable.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class DefaultViewCell extends BaseFrameLayout {

    @ViewInject(R.id.imageView)
    private ImageView imageView;

    @ViewInject(R.id.more)
    private ImageView more;

    @ViewInject(R.id.textView)
    private TextView textView;

    public DefaultViewCell(Context context) {
        super(context);
    }

    public DefaultViewCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.default_view_cell;
    }

    /**
     * Reads attributes by styleable index and touches only those set in XML, so each unset one
     * keeps the layout's default. It dereferences the injected views, so they must already be
     * bound when this runs.
     */
    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        if(attrs!=null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DefaultViewCell);
            if(typedArray.hasValue(0)){
                imageView.setImageResource(typedArray.getResourceId(0, 0));
            }
            if(typedArray.hasValue(3)){
                textView.setText(typedArray.getString(3));
            }
            if(typedArray.hasValue(5)){
                // getDimensionPixelSize already yields pixels, hence the PX unit; passing the
                // value as sp would scale it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(5, 0));
            }
            if(typedArray.hasValue(4)){
                textView.setTextColor(typedArray.getColor(4, 0));
            }
            if(typedArray.hasValue(6)){
                // When the flag is false the more indicator is removed from layout with GONE, not
                // just hidden.
                more.setVisibility(typedArray.getBoolean(6,false)?View.VISIBLE:View.GONE);
            }
            if(typedArray!=null){
                typedArray.recycle();
            }
        }
    }
}
