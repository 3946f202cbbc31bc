/*
 * Endpoint addresses for the user's own pages and other users' pages, posts, favorites, levels,
 * points and currency records, account settings and binding, payment confirmation, games, gifts,
 * followers and friends, login, registration and password flows, app settings, sharing, tasks and
 * growth pages. All but shareImage are ServerConfig.baseUrl plus a path under /mobile/my,
 * /mobile/user, /mobile/account, /mobile/settings, /mobile/task, /mobile/index or /mobile/find.
 * shareImage is built on ServerConfig.imageHost. Values are computed once when the interface is
 * first initialized.
 */
package com.garvator.magicbean.config;

/**
 * Several field names differ from their file names: biRecord is biRecode.html, stockRecord is
 * stockRecode.html, mobileBind is mobileBand.html, register is regiest.html, claim is cliam.html,
 * and myComment is comment.html, unlike NewGameUrls.myComment at myComment.html. Some fields hold
 * identical strings: headpic and settingsHeadpic, and shareUrl and shareSettings. keep and
 * keepHome both end in keep.html, but under /mobile/my and /mobile/index respectively.
 */
public interface UserUrls {

    /**
     * menu carries no description; like myIndex it sits under /mobile/my.
     */
    String menu = ServerConfig.baseUrl + "/mobile/my/menu.html";
    /** 个人主页(我的界面) */
    String myIndex = ServerConfig.baseUrl + "/mobile/my/index.html";
    /** 其它用户主页 */
    String userIndex = ServerConfig.baseUrl + "/mobile/user/index.html";
    /** 其它用户主页数据详情 */
    String userDetail = ServerConfig.baseUrl + "/mobile/user/detail.html";

