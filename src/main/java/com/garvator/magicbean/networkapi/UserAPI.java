package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.listener.ResultCallback;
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
import com.garvator.magicbean.socialize.share.BandInfo;

import java.util.List;

/**
 * 用户信息API接口
 */
@SuppressWarnings("unused")
public interface UserAPI {

    /**
     * Change pwd.
     *
     * @param password  原密码
     * @param password1 新密码
     * @param listener  the listener
     */
    public void changePwd(String password, String password1, final ResultCallback<Boolean> listener);

    /**
     * Check version.
     *
     * @param listener the listener
     */
    public void checkVersion(final ResultCallback<VersionInfo> listener);

    /**
     * Do check token.
     *
     * @param listener the listener
     */
    public void doCheckToken(final ResultCallback<Boolean> listener);

    /**
     * Do feedback.
     *
     * @param content  the content
     * @param contact  the contact
     * @param listener the listener
     */
    public void doFeedback(String content, String contact, final ResultCallback<Boolean> listener);

    /**
     * Do info save.
     *
     * @param info     the info
     * @param listener the listener
     */
    public void doInfoSave(UserInfo3 info, final ResultCallback<Boolean> listener);

    /**
     * Do keep.
     *
     * @param uid          the uid
     * @param keepUid      the keep uid
     * @param listener     the listener
     */
    public void doKeep(String uid, int keepUid, final ResultCallback<Boolean> listener);

    /**
     * Do login.
     *
     * @param username 用户名
     * @param password 密码
     * @param listener the listener
     */
    public void doLogin(String username, String password, final ResultCallback<UserInfo3> listener);

    /**
     * Do login long.
     *
     * @param listener the listener
     */
    public void doLoginLong(final ResultCallback<Boolean> listener);

    /**
     * Do logout.
     *
     * @param listener the listener
     */
    public void doLogout(final ResultCallback<Boolean> listener);

    /**
     * Do mobile band.
     *
     * @param mobile   the mobile
     * @param vcode    the vcode
     * @param listener the listener
     */
    public void doMobileBand(String mobile, String vcode, final ResultCallback<Boolean> listener);

    /**
     * Do push.
     *
     * @param pushId   the push id
     * @param listener the listener
     */
    public void doPush(String pushId, final ResultCallback<Boolean> listener);

    /**
     * Do register.
     *
     * @param nickname the nickname
     * @param password the password
     * @param mobile   the mobile
     * @param sex      the sex
     * @param listener the listener
     */
    public void doRegister(String nickname, String password, String mobile, String sex, final ResultCallback<UserInfo3> listener);

    /**
     * 退回余额
     *
     * @param listener the listener
     */
    public void doReturnAlipay(final ResultCallback<String> listener);

    /**
     * Do share.
     *
     * @param uid      the uid
     * @param listener the listener
     */
    public void doShare(String uid, String unionId, String remark, final ResultCallback<Boolean> listener);

    /**
     * 分享成功后
     *
     * @param uid      the uid
     * @param listener the listener
     */
    public void doShareInfo(String uid, final ResultCallback<Boolean> listener);

    /**
     * 魔豆交易记录
     *
     * @param page     the page
     * @param listener the listener
     */
    public void doStockRecode(int page, final ResultCallback<List<BeanRecord>> listener);

    /**
     * Do upload.
     *
     * @param baseImg  the base img
     * @param listener the listener
     */
    public void doUpload(String baseImg, final ResultCallback<String> listener);

    /**
     * Find change pwd.
     *
     * @param mobile   the mobile
     * @param vcode    the vcode
     * @param password the password
     * @param listener the listener
     */
    public void findChangePwd(String mobile, String vcode, String password, final ResultCallback<UserInfo3> listener);

    /**
     * Gets the bi recode.
     *
     * @param listener the listener
     */
    public void getBiRecode(String uid, String mobile, int page, final ResultCallback<List<BiRecord>> listener);

    /**
     * Gets the header pic.
     *
     * @param recordid the recordid
     * @param listener the listener
     */
    public void getHeaderPic(String recordid, final ResultCallback<String> listener);

    /**
     * Gets the info.
     *
     * @param listener the listener
     */
    public void getInfo(final ResultCallback<UserInfo3> listener);

    /**
     * Gets the menu.
     *
     * @param listener the listener
     */
    public void getMenu(final ResultCallback<UserInfo3> listener);

    /**
     * 获取验证码
     *
     * @param mobile   the mobile
     * @param listener the listener
     */
    public void getMessageCode(String mobile, int type, final ResultCallback<Boolean> listener);

    /**
     * Gets the my account.
     *
     * @param listener the listener
     */
    public void getMyAccount(final ResultCallback<UserInfo3> listener);

