/*
 * Binds a GiftPackage to a row owned by an ExpandableAdapter: the icon through Universal Image
 * Loader, the name, a gift count rendered as HTML with the number in red, and an arrow icon that
 * follows the package's enabled flag.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GiftPackage;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class GiftInfoViewHolder extends ItemClickView<GiftPackage> {

    final ExpandableAdapter owner;

    @ViewInject(R.id.icon)
    protected RoundImageView avatar;
    @ViewInject(R.id.name)
    protected TextView title;
    @ViewInject(R.id.comment_content)
    protected TextView giftCount;
    @ViewInject(R.id.click_area)
    private ImageView icon;

    public GiftInfoViewHolder(ExpandableAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gift_info;
    }

    @Override
    protected void bindData(GiftPackage giftPackage) {
        ImageLoader.getInstance().displayImage(giftPackage.getIcon(), avatar, ImageOptions2.getInstance().getLoadingOptions());
        title.setText(giftPackage.getName());
        // Html.fromHtml parses the font tag, so only the count is coloured red. For a count of 3,
        // the number 3 appears in red between the fixed prefix and suffix.
        giftCount.setText(Html.fromHtml("共有礼包： <font color=\"#ff0000\">" + giftPackage.getGiftNum() + "</font> 款"));
        // An enabled package gets the expand icon and any other gets the collapse icon. The flag
        // is read again on every bind.
        icon.setImageResource(giftPackage.isEnabled() ? R.drawable.ic_action_expand : R.drawable.ic_action_collapse);
    }
}
