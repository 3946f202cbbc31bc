/*
 * Binds a group row for sharing by showing its icon, with the default placeholder, and its name.
 * The row's button gets a ShareTargetClickListener that reads this holder's adapter, position and
 * context when tapped.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.GroupInfo;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class ShareTargetHolder extends ItemClickView<GroupInfo> {
    /**
     * Read by ShareTargetClickListener to fetch the tapped group from the list.
     */
    final ShareTargetAdapter adapter;

    @ViewInject(R.id.group_icon)
    private RoundImageView avatar;
    @ViewInject(R.id.title)
    private TextView titleText;
    @ViewInject(R.id.button)
    private View shareButton;

    public ShareTargetHolder(ShareTargetAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();

        // Attached once per holder; since the group is looked up at click time, rebinding needs no
        // new listener.
        shareButton.setOnClickListener(new ShareTargetClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sub_friends_share_group;
    }

    @Override
    protected void bindData(GroupInfo message) {
        ImageDisplay.displayWithDefaultPlaceholder(avatar,message.getIcon());
        titleText.setText(message.getName());
    }
}
