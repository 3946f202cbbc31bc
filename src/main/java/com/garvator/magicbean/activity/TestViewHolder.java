/*
 * Row view for TestAdapter that uses the platform's one-line list item layout. bindData writes
 * each string into text1 with an "item:" prefix, so the string "a" is shown as "item:a".
 */
package com.garvator.magicbean.activity;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.common.base.adapter.ItemClickView;

import org.xutils.view.annotation.ViewInject;

public class TestViewHolder extends ItemClickView<String> {
    @ViewInject(android.R.id.text1)
    protected TextView text1;
    final TestAdapter adapter;

    public TestViewHolder(TestAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void bindData(String data) {
        text1.setText("item:" + data);
    }

}
