/*
 * Stand-in backend for the app's server (which can't be had here): the user centre.
 * Follows: my/{keep, fans, friend}, index/{keep, keepBatch, recommendUser}; a follow is an edge of
 * the Store's "keeps" (userId follows targetId), friends are the users followed both ways.
 * Tasks and growth: task/center, my/growUpCenter; the tasks come from the catalogue ("tasks": day
 * tasks done again each day, first tasks done once), and whether a user has done one is read from
 * what the Store holds of them (signings, posts, game comments, follows, games, shares, profile).
 * Bean tasks: my/wantBean lists the catalogue's "beans" tasks; their beans are claimed once (a day
 * task once a day) through newGame/userOperate type 5 (Games), kept in the Store's taskClaims.
 * Invitation: my/myInviteUrl and its page web/invite.html (the code to register with).
 * Replies use the app's @ApiField names (ChatUser, KeepUserList, UserInfo2, TaskCenter, TaskItem,
 * UserProfile, ExpTask, InviteInfo, GameName).
 */
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Users {
    private static final int RECOMMEND_USERS = 6;
    /** doKeep / keepBatch "type": 1 follow, 2 unfollow. */
    private static final String FOLLOW = "1";
    private static final String UNFOLLOW = "2";

    static void register() {
        Backend.route("my/keep", Users::keepList);
        Backend.route("my/fans", r -> Home.page(r, chatUsers(r, "targetId", "userId")));
        Backend.route("my/friend", Users::friends);
        Backend.route("index/keep", r -> keep(r, List.of(r.need("id")), r.need("type")));
        Backend.route("index/keepBatch", r -> keep(r, List.of(r.need("id").split(",")), r.need("type")));
        Backend.route("index/recommendUser", Users::recommendUser);
        Backend.route("task/center", Users::taskCenter);
        Backend.route("my/wantBean", Users::wantBean);
        Backend.route("my/growUpCenter", Users::growUpCenter);
        Backend.route("my/myInviteUrl", Users::inviteUrl);
        Backend.route("web/invite.html", Users::invitePage);
    }

    // ---- follows ----

    /** KeepUserList: the users the caller follows, the latest first. */
    static Object keepList(Backend.Req r) throws Exception {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("keepUsers", Home.page(r, chatUsers(r, "userId", "targetId")));
        return d;
    }

    /** ChatUsers at the other end of the caller's edges (mine = the caller's side), the latest first. */
    private static List<Map<String, Object>> chatUsers(Backend.Req r, String mine, String other) throws Exception {
        Object me = r.me().get("id");
        List<Map<String, Object>> edges = Backend.store.findAll("keeps", mine, me);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = edges.size() - 1; k >= 0; k--) {
            Map<String, Object> u = Backend.store.user(edges.get(k).get(other));
            if (u != null) out.add(Home.chatUser(r, u, me));
        }
        return out;
    }

    /** The users followed both ways. */
    static Object friends(Backend.Req r) throws Exception {
        Object me = r.me().get("id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : chatUsers(r, "userId", "targetId")) {
            if (Account.keeps(u.get("id"), me)) out.add(u);
        }
        return out;
    }

    /**
     * Follows (type 1) or unfollows (type 2) each user; following oneself or twice changes nothing. A
     * new follow tells the followed user by a system message.
     */
    static Object keep(Backend.Req r, List<String> ids, String type) throws Exception {
        Object me = r.me().get("id");
        if (!type.equals(FOLLOW) && !type.equals(UNFOLLOW)) {
            throw new Backend.ApiError(Backend.ApiError.MISSING_PARAM, "参数 type 错误");
        }
        for (String id : ids) {
            Map<String, Object> u = Account.userById(id.trim());
            Object target = u.get("id");
            if (type.equals(UNFOLLOW)) {
                Backend.store.list("keeps").removeIf(k -> Store.same(k.get("userId"), me) && Store.same(k.get("targetId"), target));
            } else if (!Store.same(target, me) && !Account.keeps(me, target)) {
                Map<String, Object> edge = new LinkedHashMap<>();
                edge.put("userId", me);
                edge.put("targetId", target);
                edge.put("time", Account.now());
                Backend.store.list("keeps").add(edge);
                Xmpp.system(target, Xmpp.SYSTEM, Store.str(r.me().get("nickname")) + " 关注了你",
                        "{\"type\":\"4\",\"id\":\"" + Store.str(me) + "\"}");
            }
        }
        return true;
    }

    /** UserInfo2 of users the caller doesn't follow yet, those with the most fans first. */
    static Object recommendUser(Backend.Req r) throws Exception {
        Object me = r.me().get("id");
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> u : Backend.store.list("users")) {
            if (!Store.same(u.get("id"), me) && !Account.keeps(me, u.get("id"))) users.add(u);
        }
        users.sort(Comparator.comparingInt((Map<String, Object> u) -> -Backend.store.findAll("keeps", "targetId", u.get("id")).size()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : users.subList(0, Math.min(RECOMMEND_USERS, users.size()))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.str(u.get("id")));
            m.put("icon", Account.icon(r, u));
            m.put("nickname", Store.str(u.get("nickname")));
            out.add(m);
        }
        return out;
    }

    // ---- tasks and growth ----

    /** TaskCenter: the caller's experience and beans, the day tasks and the first tasks with what is done. */
    static Object taskCenter(Backend.Req r) {
        Map<String, Object> u = r.user;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("jingyan", u == null ? "0" : Store.str(u.get("exp")));
        d.put("bi", u == null ? "0" : Store.str(u.get("beans")));
        d.put("dayTask", taskItems(u, "day"));
        d.put("firstTask", taskItems(u, "first"));
        return d;
    }

    private static List<Map<String, Object>> taskItems(Map<String, Object> u, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : tasks(kind)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", Store.str(t.get("name")));
            m.put("unicon", 0);
            m.put("jingyanMax", Store.str(t.get("exp")));
            m.put("biMax", Store.str(t.get("beans")));
            m.put("type", Store.str(t.get("id")));
            m.put("isFinished", u != null && done(u, Store.str(t.get("id")), kind.equals("day")) ? "1" : "0");
            out.add(m);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> tasks(String kind) {
        Object l = Backend.store.catalogueMap("tasks").get(kind);
        return l == null ? List.of() : (List<Map<String, Object>>) l;
    }

    /** Whether the user did the task (today only, for a day task), from what the Store holds of them. */
    static boolean done(Map<String, Object> u, String task, boolean today) {
        Object id = u.get("id");
        String day = Account.today();
        switch (task) {
            case "profile":
                return !Store.str(u.get("icon")).isEmpty() && !Store.str(u.get("sex")).equals("0");
            case "mobile":
                return !Store.str(u.get("mobile")).isEmpty();
            case "level":
                return Account.rank(u) >= 2;
            case "signing":
                return Backend.store.findAll("signings", "userId", id).stream().anyMatch(s -> !today || day.equals(s.get("date")));
            default:
                String collection = switch (task) {
                    case "post" -> "news";
                    case "comment" -> "gameComments";
                    case "keep" -> "keeps";
                    case "game" -> "userGames";
                    case "share" -> "shares";
                    default -> null;
                };
                if (collection == null) return false;
                return Backend.store.findAll(collection, "userId", id).stream()
                        .anyMatch(x -> !today || Store.str(x.get("time")).startsWith(day));
        }
    }

    // ---- bean tasks ----

    /** TaskResult: the caller's beans and the bean tasks, status "0" to do, "2" done (to claim), "1" claimed. */
    static Object wantBean(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : tasks("beans")) {
            boolean done = done(u, Store.str(t.get("task")), Boolean.TRUE.equals(t.get("day")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("taskId", Store.str(t.get("id")));
            m.put("taskName", Store.str(t.get("name")));
            m.put("status", claim(u, t) != null ? "1" : done ? "2" : "0");
            m.put("beanNumber", "+" + Store.str(t.get("beans")));
            m.put("taskNumber", done ? "1/1" : "0/1");
            m.put("type", Store.str(t.get("id")));
            out.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("myBean", Store.str(u.get("beans")));
        d.put("tasks", out);
        return d;
    }

    /** The user's claim of a bean task (today's, for a day task), else null. */
    private static Map<String, Object> claim(Map<String, Object> u, Map<String, Object> t) {
        for (Map<String, Object> c : Backend.store.findAll("taskClaims", "userId", u.get("id"))) {
            if (Store.same(c.get("taskId"), t.get("id"))
                    && (!Boolean.TRUE.equals(t.get("day")) || Store.str(c.get("time")).startsWith(Account.today()))) return c;
        }
        return null;
    }

    /** Gives the user the beans of a bean task done and not yet claimed; else the reason why not. */
    static String claimTask(Map<String, Object> u, String taskId) throws Backend.ApiError {
        Map<String, Object> t = tasks("beans").stream().filter(x -> Store.same(x.get("id"), taskId)).findFirst()
                .orElseThrow(() -> new Backend.ApiError(Backend.ApiError.NOT_FOUND, "任务不存在"));
        if (claim(u, t) != null) return "已经领取过了";
        if (!done(u, Store.str(t.get("task")), Boolean.TRUE.equals(t.get("day")))) return "任务还没有完成";
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("userId", u.get("id"));
        c.put("taskId", t.get("id"));
        c.put("time", Account.now());
        Backend.store.list("taskClaims").add(c);
        Account.award(u, Store.num(t.get("beans")), 0, Store.str(t.get("name")));
        return null;
    }

    /** UserProfile: rank, experience, what is missing to the next rank, and the tasks that give experience. */
    static Object growUpCenter(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        int rank = Account.rank(u);
        long exp = Store.num(u.get("exp"));
        Object levels = Backend.store.catalogue.get("levels");
        long next = levels instanceof List<?> l && rank < l.size() ? Store.num(l.get(rank)) : exp;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("headpic", Account.icon(r, u));
        d.put("rank", String.valueOf(rank));
        d.put("expNumber", String.valueOf(exp));
        d.put("upgradeExp", String.valueOf(Math.max(0, next - exp)));
        List<Map<String, Object>> strategy = new ArrayList<>();
        for (String kind : new String[]{"day", "first"}) {
            for (Map<String, Object> t : tasks(kind)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("taskName", Store.str(t.get("name")));
                m.put("expValue", "+" + Store.str(t.get("exp")));
                strategy.add(m);
            }
        }
        d.put("strategy", strategy);
        d.put("sex", Store.str(u.get("sex")));
        d.put("maxRank", String.valueOf(levels instanceof List<?> l ? l.size() : 1));
        return d;
    }

    // ---- invitation ----

    /** InviteInfo; urlType "1" asks for a game's invitation: the games whose name holds "name", and a URL to end with one's name. */
    static Object inviteUrl(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        Map<String, Object> invite = Backend.store.catalogueMap("invite");
        boolean game = r.str("urlType").equals("1");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("inviteUrl", r.base + "/web/invite.html?code=" + Store.str(u.get("id")) + (game ? "&game=" : ""));
        List<Map<String, Object>> games = new ArrayList<>();
        if (game) {
            for (Map<String, Object> g : Home.games()) {
                String name = Store.str(g.get("name"));
                if (name.contains(r.str("name").trim())) games.add(new LinkedHashMap<>(Map.of("name", name)));
            }
        }
        d.put("gameList", games);
        d.put("spread", Store.str(invite.get("spread")));
        d.put("activity", Store.str(invite.get("activity")));
        return d;
    }

    /** The page an invitation leads to: who invites, and the code to register with. */
    static Object invitePage(Backend.Req r) throws Exception {
        Map<String, Object> u = Account.userById(r.need("code"));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请</title></head><body>"
                + "<h3>" + Store.str(u.get("nickname")).replace("<", "&lt;") + "</h3>"
                + "<p id=\"code\">邀请码 " + Store.str(u.get("id")) + "</p>"
                + (r.str("game").isEmpty() ? "" : "<p id=\"game\">" + r.str("game").replace("<", "&lt;") + "</p>")
                + "</body></html>";
        return Backend.Raw.of("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
