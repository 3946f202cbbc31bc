package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.model.DegreeInfo;
import com.garvator.magicbean.model.EmptyGame;
import com.garvator.magicbean.model.GameDownload;
import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.model.GameGift;
import com.garvator.magicbean.model.GameGiftStatus;
import com.garvator.magicbean.model.GameIntro;
import com.garvator.magicbean.model.GameSummary;
import com.garvator.magicbean.model.GameZone;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.GroupList;
import com.garvator.magicbean.model.ImRoomInfo;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.model.UnionMessage;
import com.garvator.magicbean.model.UnionStats;
import com.garvator.magicbean.model.UserStats;

import java.util.List;

/**
 * The Interface SociatyAPI.
 */
public interface SociatyAPI {

    /**
     * 申请公会礼包.
     *
     * @param listener the listener
     */
    public void doApplyGift(String giftId, final ResultCallback<Boolean> listener);

    /**
     * 删除公会通知.
     *
     * @param noticeId the notice id
     * @param listener the listener
     */
    public void doDelNotice(String noticeId, final ResultCallback<Boolean> listener);

    /**
     * 下载游戏.
     *
     * @param listener the listener
     */
    public void doDownloadGame(String gameId, String unionid, final ResultCallback<Boolean> listener);

    /**
     * Do exit.
     *
     * @param listener the listener
     */
    public void doExit(final ResultCallback<GroupBase> listener);

    /**
     * Do game info save.
     *
     * @param unionid  the unionid
     * @param listener the listener
     */
    public void doGameInfoSave(String unionid, String name, String icon, String intro, String server, String vendor, final ResultCallback<Boolean> listener);

    /**
     * Do game sort.
     *
     * @param unionid  the unionid
     * @param listener the listener
     */
    public void doGameSort(String unionid, final ResultCallback<Boolean> listener);

    /**
     * Do get gift.
     *
     * @param unionid  the unionid
     * @param giftId   the gift id
     * @param listener the listener
     */
    public void doGetGift(String unionid, String giftId, final ResultCallback<GiftCardDetail> listener);

    /**
     * Do group add user.
     *
     * @param unionid  the unionid
     * @param uids     the uids
     * @param listener the listener
     */
    public void doGroupAddUser(String unionid, String uids, final ResultCallback<GroupBase> listener);

    /**
     * Do group chat.
     *
     * @param unionid  the unionid
     * @param listener the listener
     */
    public void doGroupChat(String unionid, final ResultCallback<Boolean> listener);

    /**
     * Do group info save.
     *
     * @param unionid  the unionid
     * @param name     the name
     * @param icon     the icon
     * @param intro    the intro
     * @param notice   the notice
     * @param top      the top
     * @param type     the type
     * @param listener the listener
     */
    public void doGroupInfoSave(String unionid, String name, String icon, String intro, String notice, String top, String type, final ResultCallback<GroupBase> listener);

    /**
     * Do group remove.
     *
     * @param unionid  the unionid
     * @param listener the listener
     */
    public void doGroupRemove(String unionid, final ResultCallback<GroupBase> listener);

    /**
     * Do group sort.
     *
     * @param unionid  the unionid
     * @param listener the listener
     */
    public void doGroupSort(String unionid, final ResultCallback<Boolean> listener);

    /**
     * Do invite.
     *
     * @param unionid      the unionid
     * @param phonestr the mobiles
     * @param listener     the listener
     */
    public void doInvite(String unionid, String phonestr, final ResultCallback<Boolean> listener);

    /**
     * Do join.
     *
     * @param unionid  the unionid
     * @param code     the code
     * @param listener the listener
     */
    public void doJoin(String unionid, String code, final ResultCallback<Boolean> listener);

    /**
     * Do join self.
     *
     * @param unionid  the unionid
     * @param code     the code
     * @param listener the listener
     */
    public void doJoinSelf(String unionid, String code, final ResultCallback<Boolean> listener);

    /**
     * Do provide gift list.
     *
     * @param unionid  the unionid
     * @param listener the listener
     */
    public void doProvideGfit(String unionid, String uid, final ResultCallback<Boolean> listener);

