/*
 * Switches the title bar between two looks as the list scrolls. It is plain with empty text while
 * the first item is at the top, and otherwise uses the title background and shows the name.
 */
package com.garvator.magicbean.controller;

import android.text.TextUtils;
import android.widget.AbsListView;

import com.garvator.magicbean.R;

class SociatyScrollListener implements AbsListView.OnScrollListener {

    final SociatyForActivittyController controller;

    SociatyScrollListener(SociatyForActivittyController controller){
        this.controller=controller;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,int totalItemCount) {
        if (firstVisibleItem == 0) {
            controller.titleContainer.setBackgroundColor(controller.context.getResources().getColor(R.color.color_0));
            controller.leftText.setText("");
        } else {
            controller.titleContainer.setBackgroundResource(R.color.title_background);
            // The name is filled in only once the data is loaded and while the text is still
            // empty, so repeated scroll calls do not keep resetting it.
            if (controller.sociatyMasterEntity != null && TextUtils.isEmpty(controller.leftText.getText())) {
                controller.leftText.setText(controller.sociatyMasterEntity.getName());
            }
        }
    }
}
