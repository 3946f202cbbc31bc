/*
 * Turns each union, group, gift and notice call into a form post to a fixed path, building a fresh
 * HashMap every time. addMapToken adds the login token. Calls that pass true send only when it
 * returns true; calls that pass false ignore its result and always send. The parser follows the
 * reply: postRequestBoolean for yes/no, postRequestEntity for one object, postRequestEntitys for a
 * list. Icons on saves pass through iconFile, and doUpload alone uses postRequest with its own
 * success and error listeners.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.config.UnionUrls;
import com.garvator.magicbean.config.UserUrls;
import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.model.DegreeInfo;
import com.garvator.magicbean.model.EmptyGame;
import com.garvator.magicbean.model.GameDetail2;
import com.garvator.magicbean.model.GameDownload;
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
import com.garvator.magicbean.networkapi.SociatyAPI;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公会接口，路径见 UnionUrls。参数按调用处的含义命名（与 SociatyAPI 中的名字不尽相同）：
 * 公会编号以 id 或 unionId 发送，分页以 pageIndex 发送。浏览类接口可不登录，其余须登录。
 */
public class SociatyAPIImpl extends XUtilsHttpReqeustImpl implements SociatyAPI {

    /**
     * The gift id is the only field besides the token, and the reply is read as a plain yes/no.
     */
    @Override
    public void doApplyGift(String giftId, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", giftId);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.applyUnionGift, map, listener);
        }
    }

    /**
     * Removes one notice by its id; it needs a token and reports a Boolean.
     */
    @Override
    public void doDelNotice(String noticeId, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", noticeId);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.noticeRemove, map, listener);
        }
    }

    /**
     * Sends the union id and the game id side by side, and only a yes/no comes back.
     */
    @Override
    public void doDownloadGame(String unionId, String gameId, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("unionId", unionId);
        map.put("gameId", gameId);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.downloadGame, map, listener);
        }
    }

    /**
     * Sends no field of its own, only what addMapToken adds. The reply is parsed into a GroupBase.
     */
    @Override
    public void doExit(final ResultCallback<GroupBase> listener) {
        Map<String, Object> map = new HashMap<>();
        if (addMapToken(map, true, listener)) {
            postRequestEntity(UnionUrls.exitUnion, map, GroupBase.class, listener);
        }
    }

    /**
     * All six values go into the map as given, nulls included, with id, gameId and unionId kept
     * under separate keys.
     */
    @Override
    public void doGameInfoSave(String id, String gameId, String unionId, String name, String remark, String display, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("gameId", gameId);
        map.put("unionId", unionId);
        map.put("name", name);
        map.put("remark", remark);
        map.put("display", display);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.unionGameSave, map, listener);
        }
    }

    /**
     * data is one prepared string whose format is set by the caller, not here.
     */
    @Override
    public void doGameSort(String data, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", data);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.unionGameSort, map, listener);
        }
    }

    /**
     * Sends the union id together with the gift id under id. The taken gift comes back as a
     * GiftCardDetail.
     */
    @Override
    public void doGetGift(String unionId, String giftId, final ResultCallback<GiftCardDetail> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("unionId", unionId);
        map.put("id", giftId);
        if (addMapToken(map, true, listener)) {
            postRequestEntity(UnionUrls.unionGiftTake, map, GiftCardDetail.class, listener);
        }
    }

    /**
     * users is a single string built by the caller, and the updated group comes back as a
     * GroupBase.
     */
    @Override
    public void doGroupAddUser(String groupId, String users, final ResultCallback<GroupBase> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("users", users);
        if (addMapToken(map, true, listener)) {
            postRequestEntity(UnionUrls.groupAddUser, map, GroupBase.class, listener);
        }
    }

    /**
     * The session id is sent under id, and only a yes/no comes back.
     */
    @Override
    public void doGroupChat(String sessionId, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", sessionId);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.groupChat, map, listener);
        }
    }

    /**
     * Sends seven group fields. icon is converted by iconFile first, so a picked local image goes
     * out as a file.
     */
    @Override
    public void doGroupInfoSave(String unionId, String groupId, String name, String intro, String gameId, String zone, String icon, final ResultCallback<GroupBase> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("unionId", unionId);
        map.put("id", groupId);
        map.put("name", name);
        map.put("intro", intro);
        map.put("gameId", gameId);
        map.put("zone", zone);
        map.put("icon", iconFile(icon));
        if (addMapToken(map, true, listener)) {
            postRequestEntity(UnionUrls.groupSave, map, GroupBase.class, listener);
        }
    }

    /**
     * Removes a group by id and parses the reply into a GroupBase, as doRemove does for a union.
     */
    @Override
    public void doGroupRemove(String groupId, final ResultCallback<GroupBase> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        if (addMapToken(map, true, listener)) {
            postRequestEntity(UnionUrls.groupRemove, map, GroupBase.class, listener);
        }
    }

    /**
     * Same shape as doGameSort, posted to the group sort path.
     */
    @Override
    public void doGroupSort(String data, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", data);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.groupSort, map, listener);
        }
    }

    /**
     * doInvite, doJoin and doJoinSelf each send id plus one more value and differ in path.
     * doInvite sends users to userJoin; the other two send a code.
     */
    @Override
    public void doInvite(String unionId, String users, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("users", users);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.userJoin, map, listener);
        }
    }

    @Override
    public void doJoin(String unionId, String code, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("code", code);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.unionJoin, map, listener);
        }
    }

    /**
     * Builds the same map as doJoin; only the unionJoinSelf path differs.
     */
    @Override
    public void doJoinSelf(String unionId, String code, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("code", code);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.unionJoinSelf, map, listener);
        }
    }

    /**
     * Sends the id and the user id under id and userId, and needs a token.
     */
    @Override
    public void doProvideGfit(String id, String userId, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", userId);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.takeGift, map, listener);
        }
    }

    /**
     * Sends just the union id, and the reply is parsed into a GroupBase.
     */
    @Override
    public void doRemove(String unionId, final ResultCallback<GroupBase> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        if (addMapToken(map, true, listener)) {
            postRequestEntity(UnionUrls.remove, map, GroupBase.class, listener);
        }
    }

    /**
     * The user id goes under id here, and type is passed through as the caller gives it.
     */
    @Override
    public void doRemoveMember(String userId, String type, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("type", type);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.unionUserRemove, map, listener);
        }
    }

    /**
     * The notice text goes under content, next to the union id.
     */
    @Override
    public void doSaveNoticeInfo(String unionId, String content, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("content", content);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.noticeInfoSave, map, listener);
        }
    }

    /**
     * Sends a single id with the token, and the result is a yes/no.
     */
    @Override
    public void doSign(String unionId, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.signing, map, listener);
        }
    }

    /**
     * Unlike doSociatyCreateSave, this sends the union id and parses the reply into ImRoomInfo
     * rather than GroupBase.
     */
    @Override
    public void doSociatyCreateEditSave(String unionId, String name, String intro, String icon, final ResultCallback<ImRoomInfo> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("name", name);
        map.put("intro", intro);
        map.put("icon", iconFile(icon));
        if (addMapToken(map, true, listener)) {
            postRequestEntity(UnionUrls.infoSave, map, ImRoomInfo.class, listener);
        }
    }

    /**
     * Sends no id, only name, intro and icon, and posts to infoSaveForAdd.
     */
    @Override
    public void doSociatyCreateSave(String name, String intro, String icon, final ResultCallback<GroupBase> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("intro", intro);
        map.put("icon", iconFile(icon));
        if (addMapToken(map, true, listener)) {
            postRequestEntity(UnionUrls.infoSaveForAdd, map, GroupBase.class, listener);
        }
    }

    /**
     * Removes an entry by one id, and the reply is a yes/no.
     */
    @Override
    public void doSociatyGameRemove(String id, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.unionGameRemove, map, listener);
        }
    }

    /**
     * 图标：上传选择器给出的本地图片以文件发送，其余（空、网址）原样发送
     */
    private static Object iconFile(String icon) {
        // For example, an existing local image path becomes a File. A web address, or a path with
        // nothing on disk, fails isFile and stays a String. A null icon stays null.
        return icon != null && new File(icon).isFile() ? new File(icon) : icon;
    }

    /**
     * 上传公会/分组图标，回调得到图片地址
     */
    @Override
    public void doUpload(String path, String type, final ResultCallback<String> listener) {
        // path must not be null, because new File(null) throws NullPointerException. The file is
        // not checked for existence here.
        Map<String, Object> map = new HashMap<>();
        map.put("uploadFile", new File(path));
        map.put("type", type);
        if (addMapToken(map, true, listener)) {
            // Posts to UserUrls.uploadSettings rather than a UnionUrls path. postRequest receives
            // the raw listener plus two listeners built from this instance.
            postRequest(UserUrls.uploadSettings, map, new UploadSuccessListener(this, listener), listener, new UploadErrorListener(this));
        }
    }

    /**
     * Needs a token, and each page comes back as a list of EmptyGame.
     */
    @Override
    public void getAllGroupList(String unionId, int page, final ResultCallback<List<EmptyGame>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("pageIndex", page);
        if (addMapToken(map, true, listener)) {
            postRequestEntitys(UnionUrls.allGroupList, map, EmptyGame.class, listener);
        }
    }

    /**
     * Sent even without login, since the result of addMapToken is not checked. The list is
     * requested without a page.
     */
    @Override
    public void getGameAllList(String unionId, final ResultCallback<List<GameDetail2>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        addMapToken(map, false, listener);
        postRequestEntitys(UnionUrls.unionGameAllList, map, GameDetail2.class, listener);
    }

    /**
     * Sends the union id and the union game id under id; login is optional.
     */
    @Override
    public void getGameInfo(String unionId, String unionGameId, final ResultCallback<GameDownload> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("unionId", unionId);
        map.put("id", unionGameId);
        addMapToken(map, false, listener);
        postRequestEntity(UnionUrls.unionGameInfo, map, GameDownload.class, listener);
    }

    /**
     * Same keys as getSociatyGameList, but posted to unionGameListPage and parsed as GameIntro.
     */
    @Override
    public void getGameList(String unionId, int page, final ResultCallback<List<GameIntro>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("pageIndex", page);
        addMapToken(map, false, listener);
        postRequestEntitys(UnionUrls.unionGameListPage, map, GameIntro.class, listener);
    }

    /**
     * The int id is boxed into the map, and the request goes out with or without a token.
     */
    @Override
    public void getGiftInfo(int id, final ResultCallback<GiftCardDetail> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addMapToken(map, false, listener);
        postRequestEntity(UnionUrls.giftInfo, map, GiftCardDetail.class, listener);
    }

    /**
     * Unlike getGameInfo, getGiftInfo and getNoticeInfo, this read requires a token before it
     * sends.
     */
    @Override
    public void getGroupInfo(String unionId, String groupId, final ResultCallback<GameZone> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("unionId", unionId);
        map.put("id", groupId);
        if (addMapToken(map, true, listener)) {
            postRequestEntity(UnionUrls.groupInfo, map, GameZone.class, listener);
        }
    }

    /**
     * Needs a token, and each page is parsed as GroupList rows.
     */
    @Override
    public void getGroupList(String unionId, int page, final ResultCallback<List<GroupList>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("pageIndex", page);
        if (addMapToken(map, true, listener)) {
            postRequestEntitys(UnionUrls.groupList, map, GroupList.class, listener);
        }
    }

    /**
     * The group id goes under id with the page, and the rows come back as CheckableUser.
     */
    @Override
    public void getGroupUserList(String groupId, int page, final ResultCallback<List<CheckableUser>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("pageIndex", page);
        if (addMapToken(map, true, listener)) {
            postRequestEntitys(UnionUrls.groupUserList, map, CheckableUser.class, listener);
        }
    }

    /**
     * Sends groupId and the union id with the same keys as getSociatyMemberList, but posted to
     * unionUserList instead of userList.
     */
    @Override
    public void getInviteList(String groupId, String unionId, int page, final ResultCallback<List<CheckableUser>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("id", unionId);
        map.put("pageIndex", page);
        if (addMapToken(map, true, listener)) {
            postRequestEntitys(UnionUrls.unionUserList, map, CheckableUser.class, listener);
        }
    }

    /**
     * Fetches one notice by id and sends with or without a token.
     */
    @Override
    public void getNoticeInfo(String noticeId, final ResultCallback<UnionMessage> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", noticeId);
        addMapToken(map, false, listener);
        postRequestEntity(UnionUrls.noticeInfo, map, UnionMessage.class, listener);
    }

    /**
     * Fetches a union's notices page by page; the request goes out whether or not a token was
     * added.
     */
    @Override
    public void getNoticeList(String unionId, int page, final ResultCallback<List<UnionMessage>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("pageIndex", page);
        addMapToken(map, false, listener);
        postRequestEntitys(UnionUrls.noticeList, map, UnionMessage.class, listener);
    }

    /**
     * Only the page and the token are sent, and a token is required.
     */
    @Override
    public void getProvideGiftList(int page, final ResultCallback<List<GameGiftStatus>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        if (addMapToken(map, true, listener)) {
            postRequestEntitys(UnionUrls.takeGiftList, map, GameGiftStatus.class, listener);
        }
    }

    /**
     * page is already a String here and goes out unchanged, as does platform.
     */
    @Override
    public void getRechargeGameList(String platform, String unionId, String page, final ResultCallback<List<GameDetail2>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", platform);
        map.put("id", unionId);
        map.put("pageIndex", page);
        addMapToken(map, false, listener);
        postRequestEntitys(UnionUrls.rechargeGameList, map, GameDetail2.class, listener);
    }

    /**
     * Loads a union's info by id; a token is required before sending.
     */
    @Override
    public void getSociatyCreateEdit(String unionId, final ResultCallback<GroupBase> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        if (addMapToken(map, true, listener)) {
            postRequestEntity(UnionUrls.unionInfo, map, GroupBase.class, listener);
        }
    }

    /**
     * Filters by gameId alongside the page, and the rows are GameGiftStatus.
     */
    @Override
    public void getSociatyGameGiftList(int page, String gameId, final ResultCallback<List<GameGiftStatus>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("gameId", gameId);
        if (addMapToken(map, true, listener)) {
            postRequestEntitys(UnionUrls.gameGiftList, map, GameGiftStatus.class, listener);
        }
    }

    /**
     * Goes out with or without a token, and the rows are parsed as GameDetail2.
     */
    @Override
    public void getSociatyGameList(String unionId, int page, final ResultCallback<List<GameDetail2>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("pageIndex", page);
        addMapToken(map, false, listener);
        postRequestEntitys(UnionUrls.unionGameList, map, GameDetail2.class, listener);
    }

    /**
     * Returns the same GameGiftStatus rows as getProvideGiftList, but from the gameListForGift
     * path.
     */
    @Override
    public void getSociatyGameListForGift(int page, final ResultCallback<List<GameGiftStatus>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        if (addMapToken(map, true, listener)) {
            postRequestEntitys(UnionUrls.gameListForGift, map, GameGiftStatus.class, listener);
        }
    }

    /**
     * Not paged: the union's whole gift list comes back as GameGift rows.
     */
    @Override
    public void getSociatyGiftList(String unionId, final ResultCallback<List<GameGift>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        if (addMapToken(map, true, listener)) {
            postRequestEntitys(UnionUrls.unionGiftList, map, GameGift.class, listener);
        }
    }

    /**
     * Sends the union id whether or not a token was added, and parses a single UnionInfo.
     */
    @Override
    public void getSociatyIndex(String unionId, final ResultCallback<UnionInfo> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        addMapToken(map, false, listener);
        postRequestEntity(UnionUrls.unionIndex, map, UnionInfo.class, listener);
    }

    /**
     * This and getSociatyListByGame1 share the unionList path. This one sends no gameId and parses
     * UnionStats; the other filters by gameId and parses UserStats.
     */
    @Override
    public void getSociatyListByGame(int page, final ResultCallback<List<UnionStats>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        addMapToken(map, false, listener);
        postRequestEntitys(UnionUrls.unionList, map, UnionStats.class, listener);
    }

    @Override
    public void getSociatyListByGame1(int page, String gameId, final ResultCallback<List<UserStats>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("gameId", gameId);
        addMapToken(map, false, listener);
        postRequestEntitys(UnionUrls.unionList, map, UserStats.class, listener);
    }

    /**
     * Posts to hotList and parses the same UserStats type as getSociatyListByGame1.
     */
    @Override
    public void getSociatyListBySociaty(int page, final ResultCallback<List<UserStats>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        addMapToken(map, false, listener);
        postRequestEntitys(UnionUrls.hotList, map, UserStats.class, listener);
    }

    /**
     * Sends groupId next to the union id and the page, and needs a token.
     */
    @Override
    public void getSociatyMemberList(String groupId, String unionId, int page, final ResultCallback<List<CheckableUser>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("id", unionId);
        map.put("pageIndex", page);
        if (addMapToken(map, true, listener)) {
            postRequestEntitys(UnionUrls.userList, map, CheckableUser.class, listener);
        }
    }

    /**
     * Fetches rank data by union id, parsed into DegreeInfo; a token is optional.
     */
    @Override
    public void getSociatyRank(String unionId, final ResultCallback<DegreeInfo> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        addMapToken(map, false, listener);
        postRequestEntity(UnionUrls.rank, map, DegreeInfo.class, listener);
    }

    /**
     * Sends no field of its own, and the reply is parsed into a GameSummary.
     */
    @Override
    public void getSociatySetting(final ResultCallback<GameSummary> listener) {
        Map<String, Object> map = new HashMap<>();
        addMapToken(map, false, listener);
        postRequestEntity(UnionUrls.setting, map, GameSummary.class, listener);
    }

    /**
     * The group id, the user id and type go out as given. doViceMaster builds the same map for a
     * union.
     */
    @Override
    public void doViceGroupMaster(String groupId, String userId, String type, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("userId", userId);
        map.put("type", type);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.viceGroupMaster, map, listener);
        }
    }

    @Override
    public void doViceMaster(String unionId, String userId, String type, final ResultCallback<Boolean> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", unionId);
        map.put("userId", userId);
        map.put("type", type);
        if (addMapToken(map, true, listener)) {
            postRequestBoolean(UnionUrls.viceMaster, map, listener);
        }
    }
}