    /**
     * Do remove.
     *
     * @param unionid  the unionid
     * @param listener the listener
     */
    public void doRemove(String unionid, final ResultCallback<GroupBase> listener);

    /**
     * Do remove member.
     *
     * @param unionid  the unionid
     * @param usernames     the mobiles
     * @param listener the listener
     */
    public void doRemoveMember(String unionid, String usernames, final ResultCallback<Boolean> listener);

    /**
     * Do save notice info.
     *
     * @param groupUnionId the group union id
     * @param groupNoticeId       the group notice id
     * @param listener     the listener
     */
    public void doSaveNoticeInfo(String groupUnionId, String groupNoticeId, final ResultCallback<Boolean> listener);

    /**
     * Do sign.
     *
     * @param unionid  the unionid
     * @param listener the listener
     */
    public void doSign(String unionid, final ResultCallback<Boolean> listener);

    /**
     * Do sociaty create edit save.
     *
     * @param unionid  the unionid
     * @param name     the name
     * @param intro    the intro
     * @param icon     the icon
     * @param listener the listener
     */
    public void doSociatyCreateEditSave(String unionid, String name, String icon, String intro, final ResultCallback<ImRoomInfo> listener);

    /**
     * Do sociaty create save.
     *
     * @param name     the name
     * @param intro    the intro
     * @param icon     the icon
     * @param listener the listener
     */
    public void doSociatyCreateSave(String name, String intro, String icon, final ResultCallback<GroupBase> listener);

    /**
     * 公会游戏删除
     */
    public void doSociatyGameRemove(String groupGameId, final ResultCallback<Boolean> listener);

    /**
     * Do upload.
     *
     * @param path     the path
     * @param type     the type
     * @param listener the listener
     */
    public void doUpload(String path, String type, final ResultCallback<String> listener);

    /**
     * 获取公会所有游戏列表.
     *
     * @param uid      the uid
     * @param page     the page
     * @param listener the listener
     */
    public void getAllGroupList(String uid, int page, final ResultCallback<List<EmptyGame>> listener);

    /**
     * 获取游戏所有排行榜数据.
     *
     * @param gameId   the game id
     * @param listener the listener
     */
    public void getGameAllList(String gameId, final ResultCallback<List<GameDetail2>> listener);

    /**
     * 获取游戏介绍详情.
     *
     * @param unionid  the unionid
     * @param gameid   the gameid
     * @param listener the listener
     */
    public void getGameInfo(String unionid, String gameid, final ResultCallback<GameDownload> listener);

    /**
     * 个人中心游戏列表.
     *
     * @param uid      the uid
     * @param listener the listener
     */
    public void getGameList(String uid, int page, final ResultCallback<List<GameIntro>> listener);

    /**
     * 获取礼包卡详情.
     *
     * @param uid      the uid
     * @param listener the listener
     */
    public void getGiftInfo(int uid, final ResultCallback<GiftCardDetail> listener);

    /**
     * 获取游戏公会信息.
     *
     * @param uid      the uid
     * @param unionid  the unionid
     * @param listener the listener
     */
    public void getGroupInfo(String uid, String unionid, final ResultCallback<GameZone> listener);

    /**
     * 个人中心公会列表.
     *
     * @param uid      the uid
     * @param page     the page
     * @param listener the listener
     */
    public void getGroupList(String uid, int page, final ResultCallback<List<GroupList>> listener);

    /**
     * 获取邀请人员列表.
     *
     * @param uid      the uid
     * @param page     the page
     * @param listener the listener
     */
    public void getGroupUserList(String uid, int page, final ResultCallback<List<CheckableUser>> listener);

    /**
     * 获取联系人信息.
     *
     * @param groupId the unionid
     * @param uid     the uid
     * @param page    the page
     */
    public void getInviteList(String groupId, String uid, int page, final ResultCallback<List<CheckableUser>> listener);

    /**
     * 获取公会通知详情.
     *
     * @param uid      the uid
     * @param listener the listener
     */
    public void getNoticeInfo(String uid, final ResultCallback<UnionMessage> listener);

