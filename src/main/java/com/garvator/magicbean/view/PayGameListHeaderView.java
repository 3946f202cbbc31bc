/*
 * Banner header for the paid game list. It adds a layout container and a search field, both
 * exposed through getters, and fixes the slider banner height at dip2px(80).
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.garvator.magicbean.R;

import org.xutils.view.annotation.ViewInject;

public class PayGameListHeaderView extends BasePayBannerHeadView{

    @ViewInject(R.id.layout)
    protected View layout;

    @ViewInject(R.id.edt_search)
    protected EditText edt_search;

    public PayGameListHeaderView(Context context) {
        super(context);
    }

    public PayGameListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_pay_game_list_header_view;
    }

    @Override
    protected void initView() {
        // Runs the base setup first, then overrides the slider banner height, so the 80 value is
        // applied last.
        super.initView();
        bannerView.updateSliderBannerHeight(com.garvator.magicbean.common.navigation.DensityUtil.dip2px(80, context));
    }

    public View getLayout() {
        return layout;
    }

    public EditText getEdt_search() {
        return edt_search;
    }
}
