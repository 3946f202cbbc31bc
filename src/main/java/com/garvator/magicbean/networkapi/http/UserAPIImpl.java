/*
 * Sends the app's user-account requests to the server. Each method fills a fresh HashMap of form
 * fields, passes it to addMapToken where a session is involved, and hands it to one of the
 * inherited post helpers along with the caller's ResultCallback. postRequestEntity is used where
 * one object of the given class comes back, postRequestEntitys where a list comes back,
 * postRequestBoolean where only success matters, and postRequest with upload listeners for a file.
 * When addMapToken is called with true, its result decides whether the request goes out at all;
 * when called with false, the request is posted whatever it returns. No fields are kept between
 * calls, so each method builds its own map and the methods can be called in any order.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.config.UserUrls;
import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.model.BeanRecord;
import com.garvator.magicbean.model.BiRecord;
import com.garvator.magicbean.model.CardInfo;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.model.IncomeInfo;
import com.garvator.magicbean.model.InviteInfo;
import com.garvator.magicbean.model.KeepUserList;
import com.garvator.magicbean.model.OrderInfo;
import com.garvator.magicbean.model.SigningInfo;
import com.garvator.magicbean.model.TaskCenter;
import com.garvator.magicbean.model.TaskResult;
import com.garvator.magicbean.model.UserDetail;
import com.garvator.magicbean.model.UserInfo2;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.model.UserProfile;
import com.garvator.magicbean.model.VersionInfo;
import com.garvator.magicbean.networkapi.UserAPI;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.share.BandInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements UserAPI on top of the inherited HTTP helpers and holds no state of its own, so one
 * instance can serve any number of calls; results reach the caller only through the callback
 * passed in.
 */
public class UserAPIImpl extends XUtilsHttpReqeustImpl implements UserAPI {

    /**
     * Requests the menu as a UserInfo3; addMapToken is called with false and its result is
     * ignored, so the post follows even when it returns false.
     */
    @Override
    public void getMenu(ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        addMapToken(map, false, resultCallback);
        postRequestEntity(UserUrls.menu, map, UserInfo3.class, resultCallback);
    }

