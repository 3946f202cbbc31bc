/*
 * Base for paged grid screens: initView initializes the injected XGridView with this fragment as
 * its AdapterSource, then keeps the grid controller's adapter, its page index and the controller
 * itself as the result callback that subclasses feed with loaded data.
 */
package com.garvator.magicbean.fragment.base;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.fragment.BaseFragment;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.callback.AdapterSource;
import com.garvator.magicbean.view.xview.XGridView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseGridFragment<T> extends BaseFragment implements AdapterSource {
	
	@ViewInject(R.id.gridView)
	protected XGridView xGridView;

	protected BaseListAdapter<T> adapter;

	protected int pageIndex;
	
	protected ResultCallback<List<T>>	listener;
	
	@Override
	protected int getLayoutID() {
		return R.layout.fragment_grid;
	}
	
	@Override
	protected void initView() {
		super.initView();
		xGridView.init(this);
		adapter = xGridView.controller.listViewAdapter;
		// pageIndex is an int copied once here, so later paging inside the controller does not
		// change this field.
		pageIndex = xGridView.controller.pageIndex;
		listener = xGridView.controller;
	}

}
