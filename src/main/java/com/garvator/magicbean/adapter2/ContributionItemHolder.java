/*
 * Binds one row of a contribution ranking from a DegreeTag: the rank number, avatar, name and the
 * contribution value. ContributionListAdapter creates it through getViewHolder. The base
 * ItemClickView uses getLayoutId for the row layout and calls bindData with each item to fill the
 * injected views.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.DegreeTag;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class ContributionItemHolder extends ItemClickView<DegreeTag> {

    @ViewInject(R.id.tv_rank)
    private TextView rankText;
    @ViewInject(R.id.img_avatar)
    private RoundImageView avatar;
    @ViewInject(R.id.tv_title)
    private TextView nameText;
    @ViewInject(R.id.tv_contribution)
    private TextView contributionText;

    final ContributionListAdapter adapter;

    public ContributionItemHolder(ContributionListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_contribution;
    }

    @Override
    protected void bindData(DegreeTag item) {
        // The tag holds the rank as decimal text, so a null or non-numeric tag makes parseInt
        // throw NumberFormatException before any view is updated.
        int rankIndex = Integer.parseInt(item.getTag());
        //根据ranking 更新颜色
        if (rankIndex < 4 && rankIndex > 0) {
            rankText.setTextColor(0xfffa5436);
        } else {
            rankText.setTextColor(0xff9e9e9e);
        }
        //ranking
        rankText.setText(rankIndex+"");
        //头像 显示
        ImageLoader.getInstance().displayImage(item.getAvatar(), avatar,ImageOptions2.getInstance().getPlaceholderOptions());
        //nickname
        nameText.setText(item.getName());

        // The degree goes inside a font tag after a plus sign, so only the sign and number take
        // the accent colour and the leading label stays the default colour.
        Spanned spanned = Html.fromHtml("贡献值：<font color=\"#FA5436\">+" + item.getDegree() + "</font>");
        contributionText.setText(spanned);
    }
}
