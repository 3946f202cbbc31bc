/*
 * Shows one string in a coin cell and, once listeners are initialised, wires the cancel view to
 * HostClickListener.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;

import org.xutils.view.annotation.ViewInject;

class CoinViewHolder extends ItemClickView<String>{

    @ViewInject(R.id.h_list_coin_coinnum_tv)private TextView coinText;
    @ViewInject(R.id.item_view_cancel_iv)private View clickView;

    final CoinAdapter adapter;

    public CoinViewHolder(CoinAdapter adapter, Context context) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_list_coin_item;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        clickView.setOnClickListener(new HostClickListener(this));
    }

    @Override
    protected void bindData(String item) {
        // The parse only decides how the text looks: "50" becomes "50元", while "1.5" or any other
        // non-integer text fails parseInt and is shown unchanged.
        try{
            Integer.parseInt(item);
            coinText.setText(item + "元");
        }catch (Exception e){
            coinText.setText(item);
        }
    }
}
