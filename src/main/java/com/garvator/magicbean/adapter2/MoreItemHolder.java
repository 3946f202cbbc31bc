/*
 * Renders a message header row for a RecyclerItemHolder-based list: the message's creation time
 * and its content text. A click on the btn_more view is wired by the xUtils Event annotation and
 * reported as event 99.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.model.UnionMessage;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class MoreItemHolder extends RecyclerItemHolder<UnionMessage> {

    @ViewInject(R.id.tv_time)
    private TextView titleText;
    @ViewInject(R.id.tv_content)
    private TextView contentText;

    final MoreListAdapter adapter;

    public MoreItemHolder(MoreListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Event(R.id.btn_more)
    private void moreClick(View view) {
        // Reports the clicked more button itself, rather than the whole row, through
        // dispatchEvent.
        dispatchEvent(view, 99);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_more_head;
    }


    @Override
    protected void bindData(UnionMessage item) {
        // The tv_time view is held in the field titleText and shows getCreateTime as given, with
        // no formatting.
        titleText.setText(item.getCreateTime());

        contentText.setText(item.getContent());
    }
}
