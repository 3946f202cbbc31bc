/*
 * Shows an icon and a label for each IntRange, reusing the range's two ints as resource ids, and
 * forwards whole-row clicks through IconClickListener.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.IntRange;

import org.xutils.view.annotation.ViewInject;

class IconViewHolder extends ItemClickView<IntRange> {

    final IconAdapter owner;

    @ViewInject(R.id.icon)
    protected ImageView icon;
    @ViewInject(R.id.nav_text)
    protected TextView label;

    public IconViewHolder(IconAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_icon;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        view.setOnClickListener(new IconClickListener(this));
    }

    @Override
    protected void bindData(IntRange intRange) {
        // Start is read as a drawable id and end as a string resource id. getString throws
        // Resources.NotFoundException when end is not a valid string id.
        icon.setImageResource(intRange.getStart());
        label.setText(context.getString(intRange.getEnd()));
    }
}
