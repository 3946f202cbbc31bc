/*
 * Stand-in backend for the app's server (which can't be had here): the games beyond the home page.
 * newGame/{userOperate, doComment, commentMore, sonCommentMore, dopraise, commentTags, myCard,
 * gameWorkInfo, videoList, videoInfo, activityList}, my/{myBookedGames, myComment,
 * myTestGame, game, removeUserGame}, and the pages web/{video, activity, work}.html.
 * Games, gifts, videos, activities and comment tags come from the catalogue; bookings, user games
 * (downloads), votes, game comments with their praises and the activation codes taken live in the
 * Store. At start each catalogue game gets a small package file under its download url (/files/...).
 * userOperate types: "1" book, "2" cancel a booking, "3" download (hands out an activation code of
 * a test game), "5" claim a bean task's beans (Users); the app sends no type ("") to vote (objectId:
 * a versus side) and to delete one of the caller's comments or replies (objectId: the comment; their
 * ids start after COMMENT_IDS, above the side ids). Booking and download cost the game's beanNumber.
 */
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Games {
    private static final long COMMENT_IDS = 1000;
    /** SignResult.resultType: done, refused (resultMsg says why; beanNumber: the beans missing), a vote done. */
    private static final String DONE = "0";
    private static final String REFUSED = "1";
    private static final String VOTED = "";

    static void register() throws Exception {
        Backend.route("newGame/userOperate", Games::userOperate);
        Backend.route("newGame/doComment", Games::doComment);
        Backend.route("newGame/commentMore", Games::commentMore);
        Backend.route("newGame/sonCommentMore", Games::sonCommentMore);
        Backend.route("newGame/dopraise", Games::praise);
        Backend.route("newGame/commentTags", r -> Home.commentTags());
        Backend.route("newGame/myCard", Games::myCard);
        Backend.route("newGame/gameWorkInfo", Games::workInfo);
        Backend.route("newGame/videoList", Games::videoList);
        Backend.route("newGame/videoInfo", Games::videoInfo);
        Backend.route("newGame/activityList", Games::activityList);
        Backend.route("my/myBookedGames", Games::bookedGames);
        Backend.route("my/myComment", Games::myComments);
        Backend.route("my/myTestGame", Games::myTestGames);
        Backend.route("my/game", r -> userGames(r, r.me()));
        Backend.route("my/removeUserGame", Games::removeUserGame);
        Backend.route("web/video.html", r -> page(entry("videos", r.need("id")), "title", "desc"));
        Backend.route("web/activity.html", r -> page(entry("activities", r.need("id")), "title", "content"));
        Backend.route("web/work.html", r -> page(game(r.need("id")), "name", "intro"));
        for (Map<String, Object> g : Home.games()) writePackage(g);
    }

    /** A zip named as the game's download url says, holding a manifest with its package and version. */
    private static void writePackage(Map<String, Object> g) throws Exception {
        Path file = Backend.localFile(Store.str(g.get("url")));
        String url = Store.str(g.get("url"));
        if (file != null || !url.startsWith("/files/")) return;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nPackage: " + Store.str(g.get("package")) + "\nVersion: "
                    + Store.str(g.get("version")) + "\nName: " + Store.str(g.get("name")) + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        Files.write(Backend.store.files.resolve(url.substring("/files/".length())), bytes.toByteArray());
    }

    // ---- book, cancel, download, vote, delete ----

    static Object userOperate(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        String id = r.need("objectId");
        switch (r.str("type")) {
            case "1":
                return book(u, game(id));
            case "2":
                Backend.store.list("bookings").removeIf(b -> Store.same(b.get("userId"), u.get("id")) && Store.same(b.get("gameId"), id));
                return result(DONE, "已取消预约", "0");
            case "3":
                return download(u, game(id));
            case "5":
                String refused = Users.claimTask(u, id);
                return refused == null ? result(DONE, "领取成功", "0") : result(REFUSED, refused, "0");
            case "":
                return Store.num(id) > COMMENT_IDS ? deleteComment(u, id) : vote(r, u, id);
            default:
                throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "未知操作 " + r.str("type"));
        }
    }

    private static Object book(Map<String, Object> u, Map<String, Object> g) {
        if (!Home.status(g).equals(Home.BOOKING)) return result(REFUSED, "该游戏不在预约期", "0");
        for (Map<String, Object> b : Backend.store.findAll("bookings", "userId", u.get("id"))) {
            if (Store.same(b.get("gameId"), g.get("id"))) return result(REFUSED, "已经预约过了", "0");
        }
        Map<String, Object> missing = pay(u, g, "预约" + Store.str(g.get("name")));
        if (missing != null) return missing;
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("userId", u.get("id"));
        b.put("gameId", g.get("id"));
        b.put("time", Account.now());
        Backend.store.list("bookings").add(b);
        return result(DONE, "预约成功", "0");
    }

    /** Adds the game to the caller's games (list type 1); a test game's next activation code is the message. */
    private static Object download(Map<String, Object> u, Map<String, Object> g) {
        Map<String, Object> own = userGame(u.get("id"), g.get("id"));
        if (own == null) {
            Map<String, Object> missing = pay(u, g, "下载" + Store.str(g.get("name")));
            if (missing != null) return missing;
            own = new LinkedHashMap<>();
            own.put("userId", u.get("id"));
            own.put("gameId", g.get("id"));
            own.put("listType", 1);
            own.put("time", Account.now());
            Backend.store.list("userGames").add(own);
        }
        String code = Store.str(own.get("activationCode"));
        if (code.isEmpty() && g.get("activeCodes") instanceof List<?> codes) {
            List<Map<String, Object>> taken = Backend.store.findAll("activeCodes", "gameId", g.get("id"));
            if (taken.size() < codes.size()) {
                code = Store.str(codes.get(taken.size()));
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("gameId", g.get("id"));
                t.put("userId", u.get("id"));
                t.put("code", code);
                t.put("time", Account.now());
                Backend.store.list("activeCodes").add(t);
                own.put("activationCode", code);
            }
        }
        return result(DONE, code, "0");
    }

    /** Takes the game's beanNumber from the caller; the refusal when too few beans are left, else null. */
    private static Map<String, Object> pay(Map<String, Object> u, Map<String, Object> g, String why) {
        long cost = Store.num(g.get("beanNumber"));
        if (cost <= 0) return null;
        if (Store.num(u.get("beans")) < cost) return result(REFUSED, "魔豆不足", String.valueOf(cost - Store.num(u.get("beans"))));
        u.put("beans", Store.num(u.get("beans")) - cost);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("userId", u.get("id"));
        log.put("typeName", why);
        log.put("money", -cost);
        log.put("createTime", Account.now());
        Backend.store.list("beanLog").add(log);
        return null;
    }

    private static Object vote(Backend.Req r, Map<String, Object> u, String sideId) throws Exception {
        for (Map<String, Object> v : Backend.store.catalogueList("versus")) {
            if (!(v.get("sides") instanceof List<?> sides)) continue;
            for (Object s : sides) {
                if (!Store.same(((Map<?, ?>) s).get("id"), sideId)) continue;
                if (Home.ended(v)) return result(REFUSED, "投票已结束", "0");
                for (Object other : sides) {
                    for (Map<String, Object> vote : Backend.store.findAll("versusVotes", "sideId", ((Map<?, ?>) other).get("id"))) {
                        if (Store.same(vote.get("userId"), u.get("id"))) return result(REFUSED, "已经投过票了", "0");
                    }
                }
                Map<String, Object> vote = new LinkedHashMap<>();
                vote.put("userId", u.get("id"));
                vote.put("sideId", ((Map<?, ?>) s).get("id"));
                vote.put("time", Account.now());
                Backend.store.list("versusVotes").add(vote);
                return result(VOTED, "投票成功", "0");
            }
        }
        throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "没有这场对决");
    }

    /** A comment goes with its replies and praises; only its author may delete it. */
    private static Object deleteComment(Map<String, Object> u, String id) throws Exception {
        Map<String, Object> c = comment(id);
        if (!Store.same(c.get("userId"), u.get("id"))) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "只能删除自己的评论");
        Backend.store.list("gameComments").removeIf(x -> Store.same(x.get("id"), id) || Store.same(x.get("commentId"), id));
        Backend.store.list("gameCommentPraises").removeIf(p -> Store.same(p.get("commentId"), id));
        return result(DONE, "已删除", "0");
    }

    private static Map<String, Object> result(String type, String msg, String beans) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultType", type);
        m.put("resultMsg", msg);
        m.put("expNumber", "0");
        m.put("beanNumber", beans);
        m.put("rankLimit", "0");
        return m;
    }

    // ---- comments ----

    /**
     * GroupBase of the new comment. With commentId it answers that comment (or the comment that a
     * reply stands under) and replyUid; else it is a comment on the game under tagId.
     */
    static Object doComment(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        Map<String, Object> g = game(r.need("gameId"));
        String content = r.need("content");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", Backend.store.nextId("gameComments", COMMENT_IDS));
        c.put("gameId", g.get("id"));
        c.put("userId", u.get("id"));
        String parent = "";
        if (!r.str("commentId").isEmpty()) {
            Map<String, Object> to = comment(r.str("commentId"));
            parent = Store.str(to.get("commentId")).isEmpty() ? Store.str(to.get("id")) : Store.str(to.get("commentId"));
            c.put("replyUid", r.str("replyUid").isEmpty() ? Store.str(to.get("userId")) : r.str("replyUid"));
        } else {
            c.put("tagId", r.str("tagId"));
        }
        c.put("commentId", parent);
        c.put("content", content);
        c.put("isBest", "0");
        c.put("time", Account.now());
        boolean first = parent.isEmpty() && Backend.store.list("gameComments").stream()
                .noneMatch(x -> Store.same(x.get("userId"), u.get("id")) && Store.same(x.get("gameId"), g.get("id")));
        Backend.store.list("gameComments").add(c);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", Store.str(c.get("id")));
        d.put("name", Store.str(u.get("nickname")));
        d.put("isFirstComment", first ? "1" : "0");
        d.put("userFirstComment", first ? content : "");
        d.put("expNumber", "0");
        d.put("beanNumber", "0");
        return d;
    }

    /** CommentInfo list: the game's comments older than commentId (all when empty), of tag tagId when given. */
    static Object commentMore(Backend.Req r) throws Exception {
        String tag = r.str("tagId");
        long before = r.str("commentId").isEmpty() ? Long.MAX_VALUE : Store.num(r.str("commentId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Home.topComments(List.of(Store.str(game(r.need("gameId")).get("id"))))) {
            if (out.size() < Home.PAGE_SIZE && Store.num(c.get("id")) < before && (tag.isEmpty() || tag.equals(Store.str(c.get("tagId"))))) {
                out.add(Home.commentInfo(r, c));
            }
        }
        return out;
    }

    /** ReplyComment list: the replies to comment id after replyCommentId (all when empty). */
    static Object sonCommentMore(Backend.Req r) throws Exception {
        Map<String, Object> c = comment(r.need("id"));
        long after = Store.num(r.str("replyCommentId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> reply : Backend.store.findAll("gameComments", "commentId", c.get("id"))) {
            if (Store.num(reply.get("id")) <= after) continue;
            out.add(Home.sonComment(reply));
        }
        return out;
    }

    /** Praises comment id, or takes the caller's praise back (the app sends no type for either). */
    static Object praise(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        Map<String, Object> c = comment(r.need("id"));
        List<Map<String, Object>> praises = Backend.store.list("gameCommentPraises");
        if (!praises.removeIf(p -> Store.same(p.get("commentId"), c.get("id")) && Store.same(p.get("userId"), u.get("id")))) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("commentId", c.get("id"));
            p.put("userId", u.get("id"));
            praises.add(p);
        }
        return true;
    }

    private static Map<String, Object> comment(String id) throws Backend.ApiError {
        Map<String, Object> c = Backend.store.find("gameComments", "id", id);
        if (c == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "评论不存在");
        return c;
    }

    /** BestComment list: the caller's comments on games, newest first. */
    static Object myComments(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> c : Home.topComments(gameIds())) {
            if (Store.same(c.get("userId"), u.get("id"))) mine.add(c);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Home.page(r, mine)) {
            Map<String, Object> g = Home.game(c.get("gameId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.str(c.get("id")));
            m.put("nickname", Store.str(u.get("nickname")));
            m.put("headpic", Account.icon(r, u));
            m.put("content", Store.str(c.get("content")));
            m.put("commentTime", Store.str(c.get("time")));
            m.put("isBest", Store.str(c.get("isBest")));
            m.put("gameId", Store.str(c.get("gameId")));
            m.put("gameName", g == null ? "" : Store.str(g.get("name")));
            out.add(m);
        }
        return out;
    }

    /** UserProfile2 of userId: fans, praises got on game comments, the games played. */
    static Object myCard(Backend.Req r) throws Exception {
        Map<String, Object> u = Account.userById(r.need("userId"));
        Object id = u.get("id");
        long supports = 0;
        for (Map<String, Object> c : Backend.store.findAll("gameComments", "userId", id)) {
            supports += Backend.store.findAll("gameCommentPraises", "commentId", c.get("id")).size();
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", Store.str(id));
        d.put("headpic", Account.icon(r, u));
        d.put("nickname", Store.str(u.get("nickname")));
        d.put("fansNum", String.valueOf(Backend.store.findAll("keeps", "targetId", id).size()));
        d.put("supportNum", String.valueOf(supports));
        d.put("isSupported", r.user != null && Account.keeps(r.user.get("id"), id) ? "1" : "0");
        d.put("displayName", Store.str(u.get("nickname")));
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map<String, Object> ug : Backend.store.findAll("userGames", "userId", id)) {
            Map<String, Object> g = Home.game(ug.get("gameId"));
            if (g != null) games.add(Home.playing(r, g));
        }
        d.put("playingGames", games);
        d.put("rank", String.valueOf(Account.rank(u)));
        return d;
    }

    // ---- bookings and the caller's games ----

    /** TestGameInfo list of the caller's bookings, newest first. */
    static Object bookedGames(Backend.Req r) throws Exception {
        List<Map<String, Object>> mine = new ArrayList<>(Backend.store.findAll("bookings", "userId", r.me().get("id")));
        java.util.Collections.reverse(mine);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : Home.page(r, mine)) {
            Map<String, Object> g = Home.game(b.get("gameId"));
            if (g == null) continue;
            Map<String, Object> m = Home.playing(r, g);
            m.put("testGameId", Store.str(g.get("id")));
            m.put("bookedNumber", String.valueOf(Backend.store.findAll("bookings", "gameId", g.get("id")).size()));
            m.put("status", Home.status(g));
            m.put("endTime", Store.str(g.get("startTime")));
            m.put("isVersusGame", Home.versusSide(g.get("id")) != null ? "1" : "0");
            out.add(m);
        }
        return out;
    }

    /** DownloadInfo list of the user's games (list type 1 downloaded, 2 through a sociaty). */
    static List<Map<String, Object>> userGames(Backend.Req r, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ug : Backend.store.findAll("userGames", "userId", u.get("id"))) {
            Map<String, Object> g = Home.game(ug.get("gameId"));
            if (g == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.num(g.get("id")));
            m.put("name", Store.str(g.get("name")));
            m.put("version", Store.str(g.get("version")));
            m.put("size", Store.str(g.get("size")));
            m.put("package", Store.str(g.get("package")));
            m.put("icon", r.abs(Store.str(g.get("icon"))));
            m.put("intro", Store.str(g.get("briefIntroduce")));
            m.put("url", r.abs(Store.str(g.get("url"))));
            m.put("activationCode", Store.str(ug.get("activationCode")));
            m.put("listType", ug.containsKey("listType") ? Store.num(ug.get("listType")) : 1);
            m.put("playNumber", String.valueOf(Home.downloads(g)));
            m.put("endTime", Store.str(g.get("endTime")));
            m.put("isVersusGame", Home.versusSide(g.get("id")) != null ? "1" : "0");
            m.put("status", Home.status(g));
            out.add(m);
        }
        return out;
    }

    /** TestGameUnion: the caller's test games (gameCategory 0), and whether a sociaty handed out any game. */
    static Object myTestGames(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        List<Map<String, Object>> tests = new ArrayList<>();
        boolean union = false;
        for (Map<String, Object> m : userGames(r, u)) {
            union |= Store.num(m.get("listType")) == 2;
            if (Store.str(Home.game(m.get("id")).get("gameCategory")).equals("0")) tests.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("hasUnionGame", union ? "1" : "0");
        d.put("testGameList", tests);
        return d;
    }

    static Object removeUserGame(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        String id = r.need("id");
        if (!Backend.store.list("userGames").removeIf(ug -> Store.same(ug.get("userId"), u.get("id")) && Store.same(ug.get("gameId"), id))) {
            throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "没有这个游戏");
        }
        return true;
    }

    private static Map<String, Object> userGame(Object userId, Object gameId) {
        for (Map<String, Object> ug : Backend.store.findAll("userGames", "userId", userId)) {
            if (Store.same(ug.get("gameId"), gameId)) return ug;
        }
        return null;
    }

    // ---- big-title booking page, videos, activities ----

    /** WorkInfo: the booking page of a game before its test (endTime: when the booking ends). */
    static Object workInfo(Backend.Req r) throws Exception {
        Map<String, Object> g = game(r.need("gameId"));
        Map<String, Object> d = Home.playing(r, g);
        d.put("workTitle", Store.str(g.getOrDefault("workTitle", g.get("name"))));
        d.put("workTopImage", r.abs(Store.str(g.get("backgroundImg"))));
        d.put("endTime", Store.str(g.get("startTime")));
        d.put("totalBooks", String.valueOf(Backend.store.findAll("bookings", "gameId", g.get("id")).size()));
        d.put("htmlUrl", r.base + "/web/work.html?id=" + Store.str(g.get("id")));
        return d;
    }

    /** NewsItem list of the catalogue videos, newest first. */
    static Object videoList(Backend.Req r) {
        List<Map<String, Object>> videos = new ArrayList<>(Backend.store.catalogueList("videos"));
        videos.sort((a, b) -> Store.str(b.get("date")).compareTo(Store.str(a.get("date"))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : Home.page(r, videos)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.str(v.get("id")));
            m.put("image", r.abs(Store.str(v.get("image"))));
            m.put("time", Store.str(v.get("date")));
            m.put("desc", Store.str(v.get("desc")));
            m.put("title", Store.str(v.get("title")));
            out.add(m);
        }
        return out;
    }

    /** VideoArticle of videoId; its videoUrl is the video's page. */
    static Object videoInfo(Backend.Req r) throws Exception {
        Map<String, Object> v = entry("videos", r.need("videoId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("title", Store.str(v.get("title")));
        d.put("topImage", r.abs(Store.str(v.get("image"))));
        d.put("label", Store.str(v.get("label")));
        d.put("time", Store.str(v.get("date")));
        d.put("desc", Store.str(v.get("desc")));
        d.put("videoUrl", r.base + "/web/video.html?id=" + Store.str(v.get("id")));
        return d;
    }

    /** ActivityInfo list of the catalogue activities, newest first. */
    static Object activityList(Backend.Req r) {
        List<Map<String, Object>> all = new ArrayList<>(Backend.store.catalogueList("activities"));
        all.sort((a, b) -> Store.str(b.get("time")).compareTo(Store.str(a.get("time"))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : Home.page(r, all)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("activityUrl", r.base + "/web/activity.html?id=" + Store.str(a.get("id")));
            m.put("title", Store.str(a.get("title")));
            m.put("image", r.abs(Store.str(a.get("image"))));
            m.put("time", Store.str(a.get("time")));
            out.add(m);
        }
        return out;
    }

    // ---- helpers ----

    private static Map<String, Object> game(String id) throws Backend.ApiError {
        Map<String, Object> g = Home.game(id);
        if (g == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "游戏不存在");
        return g;
    }

    private static List<String> gameIds() {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> g : Home.games()) ids.add(Store.str(g.get("id")));
        return ids;
    }

    private static Map<String, Object> entry(String list, String id) throws Backend.ApiError {
        for (Map<String, Object> e : Backend.store.catalogueList(list)) {
            if (Store.same(e.get("id"), id)) return e;
        }
        throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "不存在: " + id);
    }

    /** A catalogue entry as a page for the app's WebView. */
    private static Backend.Raw page(Map<String, Object> e, String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(Store.str(e.get(title)))
                + "</title></head><body><h3>" + esc(Store.str(e.get(title))) + "</h3><p id=\"content\">"
                + esc(Store.str(e.get(text))) + "</p></body></html>";
        return Backend.Raw.of("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
