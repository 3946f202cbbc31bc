/*
 * Grid variant of the list layout that inflates the grid layout. Its loadMoreContainer and
 * listView fields, typed as LoadMoreListViewContainer and GridView, hide the base class fields of
 * the same names. Code in XAbsListView, including controller creation, keeps reading the base
 * fields.
 */
package com.garvator.magicbean.view.xview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.view.loadmore.LoadMoreListViewContainer;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class XGridView<T> extends XAbsListView<List<T>> {
    @ViewInject(R.id.load_more_container)
    public LoadMoreListViewContainer loadMoreContainer;

    @ViewInject(R.id.listView)
    public GridView listView;

    public XGridView(Context context) {
        super(context);

    }

    public XGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.list_x_grid;
    }

    @Override
    protected void initView() {
        super.initView();
    }


}
