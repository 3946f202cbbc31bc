/*
 * Shows system messages stored locally under ApiKeys.uuidVariant6 and opens a target screen when
 * one is tapped. Pull-to-refresh calls loadMore, which reads the next page from ChatMsgDBHelper
 * and places it above the rows already shown. Live messages come through SystemMsgMessageListener,
 * which is registered in initData and unregistered in onDestroy. Taps reach doItemClick through
 * SystemMsgItemClickListener. It parses each row's JSON data once into a type and id pair and
 * caches the pair in map.
 */
package com.garvator.magicbean.activity.chat;

import android.graphics.Rect;
import android.widget.ListView;

import com.garvator.magicbean.ChatMessageListener;
import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.chat.db.ChatMsgDBHelper;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.fragment.UserGiftActivity;
import com.garvator.magicbean.model.TextPair;
import com.garvator.magicbean.session.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息
 * 
 */
public class SystemMsgActivity extends BaseRefreshAbsListControllerActivity<PrivateChatMsg> {
	private ListView listView;
	private int pageSize = 20;
	/**
	 * Starts at 0 and loadMore increments it before querying, so the first query asks for page 1.
	 */
	private int pageIndex = 0;
	private SystemMsgAdapter adapter;
	/**
	 * Static, so it is shared by all instances and sized from ChatEmotionSize only the first time
	 * a screen runs initView.
	 */
	static Rect faceBounds = null;
	/**
	 * Parsed type/id pairs keyed by list position. It is cleared on every non-empty page load
	 * because inserting rows at the top shifts all positions.
	 */
	HashMap<Integer, TextPair> map = new HashMap<Integer, TextPair>();
	/**
	 * Message data holds the type as a string, so doItemClick compares these constants through
	 * String.valueOf.
	 */
	private final int TYPE_NORMAL = 0;//没有要跳转的页面
	private final int TYPE_UNION = 1;//跳转到行会个人信息
	private final int TYPE_GROUP = 2;//跳转到讨论组个人信息
	private final int TYPE_ORDER = 3;//跳转到购买页（订单详情页面）
	private final int TYPE_FOLLOW = 4;//跳转到关注你的页面
	private final int TYPE_GIFT = 5;//跳转到好礼领取的页面
	private final int TYPE_NEWGAME_COMMENT = 6;//跳转到游戏点评
	private final int TYPE_APPOINTMENT_START = 7;//预约成功开始下载
	private final int TYPE_ACTIVITY_CODE = 8;//中奖通知
	private final int TYPE_TASK_CENTER = 9;//跳任务中心

	@Override
	protected int getContentView() {
		return R.layout.activity_systemmsg;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitle("系统消息");
		listView = (ListView) getRefreshController().getListView();
		if (faceBounds == null) {
			int facesize = (int) getRootView().getResources().getDimension(R.dimen.ChatEmotionSize);
			faceBounds = new Rect(0, 0, facesize, facesize);
		}
	}

	@Override
	protected void initData() {
		super.initData();
        ChatServiceHelper.getInstance().registerChatMessageListener(messageListener);
        // Opening the screen clears the unread count of the system message session.
        new ChatSeesionDBHelper(this,UserManager.getInstance().getUserEntity().getUserId()).clearNotRead(ApiKeys.uuidVariant6);
	}

    @Override
	protected void onDestroy() {
		super.onDestroy();
        ChatServiceHelper.getInstance().unregisterChatMessageListener(messageListener);
	}

	@Override
	protected void initListener() {
		super.initListener();
		getRefreshController().setOnRefreshListener(new SystemMsgRefreshListener(this));
		adapter.setOnItemChildViewClickListener(new SystemMsgItemClickListener(this));
	}

