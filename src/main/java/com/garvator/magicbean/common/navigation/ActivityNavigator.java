/*
 * Builds explicit Intents for the app's screens, fills them with named extras and starts them, so
 * callers pass typed arguments instead of assembling Intents themselves. Each extra key is a plain
 * string that the target activity reads back under the same name and type, so renaming a key here
 * must be matched in the receiving screen. Most methods call context.startActivity directly, a few
 * go through the null-checking startIntent, and some need a real Activity for results or
 * transition animations. Two methods first make a network request with the caller's loader shown,
 * and finishAllExceptMain walks the activity list kept by the application object.
 */
package com.garvator.magicbean.common.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.BigBookGameActivity;
import com.garvator.magicbean.activity.BrowserActivity;
import com.garvator.magicbean.activity.CheckCommentActivity;
import com.garvator.magicbean.activity.ChooseUploadImgsActivity;
import com.garvator.magicbean.activity.DynamicAllPraiseActivity;
import com.garvator.magicbean.activity.DynamicDetailActivity;
import com.garvator.magicbean.activity.DynamicReleaseActivity;
import com.garvator.magicbean.activity.GamePayActivity;
import com.garvator.magicbean.activity.GiftDetailActivity;
import com.garvator.magicbean.activity.GiftListGameActivity;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.MarketWebActivity;
import com.garvator.magicbean.activity.MobileVideoDetailActivity;
import com.garvator.magicbean.activity.QRCodeGameActivity;
import com.garvator.magicbean.activity.ReleaseMessageActivity;
import com.garvator.magicbean.activity.ReleaseNoticeActivity;
import com.garvator.magicbean.activity.ReleaseNoticeEditActivity;
import com.garvator.magicbean.activity.ShowBigImageActivity;
import com.garvator.magicbean.activity.SignWebActivity;
import com.garvator.magicbean.activity.WebActivity;
import com.garvator.magicbean.activity.WebVideoActivity;
import com.garvator.magicbean.activity.chat.ChatContactActivity;
import com.garvator.magicbean.activity.chat.ChatContactDeleteActivity;
import com.garvator.magicbean.activity.chat.GroupChatActivity;
import com.garvator.magicbean.activity.chat.GroupDetailActivity;
import com.garvator.magicbean.activity.chat.GroupMyNameEditActivity;
import com.garvator.magicbean.activity.chat.GroupNameEditActivity;
import com.garvator.magicbean.activity.chat.PrivateChatActivity;
import com.garvator.magicbean.activity.chat.PrivateDetailActivity;
import com.garvator.magicbean.activity.chat.SystemMsgActivity;
import com.garvator.magicbean.activity.pay.OrderDetailActivity;
import com.garvator.magicbean.activity.pay.PayResultActivity;
import com.garvator.magicbean.activity.sociaty.ApplyGameGiftListActivity;
import com.garvator.magicbean.activity.sociaty.SociatyAddGameActivity;
import com.garvator.magicbean.activity.sociaty.SociatyAddGroupActivity;
import com.garvator.magicbean.activity.sociaty.SociatyAppiontRemoveActivity;
import com.garvator.magicbean.activity.sociaty.SociatyByGameActivity;
import com.garvator.magicbean.activity.sociaty.SociatyCreateTeamActivity;
import com.garvator.magicbean.activity.sociaty.SociatyEditInfoActivity;
import com.garvator.magicbean.activity.sociaty.SociatyGameCtrlActivity;
import com.garvator.magicbean.activity.sociaty.SociatyGiftActivity;
import com.garvator.magicbean.activity.sociaty.SociatyInviteActivity;
import com.garvator.magicbean.activity.sociaty.SociatyInviteTeamListActivity;
import com.garvator.magicbean.activity.sociaty.SociatyLevelActivity;
import com.garvator.magicbean.activity.sociaty.SociatyManagerActivity;
import com.garvator.magicbean.activity.sociaty.SociatyMassActivity;
import com.garvator.magicbean.activity.sociaty.SociatyMasterActivity;
import com.garvator.magicbean.activity.sociaty.SociatyMemberActivity;
import com.garvator.magicbean.activity.sociaty.SociatyNoticeManagerActivity;
import com.garvator.magicbean.activity.sociaty.SociatyPayActivity;
import com.garvator.magicbean.activity.sociaty.SociatyRemoveMemberActivity;
import com.garvator.magicbean.activity.sociaty.SociatyTeamManagerActivity;
import com.garvator.magicbean.activity.sociaty.UserDetailActivity;
import com.garvator.magicbean.activity.user.LoginActivity;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.activity.user.SearchActivity;
import com.garvator.magicbean.activity.user.TaHomeActivity;
import com.garvator.magicbean.activity.user.UserFriendActivity;
import com.garvator.magicbean.activity.user.UserGameActivity;
import com.garvator.magicbean.activity.user.UserHomeActivity;
import com.garvator.magicbean.activity.user.UserPayActivity;
import com.garvator.magicbean.activity.user.UserPayListActivity;
import com.garvator.magicbean.activity.user.UserResultPayActivity;
import com.garvator.magicbean.activity.user.UserSociatyGameActivity;
import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.CommentTag;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.GameIntro;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.model.PaymentOrder;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.model.UnionMessage;
import com.garvator.magicbean.fragment.MyInvitationCodeActivity;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and the class has no fields, so no call depends on an earlier call or on
 * any instance.
 */
