/*
 * Row view for one bean-earning task. update shows the task name, the bean amount and a status
 * button whose text, background, color and clickability depend on the status code. XML attributes
 * preset the icon and a default name. The bound TaskDetail is kept so that a tap on the status
 * button can report it through onChildViewClick.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.TaskDetail;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class NeedDouCellView extends BaseDataFrameLayout<TaskDetail> {

    @ViewInject(R.id.icon)
    private ImageView icon;
    @ViewInject(R.id.task_name)
    private TextView taskName;
    @ViewInject(R.id.bean_number_text)
    private TextView beanNumberText;
    @ViewInject(R.id.status_text)
    private TextView statusText;

    /**
     * Holds the last non-null TaskDetail given to update; a null update keeps the previous one.
     * statusClick does nothing until this is set.
     */
    private TaskDetail entity;

    public NeedDouCellView(Context context) {
        super(context);
    }

    public NeedDouCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(TaskDetail data) {
        if (data != null) {
            entity = data;
            taskName.setText(data.getTaskName());
            beanNumberText.setText(data.getBeanNumber());
            String status = data.getStatus();
            // Status "0" shows the task number as text, "1" shows the claimed label and "2" shows
            // the claim label; only "2" makes the button clickable. Any other code leaves the
            // button as the previous update set it, which matters when a row is reused.
            if ("0".equals(status)) {
                statusText.setClickable(false);
                statusText.setText(data.getTaskNumber());
                statusText.setBackgroundResource(R.drawable.status_uncomplete);
                statusText.setTextColor(getResources().getColor(R.color.yw_tab_select));
            } else if ("1".equals(status)) {
                statusText.setClickable(false);
                statusText.setText("已领取");
                statusText.setBackgroundResource(R.drawable.status_complete);
                statusText.setTextColor(getResources().getColor(R.color.text_orange));
            } else if ("2".equals(status)) {
                statusText.setText("领取");
                statusText.setBackgroundResource(R.drawable.status_has_complete);
                statusText.setTextColor(getResources().getColor(R.color.yw_text_title));
                statusText.setClickable(true);
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.need_dou_cell_view;
    }

    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        if (null != attrs) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.NeedDouCellView);
            // Index 0 of the NeedDouCellView styleable is the icon resource and index 1 is the
            // task name, which update later overwrites.
            if (array.hasValue(0)) {
                icon.setImageResource(array.getResourceId(0, 0));
            }
            if (array.hasValue(1)) {
                taskName.setText(array.getString(1));
            }
            array.recycle();
        }
    }

    @Event(R.id.status_text)
    private void statusClick(View v) {
        if (entity != null) {
            // Passes the tapped view, the code 13 and the bound task to the base class's
            // child-click callback.
            onChildViewClick(v, 13, entity);
        }
    }
}
