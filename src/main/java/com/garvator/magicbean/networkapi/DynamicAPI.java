package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.callback.ProgressCallback;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.model.ExistedList;
import com.garvator.magicbean.model.HomeFeed;
import com.garvator.magicbean.model.MessageItem;
import com.garvator.magicbean.model.PraiseItem;

import java.util.List;

/**
 * Feed interface for the 动态 pages. Every call returns nothing and delivers its result through the
 * callback it is given. doPublish is the only call that takes a ProgressCallback; all the others
 * take a ResultCallback. Paged calls take the page number as an int. doPraise and doFavorite both
 * like and unlike, or save and unsave, through the same call, and the int type argument selects
 * which. The values type accepts are not defined here.
 */
public interface DynamicAPI {

    /**
     * 取得首页动态
     * @param page 页号
     * @param result 结果回调
     */
    void getHome(int page, ResultCallback<HomeFeed> result);

    /**
     * 取得我的消息
     * @param result 结果回调
     */
    void getDynamicMessage(ResultCallback<List<MessageItem>> result);

    /**
     * 取得已有动态列表
     * @param gameId 游戏编号
     * @param result 结果回调
     */
    void getExistedNews(String gameId, ResultCallback<ExistedList> result);

    /**
     * 取得游戏动态详情
     * @param newId 动态编号
     * @param result 结果回调
     */
    void getDetail(String newId, ResultCallback<CommentItem> result);

    /**
     * 取得动态评论
     * @param newId 动态编号
     * @param page 页号
     * @param result 结果回调
     */
    void getComments(String newId, int page, ResultCallback<List<CommentReply>> result);

    /**
     * 取得首页点赞
     * @param newId 动态编号
     * @param page 页号
     * @param result 结果回调
     */
    void getPraises(String newId, int page, ResultCallback<List<PraiseItem>> result);

    /**
     * 删除动态
     * @param newId 动态编号
     * @param result 结果回调
     */
    void doDelete(String newId, ResultCallback<Boolean> result);

    /**
     * 删除评论
     * @param commentId 评论编号
     * @param result 结果回调
     */
    void doDeleteComment(String commentId, ResultCallback<Boolean> result);

    /**
     * 游戏点赞/取消赞
     * @param newId 动态编号
     * @param type 点赞类型
     * @param result 结果回调
     */
    void doPraise(String newId, int type, ResultCallback<Boolean> result);

    /**
     * 游戏收藏/取消收藏
     * @param newId 动态编号
     * @param type 收藏类型
     * @param result 结果回调
     */
    void doFavorite(String newId, int type, ResultCallback<Boolean> result);

    /**
     * 发布动态
     * @param gameId 游戏编号
     * @param content 发布内容
     * @param imgs 图片列表
     * @param label 分享标签
     * @param result 结果回调
     */
    void doPublish(String gameId, String content, String[] imgs, String label, ProgressCallback<CommentItem> result);

    /**
     * 发表评论
     * @param newId 动态编号
     * @param reply 评论内容
     * @param result 结果回调
     */
    void doComment(String newId, CommentReply reply, ResultCallback<String> result);

    /**
     * 动态举报
     * @param newId 动态编号
     * @param result 结果回调
     */
    void doReport(String newId, ResultCallback<Boolean> result);

}