	final void loadMore() {
		pageIndex++;
		// Queries page pageIndex with pageSize rows. A null or empty page turns refresh off, and
		// nothing in this class turns it back on.
		ChatMsgDBHelper helper = new ChatMsgDBHelper(this,UserManager.getInstance().getUserEntity().getUserId());
		List<PrivateChatMsg> list = helper.find(ApiKeys.uuidVariant6, pageSize, pageIndex);
		if (list != null && list.size() > 0) {
			map.clear();
			// The first page replaces the list and scrolls to its last row. Later pages are
			// inserted at index 0 and the selection moves to the last inserted row. For example,
			// 20 more rows move the previous top row to position 20 and select position 19, so the
			// view stays where the user was reading.
			if (pageIndex == 1) {
				adapter.setList(list);
				listView.setSelection(adapter.getCount() - 1);
			} else {
				adapter.getList().addAll(0, list);
				adapter.notifyDataSetChanged();
				listView.setSelection(list.size() - 1);
			}
		} else {
			getRefreshController().setRefreshEnabled(false);
		}
	}
	//1跳转到行会个人信息 2到讨论组个人信息 3跳到订单详情页
	final void doItemClick(int position) {
		// A null entry is parsed again on each tap, so a failed parse is tried again instead of
		// staying cached.
		if (!map.containsKey(position) || map.get(position) == null) {
			PrivateChatMsg msg = adapter.getItem(position);
			map.put(position, getSystemMessage(msg.getData()));
		}
		if (map.get(position) != null) {
			// The second value is used as an order id, user id or game id, depending on the type.
			String type = map.get(position).getFirst();
			String orderId = map.get(position).getSecond();
			// Types 1, 2 and 4 all open the user detail page with the id. Type 0 and any type not
			// listed do nothing.
			List<String> list = new ArrayList<String>();
			list.add(String.valueOf(TYPE_UNION));
			list.add(String.valueOf(TYPE_GROUP));
			list.add(String.valueOf(TYPE_FOLLOW));
			if (String.valueOf(TYPE_ORDER).equals(type)) {
				EventTracker.source = "系统消息";
				ActivityNavigator.openOrderDetail(this, orderId);
			} else if (list.contains(type)) {
				ActivityNavigator.openUserDetail(this, orderId);
			} else if (String.valueOf(TYPE_GIFT).equals(type)) {
				ActivityNavigator.launchActivity(context, UserGiftActivity.class);
			} else if (String.valueOf(TYPE_NEWGAME_COMMENT).equals(type)) {
				ActivityNavigator.openGameDetailDefault(context, orderId, "系统消息");
			} else if (String.valueOf(TYPE_APPOINTMENT_START).equals(type)) {
				ActivityNavigator.openUserGame(context);
			} else if (String.valueOf(TYPE_ACTIVITY_CODE).equals(type)) {
				ActivityNavigator.openUserGameFirstTab(this);
			} else if (String.valueOf(TYPE_TASK_CENTER).equals(type)) {
				next(NeedDouActivity.class);
			}
		}
	}

	/**
	 * Returns null when the data is not a JSON object or has no "type" or "id" key, because
	 * getString throws JSONException for a missing key. In that case the tap has no effect.
	 */
	final TextPair getSystemMessage(String msg) {
		TextPair pair = null;
		try {
			JSONObject json = new JSONObject(msg);
			String type = json.getString("type");
			String id = json.getString("id");
			pair = new TextPair();
			pair.setSecond(id);
			pair.setFirst(type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return pair;
	}

    @Override
    protected BaseListAdapter2<PrivateChatMsg> createAdapter() {
        adapter = new SystemMsgAdapter(this,this);
        return adapter;
    }

    /**
     * Adding at the end leaves existing positions unchanged, so map stays valid without being
     * cleared.
     */
    public void onChatMessage(PrivateChatMsg msg) {
        if(adapter !=null){
            adapter.addData(msg);
            adapter.notifyDataSetChanged();
            listView.setSelection(adapter.getCount());
        }
    }
    /**
     * Created when the activity is constructed, so it already exists when initData registers it.
     */
    private ChatMessageListener messageListener = new SystemMsgMessageListener(this);
}
