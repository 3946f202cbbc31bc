/*
 * Binds a CardInfo into a gift row with icon, name and its card code, and wires two click paths:
 * the action button dispatches 10004 and the whole row 10005, each through a small listener class
 * that calls back into dispatchEvent. formatHint builds the two-colored label text.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CardInfo;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

class GiftHolder extends ItemClickView<CardInfo> {
    final GiftListAdapter2 adapter;

    @ViewInject(R.id.root)
    private View rootView;
    @ViewInject(R.id.icon)
    private ImageView iconView;
    @ViewInject(R.id.name)
    private TextView nameView;
    @ViewInject(R.id.content)
    private TextView hintView;
    @ViewInject(R.id.action)
    private TextView actionView;

    public GiftHolder(GiftListAdapter2 adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_gift;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // Listeners are set when the holder is set up and read no item data themselves, so they
        // stay valid when the row is rebound to another item.
        actionView.setOnClickListener(new GiftButtonClickListener(this));
        rootView.setOnClickListener(new GiftItemClickListener(this));
    }

    @Override
    protected void bindData(CardInfo item) {
        ImageLoader.getInstance().displayImage(item.getIcon(), iconView, ImageOptions2.getInstance().getLoadingOptions());
        nameView.setText(item.getName());
        hintView.setText(formatHint("礼包码：", item.getCard()));
    }

    /**
     * Builds "left right" as HTML with the left part grey and the right part orange; both strings
     * are inserted without escaping, so any tags in them are parsed.
     */
    public Spanned formatHint(String left, String right) {
        return Html.fromHtml("<font color=\"#9e9e9e\">" + left + "</font> " +
                "<font color=\"#FC6D50\">" + right + "</font>");
    }
}