    /**
     * 获取公会通知列表

     * @param groupUnionId the group union id
     * @param page     the page
     * @param listener the listener
     */
    public void getNoticeList(String groupUnionId, int page, final ResultCallback<List<UnionMessage>> listener);

    /**
     * 获取公会游戏 礼包管理
     *
     * @param page
     * @param listener the listener
     */
    public void getProvideGiftList(int page, final ResultCallback<List<GameGiftStatus>> listener);

    /**
     * 获取公会一级游戏列表.
     *
     * @param unionid  the unionid
     * @param platform  the platform
     * @param searchKey the search key
     * @param listener the listener
     */
    public void getRechargeGameList(String unionid, String platform, String searchKey, final ResultCallback<List<GameDetail2>> listener);

    /**
     * 获取公会创建和编辑.
     *
     * @param uid      {@link String} the unionid
     * @param listener the listener
     */
    public void getSociatyCreateEdit(String uid, final ResultCallback<GroupBase> listener);

    /**
     * 个人中心 我加入的公会的游戏列表
     * 第二个参数prancied_game_id
     *
     * @param page     the page
     * @param groupUnionId {@link String} the unionid
     * @param listener the listener
     */
    public void getSociatyGameGiftList(int page, String groupUnionId, final ResultCallback<List<GameGiftStatus>> listener);

    /**
     * 获取公会我的游戏列表.
     *
     * @param unionid  {@link String} the unionid
     * @param page     the page
     * @param listener the listener
     */
    public void getSociatyGameList(String unionid, int page, final ResultCallback<List<GameDetail2>> listener);


    /**
     * 获取我加入的公会页面的游戏列表.
     *
     * @param page     the page
     * @param listener the listener
     */
    public void getSociatyGameListForGift(int page, final ResultCallback<List<GameGiftStatus>> listener);

    /**
     * 获取公会游戏礼包列表
     */
    public void getSociatyGiftList(String sociatyUnionId, final ResultCallback<List<GameGift>> listener);

    /**
     * Gets the sociaty index.  对应个人中心公会首页
     *
     * @param uid      the unionid
     * @param listener the listener
     */
    public void getSociatyIndex(String uid, final ResultCallback<UnionInfo> listener);

    /**
     * 获取公会公会列表.
     *
     * @param page     the page
     * @param listener the listener
     */
    public void getSociatyListByGame(int page, final ResultCallback<List<UnionStats>> listener);


    /**
     * 获取游戏详情里面的公会公会列表
     *
     * @param page     the page
     * @param gameId   the game id
     * @param listener the listener
     */
    public void getSociatyListByGame1(int page, String gameId, final ResultCallback<List<UserStats>> listener);

    /**
     * 获取公会页面 热门公会
     *
     * @param page     the page
     * @param listener the listener
     */
    public void getSociatyListBySociaty(int page, final ResultCallback<List<UserStats>> listener);

    /**
     * 获取邀请和移除人员列表.
     *
     * @param groupId  the unionid
     * @param uid      the uid
     * @param page     the page
     * @param listener the listener
     */
    public void getSociatyMemberList(String groupId, String uid, int page, final ResultCallback<List<CheckableUser>> listener);

    /**
     * Gets the sociaty rank.公会荣誉界面接口
     *
     * @param uid      the unionid
     * @param listener the listener
     */

    public void getSociatyRank(String uid, final ResultCallback<DegreeInfo> listener);

    /**
     * 获取公会设置.
     *
     * @param listener the listener
     */
    public void getSociatySetting(final ResultCallback<GameSummary> listener);

    /**
     * 公会权利转移接口. 旧的群主变成管理员
     * 第二个参数newcreatorid
     *
     * @param groupId  the unionid
     * @param uid      the uid
     * @param listener the listener
     */
    public void doViceGroupMaster(String groupId, String uid, String newcreatorid, final ResultCallback<Boolean> listener);

    /**
     * 公会权利转移接口. 权利转成群主
     *
     * @param unionid  the mobiles
     * @param groupId  the unionid
     * @param uid      the uid
     * @param listener the listener
     */
    public void doViceMaster(String unionid, String groupId, String uid, final ResultCallback<Boolean> listener);
}
