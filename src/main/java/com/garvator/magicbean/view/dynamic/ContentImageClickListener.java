/*
 * Click handler for one image in a DynamicContentImgView; it reports event code 10003 with the
 * image's position, which is fixed when the listener is created.
 */
package com.garvator.magicbean.view.dynamic;

import android.view.View;

class ContentImageClickListener implements View.OnClickListener {
    final DynamicContentImgView contentImgView;

    final int position;

    ContentImageClickListener(DynamicContentImgView contentImgView, int position) {
        this.contentImgView = contentImgView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        contentImgView.onChildViewClick(view, 10003, position);
    }
}
