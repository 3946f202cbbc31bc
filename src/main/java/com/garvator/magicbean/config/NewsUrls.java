/*
 * Endpoint addresses for the news feed: list, detail, more likes and comments, liking, commenting,
 * favoriting, posting, reporting, deleting posts and comments, messages, and a check for newer
 * posts. Each is ServerConfig.baseUrl plus a /mobile/index path whose file name matches the field
 * name. commentMore and dopraise also exist in NewGameUrls with /mobile/newGame paths, so refer to
 * them through the interface name.
 */
package com.garvator.magicbean.config;

public interface NewsUrls {

    /** 动态列表 */
    String news = ServerConfig.baseUrl + "/mobile/index/news.html";
    /** 动态详情页 */
    String newsDetail = ServerConfig.baseUrl + "/mobile/index/newsDetail.html";
    /** 点赞列表加载更多 */
    String praiseMore = ServerConfig.baseUrl + "/mobile/index/praiseMore.html";
    /** 评论列表加加载更多 */
    String commentMore = ServerConfig.baseUrl + "/mobile/index/commentMore.html";
    /** 点赞 */
    String dopraise = ServerConfig.baseUrl + "/mobile/index/dopraise.html";
    /** 评论 */
    String docomment = ServerConfig.baseUrl + "/mobile/index/docomment.html";
    /** 收藏 */
    String dofavorite = ServerConfig.baseUrl + "/mobile/index/dofavorite.html";
    /** 发布动态 */
    String saveNews = ServerConfig.baseUrl + "/mobile/index/saveNews.html";
    /** 举报 */
    String report = ServerConfig.baseUrl + "/mobile/index/report.html";
    /** 删除动态 */
    String deleteNews = ServerConfig.baseUrl + "/mobile/index/deleteNews.html";
    /** 删除评论 */
    String deleteComment = ServerConfig.baseUrl + "/mobile/index/deleteComment.html";
    /** 动态消息 */
    String message = ServerConfig.baseUrl + "/mobile/index/message.html";
    /** 是否存在最新动态 */
    String existedNews = ServerConfig.baseUrl + "/mobile/index/existedNews.html";
}
