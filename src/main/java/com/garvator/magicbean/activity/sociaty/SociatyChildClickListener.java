/*
 * Turns a child-row tap in the manager screen's expandable list into a doChildClick call. The item
 * comes from the adapter by section and position, and the passed view, type and payload are not
 * used.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener;

class SociatyChildClickListener implements ItemClickListener {
    final SociatyManagerActivity activity;

    SociatyChildClickListener(SociatyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int section, int position, int type, Object obj) {
        activity.doChildClick(activity.adapter.getChildItem(section, position));
    }
};
