/*
 * Shows a game item's icon and name in a pay list cell, loading the icon through the xUtils image
 * binder, and passes clicks on to the base class child-click path once an item is bound.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.util.ImageOptionsProvider;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BasePayItemView extends BaseDataFrameLayout<GameItem> {
    @ViewInject(R.id.icon)
    protected ImageView imv_icon;

    @ViewInject(R.id.name)
    protected TextView tv_name;

    @ViewInject(R.id.layout)
    protected View layout;

    /**
     * Last non-null item given to update; a later null update hides the layout but keeps this
     * reference.
     */
    protected GameItem entity;

    public BasePayItemView(Context context) {
        super(context);
    }

    public BasePayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void update(GameItem data) {
        // A null item hides the row without clearing it, so the old icon and name remain in the
        // hidden views.
        if (data != null) {
            layout.setVisibility(VISIBLE);
            this.entity = data;
            x.image().bind(imv_icon, entity.icon, ImageOptionsProvider.getInstance().createImageOptions());
            tv_name.setText(entity.name);
        } else {
            layout.setVisibility(GONE);
        }

    }

    /**
     * Reports a child click with code 99 for the given root, but only once some item has been
     * bound.
     */
    protected void doItemClick(View root) {
        if (entity != null) {
            onChildViewClick(root, 99);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.view_item_pay_item;
    }
}
