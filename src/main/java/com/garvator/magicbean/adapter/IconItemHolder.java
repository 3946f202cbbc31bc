/*
 * Recycler row for a ChatUser that shows a round icon and the user's name, with a listener object
 * attached to the whole item root.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

public class IconItemHolder extends RecyclerItemHolder<ChatUser> {

    @ViewInject(R.id.icon_view)
    protected RoundImageView iconView;

    @ViewInject(R.id.item_name)
    protected TextView nameText;

    @ViewInject(R.id.item_root)
    protected View clickArea;

    final IconListAdapter owner;

    public IconItemHolder(IconListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_icon_item;
    }

    @Override
    protected void onInitListener() {
        // Runs the base class's own listener setup before adding this one.
        super.onInitListener();
        // Wraps this holder so the listener can reach it from a click.
        clickArea.setOnClickListener(new IconItemClickListener(this));
    }

    @Override
    protected void bindData(ChatUser data) {
        // The icon loads through the shared ImageLoader with placeholder options. data must be
        // non-null here, since no null check comes before these calls.
        ImageLoader.getInstance().displayImage(data.getIcon(), iconView, ImageOptions2.getInstance().getPlaceholderOptions());
        nameText.setText(data.getName());
    }

}
