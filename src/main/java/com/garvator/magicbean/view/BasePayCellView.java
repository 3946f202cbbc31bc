/*
 * Base for clickable pay cells: the cell is its own click listener and reports its stored position
 * to an IndexChangeListener, so a list can learn which cell was tapped; subclasses bind data
 * through update.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.callback.IndexChangeListener;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

public abstract class BasePayCellView<T> extends BaseFrameLayout implements View.OnClickListener {
    /**
     * Index reported on click; stays 0 until setOnPayItemClickListener or setPosition changes it.
     */
    protected int position = 0;
    protected IndexChangeListener onPayItemClickListener;

    public BasePayCellView(Context context) {
        super(context);
    }

    public BasePayCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void update(T data);

    /**
     * Sets listener and position together so the reported index matches the cell; a later call on
     * a reused cell replaces both.
     */
    public void setOnPayItemClickListener(IndexChangeListener onPayItemClickListener, int position) {
        this.onPayItemClickListener = onPayItemClickListener;
        this.position = position;
    }

    @Override
    protected void initListener() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Without a listener the click does nothing.
        if (onPayItemClickListener != null) {
            onPayItemClickListener.onIndexChanged(position);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
