package com.garvator.magicbean.config;

/**
 * 首测相关接口
 */
public interface NewGameUrls {
    /** 首测主页信息 */
    String newGameIndex = ServerConfig.baseUrl + "/mobile/newGame/index.html";
    /** 试玩接口 */
    String tryPlay = ServerConfig.baseUrl + "/mobile/newGame/tryPlay.html";
    /** 主页面游戏详情(通过游戏id请求) */
    String gameDetail = ServerConfig.baseUrl + "/mobile/newGame/gameDetail.html";
    /** 获取VS评论接口 */
    String versusComment = ServerConfig.baseUrl + "/mobile/newGame/getVersusCommmnet.html";
    /** 添加投票 */
    String voteNumber = ServerConfig.baseUrl + "/mobile/newGame/voteNumber.html";
    /** 获取VS游戏调查列表统计 */
    String newGameList = ServerConfig.baseUrl + "/mobile/newGame/newGameList.html";
    /** VS中的用户操作 */
    String userOperate = ServerConfig.baseUrl + "/mobile/newGame/userOperate.html";
    /** vs评论 */
    String doComment = ServerConfig.baseUrl + "/mobile/newGame/doComment.html";
    /** VS评论加载更多 */
    String commentMore = ServerConfig.baseUrl + "/mobile/newGame/commentMore.html";
    /** VS评论子评论加载更多 */
    String sonCommentMore = ServerConfig.baseUrl + "/mobile/newGame/sonCommentMore.html";
    /** VS点赞 */
    String dopraise = ServerConfig.baseUrl + "/mobile/newGame/dopraise.html";
    /** VS标签获取 */
    String commentTags = ServerConfig.baseUrl + "/mobile/newGame/commentTags.html";
    /** 我的游戏记录 */
    String myBookedGames = ServerConfig.baseUrl + "/mobile/my/myBookedGames.html";
    /** 我的个人VS统计 */
    String myCard = ServerConfig.baseUrl + "/mobile/newGame/myCard.html";
    /** 我的游戏评论记录 */
    String myComment = ServerConfig.baseUrl + "/mobile/my/myComment.html";
    /** 用户中心 */
    String userCenter = ServerConfig.baseUrl + "/mobile/my/userCenter.html";
    /** 我的首测记录 */
    String myTestGame = ServerConfig.baseUrl + "/mobile/my/myTestGame.html";
    /** 保存推送ID */
    String savePushId = ServerConfig.baseUrl + "/mobile/newGame/savePushId.html";

    /** 攻略页游戏详情（宫格样式）*/
    String newGameGift = ServerConfig.baseUrl + "/mobile/newGame/newGameGift.html";
    /** 获得攻略的tag */
    String gameWorkInfo = ServerConfig.baseUrl + "/mobile/newGame/gameWorkInfo.html";
    /** 攻略视频列表*/
    String videoList = ServerConfig.baseUrl + "/mobile/newGame/videoList.html";
    /** 攻略视频信息*/
    String videoInfo = ServerConfig.baseUrl + "/mobile/newGame/videoInfo.html";
    /** 上新列表接口 */
    String activityList = ServerConfig.baseUrl + "/mobile/newGame/activityList.html";
}
