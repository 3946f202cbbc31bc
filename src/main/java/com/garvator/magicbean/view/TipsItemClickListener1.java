/*
 * Is bound to one tip item of BaseTipsGroupView1 with its position, text and TextView. On click,
 * it has the owner toggle that item's background and then notifies the item-click listener.
 */
package com.garvator.magicbean.view;

import android.view.View;
import android.widget.TextView;

class TipsItemClickListener1 implements View.OnClickListener {

    final BaseTipsGroupView1 owner;

    final BaseTipsGroupView1.OnItemClick listener;

    final int position;

    final String text;

    final TextView textView;

    TipsItemClickListener1(BaseTipsGroupView1 owner, BaseTipsGroupView1.OnItemClick listener, int position, String text, TextView textView) {
        this.owner = owner;
        this.listener = listener;
        this.position = position;
        this.text = text;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click does nothing, not even the background toggle.
        if (listener != null) {
            owner.toggleTextViewBg(position, text);
            listener.onClick(position, textView);
        }
    }
}
