/*
 * Builds the "my" page from a header view, clickable cells and a daily task tip. A
 * ReceiveUpdateController listens for four broadcast actions. A chat listener shows an unread dot
 * on the profit cell. A user listener refreshes after login. initListener sets the dot from the
 * chat session database, and opening the profit page clears both the dot and the stored unread
 * count. Clicks are bound by annotation to userClick, which opens one activity per view. doSigning
 * shows a loader and calls the sign-in API.
 */
package com.garvator.magicbean.fragment;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.activity.user.UserAccountActivity;
import com.garvator.magicbean.activity.user.UserCollectionActivity;
import com.garvator.magicbean.activity.user.UserCommentActivity;
import com.garvator.magicbean.activity.user.UserGameActivity;
import com.garvator.magicbean.activity.user.UserSearchActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.helper.ChatObservable;
import com.garvator.magicbean.chat.listener.OnChatMessageUpdateListener;
import com.garvator.magicbean.common.base.fragment.BaseCenterFragment;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.controller.ReceiveUpdateController;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.UserCenterCellView;
import com.garvator.magicbean.view.UserCenterHeaderView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的界面
 */
public class UserCenterFragment extends BaseCenterFragment implements OnChatMessageUpdateListener, UserUpdateListener {
    /**
     * Created with a listener holding this fragment, which handles the four actions added below.
     */
    private ReceiveUpdateController receiveUpdateController;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_fifth_layout;
    }

    String beanNumber = "";

    @ViewInject(R.id.view_my_center)
    UserCenterHeaderView userCenterHeaderView;

    @ViewInject(R.id.tip_detail)
    private TextView tipDetail;


    /**
     * Opens the chat session database for the current user and shows the dot only when the session
     * stored under this key has unread count above zero; it needs a non-null user entity.
     */
    private void updateMyProfitStatus() {
        ChatSeesionDBHelper helper = new ChatSeesionDBHelper(context,
                UserManager.getInstance().getUserEntity().getUserId());
        ChatSession chatSession = helper.getChatSession(ApiKeys.uuidVariant12);
        if (chatSession != null && chatSession.getNoreads() > 0) {
            userProfit.setRotViewVisibility(View.VISIBLE);
        } else {
            userProfit.setRotViewVisibility(View.GONE);
        }
    }


    @Override
    public void onMessageUpdate(int newMessages) {

    }

    @Override
    public void onMessageUpdate(ChatSession chatSession) {
        // Only shows the dot for type 12 sessions; hiding happens in updateMyProfitStatus or
        // clearMyProfitNoReadMessage.
        if (chatSession.getType() == 12) {
            userProfit.setRotViewVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDynamicMessageUpdate(ChatSession chatSession) {

    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        receiveUpdateController = new ReceiveUpdateController(context, new UserCenterReceiveListener(this));
        receiveUpdateController.addAction("USER_FANS_KEEP_UPDATE");
        receiveUpdateController.addAction("DYNAMIC_UPDATE");
        receiveUpdateController.addAction("USER_UPDATE");
        receiveUpdateController.addAction("USER_GAME_REMOVE");

        // Registered under the controller's class name, like the other controllers in these
        // fragments.
        this.registerController(receiveUpdateController.getClass().getSimpleName(), receiveUpdateController, false);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Removed in onDestroyView along with the chat listener.
        UserManager.getInstance().addUpdateListener(this);

        userCenterHeaderView.setOnChildViewClickListener(new UserCenterChildClickListener(this));

        this.setOnRefreshListener(new UserCenterRefreshListener(this));
        ChatObservable.getInstance().registerMessageUpdateListener(this);
        // Sets the starting dot state after the chat listener is attached, so later messages
        // update it from here on.
        updateMyProfitStatus();
    }


    /**
     * 设置「今天有多少个任务可以完成」文案
     */
    public void setTipDetail(String tipCount){

        // tipCount is inserted into the HTML as given, so "3" yields "今天有 3 个任务可完成 >" with the
        // number in its own color.
        Spanned resultTip1 = Html.fromHtml("<font size=\"24\" color=\"#474749\" >今天有</font>"
                + " <font size=\"24\" color=\"#ff4200\">"
                + tipCount
                + "</font>"
                + "<font size=\"24\" color=\"#474749\" >个任务可完成 ></font> ");
        tipDetail.setText(resultTip1);
    }
    final void doSigning(){
        // The loader is shown before the request, and the callback holds this fragment so it can
        // act on the result.
        showLoader();
        NetworkAPIFactoryImpl.getUserAPI().userSigning(new UserCenterSigningCallback(this));
    }

    /**
     * Declared below its first use; field order does not matter for injection.
     */
    @ViewInject(R.id.tv_my_analysis)
    private UserCenterCellView userProfit;



    /**
     * xUtils binds each listed id to this method, so a view must appear both here and in the
     * switch to open anything.
     */
    @Event(value = {R.id.btn_my_account, R.id.tv_my_talk, R.id.tv_my_gift, R.id.tv_my_follow,
            R.id.tv_my_video, R.id.tv_my_illustrate, R.id.layout_task_tip,R.id.tv_invite_code,R.id.tv_my_analysis},

            type = View.OnClickListener.class)
    private void userClick(View btnView){
        switch (btnView.getId()){
            case R.id.btn_my_account://我的账号
                next(UserAccountActivity.class);
                break;
            case R.id.tv_my_talk://我的评论
                next(UserCommentActivity.class);
                break;
            case R.id.tv_my_gift://收藏
                next(UserCollectionActivity.class);
                break;
            case R.id.tv_my_follow:
                next(UserSearchActivity.class);
                break;
            case R.id.tv_my_video:
                next(UserGameActivity.class);
                break;
            case R.id.tv_my_illustrate:
                next(UserGiftActivity.class);
                break;
            case R.id.layout_task_tip:
                next(NeedDouActivity.class);
                break;
            case R.id.tv_my_analysis:
                // Clears the dot and stored count before leaving, so the page does not show stale
                // unread state on return.
                clearMyProfitNoReadMessage();
                next(MyProfitActivity.class);
                break;
            case R.id.tv_invite_code://邀请码
                // Resets the shared tracking tag before opening the invitation code page.
                EventTracker.eventTag="";
                ActivityNavigator.openInvitationCode(context);
                break;
            default:
                break;
        }
    }

    private void clearMyProfitNoReadMessage() {
        userProfit.setRotViewVisibility(View.GONE);
        ChatSeesionDBHelper helper = new ChatSeesionDBHelper(context,
                UserManager.getInstance().getUserEntity().getUserId());
        // Uses the same session key as updateMyProfitStatus, so the next check finds no unread
        // messages.
        helper.clearNotRead(ApiKeys.uuidVariant12);
    }

    public void onUserUpdate(boolean hasLogined) {
        // Refreshes only on login; logout leaves the shown data in place.
        if (hasLogined) {
            this.getRefreshController().autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.getInstance().removeUpdateListener(this);
        ChatObservable.getInstance().unregisterMessageUpdateListener(this);
    }
}
