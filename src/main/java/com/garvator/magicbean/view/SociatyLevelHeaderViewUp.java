/*
 * Level header with a progress indicator: update parses the current and next-level degree strings
 * as floats, turns their ratio into a whole percentage for the TasksCompletedView, and shows the
 * rank text.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.DegreeInfo;

import org.xutils.view.annotation.ViewInject;

public class SociatyLevelHeaderViewUp extends BaseDataFrameLayout<DegreeInfo> {

    @ViewInject(R.id.task)
    private TasksCompletedView task;
    @ViewInject(R.id.level)
    private TextView level;

    public SociatyLevelHeaderViewUp(Context context) {
        super(context);
    }

    @Override
    public void update(DegreeInfo data) {
        // Float.parseFloat throws NumberFormatException for text that is not a number and
        // NullPointerException for null, so both degree fields must hold numeric strings.
        float total = Float.parseFloat(data.getDegree());
        float all = Float.parseFloat(data.getUpDegree());
        // The int cast truncates: degree "30" over upDegree "90" gives 0.3333 * 100 = 33.33, shown
        // as 33.
        task.setProgress((int) (total/all * 100));
        level.setText(data.getRank());
    }

    @Override
    protected int layoutId() {
        return R.layout.view_cell_sociaty_level_header_up;
    }
}
