/*
 * Stand-in backend for the app's server (which can't be had here): the main screen and its tabs.
 * newGame/{index, gameDetail, tryPlay, newGameList, getVersusCommmnet, voteNumber} (home page, game
 * detail, new-games tab), gameorder/index (recharge tab), index/{news, existedNews} (feed tab),
 * my/userCenter (own page), and the article page web/article.html (the detail's raiders link there).
 * Games, banners, videos, articles, comment tags and the versus come from the catalogue; bookings,
 * votes, game comments, gift cards taken, posts, praises, follows and orders from the Store (see its
 * list of collections). Lists page by pageIndex (from 1, PAGE_SIZE rows; an empty page ends the list).
 * Replies use the app's @ApiField names (DetailHomeEntity, GameDetail, HomeGameList, GameDisplayInfo,
 * GameVote, CommentInfo, HomeWithMyGames, HomeFeed, ExistedList, UserCenter).
 */
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Home {
    static final int PAGE_SIZE = 10;
    /** Comments the versus danmu gets at most. */
    private static final int DANMU_SIZE = 20;
    /** Replies shown under a comment, praises and comments shown under a post. */
    private static final int SON_COMMENTS = 3;
    private static final int POST_PRAISES = 10;
    /** The newest comments of a post: as many as its card shows above "all N comments". */
    private static final int POST_COMMENTS = 10;
    private static final int RECOMMEND_USERS = 6;
    /** Game status (GameDetail / GameDisplayInfo): before the start, running, ended. */
    static final String BOOKING = "0";
    private static final String RUNNING = "1";
    private static final String ENDED = "2";

    static void register() {
        Backend.route("newGame/index", Home::index);
        Backend.route("newGame/gameDetail", Home::gameDetail);
        Backend.route("newGame/tryPlay", Home::tryPlay);
        Backend.route("newGame/newGameList", r -> page(r, newGames(r, r.str("gameCategory"))));
        Backend.route("newGame/getVersusCommmnet", Home::versusComments);
        Backend.route("newGame/voteNumber", Home::voteNumber);
        Backend.route("gameorder/index", Home::gameorderIndex);
        Backend.route("index/news", Home::news);
        Backend.route("index/existedNews", Home::existedNews);
        Backend.route("my/userCenter", Home::userCenter);
        Backend.route("web/article.html", Home::articlePage);
    }

    // ---- home page ----

    /** DetailHomeEntity; gameNames = labels of the games installed on the device (comma list). */
    static Object index(Backend.Req r) {
        Set<String> installed = new HashSet<>();
        for (String n : r.str("gameNames").split(",")) {
            if (!n.trim().isEmpty()) installed.add(n.trim());
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("banners", banners(r, "banners"));
        d.put("navigate", banners(r, "navigate"));

        List<Map<String, Object>> scores = new ArrayList<>();
        for (Map<String, Object> g : games()) {
            if (Store.str(g.get("score")).isEmpty()) continue;
            Map<String, Object> s = playing(r, g);
            s.put("score", Store.str(g.get("score")));
            s.put("describe", Store.str(g.get("briefIntroduce")));
            s.put("label", Store.str(g.get("gameType")));
            scores.add(s);
        }
        scores.sort(Comparator.comparingDouble((Map<String, Object> s) -> Store.dec(s.get("score"))).reversed());
        d.put("gameScoreList", scores);

        List<Map<String, Object>> books = new ArrayList<>();
        for (Map<String, Object> g : games()) {
            if (!status(g).equals(BOOKING)) continue;
            Map<String, Object> b = playing(r, g);
            String bg = Store.str(g.get("backgroundImg"));
            if (bg.isEmpty() && g.get("screen") instanceof List<?> screens && !screens.isEmpty()) bg = Store.str(screens.get(0));
            b.put("backgroundImg", r.abs(bg));
            LocalDateTime start = time(g.get("startTime"), false);
            b.put("remainDays", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), start.toLocalDate()))));
            b.put("books", String.valueOf(Backend.store.findAll("bookings", "gameId", g.get("id")).size()));
            b.put("remark", Store.str(g.get("briefIntroduce")));
            b.put("workTitle", Store.str(g.getOrDefault("workTitle", g.get("name"))));
            books.add(b);
        }
        d.put("bookList", books);

        // started games, newest first; the first game of each day carries the day
        List<Map<String, Object>> started = new ArrayList<>();
        for (Map<String, Object> g : games()) {
            if (!status(g).equals(BOOKING)) started.add(g);
        }
        started.sort(Comparator.comparing((Map<String, Object> g) -> Store.str(g.get("startTime"))).reversed());
        List<Map<String, Object>> daily = new ArrayList<>();
        String lastDay = null;
        for (Map<String, Object> g : started) {
            LocalDateTime start = time(g.get("startTime"), false);
            String day = start == null ? "" : start.toLocalDate().toString();
            Map<String, Object> m = playing(r, g);
            boolean first = start != null && !day.equals(lastDay);
            m.put("month", first ? start.getMonthValue() + "月" : "");
            m.put("days", first ? String.format("%02d", start.getDayOfMonth()) : "");
            m.put("type", Store.str(g.get("gameType")));
            m.put("size", Store.str(g.get("size")));
            m.put("hasGift", hasGift(g));
            m.put("isVersusGame", versusSide(g.get("id")) != null ? "1" : "0");
            daily.add(m);
            lastDay = day;
        }
        d.put("dailyBestList", daily);

        // games with a welfare (gifts, recharge); the installed ones first
        List<Map<String, Object>> boon = new ArrayList<>();
        List<Map<String, Object>> like = new ArrayList<>();
        for (boolean inst : new boolean[]{true, false}) {
            for (Map<String, Object> g : games()) {
                if (installed.contains(Store.str(g.get("name"))) != inst) continue;
                if (hasGift(g).equals("1") || Store.str(g.get("recharge")).equals("1")) boon.add(gameItemEntity(r, g));
                if (!inst) like.add(gameItemEntity(r, g));
            }
        }
        d.put("likeGames", like);
        List<Map<String, Object>> recharge = new ArrayList<>();
        for (Map<String, Object> g : byOrders()) recharge.add(gameItemEntity(r, g));
        d.put("mostRecharge", recharge);

        List<Map<String, Object>> videos = new ArrayList<>(Backend.store.catalogueList("videos"));
        videos.sort(Comparator.comparing((Map<String, Object> v) -> Store.str(v.get("date"))).reversed());
        List<Map<String, Object>> gameVideo = new ArrayList<>();
        for (Map<String, Object> v : videos) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("videoId", Store.str(v.get("id")));
            m.put("title", Store.str(v.get("title")));
            m.put("videoImage", r.abs(Store.str(v.get("image"))));
            m.put("videoTime", Store.str(v.get("duration")));
            gameVideo.add(m);
        }
        d.put("gameVideo", gameVideo);
        d.put("likeGamesBoon", boon);

        // the first-recharge offer, for a caller with no done order yet, the rule of Pay.settle (the
        // app sends no token here: the session cookie names the caller)
        boolean firstPay = r.user != null && Backend.store.findAll("orders", "userId", r.user.get("id")).stream()
                .noneMatch(x -> Store.str(x.get("status")).equals(Pay.DONE))
                && !Store.str(Account.rule("firstPayMoney")).isEmpty();
        d.put("isFirst", firstPay ? "1" : "0");
        d.put("firstMoney", firstPay ? Store.str(Account.rule("firstPayMoney")) : "");
        return d;
    }

    /** BannerEntity list of a catalogue list. */
    static List<Map<String, Object>> banners(Backend.Req r, String list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : Backend.store.catalogueList(list)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("img", r.abs(Store.str(b.get("img"))));
            m.put("jumpType", Store.str(b.get("jumpType")));
            m.put("jumpUrl", r.abs(Store.str(b.get("jumpUrl"))));
            m.put("jumpCategory", Store.str(b.get("jumpCategory")));
            m.put("jumpId", Store.str(b.get("jumpId")));
            m.put("name", Store.str(b.get("name")));
            m.put("gname", Store.str(b.get("gname")));
            out.add(m);
        }
        return out;
    }

    /**
     * GameItemEntity: jumpCategory "1" opens the game's gifts, "2" its recharge form, "0" its detail.
     */
    private static Map<String, Object> gameItemEntity(Backend.Req r, Map<String, Object> g) {
        List<Map<String, Object>> gifts = gifts(g.get("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(g.get("id")));
        m.put("gameId", Store.str(g.get("id")));
        m.put("name", Store.str(g.get("name")));
        m.put("icon", r.abs(Store.str(g.get("icon"))));
        m.put("pageName", Store.str(g.get("package")));
        m.put("gamePlatform", Store.str(g.get("gamePlatform")));
        m.put("recharge", Store.str(g.get("recharge")));
        m.put("giftId", gifts.isEmpty() ? "" : Store.str(gifts.get(0).get("id")));
        m.put("jumpCategory", !gifts.isEmpty() ? "1" : Store.str(g.get("recharge")).equals("1") ? "2" : "0");
        return m;
    }

    // ---- game detail ----

    /** GameDetail of the catalogue game gameId; unknown id: 1009. */
    static Object gameDetail(Backend.Req r) throws Exception {
        Map<String, Object> g = game(r.need("gameId"));
        if (g == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "游戏不存在");
        Object id = g.get("id");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", Store.str(id));
        d.put("name", Store.str(g.get("name")));
        d.put("status", status(g));
        d.put("icon", r.abs(Store.str(g.get("icon"))));
        d.put("testType", Store.str(g.get("testType")));
        d.put("gameType", Store.str(g.get("gameType")));
        d.put("size", Store.str(g.get("size")));
        d.put("url", r.abs(Store.str(g.get("url"))));
        d.put("startTime", Store.str(g.get("startTime")));
        d.put("endTime", Store.str(g.get("endTime")));
        d.put("briefIntroduce", Store.str(g.get("briefIntroduce")));
        d.put("totalBooks", String.valueOf(Backend.store.findAll("bookings", "gameId", id).size()));
        d.put("totalDownloads", String.valueOf(downloads(g)));
        List<Map<String, Object>> gifts = gifts(id);
        d.put("giftNumber", String.valueOf(gifts.size()));
        Map<String, Object> side = versusSide(id);
        d.put("voteStatus", side == null ? "" : voteStatus(r, side));
        d.put("gameCategory", Store.str(g.get("gameCategory")));
        d.put("version", Store.str(g.get("version")));
        d.put("package", Store.str(g.get("package")));
        d.put("realGameCategory", Store.str(g.getOrDefault("realGameCategory", g.get("gameCategory"))));
        List<Map<String, Object>> screen = new ArrayList<>();
        if (g.get("screen") instanceof List<?> l) {
            for (Object u : l) screen.add(new LinkedHashMap<>(Map.of("url", r.abs(Store.str(u)))));
        }
        d.put("screen", screen);
        d.put("commentTags", commentTags());
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> c : topComments(List.of(Store.str(id)))) {
            if (comments.size() < PAGE_SIZE) comments.add(commentInfo(r, c));
        }
        d.put("comments", comments);
        d.put("beanNumber", Store.str(g.get("beanNumber")));
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> o : games()) {
            if (!Store.same(o.get("id"), id) && (hasGift(o).equals("1") || Store.str(o.get("recharge")).equals("1"))) {
                others.add(gameItemEntity(r, o));
            }
        }
        d.put("likeGamesBoon", others);
        List<Map<String, Object>> giftDetails = new ArrayList<>();
        for (Map<String, Object> gift : gifts) {
            List<Map<String, Object>> taken = Backend.store.findAll("giftCards", "giftId", gift.get("id"));
            int cards = gift.get("cards") instanceof List<?> l ? l.size() : 0;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.str(gift.get("id")));
            m.put("name", Store.str(gift.get("name")));
            m.put("icon", r.abs(Store.str(gift.get("icon"))));
            m.put("surplus", String.valueOf(cards == 0 ? 0 : Math.max(0, cards - taken.size()) * 100 / cards));
            m.put("content", Store.str(gift.get("content")));
            m.put("receive", r.user != null && taken.stream().anyMatch(t -> Store.same(t.get("userId"), r.user.get("id"))) ? "1" : "0");
            giftDetails.add(m);
        }
        d.put("gifts", giftDetails);
        List<Map<String, Object>> raiders = new ArrayList<>();
        for (Map<String, Object> a : Backend.store.catalogueList("articles")) {
            if (!Store.same(a.get("gameId"), id)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("jumpUrl", r.base + "/web/article.html?id=" + Store.str(a.get("id")));
            m.put("title", Store.str(a.get("title")));
            m.put("time", Store.str(a.get("time")));
            raiders.add(m);
        }
        d.put("raiders", raiders);
        d.put("bookState", booked(r, id) ? "1" : "0");
        return d;
    }

    /** A raider article of the catalogue as a page for the app's WebView. */
    static Object articlePage(Backend.Req r) throws Exception {
        Map<String, Object> a = null;
        for (Map<String, Object> c : Backend.store.catalogueList("articles")) {
            if (Store.same(c.get("id"), r.need("id"))) a = c;
        }
        if (a == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "文章不存在");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(Store.str(a.get("title")))
                + "</title></head><body><h3>" + esc(Store.str(a.get("title"))) + "</h3>"
                + "<p id=\"time\">" + esc(Store.str(a.get("time"))) + "</p>"
                + "<p id=\"content\">" + esc(Store.str(a.get("content"))) + "</p></body></html>";
        return Backend.Raw.of("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- new-games tab ----

    /** HomeGameList: the current versus, page 1 of the new games, the caller's booked games. */
    static Object tryPlay(Backend.Req r) {
        Map<String, Object> d = new LinkedHashMap<>();
        List<Map<String, Object>> versus = new ArrayList<>();
        Map<String, Object> v = currentVersus();
        if (v != null && v.get("sides") instanceof List<?> sides) {
            for (Object s : sides) versus.add(gameVote(r, v, (Map<?, ?>) s));
        }
        d.put("gameVersus", versus);
        List<Map<String, Object>> all = newGames(r, "");
        d.put("newGames", all.subList(0, Math.min(PAGE_SIZE, all.size())));
        List<Map<String, Object>> booked = new ArrayList<>();
        if (r.user != null) {
            for (Map<String, Object> b : Backend.store.findAll("bookings", "userId", r.user.get("id"))) {
                Map<String, Object> g = game(b.get("gameId"));
                if (g != null) booked.add(gameDisplay(r, g));
            }
        }
        d.put("bookedGames", booked);
        // games whose test starts this week (Monday to Sunday)
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        int weekly = 0;
        for (Map<String, Object> g : games()) {
            LocalDateTime start = time(g.get("startTime"), false);
            if (start != null && !start.toLocalDate().isBefore(monday) && start.toLocalDate().isBefore(monday.plusDays(7))) weekly++;
        }
        d.put("weeklyNewGames", String.valueOf(weekly));
        return d;
    }

    /** All games as GameDisplayInfo, newest start first; gameCategory (when given) filters. */
    static List<Map<String, Object>> newGames(Backend.Req r, String gameCategory) {
        List<Map<String, Object>> sorted = new ArrayList<>();
        for (Map<String, Object> g : games()) {
            if (gameCategory.isEmpty() || Store.str(g.get("gameCategory")).equals(gameCategory)) sorted.add(g);
        }
        sorted.sort(Comparator.comparing((Map<String, Object> g) -> Store.str(g.get("startTime"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : sorted) out.add(gameDisplay(r, g));
        return out;
    }

    /** GameDisplayInfo: status from the test dates, the time that matters, bookings or downloads. */
    static Map<String, Object> gameDisplay(Backend.Req r, Map<String, Object> g) {
        Object id = g.get("id");
        String status = status(g);
        Map<String, Object> m = playing(r, g);
        boolean showStart = status.equals(BOOKING) || (status.equals(RUNNING) && Store.str(g.get("endTime")).isEmpty());
        m.put("displayTimeName", showStart ? "开测时间" : "结束时间");
        m.put("displayTime", Store.str(g.get(showStart ? "startTime" : "endTime")));
        m.put("displayNum", String.valueOf(status.equals(BOOKING)
                ? Backend.store.findAll("bookings", "gameId", id).size() : downloads(g)));
        m.put("status", status);
        m.put("hasGift", hasGift(g));
        m.put("isVersusGame", versusSide(id) != null ? "1" : "0");
        Map<String, Object> best = null;
        for (Map<String, Object> c : topComments(List.of(Store.str(id)))) {
            if (best == null || Store.str(c.get("isBest")).equals("1") && !Store.str(best.get("isBest")).equals("1")
                    || Store.str(c.get("isBest")).equals(Store.str(best.get("isBest"))) && supports(c) > supports(best)) {
                best = c;
            }
        }
        if (best != null) m.put("comment", commentInfo(r, best));
        if (g.get("activeCodes") instanceof List<?> codes) {
            m.put("activeCodeNum", String.valueOf(Math.max(0, codes.size() - Backend.store.findAll("activeCodes", "gameId", id).size())));
        } else {
            m.put("activeCodeNum", "");
        }
        return m;
    }

    /** The latest comments on the versus games (gameId: their ids, comma-separated or run together). */
    static Object versusComments(Backend.Req r) {
        List<String> known = new ArrayList<>();
        for (Map<String, Object> g : games()) known.add(Store.str(g.get("id")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : topComments(splitIds(r.str("gameId"), known))) {
            if (out.size() < DANMU_SIZE) out.add(commentInfo(r, c));
        }
        return out;
    }

    /** GameVote of each versus side asked for (versusId: side ids, comma-separated or run together). */
    static Object voteNumber(Backend.Req r) {
        Map<String, Map<String, Object>> sides = new LinkedHashMap<>();
        Map<String, Map<String, Object>> owner = new LinkedHashMap<>();
        for (Map<String, Object> v : Backend.store.catalogueList("versus")) {
            if (!(v.get("sides") instanceof List<?> l)) continue;
            for (Object s : l) {
                @SuppressWarnings("unchecked") Map<String, Object> side = (Map<String, Object>) s;
                sides.put(Store.str(side.get("id")), side);
                owner.put(Store.str(side.get("id")), v);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : splitIds(r.str("versusId"), sides.keySet())) out.add(gameVote(r, owner.get(id), sides.get(id)));
        return out;
    }

    /** The versus still open with the nearest voteTime, else the one closed last. */
    private static Map<String, Object> currentVersus() {
        Map<String, Object> open = null;
        Map<String, Object> closed = null;
        for (Map<String, Object> v : Backend.store.catalogueList("versus")) {
            String t = Store.str(v.get("voteTime"));
            if (!ended(v)) {
                if (open == null || t.compareTo(Store.str(open.get("voteTime"))) < 0) open = v;
            } else if (closed == null || t.compareTo(Store.str(closed.get("voteTime"))) > 0) {
                closed = v;
            }
        }
        return open != null ? open : closed;
    }

    static boolean ended(Map<String, Object> versus) {
        LocalDateTime t = time(versus.get("voteTime"), true);
        return t != null && LocalDateTime.now().isAfter(t);
    }

    /** GameVote of a versus side: its game, the votes it got, the caller's state. */
    private static Map<String, Object> gameVote(Backend.Req r, Map<String, Object> versus, Map<?, ?> side) {
        Map<String, Object> g = game(side.get("gameId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(side.get("id")));
        m.put("gameId", Store.str(side.get("gameId")));
        m.put("gameName", g == null ? "" : Store.str(g.get("name")));
        m.put("icon", g == null ? "" : r.abs(Store.str(g.get("icon"))));
        m.put("voteStatus", voteStatus(r, versus, side));
        m.put("voteTime", Store.str(versus.get("voteTime")));
        m.put("votes", String.valueOf(Backend.store.findAll("versusVotes", "sideId", side.get("id")).size()));
        m.put("commentTags", commentTags());
        return m;
    }

    /** The side of a versus the game stands on, with its versus under "versus"; null if none. */
    static Map<String, Object> versusSide(Object gameId) {
        for (Map<String, Object> v : Backend.store.catalogueList("versus")) {
            if (!(v.get("sides") instanceof List<?> l)) continue;
            for (Object s : l) {
                if (s instanceof Map<?, ?> side && Store.same(side.get("gameId"), gameId)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("side", side);
                    m.put("versus", v);
                    return m;
                }
            }
        }
        return null;
    }

    private static String voteStatus(Backend.Req r, Map<String, Object> found) {
        @SuppressWarnings("unchecked") Map<String, Object> v = (Map<String, Object>) found.get("versus");
        return voteStatus(r, v, (Map<?, ?>) found.get("side"));
    }

    /** "2" voting closed, "3" the caller voted for this side, "0" for the other side, "1" can vote. */
    private static String voteStatus(Backend.Req r, Map<String, Object> versus, Map<?, ?> side) {
        if (ended(versus)) return "2";
        if (r.user == null || !(versus.get("sides") instanceof List<?> sides)) return "1";
        for (Object s : sides) {
            Object sideId = ((Map<?, ?>) s).get("id");
            for (Map<String, Object> vote : Backend.store.findAll("versusVotes", "sideId", sideId)) {
                if (Store.same(vote.get("userId"), r.user.get("id"))) return Store.same(sideId, side.get("id")) ? "3" : "0";
            }
        }
        return "1";
    }

    /**
     * The ids in a list sent by the app: comma-separated, or run together without a separator
     * (NewGameController joins the versus ids with ""), then taken apart by the known ids.
     */
    static List<String> splitIds(String raw, Collection<String> known) {
        List<String> out = new ArrayList<>();
        for (String part : raw.split(",")) {
            String p = part.trim();
            if (p.isEmpty()) continue;
            if (known.contains(p)) {
                out.add(p);
            } else {
                List<String> joined = joined(p, known);
                if (joined != null) out.addAll(joined);
            }
        }
        return out;
    }

    private static List<String> joined(String s, Collection<String> known) {
        if (s.isEmpty()) return new ArrayList<>();
        for (String k : known) {
            if (!k.isEmpty() && s.startsWith(k)) {
                List<String> rest = joined(s.substring(k.length()), known);
                if (rest != null) {
                    rest.add(0, k);
                    return rest;
                }
            }
        }
        return null;
    }

    // ---- game comments (store gameComments; replies carry the parent's id in commentId) ----

    /** Top-level comments on the games, newest first. */
    static List<Map<String, Object>> topComments(List<String> gameIds) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> all = Backend.store.list("gameComments");
        for (int k = all.size() - 1; k >= 0; k--) {
            Map<String, Object> c = all.get(k);
            if (Store.str(c.get("commentId")).isEmpty() && gameIds.contains(Store.str(c.get("gameId")))) out.add(c);
        }
        return out;
    }

    private static int supports(Map<String, Object> comment) {
        return Backend.store.findAll("gameCommentPraises", "commentId", comment.get("id")).size();
    }

    /** CommentInfo: the comment, its author, praises, and its first replies (ReplyComment). */
    static Map<String, Object> commentInfo(Backend.Req r, Map<String, Object> c) {
        Map<String, Object> u = Backend.store.user(c.get("userId"));
        List<Map<String, Object>> replies = Backend.store.findAll("gameComments", "commentId", c.get("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(c.get("id")));
        m.put("uid", Store.str(c.get("userId")));
        m.put("nickname", u == null ? "" : Store.str(u.get("nickname")));
        m.put("headpic", u == null ? "" : Account.icon(r, u));
        m.put("content", Store.str(c.get("content")));
        m.put("commentTime", Store.str(c.get("time")));
        m.put("supportNumber", String.valueOf(supports(c)));
        m.put("commentNumber", String.valueOf(replies.size()));
        m.put("isBest", Store.str(c.get("isBest")).equals("1") ? "1" : "0");
        m.put("isSupport", r.user != null && Backend.store.findAll("gameCommentPraises", "commentId", c.get("id")).stream()
                .anyMatch(p -> Store.same(p.get("userId"), r.user.get("id"))) ? "1" : "0");
        List<Map<String, Object>> sons = new ArrayList<>();
        for (Map<String, Object> reply : replies) {
            if (sons.size() >= SON_COMMENTS) break;
            sons.add(sonComment(reply));
        }
        m.put("sonComment", sons);
        m.put("rank", u == null ? "1" : String.valueOf(Account.rank(u)));
        return m;
    }

    /** ReplyComment: a reply to a game comment, with who wrote it and to whom. */
    static Map<String, Object> sonComment(Map<String, Object> reply) {
        Map<String, Object> ru = Backend.store.user(reply.get("userId"));
        Map<String, Object> to = Backend.store.user(reply.get("replyUid"));
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", Store.str(reply.get("id")));
        s.put("uid", Store.str(reply.get("userId")));
        s.put("nickname", ru == null ? "" : Store.str(ru.get("nickname")));
        s.put("replyUid", Store.str(reply.get("replyUid")));
        s.put("replyNickname", to == null ? "" : Store.str(to.get("nickname")));
        s.put("content", Store.str(reply.get("content")));
        return s;
    }

    static List<Map<String, Object>> commentTags() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : Backend.store.catalogueList("commentTags")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tagId", Store.str(t.get("tagId")));
            m.put("content", Store.str(t.get("content")));
            out.add(m);
        }
        return out;
    }

    // ---- recharge tab ----

    /** HomeWithMyGames: the pay banners, the rechargeable games (most ordered first), the caller's. */
    static Object gameorderIndex(Backend.Req r) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("banners", banners(r, "payBanners"));
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map<String, Object> g : byOrders()) games.add(gameItem(r, g));
        d.put("games", games);
        List<Map<String, Object>> mine = new ArrayList<>();
        if (r.user != null) {
            List<Map<String, Object>> orders = Backend.store.findAll("orders", "userId", r.user.get("id"));
            Set<String> seen = new HashSet<>();
            for (int k = orders.size() - 1; k >= 0; k--) {
                Map<String, Object> g = game(orders.get(k).get("gameId"));
                if (g != null && seen.add(Store.str(g.get("id")))) mine.add(gameItem(r, g));
            }
        }
        d.put("myGames", mine);
        return d;
    }

    /** The rechargeable games, the most ordered first. */
    private static List<Map<String, Object>> byOrders() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : games()) {
            if (Store.str(g.get("recharge")).equals("1")) out.add(g);
        }
        out.sort(Comparator.comparingInt((Map<String, Object> g) -> -Backend.store.findAll("orders", "gameId", g.get("id")).size()));
        return out;
    }

    /** GameItem; newGameId (the game's detail) only when the game can be downloaded. */
    static Map<String, Object> gameItem(Backend.Req r, Map<String, Object> g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(g.get("id")));
        m.put("icon", r.abs(Store.str(g.get("icon"))));
        m.put("name", Store.str(g.get("name")));
        m.put("recharge", Store.str(g.get("recharge")));
        m.put("gamePlatform", Store.str(g.get("gamePlatform")));
        m.put("newGameId", Store.str(g.get("url")).isEmpty() ? "" : Store.str(g.get("id")));
        m.put("cashBack", Store.str(g.get("cashBack")));
        return m;
    }

    // ---- feed (store news; newsPraises, newsComments, newsFavorites) ----

    /** HomeFeed: a page of all posts, newest first; once a day, users the caller might follow. */
    static Object news(Backend.Req r) {
        List<Map<String, Object>> posts = new ArrayList<>(Backend.store.list("news"));
        posts.sort(Comparator.comparingLong((Map<String, Object> p) -> Store.num(p.get("id"))).reversed());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> p : page(r, posts)) data.add(commentItem(r, p));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("data", data);
        List<Map<String, Object>> recommend = new ArrayList<>();
        if (r.user != null && pageIndex(r) == 1 && !Account.today().equals(r.user.get("recommendDate"))) {
            Object me = r.user.get("id");
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> u : Backend.store.list("users")) {
                if (!Store.same(u.get("id"), me) && !Account.keeps(me, u.get("id"))) users.add(u);
            }
            users.sort(Comparator.comparingInt((Map<String, Object> u) -> -Backend.store.findAll("news", "userId", u.get("id")).size()));
            for (Map<String, Object> u : users.subList(0, Math.min(RECOMMEND_USERS, users.size()))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Store.str(u.get("id")));
                m.put("icon", Account.icon(r, u));
                m.put("nickname", Store.str(u.get("nickname")));
                recommend.add(m);
            }
            if (!recommend.isEmpty()) r.user.put("recommendDate", Account.today());
        }
        d.put("recommendUser", recommend);
        return d;
    }

    /** ExistedList: which of the posts asked for (id: comma list) exist. */
    static Object existedNews(Backend.Req r) {
        List<Map<String, Object>> existed = new ArrayList<>();
        for (String id : r.str("id").split(",")) {
            if (!id.trim().isEmpty() && Backend.store.find("news", "id", id.trim()) != null) {
                existed.add(new LinkedHashMap<>(Map.of("id", id.trim())));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("existed", existed);
        return d;
    }

    /** CommentItem of a post: author, text, pictures, counts, the caller's praise/favourite, first praises and comments. */
    static Map<String, Object> commentItem(Backend.Req r, Map<String, Object> p) {
        Map<String, Object> u = Backend.store.user(p.get("userId"));
        Map<String, Object> union = u == null ? null : Account.unionOf(u.get("id"));
        List<Map<String, Object>> praises = Backend.store.findAll("newsPraises", "newsId", p.get("id"));
        List<Map<String, Object>> comments = Backend.store.findAll("newsComments", "newsId", p.get("id"));
        Object me = r.user == null ? null : r.user.get("id");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(p.get("id")));
        m.put("icon", u == null ? "" : Account.icon(r, u));
        m.put("sex", u == null ? "0" : Store.str(u.get("sex")));
        m.put("name", u == null ? "" : Store.str(u.get("nickname")));
        m.put("unionName", union == null ? "" : Store.str(union.get("name")));
        m.put("rank", u == null ? "1" : String.valueOf(Account.rank(u)));
        m.put("time", Store.str(p.get("time")));
        m.put("favorite", me != null && Backend.store.findAll("newsFavorites", "newsId", p.get("id")).stream()
                .anyMatch(f -> Store.same(f.get("userId"), me)) ? 1 : 0);
        m.put("userid", Store.num(p.get("userId")));
        m.put("note", Store.str(p.get("note")));
        m.put("npraise", praises.size());
        m.put("ncomments", comments.size());
        m.put("ispraise", me != null && praises.stream().anyMatch(x -> Store.same(x.get("userId"), me)) ? 1 : 0);
        m.put("jumpId", Store.num(p.get("jumpId")));
        m.put("jumpType", Store.num(p.get("jumpType")));
        List<Map<String, Object>> images = new ArrayList<>();
        if (p.get("images") instanceof List<?> l) {
            for (Object img : l) images.add(new LinkedHashMap<>(Map.of("url", r.abs(Store.str(img)))));
        }
        m.put("images", images);
        List<Map<String, Object>> praise = new ArrayList<>();
        for (int k = praises.size() - 1; k >= 0 && praise.size() < POST_PRAISES; k--) {
            Map<String, Object> pu = Backend.store.user(praises.get(k).get("userId"));
            if (pu != null) praise.add(chatUser(r, pu, me));
        }
        m.put("praise", praise);
        List<Map<String, Object>> comment = new ArrayList<>();
        for (Map<String, Object> c : comments.subList(Math.max(0, comments.size() - POST_COMMENTS), comments.size())) {
            comment.add(Feed.reply(r, c));
        }
        m.put("comment", comment);
        return m;
    }

    /** ChatUser: relation to the caller 0 none, 1 the caller follows, 2 follows the caller, 3 both. */
    static Map<String, Object> chatUser(Backend.Req r, Map<String, Object> u, Object me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.num(u.get("id")));
        m.put("name", Store.str(u.get("nickname")));
        m.put("icon", Account.icon(r, u));
        m.put("sex", Store.str(u.get("sex")));
        int rel = 0;
        if (me != null) rel = (Account.keeps(me, u.get("id")) ? 1 : 0) + (Account.keeps(u.get("id"), me) ? 2 : 0);
        m.put("relation", rel);
        return m;
    }

    // ---- own page ----

    /** UserCenter; showBox is "1" once for each rank reached since the last call. */
    static Object userCenter(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        Object id = u.get("id");
        int rank = Account.rank(u);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("headpic", Account.icon(r, u));
        d.put("nickname", Store.str(u.get("nickname")));
        d.put("gameDownloads", String.valueOf(Backend.store.findAll("userGames", "userId", id).size()));
        d.put("news", String.valueOf(Backend.store.findAll("news", "userId", id).size()));
        d.put("relation", String.valueOf(Backend.store.findAll("keeps", "userId", id).size()));
        d.put("fans", String.valueOf(Backend.store.findAll("keeps", "targetId", id).size()));
        d.put("rank", String.valueOf(rank));
        // experience still missing to the next rank (0 at the top rank)
        Object levels = Backend.store.catalogue.get("levels");
        long next = levels instanceof List<?> l && rank < l.size() ? Store.num(l.get(rank)) : Store.num(u.get("exp"));
        d.put("expNumber", String.valueOf(Math.max(0, next - Store.num(u.get("exp")))));
        d.put("beanNumber", Store.str(u.get("beans")));
        long shown = u.containsKey("shownRank") ? Store.num(u.get("shownRank")) : 1;
        d.put("showBox", rank > shown ? "1" : "0");
        if (rank != shown) u.put("shownRank", rank);
        d.put("rankBeanNumber", "0");
        boolean signed = Backend.store.findAll("signings", "userId", id).stream().anyMatch(s -> Account.today().equals(s.get("date")));
        d.put("untakenTasks", signed ? "0" : "1");
        d.put("isInvitor", Backend.store.find("users", "spreadUser", Store.str(id)) != null ? "1" : "0");
        return d;
    }

    // ---- catalogue games ----

    static List<Map<String, Object>> games() {
        return Backend.store.catalogueList("games");
    }

    static Map<String, Object> game(Object id) {
        for (Map<String, Object> g : games()) {
            if (Store.same(g.get("id"), id)) return g;
        }
        return null;
    }

    static List<Map<String, Object>> gifts(Object gameId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : Backend.store.catalogueList("gifts")) {
            if (Store.same(g.get("gameId"), gameId)) out.add(g);
        }
        return out;
    }

    static String hasGift(Map<String, Object> g) {
        return gifts(g.get("id")).isEmpty() ? "0" : "1";
    }

    /** The catalogue's count plus the users who have the game among their games. */
    static long downloads(Map<String, Object> g) {
        return Store.num(g.get("downloads")) + Backend.store.findAll("userGames", "gameId", g.get("id")).size();
    }

    private static boolean booked(Backend.Req r, Object gameId) {
        return r.user != null && Backend.store.findAll("bookings", "userId", r.user.get("id")).stream()
                .anyMatch(b -> Store.same(b.get("gameId"), gameId));
    }

    /** "0" before startTime (booking), "2" after endTime, else "1". */
    static String status(Map<String, Object> g) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = time(g.get("startTime"), false);
        LocalDateTime end = time(g.get("endTime"), true);
        if (start != null && now.isBefore(start)) return BOOKING;
        if (end != null && now.isAfter(end)) return ENDED;
        return RUNNING;
    }

    /** "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"; a bare day ends at its midnight when {@code end}. */
    static LocalDateTime time(Object v, boolean end) {
        String s = Store.str(v).trim();
        if (s.isEmpty()) return null;
        try {
            if (s.length() <= 10) {
                LocalDate d = LocalDate.parse(s);
                return end ? d.plusDays(1).atStartOfDay() : d.atStartOfDay();
            }
            return LocalDateTime.parse(s.replace(' ', 'T'));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** PlayingGame: id, name, icon. */
    static Map<String, Object> playing(Backend.Req r, Map<String, Object> g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(g.get("id")));
        m.put("name", Store.str(g.get("name")));
        m.put("icon", r.abs(Store.str(g.get("icon"))));
        return m;
    }

    // ---- paging ----

    static int pageIndex(Backend.Req r) {
        return (int) Math.max(1, Store.num(r.str("pageIndex")));
    }

    /** The rows of page pageIndex (from 1); past the end an empty list. */
    static <T> List<T> page(Backend.Req r, List<T> all) {
        int from = (pageIndex(r) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
