/*
 * Base for expandable list screens whose adapter uses types T and T1: initView initializes the
 * injected XExpandableListView with this fragment as its DataSource, then keeps the controller's
 * adapter, its page index and the controller itself as the callback for loaded lists of T.
 */
package com.garvator.magicbean.fragment.base;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.base.adapter.BaseExpandableAdapter;
import com.garvator.magicbean.common.base.fragment.BaseFragment;
import com.garvator.magicbean.callback.DataSource;
import com.garvator.magicbean.view.xview.XExpandableListView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public abstract class ExpandableListFragment<T,T1> extends BaseFragment implements DataSource{

	@ViewInject(R.id.xExpandableListView)
	protected XExpandableListView xListView;

	protected BaseExpandableAdapter<T,T1> adapter;

	protected ResultCallback<List<T>> onAPIListener;

	protected int pageIndex;

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_list_expandable;
	}
	
	@Override
	protected void initView() {
		super.initView();
		xListView.init(this);
		adapter = xListView.getExpandableListController().getExpandableListAdapter();
		// The page index is an int copied at init time, so it does not follow later paging inside
		// the controller.
		pageIndex = xListView.getExpandableListController().getPageIndex();
		onAPIListener = xListView.getExpandableListController();
	}
}
