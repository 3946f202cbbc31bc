/*
 * Endpoint addresses for union features: listing and hot unions, settings and info, sign-in
 * editing, notices, member groups and their managers, union games and their order, gift
 * applications and claims, joining and leaving, group messaging, and recharge game lists. Each is
 * ServerConfig.baseUrl plus a fixed path, computed once when the interface is first initialized.
 * Most paths sit under /mobile/union; unionJoin, unionJoinSelf and exitUnion use /mobile/my
 * instead.
 */
package com.garvator.magicbean.config;

/**
 * Field names do not always match file names: unionIndex is index.html, unionInfo is info.html,
 * and unionGameList is gameList.html while unionGameListPage is unionGameList.html, so look
 * entries up by path rather than by name. Game lists are split across gameListForUnion,
 * unionGameList, unionGameListPage, gameListForGift, rechargeGameList and unionGameAllList, each a
 * distinct endpoint. hotList, userList and infoSave also appear in GiftUrls, ChatUrls and UserUrls
 * with different paths, so refer to them through the interface name.
 */
public interface UnionUrls {

    /** 圈子礼包添加游戏 */
    String gameListForUnion = ServerConfig.baseUrl + "/mobile/union/gameListForUnion.html";
    /** 首页热门圈子 */
    String hotList = ServerConfig.baseUrl + "/mobile/union/hotList.html";
    /** 圈子列表 */
    String unionList = ServerConfig.baseUrl + "/mobile/union/unionList.html";
    /** 圈子相关配置 */
    String setting = ServerConfig.baseUrl + "/mobile/union/setting.html";
    /** 主页面 */
    String unionIndex = ServerConfig.baseUrl + "/mobile/union/index.html";
    /** 创建群页面 获取群名称 修改群名称*/
    String unionInfo = ServerConfig.baseUrl + "/mobile/union/info.html";
    /** 修改群名称 */
    String infoSave = ServerConfig.baseUrl + "/mobile/union/infoSave.html";
    /** 创建群保存 */
    String infoSaveForAdd = ServerConfig.baseUrl + "/mobile/union/infoSaveForAdd.html";
    /** 编辑签到 */
    String signing = ServerConfig.baseUrl + "/mobile/union/signing.html";
    /** 迁出圈子 */
    String remove = ServerConfig.baseUrl + "/mobile/union/remove.html";
    /** 公告列表 */
    String noticeList = ServerConfig.baseUrl + "/mobile/union/noticeList.html";
    /** 公告编辑 */
    String noticeInfoSave = ServerConfig.baseUrl + "/mobile/union/noticeInfoSave.html";
    /** 公告详情 */
    String noticeInfo = ServerConfig.baseUrl + "/mobile/union/noticeInfo.html";
    /** 公告删除 */
    String noticeRemove = ServerConfig.baseUrl + "/mobile/union/noticeRemove.html";
    /** 群组列表 */
    String userList = ServerConfig.baseUrl + "/mobile/union/userList.html";
    /** 圈主审核 */
    String unionUserList = ServerConfig.baseUrl + "/mobile/union/unionUserList.html";
    /** 处理入圈信息 */
    String userJoin = ServerConfig.baseUrl + "/mobile/union/userJoin.html";
    /** 分组添加用户 */
    String groupAddUser = ServerConfig.baseUrl + "/mobile/union/groupAddUser.html";
    /** 分组管理 */
    String groupList = ServerConfig.baseUrl + "/mobile/union/groupList.html";
    /** 分组删除 */
    String groupRemove = ServerConfig.baseUrl + "/mobile/union/groupRemove.html";
    /** 分组所有用户 */
    String allGroupList = ServerConfig.baseUrl + "/mobile/union/allGroupList.html";
    /** 删除群成员 */
    String unionUserRemove = ServerConfig.baseUrl + "/mobile/union/unionUserRemove.html";
    /** 添加管理员 */
    String viceMaster = ServerConfig.baseUrl + "/mobile/union/viceMaster.html";
    /** 添加组长 */
    String viceGroupMaster = ServerConfig.baseUrl + "/mobile/union/viceGroupMaster.html";
    /** 编辑组信息（修改时获取、添加未保存）*/
    String groupInfo = ServerConfig.baseUrl + "/mobile/union/groupInfo.html";
    /** 新建组 */
    String groupSave = ServerConfig.baseUrl + "/mobile/union/groupSave.html";
    /** 游戏列表 */
    String unionGameList = ServerConfig.baseUrl + "/mobile/union/gameList.html";
    /** 添加游戏保存 */
    String unionGameSave = ServerConfig.baseUrl + "/mobile/union/unionGameSave.html";
    /** 新增/编辑游戏 */
    String unionGameInfo = ServerConfig.baseUrl + "/mobile/union/unionGameInfo.html";
    /** 游戏移除*/
    String unionGameRemove = ServerConfig.baseUrl + "/mobile/union/unionGameRemove.html";
    /** 圈子游戏列表 */
    String unionGameListPage = ServerConfig.baseUrl + "/mobile/union/unionGameList.html";
    /** 游戏列表 游戏调换*/
    String unionGameSort = ServerConfig.baseUrl + "/mobile/union/unionGameSort.html";
    /** 成员等级排行 */
    String rank = ServerConfig.baseUrl + "/mobile/union/rank.html";
    /** 圈主中礼包列表 */
    String takeGiftList = ServerConfig.baseUrl + "/mobile/union/takeGiftList.html";
    /** 圈主中兑换礼包 */
    String takeGift = ServerConfig.baseUrl + "/mobile/union/takeGift.html";
    /** 圈主申请礼包页面游戏列表 */
    String gameListForGift = ServerConfig.baseUrl + "/mobile/union/gameListForGift.html";
    /** 圈主申请礼包页面礼包列表 */
    String gameGiftList = ServerConfig.baseUrl + "/mobile/union/gameGiftList.html";
    /** 圈主申请礼包 */
    String applyUnionGift = ServerConfig.baseUrl + "/mobile/union/applyUnionGift.html";
    /** 圈主礼包列表 */
    String unionGiftList = ServerConfig.baseUrl + "/mobile/union/unionGiftList.html";
    /** 用户领取圈主申请的礼包 */
    String unionGiftTake = ServerConfig.baseUrl + "/mobile/union/unionGiftTake.html";
    /** 分发礼包人员 */
    String giftInfo = ServerConfig.baseUrl + "/mobile/union/giftInfo.html";
    /** 圈子加入 */
    String unionJoin = ServerConfig.baseUrl + "/mobile/my/unionJoin.html";
    /** 圈子加入变更 */
    String unionJoinSelf = ServerConfig.baseUrl + "/mobile/my/unionJoinSelf.html";
    /** 退出圈子 */
    String exitUnion = ServerConfig.baseUrl + "/mobile/my/exitUnion.html";
    /** 用户组信息列表 */
    String groupUserList = ServerConfig.baseUrl + "/mobile/union/groupUserList.html";
    /** 下载游戏 */
    String downloadGame = ServerConfig.baseUrl + "/mobile/union/downloadGame.html";
    /** 自定义组调整 */
    String groupSort = ServerConfig.baseUrl + "/mobile/union/groupSort.html";
    /** 圈子群组群发消息 */
    String groupChat = ServerConfig.baseUrl + "/mobile/union/groupChat.html";
    /** 圈子充值游戏列表*/
    String rechargeGameList = ServerConfig.baseUrl + "/mobile/union/rechargeGameList.html";
    /** 查询圈子中所有 游戏相关的 游戏列表*/
    String unionGameAllList = ServerConfig.baseUrl + "/mobile/union/unionGameAllList.html";

}
