/*
 * Forwards a topic child row tap to dispatchClick with position2, position, code 99 and no
 * payload.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class ExpandableTopicClickListener implements View.OnClickListener {
    final ExpandableTopicChildHolder holder;

    ExpandableTopicClickListener(ExpandableTopicChildHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchClick(v,holder.position2,holder.position,99,null);
    }
}
