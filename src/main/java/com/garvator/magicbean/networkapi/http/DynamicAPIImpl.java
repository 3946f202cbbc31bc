/*
 * Builds a fresh form map for each news-feed call and lets addMapToken add the login token. It
 * then posts the map to a NewsUrls path with a reply parser chosen per call: one object, a list, a
 * yes/no result, or, for publishing only, a reply with progress. Reads pass false to addMapToken
 * and send whatever it returns. Writes pass true and send only when it returns true. Deleting a
 * post or a comment and reporting share postIdBoolean, which sends just an id.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.common.callback.ProgressCallback;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.config.NewsUrls;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.model.ExistedList;
import com.garvator.magicbean.model.HomeFeed;
import com.garvator.magicbean.model.MessageItem;
import com.garvator.magicbean.model.PraiseItem;
import com.garvator.magicbean.networkapi.DynamicAPI;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态接口，路径见 NewsUrls
 */
public class DynamicAPIImpl extends XUtilsHttpReqeustImpl implements DynamicAPI {

    /**
     * The page is sent as an int under pageIndex, and postRequestEntity parses the reply into a
     * single HomeFeed.
     */
    @Override
    public void getHome(int page, ResultCallback<HomeFeed> result) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        addMapToken(map, false, result);
        postRequestEntity(NewsUrls.news, map, HomeFeed.class, result);
    }

    /**
     * Only the token is sent; postRequestEntitys parses the reply into a list of MessageItem.
     */
    @Override
    public void getDynamicMessage(ResultCallback<List<MessageItem>> result) {
        Map<String, Object> map = new HashMap<>();
        if (addMapToken(map, true, result)) {
            postRequestEntitys(NewsUrls.message, map, MessageItem.class, result);
        }
    }

    /**
     * gameId 实为以逗号分隔的动态编号
     */
    @Override
    public void getExistedNews(String gameId, ResultCallback<ExistedList> result) {
        // The whole comma-separated string goes out as one value and is not split here.
        Map<String, Object> map = new HashMap<>();
        map.put("id", gameId);
        addMapToken(map, false, result);
        postRequestEntity(NewsUrls.existedNews, map, ExistedList.class, result);
    }

    @Override
    public void getDetail(String newId, ResultCallback<CommentItem> result) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", newId);
        addMapToken(map, false, result);
        postRequestEntity(NewsUrls.newsDetail, map, CommentItem.class, result);
    }

    /**
     * getComments and getPraises send the same id and page keys and differ only in path and list
     * type.
     */
    @Override
    public void getComments(String newId, int page, ResultCallback<List<CommentReply>> result) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", newId);
        map.put("pageIndex", page);
        addMapToken(map, false, result);
        postRequestEntitys(NewsUrls.commentMore, map, CommentReply.class, result);
    }

    @Override
    public void getPraises(String newId, int page, ResultCallback<List<PraiseItem>> result) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", newId);
        map.put("pageIndex", page);
        addMapToken(map, false, result);
        postRequestEntitys(NewsUrls.praiseMore, map, PraiseItem.class, result);
    }

    /**
     * Sends only the id through postIdBoolean, as doDeleteComment and doReport do.
     */
    @Override
    public void doDelete(String newId, ResultCallback<Boolean> result) {
        postIdBoolean(NewsUrls.deleteNews, newId, result);
    }

    @Override
    public void doDeleteComment(String commentId, ResultCallback<Boolean> result) {
        postIdBoolean(NewsUrls.deleteComment, commentId, result);
    }

    /**
     * type is sent unchanged as an int. doFavorite builds the same map for a different path.
     */
    @Override
    public void doPraise(String newId, int type, ResultCallback<Boolean> result) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", newId);
        map.put("type", type);
        if (addMapToken(map, true, result)) {
            postRequestBoolean(NewsUrls.dopraise, map, result);
        }
    }

    @Override
    public void doFavorite(String newId, int type, ResultCallback<Boolean> result) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", newId);
        map.put("type", type);
        if (addMapToken(map, true, result)) {
            postRequestBoolean(NewsUrls.dofavorite, map, result);
        }
    }

    /**
     * 图片为本地文件路径，以 uploadFiles 逐个上传
     */
    @Override
    public void doPublish(String gameId, String content, String[] imgs, String label, ProgressCallback<CommentItem> result) {
        // gameId, note and label are put into the map whatever their values; only the images are
        // optional.
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        map.put("note", content);
        map.put("label", label);
        // When imgs is null, no uploadFiles key is added. An empty array still adds an empty File
        // array.
        if (imgs != null) {
            File[] files = new File[imgs.length];
            for (int i = 0; i < imgs.length; i++) {
                // Paths become File objects in the same order as imgs, without any check that they
                // exist.
                files[i] = new File(imgs[i]);
            }
            map.put("uploadFiles", files);
        }
        // postRequestProgress receives the ProgressCallback, and the reply is parsed as the new
        // CommentItem.
        if (addMapToken(map, true, result)) {
            postRequestProgress(NewsUrls.saveNews, map, CommentItem.class, result);
        }
    }

    /**
     * 回调得到新评论的编号
     */
    @Override
    public void doComment(String newId, CommentReply reply, ResultCallback<String> result) {
        // reply must not be null. Its note, reply id and comment id go into the map exactly as the
        // getters return them.
        Map<String, Object> map = new HashMap<>();
        map.put("id", newId);
        map.put("note", reply.getNote());
        map.put("replyId", reply.getReplyId());
        map.put("commentId", reply.getCommentId());
        if (addMapToken(map, true, result)) {
            // String.class makes postRequestEntity parse the reply as a String.
            postRequestEntity(NewsUrls.docomment, map, String.class, result);
        }
    }

    @Override
    public void doReport(String newId, ResultCallback<Boolean> result) {
        postIdBoolean(NewsUrls.report, newId, result);
    }

    /**
     * Shared by doDelete, doDeleteComment and doReport: it sends one id, requires a token and
     * reports a Boolean.
     */
    private void postIdBoolean(String url, String id, ResultCallback<Boolean> result) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (addMapToken(map, true, result)) {
            postRequestBoolean(url, map, result);
        }
    }
}
