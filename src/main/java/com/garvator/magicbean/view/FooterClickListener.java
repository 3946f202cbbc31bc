/*
 * Forwards each click it receives to the footer's onChildViewClick, tagging it with the fixed code
 * 99.
 */
package com.garvator.magicbean.view;

import android.view.View;

/**
 * 底部点击监听
 */
class FooterClickListener implements View.OnClickListener {
    final LeftContainerFooter footer;

    FooterClickListener(LeftContainerFooter footer) {
        this.footer = footer;
    }

    @Override
    public void onClick(View view) {
        footer.onChildViewClick(view, 99);
    }
}
