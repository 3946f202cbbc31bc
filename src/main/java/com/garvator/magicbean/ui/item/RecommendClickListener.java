/*
 * Click handler for a recommendation row: it forwards the clicked view to the holder's
 * dispatchEvent with event code 99.
 */
package com.garvator.magicbean.ui.item;

import android.view.View;

class RecommendClickListener implements View.OnClickListener {
    final RecommendHolder holder;
    RecommendClickListener(RecommendHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
}
