/*
 * Header showing the user's bean count. update makes the header layout visible and appends the
 * unit character to the given count text. Taps on the how-to-get link go to a DouRuleClickListener
 * bound to this view.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class NeedDouHeader extends BaseDataFrameLayout<String> {

    @ViewInject(R.id.header_layout)
    private View headerLayout;
    @ViewInject(R.id.dou_count)
    private TextView douCount;
    @ViewInject(R.id.how_get_dou)
    private TextView howGetDou;

    public NeedDouHeader(Context context) {
        super(context);
    }

    public NeedDouHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(String data) {
        // A null count leaves the header untouched, so it keeps whatever visibility and text it
        // already had.
        if (data != null) {
            headerLayout.setVisibility(VISIBLE);
            douCount.setText(data + "颗");
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.need_dou_header;
    }

    @Override
    protected void initListener() {
        super.initListener();
        howGetDou.setOnClickListener(new DouRuleClickListener(this));
    }
}
