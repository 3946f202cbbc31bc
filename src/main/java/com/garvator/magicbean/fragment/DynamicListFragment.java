/*
 * Runs the dynamic feed as a pull-to-refresh list, with a header row that shows the dynamic
 * message count and an edit icon that opens the release screen or the login screen. initView
 * registers one receiver for six broadcast actions and builds the list control, and doReceiver
 * sorts incoming intents by action. initData creates the local data helper and loads the dynamic
 * message. It then uses the static MainFragmentActivity1.doRelease flag to check locally stored
 * unreleased dynamics against the server at most once while the flag stays non-zero. onDestroyView
 * undoes the receiver, the user listener and the list control in turn.
 */
package com.garvator.magicbean.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.adapter.DynamicListAdapter;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.helper.ChatObservable;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.base.BaseDynamicListControl;
import com.garvator.magicbean.controller.helper.DynamicLocalDataHelper;
import com.garvator.magicbean.controller.helper.DynamicReleaseService;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentPage;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 动态列表
 * 
 */
public class DynamicListFragment extends
		BaseRefreshFragment<CommentItem> implements
		PageRefreshListener,UserUpdateListener {

	protected DynamicListAdapter adapter;
	protected BaseDynamicListControl dynamicListControl;
	protected ListView listView;
	protected View headView;
	protected RoundImageView headView_head;
	protected TextView headView_content;
	@ViewInject(R.id.imv_edit)
	ImageView imv_edit;

	/**
	 * Registered in initView and unregistered in onDestroyView; the two calls must stay paired,
	 * because unregisterReceiver throws for a receiver that is not registered.
	 */
	private BroadcastReceiver releaseReceiver = new DynamicListReceiver(this);
	
	public static long refresh_time;

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_dynamic_list;
	}
	
	/**
	 * Created in initData, so doDynamicVerify and addUnReleaseDynamic hit a null helper if they
	 * run before initData.
	 */
	DynamicLocalDataHelper helper;


	@Override
	protected void initView() {
		super.initView();
		// These six actions are exactly the ones doReceiver compares against; a new action needs
		// adding in both places.
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("DYNAMIC_RELEASE");
		mFilter.addAction("USER_FANS_KEEP_UPDATE");
		mFilter.addAction("DYNAMIC_UPDATE");
		mFilter.addAction("DYNAMIC_RELEASE_ICON_HIDE");
		mFilter.addAction("DYNAMIC_RELEASE_ICON_SHOW");
		mFilter.addAction("DYNAMIC_PUSH_NOTIFY");
		getActivity().registerReceiver(releaseReceiver, mFilter);
		
		// The list view must be fetched before addHeadView attaches the header to it and before
		// the list control is built around it.
		listView = (ListView) getRefreshController().getContentView();
		addHeadView();
		dynamicListControl = new DynamicListControl(this, getActivity(),
				listView);
		dynamicListControl.setAdapter(adapter);

	}

	@Override
	protected void initListener() {
		super.initListener();
		// Removed again in onDestroyView, so the singleton does not keep calling a destroyed
		// fragment.
		UserManager.getInstance().addUserUpdateListener(this);
		getRefreshController().setOnPageRefreshListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		helper =new DynamicLocalDataHelper();
		updateDynamicMessage();
		// doRelease is 0 only before any check; setting it to 1 before verifying means a second
		// instance of this fragment skips the check.
		if (MainFragmentActivity1.doRelease == 0) {
			MainFragmentActivity1.doRelease = 1;
			doDynamicVerify();
		}
	}
	
	/**
	 * If the user is logged in and local unreleased items exist, their ids go to the server.
	 * Otherwise doRelease becomes 2, which is one of the two values that let addUnReleaseDynamic
	 * prepend local items.
	 */
	private void doDynamicVerify(){
		if(UserManager.getInstance().isLoggedIn()){
			CommentPage  itemList = helper.getLocalDynamicEntities();
			if(itemList != null && itemList.getItems()!= null && itemList.getItems().size()>0){
				String ids = helper.getLocalDynamicIds(itemList);
				getExistedNews(ids, itemList);
			}else{
				MainFragmentActivity1.doRelease = 2;
			}
		}
		else{
			MainFragmentActivity1.doRelease = 2;
		}
	
	}
	
	private void getExistedNews(String ids,final CommentPage items){
		// The callback receives both this fragment and the local page, so the server reply can be
		// handled against the same items whose ids were sent.
		NetworkAPIFactoryImpl.getDynamicAPI().getExistedNews(ids, new DynamicListDataCallback(this,items));
	}
	
	/**
	 * 
	 * @desc 更新动态消息
	 */
	final void updateDynamicMessage(){
		// The chat session store is opened per user id, so nothing is read while logged out; a
		// null session sends no notification.
		if(UserManager.getInstance().isLoggedIn()){
			ChatSession dynamic = new ChatSeesionDBHelper(getActivity(),UserManager.getInstance().getUserEntity().getUserId()).getDynamicSession();
			if(dynamic!=null){
				ChatObservable.getInstance().notifyDynamicMessage(dynamic);
			}
		}
	}

	/**
	 * 给listview添加头部
	 */
	private void addHeadView() {
		// Inflated without a parent; the click listener goes on the whole header, while only the
		// inner gone_dynamic view is toggled by show and hide.
		View headerView = LayoutInflater.from(getActivity()).inflate(
				R.layout.adapter_object_dynamic_headview, null);
		headView = headerView.findViewById(R.id.gone_dynamic);
		headView_head = (RoundImageView) headerView
				.findViewById(R.id.imv_icon);
		headView_content = (TextView) headerView
				.findViewById(R.id.txv_num);
		headerView.setOnClickListener(new DynamicMessageClickListener(this));
		listView.addHeaderView(headerView);
	}

	/**
	 * 显示头部
	 * 
	 * @param count
	 * @param icon
	 */
	public void showHeadView(int count, String icon) {
		if (headView != null) {
			ImageDisplay.displayWithDefaultPlaceholder(headView_head,
					icon);
			// Appending "" makes the count a string; setText(int) would treat the number as a
			// resource id.
			headView_content.setText(count+"");
			headView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 隐藏头部
	 */
	public void hideHeadView() {
		if (headView != null) {
			headView.setVisibility(View.GONE);
		}
	}
	
	public boolean isShowHeadView(){
		// False before addHeadView has run, because headView is still null then.
		return null != headView && headView.getVisibility() == View.VISIBLE;
	}

	@Override
	protected BaseListAdapter2<CommentItem> createAdapter() {
		adapter= new DynamicListAdapter(getActivity());
		return adapter;
	}

	@Override
	public void onRefresh(int page) {
		// The page number is passed to the callback so the result can be applied to the right
		// page.
		NetworkAPIFactoryImpl.getDynamicAPI().getHome(page, new DynamicListLoadCallback(this,page));
	}
	
	/***
	  * 说明：添加未发布的动态
	  * @param list
	  */
	final void addUnReleaseDynamic(List<CommentItem> list){
		// Prepends local unreleased items in place, only when logged in and doRelease is 2 or 3;
		// for example, server items [a, b] with local [x] become [x, a, b]. A null list or a
		// logged-out user leaves it unchanged.
		if(list == null || !UserManager.getInstance().isLoggedIn()){
			return;
		}
		CommentPage nits = helper.getLocalDynamicEntities();
		if(nits != null && nits.getItems() != null && nits.getItems().size()>0 && (MainFragmentActivity1.doRelease == 2||MainFragmentActivity1.doRelease == 3)){
			list.addAll(0, nits.getItems());
		}
	}
	
	/***
	  * 说明：逐条启动服务发布动态
	  * @param items
	  */
	final void doDynamicRelease(CommentPage items) {
		// Starts one DynamicReleaseService per item, each carrying its item under the "DYNAMIC"
		// extra; getItems() must not be null.
		for(CommentItem item :items.getItems()){
			Intent intent = new Intent(getActivity(), DynamicReleaseService.class);
			intent.putExtra("DYNAMIC", item);
			getActivity().startService(intent);
		}
	}

	@Override
	public void onUserUpdate(boolean success) {
		// The list refreshes whether or not the update succeeded; on failure a null session is
		// sent so observers clear the dynamic message.
		getRefreshController().autoRefresh();
		if(success){
			updateDynamicMessage();
		}else{
			ChatObservable.getInstance().notifyDynamicMessage(null);
		}
	}
	
	@Event(value={R.id.imv_edit})
	private void onClick(View v) {
		switch (v.getId()) {
		case R.id.imv_edit:
			// Logged-out users are sent to login instead of the release screen.
			if(UserManager.getInstance().isLoggedIn()){
				ActivityNavigator.openDynamicRelease(getActivity());
			}else{
				ActivityNavigator.openLogin(getActivity());
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Mirrors the registrations in initView and initListener; dynamicListControl is null if
		// initView never ran.
		getActivity().unregisterReceiver(releaseReceiver);
		UserManager.getInstance().removeUserUpdateListener(this);
		dynamicListControl.onDestroy();
	}
	protected void refresh(String data) {
	}

	final void doReceiver(Intent intent){
		// A released item is put at the top, and an empty list is created first if the adapter has
		// none. setSelection(0) scrolls to position 0, which with the header added is the header
		// row.
		if ("DYNAMIC_RELEASE".equals(intent.getAction())) {
			CommentItem item = (CommentItem) intent.getSerializableExtra("DYNAMIC");
			if (null == adapter.getList()) {
				List<CommentItem> items = new ArrayList<CommentItem>();
				adapter.setList(items);
			}
			if(item != null){
				adapter.getList().add(0, item);
				adapter.notifyDataSetChanged();
				listView.setSelection(0);
			}
		}  else if ("USER_FANS_KEEP_UPDATE".equals(intent
				.getAction())
				||"DYNAMIC_UPDATE".equals(intent.getAction())) {
			// Follow or fan changes and dynamic updates reload the list rather than patching
			// single rows.
			getRefreshController().reload();
		}else if("DYNAMIC_RELEASE_ICON_SHOW".equals(intent.getAction())){
			// Showing the edit icon waits 200 ms on a Handler bound to the current thread's
			// looper.
			new Handler().postDelayed(new EditShowRunnable(this), 200);
		}else if("DYNAMIC_RELEASE_ICON_HIDE".equals(intent.getAction())){
			// The injected icon may be unbound, so it is only hidden when present.
			if(imv_edit!=null){
				imv_edit.setVisibility(View.GONE);
			}
		}else if("DYNAMIC_PUSH_NOTIFY".equals(intent.getAction())){
			getRefreshController().autoRefresh();
		}
	}

}
