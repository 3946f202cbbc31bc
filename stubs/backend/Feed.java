/*
 * Stand-in backend for the app's server (which can't be had here): the post feed ("魔豆圈").
 * index/{saveNews, newsDetail, commentMore, praiseMore, dopraise, dofavorite, docomment, deleteNews,
 * deleteComment, report, message} (DynamicAPI), and the lists of posts that the user centre reads:
 * my/{news, favorite, support, comment} (the caller's posts; posts saved, praised, commented on) and
 * user/userNews.
 * Posts are the Store's news (their pictures uploaded with the post under uploadFiles), with
 * newsPraises, newsFavorites, newsComments and newsReports; Home serves the feed's pages. A user's
 * messages are what others did to the user's posts (comments, praises) and their replies to the
 * user, newest first. Posts are answered as Home.commentItem (CommentItem); lists page like Home's.
 * System messages (Xmpp): a comment or praise tells the post's author and a reply the user answered
 * (7, the feed's message header), a new post the author's fans (8, the dot on the feed's tab), a
 * deleted post its author (11, its id: the app drops it from the posts it keeps to publish).
 */
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Feed {
    /** Praises that a post's detail carries: it shows 13 and a "more" tile from 14 on. */
    private static final int DETAIL_PRAISES = 14;
    /** dopraise / dofavorite "type": 1 gives, 2 takes back. */
    private static final String TAKE_BACK = "2";
    /** MessageItem type: 1 a comment (its text shown), 2 a praise. */
    private static final String COMMENTED = "1";
    private static final String PRAISED = "2";
    /** CommentItem jumpType of a post about a game (jumpId the game). */
    private static final int GAME_POST = 5;

    static void register() {
        Backend.route("index/saveNews", Feed::saveNews);
        Backend.route("index/newsDetail", Feed::newsDetail);
        Backend.route("index/commentMore", r -> replies(r, Home.page(r, comments(post(r.need("id"))))));
        Backend.route("index/praiseMore", r -> praisers(r, Home.page(r, newest(Backend.store.findAll("newsPraises", "newsId", post(r.need("id")).get("id"))))));
        Backend.route("index/dopraise", r -> give(r, "newsPraises"));
        Backend.route("index/dofavorite", r -> give(r, "newsFavorites"));
        Backend.route("index/docomment", Feed::docomment);
        Backend.route("index/deleteNews", Feed::deleteNews);
        Backend.route("index/deleteComment", Feed::deleteComment);
        Backend.route("index/report", Feed::report);
        Backend.route("index/message", Feed::message);
        Backend.route("my/news", r -> items(r, newest(Backend.store.findAll("news", "userId", r.me().get("id")))));
        Backend.route("my/favorite", r -> items(r, postsOf(newest(Backend.store.findAll("newsFavorites", "userId", r.me().get("id"))))));
        Backend.route("my/support", r -> items(r, postsOf(newest(Backend.store.findAll("newsPraises", "userId", r.me().get("id"))))));
        Backend.route("my/comment", r -> items(r, postsOf(newest(Backend.store.findAll("newsComments", "userId", r.me().get("id"))))));
        Backend.route("user/userNews", r -> items(r, newest(Backend.store.findAll("news", "userId", Account.userById(r.need("id")).get("id")))));
    }

    /** A new post of the caller: text (note), pictures (uploadFiles), a game (gameId); neither text nor picture: 1008. */
    static Object saveNews(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        List<Backend.Part> files = r.files.getOrDefault("uploadFiles", List.of());
        if (r.str("note").trim().isEmpty() && files.isEmpty()) {
            throw new Backend.ApiError(Backend.ApiError.MISSING_PARAM, "动态内容不能为空");
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", Backend.store.nextId("news", 0));
        p.put("userId", u.get("id"));
        p.put("note", r.str("note"));
        String game = r.str("gameId").trim();
        p.put("gameId", game);
        p.put("jumpType", game.isEmpty() ? 0 : GAME_POST);
        p.put("jumpId", Store.num(game));
        List<Object> images = new ArrayList<>();
        for (Backend.Part f : files) images.add(Backend.saveFile(f, "n" + Store.str(p.get("id"))));
        p.put("images", images);
        p.put("time", Account.now());
        Backend.store.list("news").add(p);
        for (Map<String, Object> fan : Backend.store.findAll("keeps", "targetId", u.get("id"))) {
            Xmpp.system(fan.get("userId"), Xmpp.DYNAMIC_NEW, Store.str(u.get("nickname")) + " 发布了新动态", dynamic(r));
        }
        return Home.commentItem(r, p);
    }

    /** CommentItem with the first page of comments (oldest first) and the newest praises. */
    static Object newsDetail(Backend.Req r) throws Exception {
        Map<String, Object> p = post(r.need("id"));
        Map<String, Object> m = Home.commentItem(r, p);
        List<Map<String, Object>> praises = newest(Backend.store.findAll("newsPraises", "newsId", p.get("id")));
        m.put("praise", praisers(r, praises.subList(0, Math.min(DETAIL_PRAISES, praises.size()))));
        m.put("comment", replies(r, comments(p).subList(0, Math.min(Home.PAGE_SIZE, comments(p).size()))));
        return m;
    }

    /** Praise or favourite (collection) of post id by the caller; type 2 takes it back. */
    static Object give(Backend.Req r, String collection) throws Exception {
        Object me = r.me().get("id");
        Map<String, Object> p = post(r.need("id"));
        Object id = p.get("id");
        Backend.store.list(collection).removeIf(x -> Store.same(x.get("newsId"), id) && Store.same(x.get("userId"), me));
        if (!r.str("type").equals(TAKE_BACK)) {
            if (collection.equals("newsPraises")) tell(r, p.get("userId"), " 赞了你的动态");
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("newsId", id);
            rec.put("userId", me);
            rec.put("time", Account.now());
            Backend.store.list(collection).add(rec);
        }
        return true;
    }

    /** A comment on post id, answering user replyId (0: none); the new comment's id. */
    static Object docomment(Backend.Req r) throws Exception {
        Object me = r.me().get("id");
        Map<String, Object> p = post(r.need("id"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", Backend.store.nextId("newsComments", 0));
        c.put("newsId", p.get("id"));
        c.put("userId", me);
        c.put("note", r.need("note"));
        c.put("replyId", Store.num(r.str("replyId")));
        c.put("time", Account.now());
        Backend.store.list("newsComments").add(c);
        tell(r, p.get("userId"), " 评论了你的动态：" + c.get("note"));
        if (!Store.same(c.get("replyId"), p.get("userId"))) tell(r, c.get("replyId"), " 回复了你：" + c.get("note"));
        return Store.str(c.get("id"));
    }

    /** The caller's own post goes, with its praises, favourites, comments and reports. */
    static Object deleteNews(Backend.Req r) throws Exception {
        Object me = r.me().get("id");
        Map<String, Object> p = post(r.need("id"));
        if (!Store.same(p.get("userId"), me)) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "只能删除自己的动态");
        Backend.store.list("news").remove(p);
        for (String c : new String[]{"newsPraises", "newsFavorites", "newsComments", "newsReports"}) {
            Backend.store.list(c).removeIf(x -> Store.same(x.get("newsId"), p.get("id")));
        }
        Xmpp.system(me, Xmpp.DYNAMIC_DELETED, Store.str(p.get("id")), null);
        return true;
    }

    /** A comment goes when the caller wrote it or wrote the post. */
    static Object deleteComment(Backend.Req r) throws Exception {
        Object me = r.me().get("id");
        Map<String, Object> c = Backend.store.find("newsComments", "id", r.need("id"));
        Map<String, Object> p = c == null ? null : Backend.store.find("news", "id", c.get("newsId"));
        if (c == null || !Store.same(c.get("userId"), me) && (p == null || !Store.same(p.get("userId"), me))) {
            throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "评论不存在");
        }
        Backend.store.list("newsComments").remove(c);
        return true;
    }

    /** The caller reports post id (once). */
    static Object report(Backend.Req r) throws Exception {
        Object me = r.me().get("id");
        Object id = post(r.need("id")).get("id");
        if (Backend.store.findAll("newsReports", "newsId", id).stream().noneMatch(x -> Store.same(x.get("userId"), me))) {
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("newsId", id);
            rec.put("userId", me);
            rec.put("time", Account.now());
            Backend.store.list("newsReports").add(rec);
        }
        return true;
    }

    /** MessageItem list: others' comments and praises on the caller's posts, and their replies to the caller. */
    static Object message(Backend.Req r) throws Exception {
        Object me = r.me().get("id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Backend.store.list("newsComments")) {
            Map<String, Object> p = Backend.store.find("news", "id", c.get("newsId"));
            boolean mine = p != null && Store.same(p.get("userId"), me);
            if (!Store.same(c.get("userId"), me) && (mine || Store.same(c.get("replyId"), me))) {
                out.add(messageItem(r, c, COMMENTED, Store.str(c.get("note"))));
            }
        }
        for (Map<String, Object> x : Backend.store.list("newsPraises")) {
            Map<String, Object> p = Backend.store.find("news", "id", x.get("newsId"));
            if (p != null && Store.same(p.get("userId"), me) && !Store.same(x.get("userId"), me)) {
                out.add(messageItem(r, x, PRAISED, ""));
            }
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> Store.str(m.get("time"))).reversed());
        return out;
    }

    private static Map<String, Object> messageItem(Backend.Req r, Map<String, Object> rec, String type, String content) {
        Map<String, Object> from = Backend.store.user(rec.get("userId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fromId", Store.str(rec.get("userId")));
        m.put("time", Store.str(rec.get("time")));
        m.put("icon", from == null ? "" : Account.icon(r, from));
        m.put("nickname", from == null ? "" : Store.str(from.get("nickname")));
        m.put("type", type);
        m.put("newsId", Store.str(rec.get("newsId")));
        m.put("content", content);
        return m;
    }

    /** CommentReply: the writer (ChatUser), the user answered, the text and the comment's id. */
    static Map<String, Object> reply(Backend.Req r, Map<String, Object> c) {
        Object me = r.user == null ? null : r.user.get("id");
        Map<String, Object> cu = Backend.store.user(c.get("userId"));
        Map<String, Object> to = Backend.store.user(c.get("replyId"));
        Map<String, Object> m = cu == null ? new LinkedHashMap<>() : Home.chatUser(r, cu, me);
        m.put("replyName", to == null ? "" : Store.str(to.get("nickname")));
        m.put("note", Store.str(c.get("note")));
        m.put("replyId", Store.num(c.get("replyId")));
        m.put("commentId", Store.str(c.get("id")));
        return m;
    }

    // ---- helpers ----

    /** Tells a user other than the caller (a real one) of the caller's comment or praise: a dynamic message. */
    private static void tell(Backend.Req r, Object userId, String text) {
        if (Backend.store.user(userId) != null && !Store.same(userId, r.user.get("id"))) {
            Xmpp.system(userId, Xmpp.DYNAMIC, Store.str(r.user.get("nickname")) + text, dynamic(r));
        }
    }

    /** msg_data of a dynamic message (AppUtil.parseMessageExtras): the caller's avatar and the number of new ones. */
    private static String dynamic(Backend.Req r) {
        return Json.write(Map.of("icon", Account.icon(r, r.user), "num", 1));
    }

    /** The post of the id; gone: 1009. */
    private static Map<String, Object> post(String id) throws Backend.ApiError {
        Map<String, Object> p = Backend.store.find("news", "id", id);
        if (p == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "动态不存在");
        return p;
    }

    /** A post's comments, oldest first. */
    private static List<Map<String, Object>> comments(Map<String, Object> p) {
        return Backend.store.findAll("newsComments", "newsId", p.get("id"));
    }

    /** Records newest first (the store keeps them in the order they came). */
    private static List<Map<String, Object>> newest(List<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>(records);
        Collections.reverse(out);
        return out;
    }

    /** The posts that praise, favourite or comment records point at, in their order, each once. */
    private static List<Map<String, Object>> postsOf(List<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : records) {
            Map<String, Object> p = Backend.store.find("news", "id", x.get("newsId"));
            if (p != null && !out.contains(p)) out.add(p);
        }
        return out;
    }

    /** A page of posts as CommentItems. */
    private static List<Map<String, Object>> items(Backend.Req r, List<Map<String, Object>> posts) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : Home.page(r, posts)) out.add(Home.commentItem(r, p));
        return out;
    }

    private static List<Map<String, Object>> replies(Backend.Req r, List<Map<String, Object>> comments) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments) out.add(reply(r, c));
        return out;
    }

    /** PraiseItems (ChatUser) of praise records. */
    private static List<Map<String, Object>> praisers(Backend.Req r, List<Map<String, Object>> praises) {
        Object me = r.user == null ? null : r.user.get("id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : praises) {
            Map<String, Object> u = Backend.store.user(x.get("userId"));
            if (u != null) out.add(Home.chatUser(r, u, me));
        }
        return out;
    }
}