    /** 我的动态 */
    String myNews = ServerConfig.baseUrl + "/mobile/my/news.html";
    /** 他人动态 */
    String userNews = ServerConfig.baseUrl + "/mobile/user/userNews.html";
    /** 我的收藏 */
    String favorite = ServerConfig.baseUrl + "/mobile/my/favorite.html";
    /** 我的评论 */
    String myComment = ServerConfig.baseUrl + "/mobile/my/comment.html";
    /** 我拥护的 */
    String support = ServerConfig.baseUrl + "/mobile/my/support.html";
    /** 升级收益 */
    String levels = ServerConfig.baseUrl + "/mobile/my/levels.html";
    /** 在线积分 */
    String stock = ServerConfig.baseUrl + "/mobile/my/stock.html";
    /** 我的比格币 */
    String currency = ServerConfig.baseUrl + "/mobile/my/currency.html";
    /** 比搁币兑换记录 */
    String biRecord = ServerConfig.baseUrl + "/mobile/my/biRecode.html";
    /** 账户设置信息 */
    String info = ServerConfig.baseUrl + "/mobile/my/info.html";
    /** 更新账户设置信息 */
    String infoSave = ServerConfig.baseUrl + "/mobile/my/infoSave.html";
    /** 账户绑定手机 */
    String mobileBind = ServerConfig.baseUrl + "/mobile/my/mobileBand.html";
    /** 我的现金账户比格币数量 */
    String account = ServerConfig.baseUrl + "/mobile/my/account.html";
    /** 我的比格币兑换确认 */
    String submitOrder = ServerConfig.baseUrl + "/mobile/account/submitOrder.html";
    /** 微信或支付宝的确认提交 */
    String notifyAlipay = ServerConfig.baseUrl + "/mobile/account/notifyAlipay.html";
    /** 积分兑换 */
    String stockRecord = ServerConfig.baseUrl + "/mobile/my/stockRecode.html";
    /** 我的游戏 */
    String game = ServerConfig.baseUrl + "/mobile/my/game.html";
    /** 我的礼包 */
    String gift = ServerConfig.baseUrl + "/mobile/my/gift.html";
    /** 我的游戏删除 */
    String removeUserGame = ServerConfig.baseUrl + "/mobile/my/removeUserGame.html";
    /** 我的粉丝 */
    String fans = ServerConfig.baseUrl + "/mobile/my/fans.html";
    /** 我的关注 */
    String keep = ServerConfig.baseUrl + "/mobile/my/keep.html";
    /** 我的好友 */
    String friend = ServerConfig.baseUrl + "/mobile/my/friend.html";
    /** 登陆 */
    String login = ServerConfig.baseUrl + "/mobile/settings/login.html";
    /** 退出 */
    String logout = ServerConfig.baseUrl + "/mobile/settings/logout.html";
    /** 找回密码*/
    String findChangePwd = ServerConfig.baseUrl + "/mobile/settings/findChangePwd.html";
    /** 修改密码*/
    String changePwd = ServerConfig.baseUrl + "/mobile/settings/changePwd.html";
    /** 验证maxTokenID*/
    String checkToken = ServerConfig.baseUrl + "/mobile/settings/checkToken.html";
    /** 注册 */
    String register = ServerConfig.baseUrl + "/mobile/settings/regiest.html";
    /**
     * mtPage has no description; it shares the /mobile/settings path with login, register and the
     * settings entries below.
     */
    String mtPage = ServerConfig.baseUrl + "/mobile/settings/mt.html";
    // 设置
    String uploadSettings = ServerConfig.baseUrl + "/mobile/settings/upload.html";
    // 版本
    String version = ServerConfig.baseUrl + "/mobile/settings/version.html";
    // 头像
    String settingsHeadpic = ServerConfig.baseUrl + "/mobile/settings/headpic.html";
    // 绑定
    String userBand = ServerConfig.baseUrl + "/mobile/settings/userband.html";
    // 分享设置
    String shareSettings = ServerConfig.baseUrl + "/mobile/settings/share.html";
    // 分享内容
    String shareInfo = ServerConfig.baseUrl + "/mobile/settings/shareInfo.html";
    // 推送设置
    String pushSettings = ServerConfig.baseUrl + "/mobile/settings/push.html";
    // 长时间登陆
    String loginLong = ServerConfig.baseUrl + "/mobile/settings/loginLong.html";
    // 意见反馈
    String feedback = ServerConfig.baseUrl + "/mobile/settings/feedback.html";
    //任务中心
    String taskCenter = ServerConfig.baseUrl + "/mobile/task/center.html";
    /** 首页关注页面 keep而非my */
    String keepHome = ServerConfig.baseUrl + "/mobile/index/keep.html";
    /** 首页批量关注 */
    String keepBatch = ServerConfig.baseUrl + "/mobile/index/keepBatch.html";
    /** 首页推荐用户 */
    String recommendUser = ServerConfig.baseUrl + "/mobile/index/recommendUser.html";
    /**
     * wantBean has no description and sits under /mobile/my. headpicWithId below ends in ?id=, so
     * a caller appends the id: 42 gives baseUrl + /mobile/settings/headpic.html?id=42.
     */
    String wantBean = ServerConfig.baseUrl + "/mobile/my/wantBean.html";
    /** 成长中心 */
    String growUpCenter = ServerConfig.baseUrl + "/mobile/my/growUpCenter.html";
    /** 我的邀请 */
    String myInviteUrl = ServerConfig.baseUrl + "/mobile/my/myInviteUrl.html";
    /** 我的化缘 */
    String myIncome = ServerConfig.baseUrl + "/mobile/my/myIncome.html";
    /** 设置以及修改头像 */
    String headpicWithId = ServerConfig.baseUrl + "/mobile/settings/headpic.html?id=";
    /** 设置以及修改头像 */
    String headpic = ServerConfig.baseUrl + "/mobile/settings/headpic.html";

    /** 我的化缘界面 */
    String claim = ServerConfig.baseUrl + "/mobile/find/cliam.html";
    /** 分享 */
    String shareUrl = ServerConfig.baseUrl + "/mobile/settings/share.html";
    /** 分享的默认图片 */
    String shareImage = ServerConfig.imageHost + "/headpic/syshead.png";
    /** 聊天时候检查过用户类型 */
    String checkUserType = ServerConfig.baseUrl +"/mobile/my/checkUserType.html";

    /** 圈主资格申请 */
    String signingUrl = ServerConfig.baseUrl + "/mobile/my/signing.html";
}
