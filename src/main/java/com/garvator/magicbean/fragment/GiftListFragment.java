/*
 * Gift package list shown in an animated expandable list, with a search view that moves with the
 * scroll. initView binds the search view, list and refresh controller into a
 * MoveSearchWithAbsListController and sets the empty view. initListener attaches group-click,
 * child-click and search-click listeners. GiftFragment calls update to force an auto refresh.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.ExpandableAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.controller.MoveSearchWithAbsListController;
import com.garvator.magicbean.model.GiftPackage;
import com.garvator.magicbean.view.AnimatedExpandableListView;
import com.garvator.magicbean.view.MoveSearchView;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import org.xutils.view.annotation.ViewInject;

/**
 * 礼包列表
 * 
 * 
 */
public class GiftListFragment extends BaseRefreshFragment<GiftPackage> {
	private MoveSearchWithAbsListController moveSearchWithAbsListController;
	@ViewInject(R.id.list_view)
	AnimatedExpandableListView contentView;
	@ViewInject(R.id.search_view)
	private MoveSearchView search_view;
	ExpandableAdapter adapter;

	@Override
	protected BaseListAdapter2<GiftPackage> createAdapter() {
		adapter = new ExpandableAdapter(context);
		return adapter;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_gift_list;
	}

	@Override
	protected void initView() {
		super.initView();
		search_view.setContent("");
		// Needs the injected search_view and contentView already bound, and the refresh controller
		// from the base class.
		moveSearchWithAbsListController = new MoveSearchWithAbsListController(
				context, search_view, contentView, getRefreshController());
		registerController(getClass().getSimpleName(),
				moveSearchWithAbsListController, false);
		getRefreshController().setEmptyViewEntity(
				EmptyViewEntityUtil.getInstance().getUserGameWithGift());
	}

	@Override
	protected void initListener() {
		super.initListener();
		// Group clicks go to a custom listener, so group expansion behaves as that listener
		// decides.
		contentView.setOnGroupClickListener(new GiftListGroupClickListener(this));
		// adapter is the one built in createAdapter and must exist before initListener.
		adapter.setOnExpandableItemChildViewClickListener(new GiftListChildClickListener(this));
		search_view.setOnChildViewClickListener(new GiftListSearchClickListener(this));
		
	}

	/**
	 * Called by GiftFragment when its update flag was set.
	 */
	public void update() {
		getRefreshController().autoRefresh();
	}

}
