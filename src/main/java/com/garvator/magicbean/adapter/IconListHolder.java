/*
 * Binds a PagedQuery into an icon row and puts an IconListClickListener on the root, which reads
 * the adapter field to find the tapped item. The PagedQuery fields are reused for display: page
 * serves as a drawable resource id and keyword as the title.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.PagedQuery;

import org.xutils.view.annotation.ViewInject;

class IconListHolder extends ItemClickView<PagedQuery> {
    final IconListAdapter2 adapter;

    @ViewInject(R.id.root)
    private View rootView;
    @ViewInject(R.id.icon)
    private ImageView iconView;
    @ViewInject(R.id.content)
    private TextView titleView;

    public IconListHolder(IconListAdapter2 adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_icon;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        rootView.setOnClickListener(new IconListClickListener(this));
    }

    @Override
    protected void bindData(PagedQuery item) {
        // getPage must hold a valid drawable resource id, since it goes straight to
        // setImageResource.
        iconView.setImageResource(item.getPage());
        titleView.setText(item.getKeyword());
    }
}