    /**
     * 评论列表
     *
     * @param page     the page
     * @param listener the listener
     */
    public void getMyComment(int page, final ResultCallback<List<CommentItem>> listener);

    /**
     * Gets the my currency.
     *
     * @param listener the listener
     */
    public void getMyCurrency(final ResultCallback<UserInfo3> listener);

    /**
     * 粉丝列表
     *
     * @param page     the page
     * @param listener the listener
     */
    public void getMyFans(int page, final ResultCallback<List<ChatUser>> listener);

    /**
     * Gets the my favorite.
     *
     * @param listener the listener
     */
    public void getMyFavorite(int page, final ResultCallback<List<CommentItem>> listener);

    /**
     * Gets the my friend.
     *
     * @param listener the listener
     */
    public void getMyFriend(final ResultCallback<List<ChatUser>> listener);

    /**
     * 游戏下载
     *
     * @param listener the listener
     */
    public void getMyGame(final ResultCallback<List<DownloadInfo>> listener);

    /**
     * Gets the my gift.
     *
     * @param listener the listener
     */
    public void getMyGift(int type, String cint, final ResultCallback<List<CardInfo>> listener);

    /**
     * Gets the my home.
     *
     * @param listener the listener
     */
    public void getMyHome(final ResultCallback<UserInfo3> listener);

    /**
     * Gets the my incomer.
     *
     * @param listener the listener
     */
    public void getMyInCome(int page, final ResultCallback<IncomeInfo> listener);

    /**
     * Gets the my invite url.
     *
     * @param listener the listener
     */
    public void getMyInviteUrl(String uid, String code, final ResultCallback<InviteInfo> listener);

    /**
     * Gets the my keep.
     *
     * @param listener the listener
     */
    public void getMyKeep(int page, final ResultCallback<KeepUserList> listener);

    /**
     * Gets the my level.
     *
     * @param listener the listener
     */
    public void getMyLevel(final ResultCallback<UserInfo3> listener);

    /**
     * Gets the my news.
     *
     * @param listener the listener
     */
    public void getMyNews(int page, final ResultCallback<List<CommentItem>> listener);

    /**
     * Gets the my stock.
     *
     * @param listener the listener
     */
    public void getMyStock(final ResultCallback<UserInfo3> listener);

    /**
     * Gets the my support.
     *
     * @param listener the listener
     */
    public void getMySupport(int page, final ResultCallback<List<CommentItem>> listener);

    /**
     * Gets the task center.
     *
     * @param listener the listener
     */
    public void getTaskCenter(final ResultCallback<TaskCenter> listener);

    /**
     * Gets the user detail.
     *
     * @param uid      the uid
     * @param listener the listener
     */
    public void getUserDetail(String uid, final ResultCallback<UserDetail> listener);

    /**
     * Gets the user home.
     *
     * @param uid      the uid
     * @param listener the listener
     */
    public void getUserHome(String uid, final ResultCallback<UserInfo3> listener);

    /**
     * Gets the user news.
     *
     * @param uid      the uid
     * @param page     the page
     * @param listener the listener
     */
    public void getUserNews(String uid, int page, final ResultCallback<List<CommentItem>> listener);

    /**
     * Gets the user type.
     *
     * @param listener the listener
     */
    public void getUserType(final ResultCallback<UserInfo3> listener);

    /**
     * Grow up center.
     *
     * @param listener the listener
     */
    public void growUpCenter(final ResultCallback<UserProfile> listener);

    /**
     * Keep batch.
     *
     * @param list     the list
     * @param listener the listener
     */
    public void keepBatch(List<UserInfo2> list, int type, final ResultCallback<Boolean> listener);

    /**
     * Recommend user.
     *
     * @param listener the listener
     */
    public void recommendUser(final ResultCallback<List<UserInfo2>> listener);

    /**
     * Removes the user game.
     *
     * @param gameId   the game id
     * @param listener the listener
     */
    public void removeUserGame(int gameId, final ResultCallback<Boolean> listener);

    /**
     * Submit order.
     *
     * @param data     the data
     * @param listener the listener
     * @param isPush
     */
    public void submitOrder(String data, String isPush, final ResultCallback<OrderInfo> listener);

    /**
     * Take user gift.
     *
     * @param uid      the uid
     * @param gift_id  the gift id
     * @param listener the listener
     */
    public void takeUserGift(String uid, String gift_id, final ResultCallback<GiftCardDetail> listener);

    /**
     * User band.
     *
     * @param param    the param
     * @param listener the listener
     */
    public void userBand(BandInfo param, final ResultCallback<UserInfo3> listener);

    /**
     * 签到 */
    public void userSigning(final ResultCallback<SigningInfo> listener);

    /**
     * 领取 */
    public void wantBean(final ResultCallback<TaskResult> listener);
}
