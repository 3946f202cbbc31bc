/*
 * Specializes DynamicDetailHelper for the detail activity. When the helper asks for comment input,
 * it sets the activity's reply target and shows the keyboard. When it asks to scroll, it moves the
 * list to the adapter's last row.
 */
package com.garvator.magicbean.activity;

import android.content.Context;
import android.widget.ListView;

import com.garvator.magicbean.controller.helper.DynamicDetailHelper;
import com.garvator.magicbean.util.KeyboardUtil2;
import com.garvator.magicbean.view.dynamic.DynamicDetailView;

class DynamicDetailInputHelper extends DynamicDetailHelper {

    final ListView listView;
    final DynamicDetailActivity activity;

    protected void onCommentInput(int i, String s) {
        // The third argument is the name prefixed with a fixed label, the same form that
        // DynamicDetailCallback builds.
        activity.updateReply(i, s, (new StringBuilder()).append("\u56DE\u590D\uFF1A").append(s).toString());
        KeyboardUtil2.showKeyboard(activity.view_dynamic_input.getEdt_input());
    }

    protected void scrollBottom() {
        // Selects the last adapter position, count minus one; for 12 rows that is 11.
        listView.setSelection(activity.adapter.getCount() - 1);
    }

    DynamicDetailInputHelper(DynamicDetailActivity dynamicdetailactivity, Context context, DynamicDetailView dynamicdetailview, ListView listview) {
        super(context, dynamicdetailview);
        activity = dynamicdetailactivity;
        listView = listview;
    }
}
