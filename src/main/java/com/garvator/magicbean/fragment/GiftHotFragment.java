/*
 * Hot gift list with a search view that moves with the list scroll. initView binds the search
 * view, list and refresh controller into a MoveSearchWithAbsListController and sets the empty-view
 * content. initListener attaches the page-refresh, item-child and search-click listeners.
 * GiftFragment calls update to force an auto refresh.
 */
package com.garvator.magicbean.fragment;

import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.ProgressAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.controller.MoveSearchWithAbsListController;
import com.garvator.magicbean.model.SurplusInfo;
import com.garvator.magicbean.view.MoveSearchView;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import org.xutils.view.annotation.ViewInject;

/**
 * 热门礼包
 * 
 */
public class GiftHotFragment extends BaseRefreshFragment<SurplusInfo> {
	private MoveSearchWithAbsListController moveSearchWithAbsListController;
	@ViewInject(R.id.list_view)
	private ListView contentView;
	@ViewInject(R.id.search_view)
	private MoveSearchView search_view;
	ProgressAdapter adapter;

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_gift_hot;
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
		setOnRefreshPageListener(new GiftHotRefreshListener(this));
		// adapter comes from createAdapter and must exist before initListener.
		adapter.setOnItemChildViewClickListener(new GiftHotItemClickListener(this));
		search_view.setOnChildViewClickListener(new GiftHotChildClickListener(this));
	}

	@Override
	protected BaseListAdapter2<SurplusInfo> createAdapter() {
		adapter =new ProgressAdapter(context);
		return adapter;
	}

	/**
	 * Called by GiftFragment when its update flag was set.
	 */
	public void update() {
		getRefreshController().autoRefresh();
	}

}
