/*
 * Shows an ExpTask as two text lines, the task name above its experience value, inflated from
 * list_text_pair. This holder adds no listeners of its own.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.ExpTask;

import org.xutils.view.annotation.ViewInject;

class TextPairViewHolder extends ItemClickView<ExpTask> {

    final TextPairAdapter owner;

    @ViewInject(R.id.first_line)
    private TextView title;

    @ViewInject(R.id.sub_title)
    private TextView subtitle;

    public TextPairViewHolder(TextPairAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_text_pair;
    }

    @Override
    protected void bindData(ExpTask expTask) {
        // A null task skips binding, so both lines keep whatever they showed before.
        if (expTask != null) {
            title.setText(expTask.getTaskName());
            subtitle.setText(expTask.getExpValue());
        }
    }
}
