/*
 * Level header cell bound to a DegreeInfo: update writes the value of getNowDegree() into the
 * single active text view, and the rest of the layout is static.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.DegreeInfo;

import org.xutils.view.annotation.ViewInject;

public class SociatyLevelHeaderView extends BaseDataFrameLayout<DegreeInfo> {
    @ViewInject(R.id.active)
    private TextView active;

    public SociatyLevelHeaderView(Context context) {
        super(context);
    }

    @Override
    public void update(DegreeInfo data) {
        // Throws NullPointerException when data is null; nothing else is stored, so each update
        // fully replaces the shown text.
        active.setText(data.getNowDegree());
    }

    @Override
    protected int layoutId() {
        return R.layout.view_cell_sociaty_level_header;
    }
}
