/*
 * Abstract base for a paged, grouped list screen. initView hands this activity, as data source, to
 * the expandable list view. It then takes that view's controller's adapter and result listener, so
 * subclasses reach them without going through the view.
 */
package com.garvator.magicbean.activity.base;

import com.garvator.magicbean.R;
import com.garvator.magicbean.callback.DataSource;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.base.adapter.BaseExpandableAdapter;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.view.xview.XExpandableListView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * @ClassName: ExpandableListActivity
 * @Description: 带分组的列表基类
 */
public abstract class ExpandableListActivity<T,T1> extends BaseActivity implements DataSource {

    @ViewInject(R.id.common_xlistView)
    protected XExpandableListView xListView;
    protected BaseExpandableAdapter<T,T1> adapter;
    protected int pageIndex;
    protected ResultCallback<List<T>> onAPIListener;

    @Override
    protected int getContentView() {
        return R.layout.activity_common_expandable_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run first, because the controller that the next lines read comes from this setup.
        xListView.init(this);
        adapter = xListView.getExpandableListController().getExpandableListAdapter();
        // Copies the controller's page index as a plain int, so later changes in the controller do
        // not update this field.
        pageIndex = xListView.getExpandableListController().getPageIndex();
        onAPIListener = xListView.getExpandableListController();
    }
}