public class ActivityNavigator {

    /**
     * When either argument is null the call does nothing instead of throwing. The chat detail
     * methods, openUserDetail and launchActivity route through here, while most other methods call
     * context.startActivity directly and get no such check.
     */
    public static void startIntent(Context context, Intent intent) {
        if (context != null && intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Starts a screen that needs no extras, as openNeedDou does. The bounded wildcard lets only
     * Activity subclasses be passed at compile time.
     */
    public static void launchActivity(Context context, Class<? extends Activity> targetActivity) {
        startIntent(context, new Intent(context, targetActivity));
    }

    /**
     * ctrlType is forwarded unchanged under SOCIATY_CTRL_TEAM_TYPE with no range check, so any int
     * reaches SociatyTeamManagerActivity.
     */
    public static void openTeamManager(Context context, String sociatyId, int ctrlType) {
        Intent ctrlIntent = new Intent(context, SociatyTeamManagerActivity.class);
        ctrlIntent.putExtra("SOCIATY_CTRL_TEAM_TYPE", ctrlType);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }

    /**
     * Same shape as openTeamManager, but the mode goes under SOCIATY_GAME_CTRL_TYPE. Both methods
     * send the id under the shared SOCIATY_ID key.
     */
    public static void openGameControl(Context context, String sociatyId, int controlType) {
        Intent ctrlIntent = new Intent(context, SociatyGameCtrlActivity.class);
        ctrlIntent.putExtra("SOCIATY_GAME_CTRL_TYPE", controlType);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);

    }

    /**
     * OrderDetailActivity is reached two ways: by id under PAY_ORDER_DETAIL_ID here, or with a
     * whole order object in openOrderDetailEntity. Each launch carries only one of the two extras.
     */
    public static void openOrderDetail(Context context, String orderId) {
        Intent orderIntent = new Intent(context, OrderDetailActivity.class);
        orderIntent.putExtra("PAY_ORDER_DETAIL_ID", orderId);
        context.startActivity(orderIntent);
    }

    /**
     * Sends the order object under PAY_ORDER_EDIT_INFO_ENTITY. PaymentOrder must fit a
     * Serializable or Parcelable putExtra overload for this line to compile.
     */
    public static void openOrderDetailEntity(Context context, PaymentOrder paymentOrder) {
        Intent orderIntent = new Intent(context, OrderDetailActivity.class);
        orderIntent.putExtra("PAY_ORDER_EDIT_INFO_ENTITY", paymentOrder);
        context.startActivity(orderIntent);
    }

    /**
     * The amount travels as a String under PAY_MONEY. Nothing parses or validates it before
     * launch.
     */
    public static void openUserPay(Context context, String payMoney) {
        Intent paymentIntent = new Intent(context, UserPayActivity.class);
        paymentIntent.putExtra("PAY_MONEY", payMoney);
        context.startActivity(paymentIntent);
    }

    /**
     * Finishes each tracked activity that is not a MainFragmentActivity1, so any main-screen
     * instances stay. Activities that MyApplication does not hold in its list are left alone.
     */
    public static void finishAllExceptMain() {
        List<Activity> listActivities = MyApplication.getInstance().getActivities();
        // For example, with the list [main, detail, pay] only detail and pay get finish(); with an
        // empty list nothing happens.
        for (Activity listActivity : listActivities) {
            if (!(listActivity instanceof MainFragmentActivity1)) {
                listActivity.finish();
            }
        }
    }

    /**
     * The order goes under PAY_ORDER_DETIAIL_ENTITY, a different key from both OrderDetailActivity
     * extras, so each screen reads the same PaymentOrder type under its own name.
     */
    public static void openPayResult(Context context, PaymentOrder paymentOrder) {
        Intent payResultIntent = new Intent(context, PayResultActivity.class);
        payResultIntent.putExtra("PAY_ORDER_DETIAIL_ENTITY", paymentOrder);
        context.startActivity(payResultIntent);
    }

    /**
     * overridePendingTransition has to run right after startActivity for these enter and exit
     * animations to apply to this transition. That call exists only on Activity, hence the
     * parameter type. openLogin uses the same pair.
     */
    public static void openDynamicRelease(Activity activity) {
        activity.startActivity(new Intent(activity, DynamicReleaseActivity.class));
        activity.overridePendingTransition(R.anim.popup_dynamic_release_show, R.anim.popup_dynamic_release_empty);
    }


    /**
     * The chosen images come back to the caller's onActivityResult with request code 99. The
     * caller must match that code to tell this result apart from others.
     */
    public static void openChooseUploadImgs(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ChooseUploadImgsActivity.class), 99);
    }

    /**
     * The context is cast to Activity, so an application or service context throws
     * ClassCastException even though the parameter type allows it. position goes out as
     * IMGS_POSITION with no check against imgs.size(), and the result returns with request code 7.
     */
    public static void openBigImages(Context context, ArrayList<String> imgs, int position) {
        Intent ctrlIntent = new Intent(context, ShowBigImageActivity.class);
        ctrlIntent.putStringArrayListExtra("IMGS_LIST", imgs);
        ctrlIntent.putExtra("IMGS_POSITION", position);
        ((Activity) context).startActivityForResult(ctrlIntent, 7);
        ((Activity) context).overridePendingTransition(R.anim.base_fade_in, R.anim.popup_dynamic_release_empty);
    }

    /**
     * Passes userId under USER_ID and launches through startIntent.
     */
    public static void openUserDetail(Context context, String userId) {
        Intent ctrlIntent = new Intent(context, UserDetailActivity.class);
        ctrlIntent.putExtra("USER_ID", userId);
        startIntent(context, ctrlIntent);
    }

    /**
     * The id, comment index and input flag go out as three separate extras, forwarded as given.
     * Nothing here rejects a negative commentIndex.
     */
    public static void openDynamicDetail(Context context, String dynamicId, boolean isInput, int commentIndex) {
        Intent ctrlIntent = new Intent(context, DynamicDetailActivity.class);
        ctrlIntent.putExtra("DYNAMIC_ID", dynamicId);
        ctrlIntent.putExtra("DYNAMIC_COMMENT_INDEX", commentIndex);
        ctrlIntent.putExtra("DYNAMIC_DETAIL_OPENINPUT", isInput);
        context.startActivity(ctrlIntent);
    }


    /**
     * Every target gets request code 0, so a caller that starts two screens this way cannot tell
     * their results apart by code alone. The raw Class type accepts any class, unlike the bounded
     * type in launchActivity.
     */
    public static void launchActivityForResult(Activity activity, Class targetActivity) {
        Intent intent = new Intent(activity, targetActivity);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * pageIndex is sent under USER_HOME_TYPE without a range check.
     */
    public static void openTaHome(Context context, int pageIndex) {
        Intent taHomeIntent = new Intent(context, TaHomeActivity.class);
        taHomeIntent.putExtra("USER_HOME_TYPE", pageIndex);
        context.startActivity(taHomeIntent);
    }

    public static void openUserHome(Context context) {
        Intent ctrlIntent = new Intent(context, UserHomeActivity.class);
        context.startActivity(ctrlIntent);
    }

    /**
     * pageIndex is forwarded under USER_FRIEND_PAGE as given.
     */
    public static void openUserFriend(Context context, int pageIndex) {
        Intent ctrlIntent = new Intent(context, UserFriendActivity.class);
        ctrlIntent.putExtra("USER_FRIEND_PAGE", pageIndex);
        context.startActivity(ctrlIntent);
    }

    /**
     * Sends both the game id and its display name, so the target screen gets the name without a
     * lookup by id.
     */
    public static void openSociatyByGame(Context context, String gameId, String gameName) {
        Intent ctrlIntent = new Intent(context, SociatyByGameActivity.class);
        ctrlIntent.putExtra("SOCIATY_BY_GAME_ID", gameId);
        ctrlIntent.putExtra("SOCIATY_BY_GAME_NAME", gameName);
        context.startActivity(ctrlIntent);
    }


    /**
     * Private and group chat share startChatActivity and differ only in the target class. openChat
     * is another name for this method.
     */
    public static void openPrivateChat(Context context, String sessionId, String toId, int sessionType) {
        startChatActivity(context, sessionId, toId, sessionType, PrivateChatActivity.class);
    }

    public static void openGroupChat(Context context, String sessionId, String toId, int sessionType) {
        startChatActivity(context, sessionId, toId, sessionType, GroupChatActivity.class);
    }

    /**
     * Both chat screens get the same three keys, so changing a key here affects both at once. toId
     * is stored under CHAT_TONAME.
     */
    private static void startChatActivity(Context context, String sessionId, String toId, int sessionType, Class<?> activityClass) {
        Intent chatIntent = new Intent(context, activityClass);
        chatIntent.putExtra("CHAT_SESSIONID", sessionId);
        chatIntent.putExtra("CHAT_TONAME", toId);
        chatIntent.putExtra("CHAT_SESSION_TYPE", sessionType);
        context.startActivity(chatIntent);
    }

    public static void openSystemMsg(Context context) {
        Intent ctrlIntent = new Intent(context, SystemMsgActivity.class);
        context.startActivity(ctrlIntent);
    }

    /**
     * UnionInfo goes under SOCIATY_MASTER_ENTITY here, while openSociatyInvite and
     * openSociatyMember send the same type under SOCIATY_ENTITY.
     */
    public static void openSociatyManager(Context context, UnionInfo sociatyInfo) {
        Intent ctrlIntent = new Intent(context, SociatyManagerActivity.class);
        ctrlIntent.putExtra("SOCIATY_MASTER_ENTITY", sociatyInfo);
        context.startActivity(ctrlIntent);
    }


    /**
     * Passes an empty invite id, so SociatyMasterActivity still receives SOCIATY_INVITE_USERID,
     * just with no content.
     */
    public static void openSociatyMasterWithoutInvite(Context context, String sociatyId) {
        openSociatyMaster(context, sociatyId, "");
    }

    /**
     * Both extras are always put, so a launch without an inviter differs only in the value of
     * SOCIATY_INVITE_USERID, not in whether the key exists.
     */
    public static void openSociatyMaster(Context context, String sociatyId, String inviteUserId) {
        Intent ctrlIntent = new Intent(context, SociatyMasterActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        ctrlIntent.putExtra("SOCIATY_INVITE_USERID", inviteUserId);
        context.startActivity(ctrlIntent);
    }

    /**
     * This method and the other sociaty methods that take only an id all use the shared SOCIATY_ID
     * key and differ only in the target class.
     */
    public static void openSociatyEditInfo(Context context, String sociatyId) {
        Intent ctrlIntent = new Intent(context, SociatyEditInfoActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }

    public static void openSociatyNoticeManager(Context context, String sociatyId) {
        Intent ctrlIntent = new Intent(context, SociatyNoticeManagerActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }

    public static void openReleaseNotice(Context context, String sociatyId) {
        Intent ctrlIntent = new Intent(context, ReleaseNoticeActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }

    /**
     * The notice object travels under SOCIATY_NOTICE_ENTITY, so the edit screen starts from an
     * existing notice rather than an id.
     */
    public static void openReleaseNoticeEdit(Context context, UnionMessage unionMessage) {
        Intent ctrlIntent = new Intent(context, ReleaseNoticeEditActivity.class);
        ctrlIntent.putExtra("SOCIATY_NOTICE_ENTITY", unionMessage);
        context.startActivity(ctrlIntent);
    }

    public static void openSociatyInvite(Context context, UnionInfo sociatyInfo) {
        Intent ctrlIntent = new Intent(context, SociatyInviteActivity.class);
        ctrlIntent.putExtra("SOCIATY_ENTITY", sociatyInfo);
        context.startActivity(ctrlIntent);
    }


    /**
     * SOCIATY_ENTITY holds a GroupBase here, while other methods put a UnionInfo or GameIntro
     * under the same key. Each receiving screen has to read the type its own launcher sends.
     */
    public static void openSociatyInviteTeamList(Context context, GroupBase group, String sociatyId) {
        Intent ctrlIntent = new Intent(context, SociatyInviteTeamListActivity.class);
        ctrlIntent.putExtra("SOCIATY_ENTITY", group);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }


    /**
     * Casts context to Activity for the fade-in, so a non-activity context throws
     * ClassCastException after the screen has already been started. An exit animation of 0 means
     * the current screen leaves without animation.
     */
    public static void openSearch(Context context, int searchType) {
        Intent ctrlIntent = new Intent(context, SearchActivity.class);
        ctrlIntent.putExtra("SEARCH_TYPE", searchType);
        context.startActivity(ctrlIntent);
        ((Activity) context).overridePendingTransition(R.anim.base_fade_in, 0);
    }

    /**
     * The ChatUser object goes under CHAT_USER_INFO next to the session id.
     */
    public static void openPrivateDetail(Context context, ChatUser user, String sessionId) {
        Intent ctrlIntent = new Intent(context, PrivateDetailActivity.class);
        ctrlIntent.putExtra("CHAT_USER_INFO", user);
        ctrlIntent.putExtra("CHAT_SESSIONID", sessionId);
        startIntent(context, ctrlIntent);
    }

    public static void openGroupDetail(Context context, String sessionId) {
        Intent ctrlIntent = new Intent(context, GroupDetailActivity.class);
        ctrlIntent.putExtra("CHAT_SESSIONID", sessionId);
        startIntent(context, ctrlIntent);
    }

    /**
     * The group name and the user's own nickname go under separate keys, CHAT_GROUP_NAME and
     * CHAT_GROUP_MYNAME.
     */
    public static void openGroupNameEdit(Context context, String sessionId, String groupName, String myName) {
        Intent ctrlIntent = new Intent(context, GroupNameEditActivity.class);
        ctrlIntent.putExtra("CHAT_GROUP_NAME", groupName);
        ctrlIntent.putExtra("CHAT_GROUP_MYNAME", myName);
        ctrlIntent.putExtra("CHAT_SESSIONID", sessionId);
        startIntent(context, ctrlIntent);
    }

    /**
     * The nickname goes under CHAT_GROUP_NAME, the key that openGroupNameEdit uses for the group
     * name.
     */
    public static void openGroupMyNameEdit(Context context, String sessionId, String myName) {
        Intent ctrlIntent = new Intent(context, GroupMyNameEditActivity.class);
        ctrlIntent.putExtra("CHAT_GROUP_NAME", myName);
        ctrlIntent.putExtra("CHAT_SESSIONID", sessionId);
        startIntent(context, ctrlIntent);
    }


    public static void openSociatyRemoveMember(Context context, String sociatyId) {
        Intent ctrlIntent = new Intent(context, SociatyRemoveMemberActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }


    public static void openSociatyAddGame(Context context, String sociatyId) {
        Intent ctrlIntent = new Intent(context, SociatyAddGameActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }

    public static void openSociatyAddGroup(Context context, String sociatyId) {
        Intent ctrlIntent = new Intent(context, SociatyAddGroupActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }

    /**
     * For example, openGiftDetailById(ctx, 12) calls openGiftDetail(ctx, 12, ""), which calls
     * openGiftDetailFull(ctx, 12, "", ""). GiftDetailActivity therefore always gets all three
     * extras, with empty strings for the parts the caller left out.
     */
    public static void openGiftDetailById(Context context, int giftId) {
        openGiftDetail(context, giftId, "");
    }

    public static void openGiftDetail(Context context, int giftId, String sociatyId) {
        openGiftDetailFull(context, giftId, sociatyId, "");
    }


    /**
     * giftId is sent as an int under GIFT_ID, while openGiftDetailRemote starts from a String id
     * and parses it.
     */
    public static void openGiftDetailFull(Context context, int giftId, String sociatyId, String newDetailName) {
        Intent ctrlIntent = new Intent(context, GiftDetailActivity.class);
        ctrlIntent.putExtra("GIFT_ID", giftId);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        ctrlIntent.putExtra("NEW_DETAIL_NAME", newDetailName);
        context.startActivity(ctrlIntent);
    }

    /**
     * The contact list goes under CHAT_USERS, and ChatContactActivity's answer returns with
     * request code 1.
     */
    public static void openChatContact(Activity activity, ArrayList<ChatUser> userList) {
        Intent ctrlIntent = new Intent(activity, ChatContactActivity.class);
        ctrlIntent.putExtra("CHAT_USERS", userList);
        activity.startActivityForResult(ctrlIntent, 1);
    }

    public static void openChatContactDelete(Context context, String sessionId) {
        Intent ctrlIntent = new Intent(context, ChatContactDeleteActivity.class);
        ctrlIntent.putExtra("CHAT_SESSIONID", sessionId);
        startIntent(context, ctrlIntent);
    }


    /**
     * The caller chooses the target class, so any screen that reads a GameIntro under
     * SOCIATY_ENTITY plus SOCIATY_ID can be opened this way. With Class<?>, a class that is not a
     * declared activity fails only when startActivity runs.
     */
    public static void openSociatyTarget(Context context, GameIntro gameIntro, String sociatyId, Class<?> targetActivity) {
        Intent ctrlIntent = new Intent(context, targetActivity);
        ctrlIntent.putExtra("SOCIATY_ENTITY", gameIntro);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }

    /**
     * gameId is stored under SOCIATY_GROUP_ID, as in openSociatyCreateTeam. The mode int under
     * SOCIATY_APPIONT_REMOVE_TYPE is forwarded unchecked.
     */
    public static void openSociatyAppointRemove(Context context, String sociatyId, String gameId, int appointRemoveType) {
        Intent ctrlIntent = new Intent(context, SociatyAppiontRemoveActivity.class);
        ctrlIntent.putExtra("SOCIATY_APPIONT_REMOVE_TYPE", appointRemoveType);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        ctrlIntent.putExtra("SOCIATY_GROUP_ID", gameId);
        context.startActivity(ctrlIntent);
    }

    public static void openSociatyLevel(Context context, String sociatyId) {
        Intent ctrlIntent = new Intent(context, SociatyLevelActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }

    public static void openSociatyGift(Context context, String sociatyId) {
        Intent ctrlIntent = new Intent(context, SociatyGiftActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }

    /**
     * The id goes under SOCIATY_GAME_ID, the same key openUserSociatyGame uses.
     */
    public static void openApplyGameGiftList(Context context, String gameId) {
        Intent ctrlIntent = new Intent(context, ApplyGameGiftListActivity.class);
        ctrlIntent.putExtra("SOCIATY_GAME_ID", gameId);
        context.startActivity(ctrlIntent);
    }

    public static void openSociatyMember(Context context, UnionInfo sociatyInfo) {
        Intent ctrlIntent = new Intent(context, SociatyMemberActivity.class);
        ctrlIntent.putExtra("SOCIATY_ENTITY", sociatyInfo);
        context.startActivity(ctrlIntent);
    }

    public static void openSociatyCreateTeam(Context context, String sociatyId, String gameId) {
        Intent ctrlIntent = new Intent(context, SociatyCreateTeamActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        ctrlIntent.putExtra("SOCIATY_GROUP_ID", gameId);
        context.startActivity(ctrlIntent);
    }


    public static void openSociatyMass(Context context, String sociatyId) {
        Intent ctrlIntent = new Intent(context, SociatyMassActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }

    /**
     * This two-argument overload sends webUrl under USER_WEBTYPE to BrowserActivity.
     */
    public static void openBrowser(Context context, String webUrl) {
        Intent ctrlIntent = new Intent(context, BrowserActivity.class);
        ctrlIntent.putExtra("USER_WEBTYPE", webUrl);
        context.startActivity(ctrlIntent);
    }

    /**
     * Despite the shared name, this overload opens WebActivity rather than BrowserActivity.
     */
    public static void openBrowser(Context context, String webUrl, String title) {
        openWeb(context, webUrl, title);
    }

    /**
     * title goes under USER_WEBTYPE and webUrl under USER_LINKTYPE. openWebVideo uses the same
     * pair of keys for WebVideoActivity.
     */
    public static void openWeb(Context context, String title, String webUrl) {
        Intent ctrlIntent = new Intent(context, WebActivity.class);
        ctrlIntent.putExtra("USER_WEBTYPE", title);
        ctrlIntent.putExtra("USER_LINKTYPE", webUrl);
        context.startActivity(ctrlIntent);
    }

    public static void openWebVideo(Context context, String title, String webUrl) {
        Intent ctrlIntent = new Intent(context, WebVideoActivity.class);
        ctrlIntent.putExtra("USER_WEBTYPE", title);
        ctrlIntent.putExtra("USER_LINKTYPE", webUrl);
        context.startActivity(ctrlIntent);
    }


    public static void openDynamicAllPraise(Context context, String dynamicId) {
        Intent ctrlIntent = new Intent(context, DynamicAllPraiseActivity.class);
        ctrlIntent.putExtra("DYNAMIC_ID", dynamicId);
        context.startActivity(ctrlIntent);
    }

    /**
     * The cast to Serializable succeeds only if the runtime list class implements it, as ArrayList
     * does. Otherwise ClassCastException is thrown before anything starts.
     */
    public static void openReleaseMessage(Context context, List<GroupDetail> uids) {
        Intent ctrlIntent = new Intent(context, ReleaseMessageActivity.class);
        ctrlIntent.putExtra("RELEASE_MSG_IDS", (Serializable) uids);
        context.startActivity(ctrlIntent);
    }

    /**
     * Both values stay strings under USER_STOCK and USER_MINMONEY. No numeric conversion happens
     * here.
     */
    public static void openUserPayList(Context context, String stock, String minMoney) {
        Intent ctrlIntent = new Intent(context, UserPayListActivity.class);
        ctrlIntent.putExtra("USER_STOCK", stock);
        ctrlIntent.putExtra("USER_MINMONEY", minMoney);
        context.startActivity(ctrlIntent);
    }

    /**
     * The outcome flag and the reason go as two extras, so one screen shows both success and
     * failure.
     */
    public static void openUserResultPay(Context context, boolean isSuccess, String reason) {
        Intent ctrlIntent = new Intent(context, UserResultPayActivity.class);
        ctrlIntent.putExtra("RESULT_PAY_REASON", reason);
        ctrlIntent.putExtra("RESULT_PAY_ISSUCCESS", isSuccess);
        context.startActivity(ctrlIntent);
    }

    /**
     * Uses the same enter and exit animation pair as openDynamicRelease, applied right after the
     * start.
     */
    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.overridePendingTransition(R.anim.popup_dynamic_release_show, R.anim.popup_dynamic_release_empty);
    }

    public static void openSociatyPay(Context context, String sociatyId) {
        Intent ctrlIntent = new Intent(context, SociatyPayActivity.class);
        ctrlIntent.putExtra("SOCIATY_ID", sociatyId);
        context.startActivity(ctrlIntent);
    }


    public static void openUserSociatyGame(Context context, String gameId) {
        Intent ctrlIntent = new Intent(context, UserSociatyGameActivity.class);
        ctrlIntent.putExtra("SOCIATY_GAME_ID", gameId);
        context.startActivity(ctrlIntent);
    }


    /**
     * Sends page value 1, while openUserGameFirstTab sends 0 to the same screen. That value is the
     * only difference between the two.
     */
    public static void openUserGame(Context context) {
        Intent ctrlIntent = new Intent(context, UserGameActivity.class);
        ctrlIntent.putExtra("USER_GAME_PAGE", 1);
        context.startActivity(ctrlIntent);
    }

    /**
     * Asks an external handler of this action for a square crop, since aspectX and aspectY are
     * both 1, with the output set to 150 by 150 and return-data set to true. The result comes back
     * with request code 8. If no installed app handles the action, startActivityForResult throws
     * ActivityNotFoundException.
     */
    public static void cropImage(Activity activity, String path) {
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.parse("file://" + path), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, 8);
    }

    /**
     * The game entity and the comment tag go under NEW_DETAIL_ENTITY and NEW_DETAIL_TAG_ENTITY.
     */
    public static void openCheckComment(Context context, GameDetail gameDetail, CommentTag commentTag) {
        Intent ctrlIntent = new Intent(context, CheckCommentActivity.class);
        ctrlIntent.putExtra("NEW_DETAIL_ENTITY", gameDetail);
        ctrlIntent.putExtra("NEW_DETAIL_TAG_ENTITY", commentTag);
        context.startActivity(ctrlIntent);
    }


    public static void openGiftListGame(Context context, String gameId) {
        Intent intent = new Intent(context, GiftListGameActivity.class);
        intent.putExtra("GAME_GIFT_ID", gameId);
        context.startActivity(intent);
    }

    /**
     * Fixes isNewGmae to false. openNewGameDetail and openWorkDetail both end up here.
     */
    public static void openGameDetailDefault(Context context, String gameId, String gameName) {
        openGameDetail(context, gameId, false, gameName);
    }

    /**
     * Shows the caller's loader, then requests the game detail asynchronously with an empty second
     * argument. Nothing is started here: what happens on reply is left to GameDetailCallback,
     * built from the context, the flag and the name.
     */
    public static void openGameDetail(Context context, String gameId, boolean isNewGmae, String gameName) {
        toggleLoader(context, true);
        NetworkAPIFactoryImpl.getNewGameAPI().getGameDetail(gameId, "", new GameDetailCallback(context, isNewGmae, gameName));
    }


    /**
     * giftId must be a decimal integer string such as "42". Integer.parseInt throws
     * NumberFormatException for "abc" or null. The unparsed string is also handed to
     * GiftDetailCallback.
     */
    public static void openGiftDetailRemote(Context context, String giftId) {
        toggleLoader(context, true);
        NetworkAPIFactoryImpl.getGiftAPI().getDetail(Integer.parseInt(giftId), new GiftDetailCallback(context,giftId));
    }

    public static void openUserGameFirstTab(Context context) {
        Intent ctrlIntent = new Intent(context, UserGameActivity.class);
        ctrlIntent.putExtra("USER_GAME_PAGE", 0);
        context.startActivity(ctrlIntent);
    }

    /**
     * BaseFragmentActivity is tested before BaseActivity. Any other context, including an
     * application context or null, fails both instanceof tests and the call does nothing, so
     * callers need no type check.
     */
    public static void toggleLoader(Context context, boolean showLoader) {
        if (context instanceof BaseFragmentActivity) {
            if (showLoader) {
                ((BaseFragmentActivity) context).showLoader();
            } else {
                ((BaseFragmentActivity) context).closeLoader();
            }
        } else if (context instanceof BaseActivity) {
            if (showLoader) {
                ((BaseActivity) context).showLoader();
            } else {
                ((BaseActivity) context).closeLoader();
            }
        }
    }


    /**
     * The id and name go under GAME_DETAIL_ID and GAME_DETAIL_NAME.
     */
    public static void openBigBookGame(Context context, String gameId, String gameName) {
        Intent ctrlIntent = new Intent(context, BigBookGameActivity.class);
        ctrlIntent.putExtra("GAME_DETAIL_ID", gameId);
        ctrlIntent.putExtra("GAME_DETAIL_NAME", gameName);
        context.startActivity(ctrlIntent);
    }


    /**
     * The url is passed under MARKET_URL without any checking.
     */
    public static void openMarketWeb(Context context, String url) {
        Intent ctrlIntent = new Intent(context, MarketWebActivity.class);
        ctrlIntent.putExtra("MARKET_URL", url);
        context.startActivity(ctrlIntent);
    }

    /**
     * The url is passed under SIGN_URL. openSigningPage forwards here.
     */
    public static void openSignWeb(Context context, String url) {
        Intent ctrlIntent = new Intent(context, SignWebActivity.class);
        ctrlIntent.putExtra("SIGN_URL", url);
        context.startActivity(ctrlIntent);
    }

    public static void openInvitationCode(Context context) {
        Intent ctrlIntent = new Intent(context, MyInvitationCodeActivity.class);
        context.startActivity(ctrlIntent);
    }

    /**
     * The scanned value goes under QRCODE_BASE_URL unchanged.
     */
    public static void openQRCodeGame(Context context, String qrcode) {
        Intent intent = new Intent(context, QRCodeGameActivity.class);
        intent.putExtra("QRCODE_BASE_URL", qrcode);
        context.startActivity(intent);
    }


    /**
     * Passes "" as isShowCode, which never equals "0", so this entry always builds and starts the
     * pay screen.
     */
    public static void openGamePay(Context context, String icon, String title, List<String> platforms) {
        openGamePayChecked(context, icon, title, platforms, "");
    }

    /**
     * Only the exact string "0" takes the toast branch; null, "" or "1" launch GamePayActivity.
     * The literal comes first in the comparison, so a null isShowCode does not throw.
     */
    public static void openGamePayChecked(Context context, String icon, String title, List<String> platforms, String isShowCode) {
        if ("0".equals(isShowCode)) {
            ToastUtil.show(context, "");
        } else {
            Intent orderIntent = new Intent(context, GamePayActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, if a GamePayActivity is already in the task, the
            // activities above it are finished, so repeated launches do not stack pay screens.
            orderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            orderIntent.putExtra("PAY_ORDER_EDIT_INFO_TITLE", title);
            orderIntent.putExtra("PAY_ORDER_EDIT_INFO_ICON", icon);
            // The list becomes a String array of the same size, e.g. ["a","b"] gives a String[2].
            // A null platforms list throws NullPointerException here, before anything starts.
            orderIntent.putExtra("PAY_ORDER_EDIT_INFO_PLATFORMS", platforms.toArray(new String[platforms.size()]));
            context.startActivity(orderIntent);
        }
    }

    /**
     * Sends only a title, with no icon, no platforms and no CLEAR_TOP flag, unlike
     * openGamePayChecked. openRecharge forwards here.
     */
    public static void openGamePayTitle(Context context, String title) {
        Intent orderIntent = new Intent(context, GamePayActivity.class);
        orderIntent.putExtra("PAY_ORDER_EDIT_INFO_TITLE", title);
        context.startActivity(orderIntent);
    }

    public static void openNeedDou(Context context) {
        ActivityNavigator.launchActivity(context, NeedDouActivity.class);
    }

    /**
     * The video id goes under VIDEO_ID.
     */
    public static void openMobileVideoDetail(Context context, String videoId) {
        Intent videoIntent = new Intent(context, MobileVideoDetailActivity.class);
        videoIntent.putExtra("VIDEO_ID", videoId);
        context.startActivity(videoIntent);
    }

    // Other names the callers use for the methods above.

    public static void openNewGameDetail(Context context, String gameId, String path) {
        // Both openNewGameDetail and openWorkDetail pass their path argument on as the game name,
        // with the new-game flag false.
        openGameDetailDefault(context, gameId, path);
    }

    public static void openWorkDetail(Context context, String gameId, String path) {
        openGameDetailDefault(context, gameId, path);
    }

    /**
     * Always opens the private chat screen. Group sessions go through openGroupChat.
     */
    public static void openChat(Context context, String sessionId, String toId, int sessionType) {
        openPrivateChat(context, sessionId, toId, sessionType);
    }

    public static void openSigningPage(Context context, String url) {
        openSignWeb(context, url);
    }

    /**
     * The game name becomes the pay screen's title extra.
     */
    public static void openRecharge(Context context, String gameName) {
        openGamePayTitle(context, gameName);
    }
}
