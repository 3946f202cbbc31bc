package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ActivityInfo;
import com.garvator.magicbean.model.BestComment;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.CommentTag;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.GameDisplayInfo;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.GameVote;
import com.garvator.magicbean.model.GiftRemain;
import com.garvator.magicbean.model.HomeGameList;
import com.garvator.magicbean.model.NewsItem;
import com.garvator.magicbean.model.ReplyComment;
import com.garvator.magicbean.model.SignResult;
import com.garvator.magicbean.model.TestGameInfo;
import com.garvator.magicbean.model.TestGameUnion;
import com.garvator.magicbean.model.UserCenter;
import com.garvator.magicbean.model.UserProfile2;
import com.garvator.magicbean.model.VideoArticle;
import com.garvator.magicbean.model.WorkInfo;
import com.garvator.magicbean.model.banner.DetailHomeEntity;

import java.util.List;

/**
 * 手游接口类型
 */
public interface NewGameAPI {

    /**
     * 取得动态首页信息
     * @param uid 用户id
     * @param result 结果回调
     */
    void getIndex(String uid, ResultCallback<DetailHomeEntity> result);

    /**
     * 取得首页游戏列表
     * @param uid 用户编号
     * @param type 首页游戏列表类型  0:预约 | 1:优惠  | 2:热门
     * @param result 结果回调
     */
    void getNewGameList(String uid, String type, ResultCallback<List<GameDisplayInfo>> result);

    /**
     * 取得活动列表
     * @param page
     * @param result
     */
    void getActivityList(int page, ResultCallback<List<ActivityInfo>> result);

    /**
     * 取得优惠列表
     * @param page
     * @param result
     */
    void getNewGameGiftList(int page, String uid, ResultCallback<List<GiftRemain>> result);

    /**
     * 设置极光推送设备号
     * @param push_id
     * @param result
     */
    void doSavePushId(String push_id, ResultCallback<Boolean> result);

    /**
     * 获取缺省评论标签
     * @param uid
     * @param result
     */
    void getCommentTags(String uid, ResultCallback<List<CommentTag>> result);

    /**
     * 对评论的赞和取消
     * @param uid 用户id
     * @param id 评论id
     * @param result
     */
    void doPraise(String uid, String id, ResultCallback<Boolean> result);

    /**
     * 查看更多评论回复接口
     * @param commentId 评论id
     * @param page 页号
     * @param result
     */
    void getSonCommentMore(String commentId, String page, ResultCallback<List<ReplyComment>> result);

    /**
     * 查看更多评论接口
     * @param gameId
     * @param result
     */
    void getVersusCommmnet(String gameId, ResultCallback<List<CommentInfo>> result);

    /**
     * 查看更多评论接口
     * @param gameId
     * @param page
     * @param result
     */
    void getCommentMore(String gameId, String commentId, String page, ResultCallback<List<CommentInfo>> result);

    /**
     * 约战
     * @param tagId
     * @param remark
     * @param pushUid
     * @param gameId
     * @param result
     */
    void doComment(String tagId, String remark, String pushUid, String gameId, String pushNickname, ResultCallback<GroupBase> result);

    /**
     * 获取测试游戏列表接口
     * @param result
     */
    void getTryPlayList(ResultCallback<HomeGameList> result);

    /**
     * 获取视频列表
     * @param page
     * @param result
     */
    void getVideoList(int page, ResultCallback<List<NewsItem>> result);

    /**
     * 获取视频详情
     * @param videoId
     * @param result
     */
    void getVideoInfo(String videoId, ResultCallback<VideoArticle> result);

    /**
     * 获取投票接口
     * @param gameId
     * @param result
     */
    void getVoteNumber(String gameId, ResultCallback<List<GameVote>> result);

    /**
     * 获取游戏详情
     * @param uid
     * @param gameId
     * @param result
     */
    void getGameDetail(String uid, String gameId, ResultCallback<GameDetail> result);

    /**
     * 游戏作品区
     * @param gameId
     * @param result
     */
    void getGameWorkInfo(String gameId, ResultCallback<WorkInfo> result);

    /**
     * 我的试玩游戏列表接口
     * @param result
     */
    void getMyTestGames(ResultCallback<TestGameUnion> result);

    /**
     * 我的试玩主页 */
    void getUserCenter(ResultCallback<UserCenter> result);

    /**
     * 用户签到
     * @param uid
     * @param str
     * @param result
     */
    void doUserOperate(String uid, String str, ResultCallback<SignResult> result);

    /**
     * 获取试玩用户名片
     * @param uid
     * @param result
     */
    void getUserCard(String uid, ResultCallback<UserProfile2> result);

    /**
     * 获取我的点评
     * @param page
     * @param result
     */
    void getUserComment(int page, ResultCallback<List<BestComment>> result);

    /**
     * 获取预约游戏列表
     * @param page
     * @param result
     */
    void getBookGames(int page, ResultCallback<List<TestGameInfo>> result);
}