    /**
     * Posts only when addMapToken(map, true, …) returns true; on the false path this method sends
     * nothing, and any reply to the caller is left to addMapToken, which is given the callback.
     */
    @Override
    public void getMyHome(ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.myIndex, map, UserInfo3.class, resultCallback);
        }
    }

    /**
     * Loads another user's home page by id; addMapToken is not called, so the map carries only the
     * "id" field.
     */
    @Override
    public void getUserHome(String userId,ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", userId);
        postRequestEntity(UserUrls.userIndex, map, UserInfo3.class, resultCallback);
    }

    /**
     * As in getMenu, the addMapToken step is optional and the post always follows; the reply is
     * parsed as one UserDetail.
     */
    @Override
    public void getUserDetail(String userId,ResultCallback<UserDetail> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", userId);
        addMapToken(map, false, resultCallback);
        postRequestEntity(UserUrls.userDetail, map, UserDetail.class, resultCallback);
    }

    /**
     * Paged list of the user's own posts, delegated to getMyDynamics with the myNews URL.
     */
    @Override
    public void getMyNews(int pageIndex, ResultCallback<List<CommentItem>> resultCallback) {
        getMyDynamics(UserUrls.myNews, pageIndex, resultCallback);
    }

    /**
     * Paged posts of the given user; there is no addMapToken call, the map holds only pageIndex
     * and id, and postRequestEntitys parses a CommentItem list.
     */
    @Override
    public void getUserNews(String userId,int pageIndex, ResultCallback<List<CommentItem>> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", pageIndex);
        map.put("id", userId);
        postRequestEntitys(UserUrls.userNews, map, CommentItem.class, resultCallback);
    }

    /**
     * Shared body of getMyNews, getMyFavorite, getMyComment and getMySupport, which differ only in
     * the URL: each sends pageIndex, posts only when addMapToken returns true, and expects a
     * CommentItem list, so another list of the same shape can reuse it by passing a different
     * UserUrls entry.
     */
    private void getMyDynamics(String url, int pageIndex, ResultCallback<List<CommentItem>> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", pageIndex);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntitys(url, map, CommentItem.class, resultCallback);
        }
    }

    @Override
    public void getMyFavorite(int pageIndex, ResultCallback<List<CommentItem>> resultCallback) {
        getMyDynamics(UserUrls.favorite, pageIndex, resultCallback);
    }

    @Override
    public void getMyComment(int pageIndex, ResultCallback<List<CommentItem>> resultCallback) {
        getMyDynamics(UserUrls.myComment, pageIndex, resultCallback);
    }

    @Override
    public void getMySupport(int pageIndex, ResultCallback<List<CommentItem>> resultCallback) {
        getMyDynamics(UserUrls.support, pageIndex, resultCallback);
    }

    /**
     * The level, stock and currency lookups share one shape: an empty map, a required addMapToken
     * check, and a UserInfo3 parsed from the reply; only the URL differs.
     */
    @Override
    public void getMyLevel(ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.levels, map, UserInfo3.class, resultCallback);
        }
    }

    @Override
    public void getMyStock(ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.stock, map, UserInfo3.class, resultCallback);
        }
    }

    @Override
    public void getMyCurrency(ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.currency, map, UserInfo3.class, resultCallback);
        }
    }

    /**
     * Paged bill records filtered by type and billType, parsed as a BiRecord list and sent only
     * when addMapToken returns true.
     */
    @Override
    public void getBiRecode(String type, String billType, int pageIndex, ResultCallback<List<BiRecord>> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type);
        map.put("billType", billType);
        map.put("type", type);
        map.put("pageIndex", pageIndex);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntitys(UserUrls.biRecord, map, BiRecord.class, resultCallback);
        }
    }

    /**
     * Fetches the profile as a UserInfo3, the same type that doInfoSave reads its fields from.
     */
    @Override
    public void getInfo(ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.info, map, UserInfo3.class, resultCallback);
        }
    }

    /**
     * Saves the editable profile fields of user. They are copied only after addMapToken returns
     * true, so on false user is never read and nothing is posted; a null user past that check
     * throws NullPointerException at the first getter.
     */
    @Override
    public void doInfoSave(UserInfo3 user, ResultCallback<Boolean> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            map.put("img", user.getIcon());
            map.put("nickname", user.getNickname());
            // The sex field is filled from getSexCode(), so the server receives the code form, not
            // another representation held in UserInfo3.
            map.put("sex", user.getSexCode());
            map.put("region", user.getRegion());
            map.put("birthday", user.getBirthday());
            map.put("mobile", user.getMobile());
            map.put("email", user.getEmail());
            map.put("qq", user.getQq());
            map.put("userSign", user.getUserSign());
            map.put("weixin", user.getWeixin());
            map.put("weibo", user.getWeibo());
            postRequestBoolean(UserUrls.infoSave, map, resultCallback);
        }
    }

    /**
     * Binds a phone number; mobile goes under "telphone" and the SMS code under "code", the same
     * keys that getMessageCode and findChangePwd use for the number and code.
     */
    @Override
    public void doMobileBand(String mobile, String smsCode, ResultCallback<Boolean> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("telphone", mobile);
        map.put("code", smsCode);
        if (addMapToken(map, true, resultCallback)) {
            postRequestBoolean(UserUrls.mobileBind, map, resultCallback);
        }
    }

    /**
     * Account summary as a UserInfo3, posted only when addMapToken returns true.
     */
    @Override
    public void getMyAccount(ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.account, map, UserInfo3.class, resultCallback);
        }
    }

    /**
     * Creates a payment order; money is sent as the String it arrives as, with no parsing or range
     * check here, type is sent as "payType", and one OrderInfo is parsed from the reply.
     */
    @Override
    public void submitOrder(String money, String type, ResultCallback<OrderInfo> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("money", money);
        map.put("payType", type);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.submitOrder, map, OrderInfo.class, resultCallback);
        }
    }

    @Override
    public void doReturnAlipay(ResultCallback<String> resultCallback) {
    }

    /**
     * Paged records posted to stockRecord and parsed as a BeanRecord list.
     */
    @Override
    public void doStockRecode(int pageIndex, ResultCallback<List<BeanRecord>> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", pageIndex);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntitys(UserUrls.stockRecord, map, BeanRecord.class, resultCallback);
        }
    }

    /**
     * Paged gift cards; the type argument is sent under the key "id", not "type", so the server
     * reads the filter from that field.
     */
    @Override
    public void getMyGift(int pageIndex, String type, ResultCallback<List<CardInfo>> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", pageIndex);
        map.put("id", type);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntitys(UserUrls.gift, map, CardInfo.class, resultCallback);
        }
    }

    /**
     * The user's games, parsed as a DownloadInfo list; posted only when addMapToken returns true.
     */
    @Override
    public void getMyGame(ResultCallback<List<DownloadInfo>> callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, callback)) {
            postRequestEntitys(UserUrls.game, map, DownloadInfo.class, callback);
        }
    }

    /**
     * Removes one game; the int id is boxed into the map under "id" and the result comes back as a
     * Boolean.
     */
    @Override
    public void removeUserGame(int gameId, ResultCallback<Boolean> callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", gameId);
        if (addMapToken(map, true, callback)) {
            postRequestBoolean(UserUrls.removeUserGame, map, callback);
        }
    }

    /**
     * Paged fans parsed as a ChatUser list.
     */
    @Override
    public void getMyFans(int pageIndex, ResultCallback<List<ChatUser>> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", pageIndex);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntitys(UserUrls.fans, map, ChatUser.class, resultCallback);
        }
    }

    /**
     * Paged keep list, but parsed with postRequestEntity as a single KeepUserList rather than a
     * list, so the reply must be one object wrapping the page.
     */
    @Override
    public void getMyKeep(int pageIndex, ResultCallback<KeepUserList> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", pageIndex);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.keep, map, KeepUserList.class, resultCallback);
        }
    }

    /**
     * Friends list with no paging field, parsed as ChatUser entries.
     */
    @Override
    public void getMyFriend(ResultCallback<List<ChatUser>> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntitys(UserUrls.friend, map, ChatUser.class, resultCallback);
        }
    }

    /**
     * Logs in with username and password; addMapToken is not called, and deviceId is the MD5 value
     * from MyApplication, the same value doRegister sends.
     */
    @Override
    public void doLogin(String name, String pwd, ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("username", name);
        map.put("pwd", pwd);
        map.put("deviceId", MyApplication.getInstance().getDeviceIdMd5());
        postRequestEntity(UserUrls.login, map, UserInfo3.class, resultCallback);
    }

    /**
     * Logout is posted only when addMapToken returns true; on false, no logout request reaches the
     * server.
     */
    @Override
    public void doLogout(ResultCallback<Boolean> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestBoolean(UserUrls.logout, map, resultCallback);
        }
    }

    /**
     * Resets a forgotten password from the phone number and SMS code, without addMapToken; the
     * reply is parsed as a UserInfo3 rather than a Boolean.
     */
    @Override
    public void findChangePwd(String mobile, String smsCode, String newPwd, ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("telphone", mobile);
        map.put("code", smsCode);
        map.put("pwd", newPwd);
        postRequestEntity(UserUrls.findChangePwd, map, UserInfo3.class, resultCallback);
    }

    /**
     * Changes the password of the session: the old one goes under "pwd", the key doLogin also
     * uses, and the new one under "npwd".
     */
    @Override
    public void changePwd(String oldPwd, String newPwd, ResultCallback<Boolean> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pwd", oldPwd);
        map.put("npwd", newPwd);
        if (addMapToken(map, true, resultCallback)) {
            postRequestBoolean(UserUrls.changePwd, map, resultCallback);
        }
    }

    /**
     * Posts only when addMapToken returns true; the Boolean reply then carries the server's
     * verdict on the session.
     */
    @Override
    public void doCheckToken(ResultCallback<Boolean> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestBoolean(UserUrls.checkToken, map, resultCallback);
        }
    }

    /**
     * Registers without addMapToken: mobile doubles as the username, regUrl is sent as
     * "invitationCode", and channelCode is read through ClipboardHelper from the application
     * instance.
     */
    @Override
    public void doRegister(String mobile, String pwd, String smsCode, String regUrl, ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("deviceId", MyApplication.getInstance().getDeviceIdMd5());
        map.put("username", mobile);
        map.put("pwd", pwd);
        map.put("code", smsCode);
        map.put("invitationCode", regUrl);
        map.put("channelCode", ClipboardHelper.getChannelCode(MyApplication.getInstance()));
        postRequestEntity(UserUrls.register, map, UserInfo3.class, resultCallback);
    }

    /**
     * Requests an SMS code for mobile; the int code is sent under "type", and no session step is
     * involved.
     */
    @Override
    public void getMessageCode(String mobile, int code, ResultCallback<Boolean> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("telphone", mobile);
        map.put("type", code);
        postRequestBoolean(UserUrls.mtPage, map, resultCallback);
    }

    /**
     * Uploads the file at filename. The map receives a File object, not a path string, and new
     * File does not check that the path exists, so a missing file surfaces only inside
     * postRequest. Reply handling goes to UploadSuccessListener, which gets this and the callback,
     * and to UploadErrorListener, instead of the entity parsers.
     */
    @Override
    public void doUpload(String filename, ResultCallback<String> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            File imageFile = new File(filename);
            map.put("uploadFile", imageFile);
            postRequest(UserUrls.uploadSettings, map, new UploadSuccessListener(this, resultCallback), resultCallback, new UploadErrorListener(this));
        }
    }

    /**
     * Sends the installed versionName from ClipboardHelper; the request is posted whether or not
     * addMapToken succeeds, and one VersionInfo is parsed.
     */
    @Override
    public void checkVersion(ResultCallback<VersionInfo> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("versionName", ClipboardHelper.getVersionName());
        addMapToken(map, false, resultCallback);
        postRequestEntity(UserUrls.version, map, VersionInfo.class, resultCallback);
    }

    @Override
    public void getHeaderPic(String iconPath, ResultCallback<String> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            map.put("id", UserManager.getInstance().getUserEntity().getId());
        }
    }

    /**
     * Posts the third-party binding fields from BandInfo without addMapToken; the reply is parsed
     * as a UserInfo3.
     */
    @Override
    public void userBand(BandInfo info, ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", info.getId());
        map.put("type", info.getType());
        map.put("nickname", info.getNickname());
        map.put("sex", info.getSex());
        map.put("icon", info.getIcon());
        map.put("userSign", info.getUserSign());
        postRequestEntity(UserUrls.userBand, map, UserInfo3.class, resultCallback);
    }

    @Override
    public void doShare(String type, String name, String content, ResultCallback<Boolean> resultCallback) {
    }

    /**
     * Push setting: attribute is sent as given, and the request is posted only when addMapToken
     * returns true.
     */
    @Override
    public void doPush(String attribute, ResultCallback<Boolean> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("attribute", attribute);
        if (addMapToken(map, true, resultCallback)) {
            postRequestBoolean(UserUrls.pushSettings, map, resultCallback);
        }
    }

    /**
     * packageName is sent as "source"; the addMapToken step is optional and the post always
     * follows.
     */
    @Override
    public void doShareInfo(String packageName, ResultCallback<Boolean> callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("source", packageName);
        addMapToken(map, false, callback);
        postRequestBoolean(UserUrls.shareInfo, map, callback);
    }

    /**
     * Posted only when addMapToken returns true; the reply is reduced to a Boolean.
     */
    @Override
    public void doLoginLong(ResultCallback<Boolean> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestBoolean(UserUrls.loginLong, map, resultCallback);
        }
    }

    /**
     * The feedback text is sent under "note" and its category under "type"; the post does not
     * depend on addMapToken's result.
     */
    @Override
    public void doFeedback(String type, String content, ResultCallback<Boolean> callback) {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("note", content);
      map.put("type", type);
      addMapToken(map, false, callback);
      postRequestBoolean(UserUrls.feedback, map, callback);
    }

    /**
     * Task center data as one TaskCenter; addMapToken is optional here.
     */
    @Override
    public void getTaskCenter(ResultCallback<TaskCenter> callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        addMapToken(map, false, callback);
        postRequestEntity(UserUrls.taskCenter, map, TaskCenter.class, callback);
    }

    /**
     * Keeps or releases one user: the target goes under "id" and keepStatus under "type", the same
     * keys keepBatch uses for many users.
     */
    @Override
    public void doKeep(String userId, int keepStatus, ResultCallback<Boolean> callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", userId);
        map.put("type", keepStatus);
        if (addMapToken(map, true, callback)) {
            postRequestBoolean(UserUrls.keepHome, map, callback);
        }
    }

    /**
     * Claims a card: cardId is sent as "id" and gameId as "type", and one GiftCardDetail comes
     * back.
     */
    @Override
    public void takeUserGift(String cardId, String gameId, ResultCallback<GiftCardDetail> callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", cardId);
        map.put("type", gameId);
        if (addMapToken(map, true, callback)) {
            postRequestEntity(UserUrls.claim, map, GiftCardDetail.class, callback);
        }
    }

    /**
     * Applies status to many users in one request, with the ids joined by commas under "id" and
     * the status under "type".
     */
    @Override
    public void keepBatch(List<UserInfo2> datas, int status, ResultCallback<Boolean> callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer buffer = new StringBuffer();
        // allData is the same list object as datas, not a copy, so the loop reads the caller's
        // list directly.
        List<UserInfo2> allData = datas;
        for (UserInfo2 userInfo : allData) {
            // 拼接id
            buffer.append("," + userInfo.getId());
        }
        // Each id was prefixed with a comma, so substring(1, length) drops only the leading one:
        // ids 5 and 9 give ",5,9", then "5,9". An empty list leaves the buffer empty and
        // substring(1, 0) throws StringIndexOutOfBoundsException, and a null list throws in the
        // loop, both before any request, so at least one user is required.
        map.put("id", buffer.toString().substring(1, buffer.length()));
        map.put("type", status);
        if (addMapToken(map, true, callback)) {
            postRequestBoolean(UserUrls.keepBatch, map, callback);
        }
    }

    /**
     * Recommended users parsed as a UserInfo2 list, the same type keepBatch takes as input.
     */
    @Override
    public void recommendUser(ResultCallback<List<UserInfo2>> callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, callback)) {
            postRequestEntitys(UserUrls.recommendUser, map, UserInfo2.class, callback);
        }
    }

    /**
     * Posted only when addMapToken returns true; the reply is one TaskResult.
     */
    @Override
    public void wantBean(ResultCallback<TaskResult> callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, callback)) {
            postRequestEntity(UserUrls.wantBean, map, TaskResult.class, callback);
        }
    }

    /**
     * Growth data parsed as one UserProfile.
     */
    @Override
    public void growUpCenter(ResultCallback<UserProfile> callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, callback)) {
            postRequestEntity(UserUrls.growUpCenter, map, UserProfile.class, callback);
        }
    }

    /**
     * Paged income, but parsed as a single IncomeInfo entity rather than a list.
     */
    @Override
    public void getMyInCome(int pageIndex, ResultCallback<IncomeInfo> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", pageIndex);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.myIncome, map, IncomeInfo.class, resultCallback);
        }
    }

    /**
     * reg is sent as "urlType" and name as "name"; one InviteInfo comes back.
     */
    @Override
    public void getMyInviteUrl(String reg, String name, ResultCallback<InviteInfo> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("urlType", reg);
        map.put("name", name);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.myInviteUrl, map, InviteInfo.class, resultCallback);
        }
    }

    /**
     * Posts to checkUserType and parses one UserInfo3.
     */
    @Override
    public void getUserType(ResultCallback<UserInfo3> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.checkUserType, map, UserInfo3.class, resultCallback);
        }
    }

    /**
     * Posted only when addMapToken returns true; the reply is parsed as one SigningInfo.
     */
    @Override
    public void userSigning(ResultCallback<SigningInfo> resultCallback) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(UserUrls.signingUrl, map, SigningInfo.class, resultCallback);
        }
    }
}
