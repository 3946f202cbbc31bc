/*
 * Plain list variant that inflates the list layout and removes row dividers. Its loadMoreContainer
 * and listView fields hide the base fields of the same names. So initView here works on this
 * class's ListView, while XAbsListView builds its controller from its own fields.
 */
package com.garvator.magicbean.view.xview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.view.loadmore.LoadMoreListViewContainer;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class XListView<T> extends XAbsListView<List<T>> {

    @ViewInject(R.id.load_more_container)
    public LoadMoreListViewContainer loadMoreContainer;

    @ViewInject(R.id.listView)
    public ListView listView;

    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected int layoutId() {
        return R.layout.list_x_list;
    }


    @Override
    protected void initView() {
        super.initView();
        // Passing null removes the line drawn between rows.
        listView.setDivider(null);
    }

}
