/*
 * Binds a TaskItem into a row with an icon, a title and an optional count line, and lets
 * unfinished tasks be tapped on the icon or the row, each tap dispatching the row position.
 * Whether the count line shows comes from the adapter's hideCount flag in onInitView, and bindData
 * then branches on that visibility to place the name and type.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.TaskItem;

import org.xutils.view.annotation.ViewInject;

class ToggleHolder extends ItemClickView<TaskItem> {
    final ToggleListAdapter adapter;

    @ViewInject(R.id.root)
    private View rootView;
    @ViewInject(R.id.count)
    private TextView extraView;
    @ViewInject(R.id.content)
    private TextView titleView;
    @ViewInject(R.id.icon)
    private ImageView iconView;

    public ToggleHolder(ToggleListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_toggle;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        iconView.setOnTouchListener(ViewTouchHelper.getTouchListener());
        iconView.setOnClickListener(new ToggleIconClickListener(this));
        rootView.setOnClickListener(new ToggleItemClickListener(this));
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Visibility is set from the adapter flag here and read back in bindData to decide which
        // text goes where.
        extraView.setVisibility(adapter.hideCount ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void bindData(TaskItem item) {
        iconView.setImageResource(item.getProgress());
        // With the count line visible the name goes there and the type becomes the title; when
        // hidden the name is the title. The progress value is used as the icon's drawable id.
        if (extraView.getVisibility() == View.VISIBLE) {
            extraView.setText(item.getName());
            titleView.setText(item.getType());
        } else {
            titleView.setText(item.getName());
        }
        // getFinished must be non-null. A finished task ("1") loses its icon listeners, its row
        // stops being clickable and the icon switches to the reward drawable.
        if (item.getFinished().equals("1")) {
            iconView.setOnTouchListener(null);
            iconView.setOnClickListener(null);
            rootView.setClickable(false);
            iconView.setImageResource(item.getReward());
        } else {
            // Listeners are set again because a recycled holder may have had them cleared by a
            // finished item; setOnClickListener also makes the root clickable again after
            // setClickable(false).
            iconView.setOnTouchListener(ViewTouchHelper.getTouchListener());
            iconView.setOnClickListener(new ToggleIconClickListener(this));
            rootView.setOnClickListener(new ToggleItemClickListener(this));
        }
    }

}
