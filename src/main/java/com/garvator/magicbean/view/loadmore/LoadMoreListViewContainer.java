package com.garvator.magicbean.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.garvator.magicbean.view.GridViewWithHeaderAndFooter;

/**
 * Load-more container for a ListView, or a GridViewWithHeaderAndFooter, placed inside it. The
 * footer becomes the list's (grid's) footer row; any other list gets it below, in this layout.
 */
public class LoadMoreListViewContainer extends LoadMoreContainerBase {

    private AbsListView listView;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AbsListView retrieveAbsListView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AbsListView) {
                listView = (AbsListView) getChildAt(i);
                break;
            }
        }
        return listView;
    }

    @Override
    protected void addFooterView(View view) {
        if (listView instanceof ListView) {
            ((ListView) listView).addFooterView(view);
        } else if (listView instanceof GridViewWithHeaderAndFooter) {
            ((GridViewWithHeaderAndFooter) listView).addFooterView(view);
        } else {
            addView(view);
        }
    }
}
