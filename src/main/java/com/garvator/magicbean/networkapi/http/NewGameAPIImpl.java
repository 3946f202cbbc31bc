/*
 * Turns each game-service call into one HTTP POST: a method puts its arguments into a fresh
 * HashMap under the field names the server expects, hands the map and callback to addMapToken,
 * then posts to a NewGameUrls endpoint through an inherited helper, naming the class the reply is
 * parsed into. The callback's type picks the helper: a single model goes to postRequestEntity, a
 * List to postRequestEntitys, a Boolean to postRequestBoolean. Every call that passes true to
 * addMapToken sends only when it returns true, while calls passing false differ, some checking
 * that result and some posting regardless. The class declares no fields, so its methods can be
 * called in any order.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.config.NewGameUrls;
import com.garvator.magicbean.model.ActivityInfo;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.CommentTag;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.GameDisplayInfo;
import com.garvator.magicbean.model.GameVote;
import com.garvator.magicbean.model.GiftRemain;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.HomeGameList;
import com.garvator.magicbean.model.BestComment;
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
import com.garvator.magicbean.networkapi.NewGameAPI;

import java.util.HashMap;
import java.util.List;

public class NewGameAPIImpl extends XUtilsHttpReqeustImpl implements NewGameAPI{


    @Override
    public void getIndex(String gameName, final ResultCallback<DetailHomeEntity> callback) {
        // getIndex makes no addMapToken call at all, so the body carries only the single name,
        // under the plural key gameNames.
        HashMap<String,Object> param = new HashMap<>();
        param.put("gameNames",gameName);
        postRequestEntity(NewGameUrls.newGameIndex,param,DetailHomeEntity.class,callback);
    }

    @Override
    public void getTryPlayList(ResultCallback<HomeGameList> callback) {
        HashMap<String,Object> map = new HashMap<>();
        // The boolean from addMapToken is dropped here, so the request is posted whatever it
        // returns.
        addMapToken(map, false, callback);
        postRequestEntity(NewGameUrls.tryPlay, map, HomeGameList.class, callback);
    }

    @Override
    public void getNewGameList(String classType, String pageIndex, ResultCallback<List<GameDisplayInfo>> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("gameCategory", classType);
        // pageIndex is a String here but an int in other methods; the map holds Object values, so
        // both compile, and how each is written into the body is left to the post helper.
        map.put("pageIndex", pageIndex);
        addMapToken(map, false, callback);
        postRequestEntitys(NewGameUrls.newGameList, map, GameDisplayInfo.class, callback);
    }

    @Override
    public void getVersusCommmnet(String gameId, ResultCallback<List<CommentInfo>> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("gameId", gameId);
        // As in getTryPlayList, the addMapToken result is ignored and the comment list is fetched
        // regardless.
        addMapToken(map, false, callback);
        postRequestEntitys(NewGameUrls.versusComment, map, com.garvator.magicbean.model.CommentInfo.class, callback);
    }

    @Override
    public void getVoteNumber(String id, ResultCallback<List<GameVote>> callback) {
        HashMap<String,Object> map = new HashMap<>();
        // The id argument is sent under the key versusId.
        map.put("versusId", id);
        addMapToken(map, false, callback);
        postRequestEntitys(NewGameUrls.voteNumber, map, GameVote.class, callback);
    }

    /**
     * @param callback 回调
     */
    @Override
    public void doUserOperate(String objectId, String syGameSign, ResultCallback<SignResult> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("objectId", objectId);
        // syGameSign travels under the key type, alongside the object it applies to.
        map.put("type", syGameSign);
        // When addMapToken returns false the method returns without any request; whether the
        // callback hears of that is up to addMapToken, which is handed the callback.
        if (addMapToken(map, true, callback)) {
            postRequestEntity(NewGameUrls.userOperate, map, SignResult.class, callback);
        }
    }

    @Override
    public void getBookGames(int pageIndex, ResultCallback<List<TestGameInfo>> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // The list of booked games is requested only once addMapToken has returned true for this
        // true-flag call.
        if (addMapToken(map, true, callback)) {
            postRequestEntitys(NewGameUrls.myBookedGames, map, TestGameInfo.class, callback);
        }
    }

    @Override
    public void getUserCard(String userId, ResultCallback<UserProfile2> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("userId", userId);
        // The addMapToken result is ignored, so the card for userId is requested either way.
        addMapToken(map, false, callback);
        postRequestEntity(NewGameUrls.myCard, map, UserProfile2.class, callback);
    }

    /**
     * 添加评论
     *
     * @param gameId      游戏id
     * @param replyUid    回复人id
     * @param tagId       评论标签
     * @param content     评论内容
     * @param commentId   评论id
     * @param callback 回调
     */
    @Override
    public void doComment(String gameId, String replyUid, String tagId, String content, String commentId, ResultCallback<GroupBase> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("gameId",gameId);
        // All five fields are put even when an argument is null, since HashMap accepts null
        // values; whether a null field reaches the server depends on postRequestEntity.
        map.put("replyUid",replyUid);
        map.put("tagId",tagId);
        map.put("content",content);
        map.put("commentId",commentId);

        // Posting the comment is skipped entirely if addMapToken returns false.
        if(addMapToken(map,true,callback)){
            postRequestEntity(NewGameUrls.doComment,map,GroupBase.class,callback);
        }
    }

    @Override
    public void getNewGameGiftList(int pageIndex, String versusId, ResultCallback<List<GiftRemain>> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // The versusId argument is stored under the key gameId, not versusId.
        map.put("gameId", versusId);
        addMapToken(map, false, callback);
        postRequestEntitys(NewGameUrls.newGameGift, map, GiftRemain.class, callback);
    }

    @Override
    public void getUserCenter(ResultCallback<UserCenter> callback) {
        HashMap<String,Object> map = new HashMap<>();
        // Apart from whatever addMapToken adds, this request has an empty body.
        if(addMapToken(map, true, callback)){
            postRequestEntity(NewGameUrls.userCenter, map, UserCenter.class, callback);
        }
    }

    @Override
    public void getGameDetail(String gameId, String versusId, ResultCallback<GameDetail> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("gameId",gameId);
        map.put("versusId",versusId);
        // This call passes false yet still gates the post on the returned boolean, unlike
        // getUserCard.
        if(addMapToken(map, false, callback)){
            postRequestEntity(NewGameUrls.gameDetail, map, GameDetail.class, callback);
        }
    }

    @Override
    public void getCommentMore(String gameId, String commentId, String tagId, ResultCallback<List<CommentInfo>> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("gameId",gameId);
        map.put("commentId",commentId);
        // tagId is sent with the comment id so the next page can be filtered by tag.
        map.put("tagId", tagId);
        if(addMapToken(map, false, callback)){
            postRequestEntitys(NewGameUrls.commentMore, map, CommentInfo.class, callback);
        }
    }

    @Override
    public void getSonCommentMore(String commentId, String replayId, ResultCallback<List<ReplyComment>> callback) {
        HashMap<String,Object> map = new HashMap<>();
        // commentId is sent as id and replayId as replyCommentId.
        map.put("id",commentId);
        map.put("replyCommentId",replayId);
        if(addMapToken(map, false, callback)){
            postRequestEntitys(NewGameUrls.sonCommentMore, map, ReplyComment.class, callback);
        }
    }

    @Override
    public void doPraise(String id, String type, ResultCallback<Boolean> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type",type);
        if(addMapToken(map, true, callback)){
            // postRequestBoolean takes no model class; the callback receives a Boolean.
            postRequestBoolean(NewGameUrls.dopraise, map, callback);
        }
    }

    @Override
    public void getUserComment(int pageIndex, ResultCallback<List<BestComment>> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("pageIndex",pageIndex);
        // With the true flag, the user's comments are fetched only after addMapToken succeeds.
        if(addMapToken(map, true, callback)){
            postRequestEntitys(NewGameUrls.myComment, map, BestComment.class, callback);
        }
    }

    @Override
    public void getCommentTags(String gameId, ResultCallback<List<CommentTag>> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("gameId",gameId);
        // The result of addMapToken is unused; the tag list is posted for gameId either way.
        addMapToken(map, false, callback);
        postRequestEntitys(NewGameUrls.commentTags, map, CommentTag.class, callback);
    }

    @Override
    public void getMyTestGames(ResultCallback<TestGameUnion> callback){
        HashMap<String,Object> map = new HashMap<>();
        // The map starts empty, so any body fields come from addMapToken.
        if(addMapToken(map, true, callback)){
            postRequestEntity(NewGameUrls.myTestGame, map, TestGameUnion.class, callback);
        }
    }

    @Override
    public void doSavePushId(String pushId, ResultCallback<Boolean> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("pushId",pushId);
        // The push id is saved even if addMapToken returns false, because its result is not
        // checked.
        addMapToken(map, false, callback);
        postRequestBoolean(NewGameUrls.savePushId, map, callback);
    }

    @Override
    public void getGameWorkInfo(String gameId, ResultCallback<WorkInfo> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("gameId", gameId);
        // Again the addMapToken result is ignored before posting for the work info.
        addMapToken(map, false, callback);
        postRequestEntity(NewGameUrls.gameWorkInfo, map, WorkInfo.class, callback);
    }

    @Override
    public void getActivityList(int pageIndex, ResultCallback<List<ActivityInfo>> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // Gated on addMapToken despite the false flag, the same as getVideoList below.
        if(addMapToken(map, false, callback)){
            postRequestEntitys(NewGameUrls.activityList, map, ActivityInfo.class, callback);
        }
    }

    @Override
    public void getVideoList(int pageIndex, ResultCallback<List<NewsItem>> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        if(addMapToken(map, false, callback)){
            postRequestEntitys(NewGameUrls.videoList, map, NewsItem.class, callback);
        }
    }

    @Override
    public void getVideoInfo(String videoId, ResultCallback<VideoArticle> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("videoId", videoId);
        // Fetching one video article follows the same gated pattern as the list call above.
        if(addMapToken(map, false, callback)){
            postRequestEntity(NewGameUrls.videoInfo, map, VideoArticle.class, callback);
        }
    }
}
