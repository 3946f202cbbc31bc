/*
 * Expands groups after new data lands. On page 1 every group opens. On later pages only the
 * trailing groups added by the latest result open, and the first of them is selected; a pageIndex
 * below 1 does nothing.
 */
package com.garvator.magicbean.controller.base;

import java.util.List;

class ExpandGroupsRunnable implements Runnable {

    private final ExpandableListController controller;
    private final List result;

    ExpandGroupsRunnable(ExpandableListController controller,List result){
        this.controller = controller;
        this.result = result;
    }

    @Override
    public void run() {
        if (controller.pageIndex == 1) {
            for (int i = 0; i < controller.expandableListAdapter.getGroupCount(); i++) {
                controller.expandableListView.expandGroup(i);
            }
        } else if (controller.pageIndex > 1) {
            // Assumes one result entry per appended group. Example: 10 groups after appending 4
            // results gives start 6, so groups 6 to 9 open and group 6 is selected.
            int start = controller.expandableListAdapter.getGroupCount() - result.size();
            for (int i = start; i < controller.expandableListAdapter.getGroupCount(); i++) {
                controller.expandableListView.expandGroup(i);
            }
            controller.expandableListView.setSelectedGroup(start);
        }
    }

}
