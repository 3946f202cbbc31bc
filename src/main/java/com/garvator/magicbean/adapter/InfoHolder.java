/*
 * Row for one BeanRecord that puts its type name, creation time and money amount into three text
 * views of info_list_item.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.BeanRecord;

import org.xutils.view.annotation.ViewInject;

class InfoHolder extends ItemClickView<BeanRecord> {

    final InfoListAdapter owner;

    public InfoHolder(InfoListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @ViewInject(R.id.item_name)
    private TextView labelText;

    @ViewInject(R.id.time_text)
    private TextView valueText;

    @ViewInject(R.id.extra_text)
    private TextView extraText;

    @Override
    protected int getLayoutId() {
        return R.layout.info_list_item;
    }

    @Override
    protected void bindData(BeanRecord data) {
        // bindData has no null check and expects a record for every row. Each getter's text is set
        // as returned.
        labelText.setText(data.getTypeName());
        valueText.setText(data.getCreateTime());
        extraText.setText(data.getMoney());
    }
}
