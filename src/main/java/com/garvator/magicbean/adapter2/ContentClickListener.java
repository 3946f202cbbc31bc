/*
 * Forwards a click on a whole guild-stats row to its ContentItemHolder as event code 99.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class ContentClickListener implements View.OnClickListener {
    final ContentItemHolder owner;

    ContentClickListener(ContentItemHolder holder) {
        owner = holder;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 99);
    }
}
