/*
 * User center screen with a refreshable header, menu cells and an unread dot on the profit cell.
 * The dot is first set from the local chat-session database during listener setup. ChatObservable
 * turns it on when a type-12 session updates, and tapping the profit cell clears it in both the
 * view and the database. A ReceiveUpdateController for four broadcast actions marks the data stale
 * so onResume refreshes once. The chat listener added in initListener is removed in onDestroy.
 */
package com.garvator.magicbean.activity.user;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.helper.ChatObservable;
import com.garvator.magicbean.chat.listener.OnChatMessageUpdateListener;
import com.garvator.magicbean.common.base.activity.BaseRefreshActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.controller.ReceiveUpdateController;
import com.garvator.magicbean.fragment.MyProfitActivity;
import com.garvator.magicbean.fragment.UserGiftActivity;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.UserCenterCellView;
import com.garvator.magicbean.view.UserCenterHeaderView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 用户中心
 */
@Deprecated
public class UserCenterActivity extends BaseRefreshActivity implements OnChatMessageUpdateListener {
    //控制器
    private ReceiveUpdateController receiveUpdateController;

    @ViewInject(R.id.user_center_header_view)
    UserCenterHeaderView userCenterHeaderView;

    @ViewInject(R.id.user_profit)
    private UserCenterCellView userProfit;

    @ViewInject(R.id.tip_detail)
    private TextView tipDetail;

    String beanNumber = "";

    @Override
    protected void initView() {
        super.initView();
        setTitle("个人中心");
        rightText.setText("设置");
        // The settings text is filled in but hidden; UserCenterMenuClickListener is still attached
        // to it in initListener.
        rightText.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_center;
    }

    /**
     * 修改我的收益状态
     */
    private void updateMyProfitStatus() {
        // Opens the session store for the current user id, so UserManager must already hold a user
        // entity.
        ChatSeesionDBHelper chatSeesionDBHelper = new ChatSeesionDBHelper(this,
                UserManager.getInstance().getUserEntity().getId());
        ChatSession chatSession = chatSeesionDBHelper
                .getChatSession(ApiKeys.uuidVariant12);
        // A missing session or a zero unread count hides the dot; any positive count, such as 3,
        // shows it.
        if (chatSession != null && chatSession.getNoreads() > 0) {
            userProfit.setRotViewVisibility(View.VISIBLE);
        } else {
            userProfit.setRotViewVisibility(View.GONE);
        }
    }

    /**
     * Count-only updates are ignored; only session updates affect the dot.
     */
    @Override
    public void onMessageUpdate(int msgCount) {
    }

    @Override
    public void onMessageUpdate(ChatSession session) {
        // Type 12 updates can only switch the dot on here. updateMyProfitStatus and
        // clearMyProfitNoReadMessage are what switch it off.
        if (session.getType() == 12) {
            userProfit.setRotViewVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDynamicMessageUpdate(ChatSession session) {
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        receiveUpdateController = new ReceiveUpdateController(context);
        receiveUpdateController.addAction("USER_FANS_KEEP_UPDATE");
        receiveUpdateController.addAction("DYNAMIC_UPDATE");
        receiveUpdateController.addAction("USER_UPDATE");
        receiveUpdateController.addAction("USER_GAME_REMOVE");
        // Registered under the controller class's simple name, whereas SearchActivity and
        // UserAccountActivity register under an activity name.
        registerController(receiveUpdateController.getClass().getSimpleName(), receiveUpdateController, false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        rightText.setOnClickListener(new UserCenterMenuClickListener(this));
        setOnRefreshListener(new UserCenterRefreshListener(this));
        // Must stay paired with the unregister call in onDestroy; otherwise ChatObservable keeps
        // this finished activity as a listener.
        ChatObservable.getInstance().registerMessageUpdateListener(this);
        // Sets the dot from the database once during setup. After that, session callbacks and the
        // profit tap change it.
        updateMyProfitStatus();
    }

    public void setTipDetail(String value) {
        // The value is shown in orange between two fixed grey parts, so a value of 3 reads 今天有
        // 3个任务可完成 >. The value is inserted into the HTML as given.
        Spanned spanned = Html.fromHtml("<font size=\"24\" color=\"#474749\" >今天有</font> " +
                "<font size=\"24\" color=\"#ff4200\">" + value + "</font>" +
                "<font size=\"24\" color=\"#474749\" >个任务可完成 ></font> ");
        tipDetail.setText(spanned);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so several broadcasts received while away lead to
        // one refresh.
        if (receiveUpdateController.isUpdate()) {
            receiveUpdateController.setUpdateReceiver(false);
            getRefreshController().refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatObservable.getInstance().unregisterMessageUpdateListener(this);
    }

    @Event({R.id.header_image, R.id.download_cell, R.id.collection_cell, R.id.required_cell,
            R.id.fans_cell, R.id.gift_cell, R.id.task_cell, R.id.user_invite, R.id.user_profit})
    private void userClick(View view) {
        switch (view.getId()) {
            case R.id.download_cell://我的评论
                next(UserCommentActivity.class);
                break;
            case R.id.fans_cell://我的游戏
                next(UserGameActivity.class);
                break;
            case R.id.collection_cell://我的收藏
                next(UserCollectionActivity.class);
                break;
            case R.id.required_cell://用户搜索
                next(UserSearchActivity.class);
                break;
            case R.id.gift_cell://我的礼包
                next(UserGiftActivity.class);
                break;
            case R.id.header_image://我的账户
                next(UserAccountActivity.class);
                break;
            case R.id.user_invite://邀请码
                // EventTracker.fromPage is a shared static field, set just before navigating so it
                // holds this page's name.
                EventTracker.fromPage = "用户中心";
                ActivityNavigator.openInvitationCode(context);
                break;
            case R.id.user_profit:
                // Unread state is cleared before the profit screen opens, so the dot is already
                // gone when this screen shows again.
                clearMyProfitNoReadMessage();
                next(MyProfitActivity.class);
                break;
            case R.id.task_cell:
                next(NeedDouActivity.class);
                break;
        }
    }

    /**
     * 清空我的收益未读消息,主要是清理数据库
     */
    private void clearMyProfitNoReadMessage() {
        // Hides the dot first, then clears the unread count stored under the same session key that
        // updateMyProfitStatus reads.
        userProfit.setRotViewVisibility(View.GONE);
        ChatSeesionDBHelper chatSeesionDBHelper = new ChatSeesionDBHelper(this,
                UserManager.getInstance().getUserEntity().getId());
        chatSeesionDBHelper.clearNotRead(ApiKeys.uuidVariant12);
    }
}
