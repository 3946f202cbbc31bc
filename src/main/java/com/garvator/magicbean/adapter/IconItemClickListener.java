/*
 * Click listener created for each IconItemHolder's root area; it holds that holder.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class IconItemClickListener implements View.OnClickListener {

    final IconItemHolder holder;

    IconItemClickListener(IconItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
    }
}
