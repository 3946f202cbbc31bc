/*
 * Expandable variant of the list layout. It inflates the expandable layout, strips dividers and
 * the group indicator, and replaces the default group click handling with animated expand and
 * collapse. Because it extends XAbsListView<List<T>>, update receives a list of lists. An optional
 * OnGroupOpenListener hears each group toggle before it happens.
 */
package com.garvator.magicbean.view.xview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import com.garvator.magicbean.R;

import java.util.List;

public class XExpandableListView<T> extends XAbsListView<List<T>> {

    public OnGroupOpenListener onGroupOpenListener;

    public void setOnGroupOpenListener(OnGroupOpenListener onGroupOpenListener) {
        this.onGroupOpenListener = onGroupOpenListener;
    }

    public XExpandableListView(Context context) {
        super(context);
    }

    public XExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.list_expandable;
    }

    @Override
    protected void initView() {
        super.initView();
        // Null divider and group indicator remove the separator lines and the default expand arrow
        // from the rows.
        expandableListView.setDivider(null);
        expandableListView.setGroupIndicator(null);
    }


    @Override
    protected void initListener() {
        super.initListener();

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (onGroupOpenListener != null) {
                    // isExpand is the state the group is about to enter. For a collapsed group 3,
                    // the listener gets (3, true), and the group then expands.
                    onGroupOpenListener.onGroupOpen(groupPosition, !expandableListView.isGroupExpanded(groupPosition));
                }

                if (expandableListView.isGroupExpanded(groupPosition)) {
                    expandableListView.collapseGroupWithAnimation(groupPosition);
                } else {
                    expandableListView.expandGroupWithAnimation(groupPosition);
                }

                // Returning true marks the click as handled, so the widget does not run its own
                // expand or collapse on top of the animated one.
                return true;
            }

        });
    }


    public interface OnGroupOpenListener {
        void onGroupOpen(int groupPosition, boolean isExpand);
    }
}
