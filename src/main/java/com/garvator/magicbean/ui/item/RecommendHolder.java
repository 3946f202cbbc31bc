/*
 * Recommendation row that shows a GameCard's icon with a placeholder image, its name and its
 * number. A click on the row sends event code 99 through RecommendClickListener.
 */
package com.garvator.magicbean.ui.item;

import android.content.Context;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.GameCard;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

public class RecommendHolder extends ItemClickView<GameCard> {

    @ViewInject(R.id.icon)
    private RoundImageView iconView;
    @ViewInject(R.id.name)
    private TextView nameView;
    @ViewInject(R.id.tvContent)
    private TextView countView;

    public RecommendHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recommend;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        this.view.setOnClickListener(new RecommendClickListener(this));
    }

    @Override
    protected void bindData(GameCard gameCard) {
        ImageLoader.getInstance().displayImage(gameCard.getIcon(),iconView, ImageOptions2.getInstance().getPlaceholderOptions());
        nameView.setText(gameCard.getName());
        // Appending an empty string passes a String to setText, so the value is shown as text and
        // is never looked up as a resource id.
        countView.setText(gameCard.getNumber() + "");
    }
}
