/*
 * Stand-in backend for the app's server (which can't be had here): sociaties ("unions"), the members' side.
 * union/{index, info, hotList, unionList, gameListForUnion, gameList, unionGameAllList, unionGameList,
 * unionGameInfo, userJoin, signing, rank, unionUserList, userList, unionGiftList, gameGiftList, giftInfo,
 * takeGift, takeGiftList, unionGiftTake, rechargeGameList, downloadGame}, my/{unionJoin, unionJoinSelf,
 * exitUnion}.
 * The data (Store collections, see its list) serves the masters' side too:
 *   unions            id, name, icon, intro, notice, chatGroupId, degree (activity, grows with the
 *                     members'), time
 *   unionMembers      unionId, userId, identity, degree (the member's contribution), invitedBy, time;
 *                     members that are no real user (the catalogue's) carry nickname and icon
 *   unionGames        id, unionId, gameId, remark, display ("0" hidden), orderNo, time
 *   unionGroups       id, unionId, gameId, name, icon, intro, zone, chatGroupId, orderNo, time (teams)
 *   unionGroupMembers groupId, userId, time
 *   unionNotices      id, unionId, userId, content, time
 *   unionSignings     unionId, userId, date (yyyy-MM-dd), time
 *   unionInvites      unionId, user (an id or mobile sent), byUserId, time
 *   unionGifts        id, unionId, giftId (catalogue gift), cards [code], status ("1" handed out to the
 *                     members), time (gift pools)
 *   unionGiftCards    poolId, unionId, userId, card, time
 * Identities (the app's userIdentity): "1" master, "2" vice master, "3" team master, "4" member, "0" none.
 * isJoin: "2" the caller is a member, "0" not, "3" the sociaty is gone. A user belongs to one sociaty.
 * The catalogue's "unions" are loaded into the store once, on the first start with a data dir; ids of
 * records made later start after 100. Levels: the count of catalogue "unionLevels" thresholds that the
 * degree reaches; a sign-in (once a day) adds the catalogue's "unionSigningDegree" to the member and the sociaty.
 * A join or a leave tells the sociaty's master by a system message (Xmpp) that opens the member's page.
 * Lists page by pageIndex as in Home. Replies use the app's @ApiField names (UnionInfo, UnionGroup,
 * GroupMember, UserProfile3, UserStats, UnionStats, GameDetail2, GameIntro, GameDownload, CheckableUser,
 * DegreeInfo, DegreeTag, GameGift, GameGiftStatus, GiftCardDetail, GroupBase).
 */
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Unions {
    /** The caller is no member of the sociaty (or lacks the role). */
    static final int NOT_MEMBER = 1012;
    /** The caller belongs to a sociaty already. */
    static final int IN_A_UNION = 1013;
    /** The caller signed in today already. */
    static final int SIGNED = 1014;
    /** A master leaves only by disbanding. */
    static final int MASTER_STAYS = 1015;
    /** First id of records made after the catalogue's. */
    static final long FIRST_ID = 100;

    static void register() {
        seed();
        Backend.route("union/index", Unions::index);
        Backend.route("union/info", r -> base(r, union(r.need("id"))));
        Backend.route("union/hotList", r -> Home.page(r, stats(r, all())));
        Backend.route("union/unionList", Unions::unionList);
        Backend.route("union/gameListForUnion", Unions::unionList);
        Backend.route("union/gameList", r -> Home.page(r, games(r, union(r.need("id")), false)));
        Backend.route("union/unionGameAllList", r -> games(r, union(r.need("id")), true));
        Backend.route("union/unionGameList", Unions::gameIntros);
        Backend.route("union/unionGameInfo", Unions::gameInfo);
        Backend.route("union/rechargeGameList", Unions::rechargeGames);
        Backend.route("union/userJoin", Unions::invite);
        Backend.route("union/signing", Unions::signing);
        Backend.route("union/rank", Unions::rank);
        Backend.route("union/userList", r -> Home.page(r, users(r, members(r, true))));
        Backend.route("union/unionUserList", r -> Home.page(r, users(r, members(r, true))));
        Backend.route("union/unionGiftList", Unions::giftList);
        Backend.route("union/gameGiftList", Unions::gameGifts);
        Backend.route("union/giftInfo", r -> giftInfo(r, pool(r.need("id"))));
        Backend.route("union/takeGiftList", Unions::pools);
        Backend.route("union/takeGift", Unions::handOut);
        Backend.route("union/unionGiftTake", Unions::take);
        Backend.route("union/downloadGame", Unions::download);
        Backend.route("my/unionJoin", Unions::join);
        Backend.route("my/unionJoinSelf", Unions::join);
        Backend.route("my/exitUnion", Unions::exit);
    }

    /** Loads the catalogue's sociaties, their members, games, teams and gift pools, once per data dir. */
    @SuppressWarnings("unchecked")
    private static void seed() {
        Map<String, Object> seq = Backend.store.map("seq");
        if (seq.containsKey("unions")) return;
        for (Map<String, Object> c : Backend.store.catalogueList("unions")) {
            Map<String, Object> u = new LinkedHashMap<>(c);
            for (String k : new String[]{"members", "games", "gifts"}) u.remove(k);
            u.put("chatGroupId", "union" + Store.str(c.get("id")));
            u.put("time", Account.now());
            Backend.store.list("unions").add(u);
            for (Map<String, Object> m : (List<Map<String, Object>>) c.getOrDefault("members", List.of())) {
                Map<String, Object> rec = new LinkedHashMap<>(m);
                rec.put("unionId", c.get("id"));
                rec.put("time", Account.now());
                Backend.store.list("unionMembers").add(rec);
            }
            int order = 0;
            for (Map<String, Object> g : (List<Map<String, Object>>) c.getOrDefault("games", List.of())) {
                Map<String, Object> ug = record("unionGames", g.get("id"));
                ug.put("unionId", c.get("id"));
                ug.put("gameId", g.get("gameId"));
                ug.put("remark", Store.str(g.get("remark")));
                ug.put("display", "1");
                ug.put("orderNo", String.valueOf(order++));
                for (Map<String, Object> t : (List<Map<String, Object>>) g.getOrDefault("teams", List.of())) {
                    Map<String, Object> team = record("unionGroups", t.get("id"));
                    team.putAll(t);
                    team.put("unionId", c.get("id"));
                    team.put("gameId", g.get("gameId"));
                    team.put("chatGroupId", "group" + Store.str(t.get("id")));
                }
            }
            for (Map<String, Object> p : (List<Map<String, Object>>) c.getOrDefault("gifts", List.of())) {
                Map<String, Object> pool = record("unionGifts", p.get("id"));
                pool.putAll(p);
                pool.put("unionId", c.get("id"));
            }
        }
        for (String k : new String[]{"unions", "unionGames", "unionGroups", "unionGifts"}) seq.put(k, FIRST_ID);
    }

    /** A new record of a collection (id given, or the next one) with its time. */
    static Map<String, Object> record(String collection, Object id) {
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("id", id != null ? id : Backend.store.nextId(collection, FIRST_ID));
        rec.put("time", Account.now());
        Backend.store.list(collection).add(rec);
        return rec;
    }

    // ---- sociaties and their members ----

    static List<Map<String, Object>> all() {
        List<Map<String, Object>> l = new ArrayList<>(Backend.store.list("unions"));
        l.sort(Comparator.comparingLong((Map<String, Object> u) -> Store.num(u.get("degree")))
                .thenComparingInt(u -> Backend.store.findAll("unionMembers", "unionId", u.get("id")).size()).reversed());
        return l;
    }

    /** The sociaty of an id sent by the app; unknown id: 1009. */
    static Map<String, Object> union(String id) throws Backend.ApiError {
        Map<String, Object> u = Backend.store.find("unions", "id", id);
        if (u == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "公会不存在");
        return u;
    }

    /** The caller's membership (any sociaty), or null. */
    static Map<String, Object> membership(Map<String, Object> user) {
        return user == null ? null : Backend.store.find("unionMembers", "userId", user.get("id"));
    }

    /** The caller's membership of this sociaty; 1012 when none, or when roles are given and it has none of them. */
    static Map<String, Object> member(Backend.Req r, Object unionId, String... roles) throws Backend.ApiError {
        Map<String, Object> m = membership(r.me());
        boolean role = roles.length == 0 || List.of(roles).contains(Store.str(m == null ? null : m.get("identity")));
        if (m == null || !Store.same(m.get("unionId"), unionId) || !role) {
            throw new Backend.ApiError(NOT_MEMBER, "您不是该公会的成员");
        }
        return m;
    }

    static List<Map<String, Object>> membersOf(Object unionId) {
        List<Map<String, Object>> l = new ArrayList<>(Backend.store.findAll("unionMembers", "unionId", unionId));
        l.sort(Comparator.comparing((Map<String, Object> m) -> Store.str(m.get("identity"))));
        return l;
    }

    static Map<String, Object> master(Object unionId) {
        for (Map<String, Object> m : membersOf(unionId)) {
            if ("1".equals(Store.str(m.get("identity")))) return m;
        }
        return null;
    }

    /** Nickname of a member: the user's, or the record's for a member that is no real user. */
    static String nickname(Map<String, Object> m) {
        Map<String, Object> u = m == null ? null : Backend.store.user(m.get("userId"));
        return u != null ? Store.str(u.get("nickname")) : m == null ? "" : Store.str(m.get("nickname"));
    }

    static String headpic(Backend.Req r, Map<String, Object> m) {
        Map<String, Object> u = Backend.store.user(m.get("userId"));
        return u != null ? Account.icon(r, u) : r.abs(Store.str(m.get("icon")));
    }

    /** Level of a degree: the catalogue "unionLevels" thresholds reached (at least 1). */
    @SuppressWarnings("unchecked")
    static int level(long degree) {
        int level = 0;
        for (Object t : (List<Object>) Backend.store.catalogue.getOrDefault("unionLevels", List.of(0L))) {
            if (degree >= Store.num(t)) level++;
        }
        return Math.max(level, 1);
    }

    /** GroupBase: id, name, icon, intro, chatGroupId. */
    static Map<String, Object> base(Backend.Req r, Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(u.get("id")));
        m.put("name", Store.str(u.get("name")));
        m.put("icon", r.abs(Store.str(u.get("icon"))));
        m.put("intro", Store.str(u.get("intro")));
        m.put("chatGroupId", Store.str(u.get("chatGroupId")));
        return m;
    }

    /** UserStats rows: a sociaty with its master's nickname and its number of members. */
    static List<Map<String, Object>> stats(Backend.Req r, List<Map<String, Object>> unions) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : unions) {
            Map<String, Object> m = base(r, u);
            m.put("nickname", nickname(master(u.get("id"))));
            m.put("userNum", String.valueOf(membersOf(u.get("id")).size()));
            out.add(m);
        }
        return out;
    }

    /** With gameId: the sociaties that play it (UserStats). Without: each game with its sociaties (UnionStats). */
    static Object unionList(Backend.Req r) {
        String gameId = r.str("gameId");
        if (!gameId.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> u : all()) {
                if (unionGame(u.get("id"), gameId) != null) l.add(u);
            }
            return Home.page(r, stats(r, l));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : Home.games()) {
            int unions = 0;
            int users = 0;
            for (Map<String, Object> u : Backend.store.list("unions")) {
                if (unionGame(u.get("id"), g.get("id")) != null) {
                    unions++;
                    users += membersOf(u.get("id")).size();
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.str(g.get("id")));
            m.put("name", Store.str(g.get("name")));
            m.put("icon", r.abs(Store.str(g.get("icon"))));
            m.put("unionNum", String.valueOf(unions));
            m.put("userNum", String.valueOf(users));
            out.add(m);
        }
        out.sort(Comparator.comparingLong((Map<String, Object> m) -> Store.num(m.get("unionNum"))).reversed());
        return Home.page(r, out);
    }

    /** UnionInfo of id, or of the caller's sociaty when id is empty (then a login is needed). */
    static Object index(Backend.Req r) throws Exception {
        String id = r.str("id");
        Map<String, Object> mine = membership(id.isEmpty() ? r.me() : r.user);
        Map<String, Object> u = Backend.store.find("unions", "id", id.isEmpty() && mine != null ? mine.get("unionId") : id);
        Map<String, Object> d = new LinkedHashMap<>();
        if (u == null) {
            d.put("id", id);
            d.put("isJoin", id.isEmpty() ? "0" : "3");
            d.put("userIdentity", "0");
            return d;
        }
        boolean joined = mine != null && Store.same(mine.get("unionId"), u.get("id"));
        Object uid = r.user == null ? null : r.user.get("id");
        List<Map<String, Object>> signings = today(u.get("id"));
        d.putAll(base(r, u));
        d.put("imRoom", Store.str(u.get("chatGroupId")));
        d.put("isJoin", joined ? "2" : "0");
        d.put("nickname", nickname(master(u.get("id"))));
        d.put("userNum", String.valueOf(membersOf(u.get("id")).size()));
        List<Map<String, Object>> notices = Backend.store.findAll("unionNotices", "unionId", u.get("id"));
        d.put("notice", notices.isEmpty() ? Store.str(u.get("notice")) : Store.str(notices.get(notices.size() - 1).get("content")));
        d.put("rank", String.valueOf(level(Store.num(u.get("degree")))));
        d.put("isSign", signings.stream().anyMatch(s -> Store.same(s.get("userId"), uid)) ? "1" : "0");
        d.put("signNum", String.valueOf(signings.size()));
        d.put("userIdentity", joined ? Store.str(mine.get("identity")) : "0");
        List<Map<String, Object>> signUsers = new ArrayList<>();
        for (Map<String, Object> s : signings) {
            Map<String, Object> m = memberRecord(u.get("id"), s.get("userId"));
            if (m != null) signUsers.add(0, profile(r, m));
        }
        d.put("signUsers", signUsers);
        List<Map<String, Object>> topics = new ArrayList<>();
        for (Map<String, Object> ug : unionGames(u.get("id"), false)) {
            Map<String, Object> g = Home.game(ug.get("gameId"));
            List<Map<String, Object>> teams = new ArrayList<>();
            for (Map<String, Object> t : Backend.store.findAll("unionGroups", "unionId", u.get("id"))) {
                if (!Store.same(t.get("gameId"), ug.get("gameId"))) continue;
                List<Map<String, Object>> in = Backend.store.findAll("unionGroupMembers", "groupId", t.get("id"));
                Map<String, Object> m = base(r, t);
                m.put("zone", Store.str(t.get("zone")));
                m.put("userNum", String.valueOf(in.size()));
                m.put("isJoin", in.stream().anyMatch(x -> Store.same(x.get("userId"), uid)) ? "1" : "0");
                teams.add(m);
            }
            Map<String, Object> topic = new LinkedHashMap<>();
            topic.put("id", Store.str(ug.get("id")));
            topic.put("name", g == null ? "" : Store.str(g.get("name")));
            topic.put("icon", g == null ? "" : r.abs(Store.str(g.get("icon"))));
            topic.put("groupNum", String.valueOf(teams.size()));
            topic.put("unionGroups", teams);
            topics.add(topic);
        }
        d.put("unionGames", topics);
        return d;
    }

    static Map<String, Object> memberRecord(Object unionId, Object userId) {
        for (Map<String, Object> m : Backend.store.findAll("unionMembers", "userId", userId)) {
            if (Store.same(m.get("unionId"), unionId)) return m;
        }
        return null;
    }

    /** UserProfile3 of a member. */
    static Map<String, Object> profile(Backend.Req r, Map<String, Object> m) {
        Map<String, Object> u = Backend.store.user(m.get("userId"));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", Store.str(m.get("userId")));
        p.put("name", nickname(m));
        p.put("nickname", nickname(m));
        p.put("headpic", headpic(r, m));
        p.put("icon", headpic(r, m));
        p.put("sex", u == null ? "0" : Store.str(u.get("sex")));
        p.put("userIdentity", Store.str(m.get("identity")));
        return p;
    }

    /** The members of id (of team groupId when given); others: those of the sociaty outside the team. */
    static List<Map<String, Object>> members(Backend.Req r, boolean others) throws Backend.ApiError {
        Map<String, Object> u = union(r.need("id"));
        String groupId = r.str("groupId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : membersOf(u.get("id"))) {
            boolean inTeam = Backend.store.findAll("unionGroupMembers", "groupId", groupId).stream()
                    .anyMatch(x -> Store.same(x.get("userId"), m.get("userId")));
            if (groupId.isEmpty() || inTeam != others) out.add(m);
        }
        return out;
    }

    /** CheckableUser rows. */
    static List<Map<String, Object>> users(Backend.Req r, List<Map<String, Object>> members) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : members) {
            Map<String, Object> p = profile(r, m);
            p.put("userId", Store.str(m.get("userId")));
            p.put("type", "1");
            p.put("levelType", "0");
            out.add(p);
        }
        return out;
    }

    /** Asks users (ids or mobiles, a comma list) to join; the app sends the invitation as a chat message. */
    static Object invite(Backend.Req r) throws Exception {
        Map<String, Object> u = union(r.need("id"));
        member(r, u.get("id"));
        for (String user : r.need("users").split(",")) {
            if (user.trim().isEmpty()) continue;
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("unionId", u.get("id"));
            rec.put("user", user.trim());
            rec.put("byUserId", r.user.get("id"));
            rec.put("time", Account.now());
            Backend.store.list("unionInvites").add(rec);
        }
        return true;
    }

    /** The caller joins id (code: who invited them); one sociaty per user. */
    static Object join(Backend.Req r) throws Exception {
        Map<String, Object> u = union(r.need("id"));
        Map<String, Object> mine = membership(r.me());
        UnionAdmin.checkBan(u.get("id"), r.user.get("id"));
        if (mine != null) {
            if (Store.same(mine.get("unionId"), u.get("id"))) return true;
            throw new Backend.ApiError(IN_A_UNION, "您已加入其他公会");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("unionId", u.get("id"));
        m.put("userId", r.user.get("id"));
        m.put("identity", "4");
        m.put("degree", 0L);
        m.put("invitedBy", r.str("code"));
        m.put("time", Account.now());
        Backend.store.list("unionMembers").add(m);
        UnionAdmin.room(u.get("chatGroupId"), r.user.get("id"), true);
        tellMaster(r, u, " 加入了公会 ");
        return true;
    }

    /** The caller leaves their sociaty and its teams; imRooms: the chat rooms to hide. */
    static Object exit(Backend.Req r) throws Exception {
        Map<String, Object> m = membership(r.me());
        if (m == null) throw new Backend.ApiError(NOT_MEMBER, "您还没有加入公会");
        if ("1".equals(Store.str(m.get("identity")))) throw new Backend.ApiError(MASTER_STAYS, "会长不能退出公会");
        Map<String, Object> u = union(Store.str(m.get("unionId")));
        List<String> rooms = new ArrayList<>(List.of(Store.str(u.get("chatGroupId"))));
        for (Map<String, Object> t : Backend.store.findAll("unionGroups", "unionId", u.get("id"))) {
            if (Backend.store.list("unionGroupMembers").removeIf(x -> Store.same(x.get("groupId"), t.get("id"))
                    && Store.same(x.get("userId"), r.user.get("id")))) {
                rooms.add(Store.str(t.get("chatGroupId")));
            }
        }
        Backend.store.list("unionMembers").remove(m);
        rooms.forEach(room -> UnionAdmin.room(room, r.user.get("id"), false));
        tellMaster(r, u, " 退出了公会 ");
        Map<String, Object> d = base(r, u);
        d.put("imRooms", String.join(",", rooms));
        return d;
    }

    /** Tells the sociaty's master (a real user) that the caller joined or left: a system message that opens the caller. */
    private static void tellMaster(Backend.Req r, Map<String, Object> u, String did) {
        Map<String, Object> master = master(u.get("id"));
        if (master != null && Backend.store.user(master.get("userId")) != null) {
            Xmpp.system(master.get("userId"), Xmpp.SYSTEM, Store.str(r.user.get("nickname")) + did + Store.str(u.get("name")),
                    "{\"type\":\"1\",\"id\":\"" + Store.str(r.user.get("id")) + "\"}");
        }
    }

    // ---- sign-ins and rank ----

    static List<Map<String, Object>> today(Object unionId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> s : Backend.store.findAll("unionSignings", "unionId", unionId)) {
            if (Account.today().equals(s.get("date"))) l.add(s);
        }
        return l;
    }

    /** Signs the caller in to their sociaty id, once a day; the member and the sociaty gain degree. */
    static Object signing(Backend.Req r) throws Exception {
        Map<String, Object> u = union(r.need("id"));
        Map<String, Object> m = member(r, u.get("id"));
        if (today(u.get("id")).stream().anyMatch(s -> Store.same(s.get("userId"), r.user.get("id")))) {
            throw new Backend.ApiError(SIGNED, "今天已经签到过了");
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("unionId", u.get("id"));
        s.put("userId", r.user.get("id"));
        s.put("date", Account.today());
        s.put("time", Account.now());
        Backend.store.list("unionSignings").add(s);
        long degree = Store.num(Backend.store.catalogue.get("unionSigningDegree"));
        m.put("degree", Store.num(m.get("degree")) + degree);
        u.put("degree", Store.num(u.get("degree")) + degree);
        return true;
    }

    /** DegreeInfo: level, degree, the next level's degree, today's, and the members by contribution. */
    @SuppressWarnings("unchecked")
    static Object rank(Backend.Req r) throws Exception {
        Map<String, Object> u = union(r.need("id"));
        long degree = Store.num(u.get("degree"));
        int level = level(degree);
        List<Object> levels = (List<Object>) Backend.store.catalogue.getOrDefault("unionLevels", List.of(0L));
        Map<String, Object> d = base(r, u);
        d.put("rank", String.valueOf(level));
        d.put("degree", String.valueOf(degree));
        d.put("upDegreee", String.valueOf(level < levels.size() ? Store.num(levels.get(level)) : Math.max(degree, 1)));
        d.put("nowDegree", String.valueOf(today(u.get("id")).size() * Store.num(Backend.store.catalogue.get("unionSigningDegree"))));
        List<Map<String, Object>> ms = membersOf(u.get("id"));
        ms.sort(Comparator.comparingLong((Map<String, Object> m) -> Store.num(m.get("degree"))).reversed());
        List<Map<String, Object>> degrees = new ArrayList<>();
        for (Map<String, Object> m : ms) {
            Map<String, Object> p = profile(r, m);
            p.put("degree", String.valueOf(Store.num(m.get("degree"))));
            degrees.add(p);
        }
        d.put("degrees", degrees);
        return d;
    }

    // ---- the sociaty's games ----

    static Map<String, Object> unionGame(Object unionId, Object gameId) {
        for (Map<String, Object> ug : Backend.store.findAll("unionGames", "unionId", unionId)) {
            if (Store.same(ug.get("gameId"), gameId)) return ug;
        }
        return null;
    }

    /** The sociaty's games in their order; hidden ones too when all. */
    static List<Map<String, Object>> unionGames(Object unionId, boolean all) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> ug : Backend.store.findAll("unionGames", "unionId", unionId)) {
            if (all || !"0".equals(Store.str(ug.get("display")))) l.add(ug);
        }
        l.sort(Comparator.comparingLong(ug -> Store.num(ug.get("orderNo"))));
        return l;
    }

    /** GameDetail2 rows of the sociaty's games. */
    static List<Map<String, Object>> games(Backend.Req r, Map<String, Object> u, boolean all) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ug : unionGames(u.get("id"), all)) {
            Map<String, Object> g = Home.game(ug.get("gameId"));
            if (g == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.str(ug.get("id")));
            m.put("name", Store.str(g.get("name")));
            m.put("icon", r.abs(Store.str(g.get("icon"))));
            m.put("intro", Store.str(g.get("intro")));
            m.put("size", Store.str(g.get("size")));
            m.put("remark", Store.str(ug.get("remark")));
            m.put("gameId", Store.str(g.get("id")));
            m.put("orderNo", Store.str(ug.get("orderNo")));
            m.put("gamePlatform", Store.str(g.get("gamePlatform")));
            m.put("recharge", Store.str(g.get("recharge")));
            out.add(m);
        }
        return out;
    }

    /** GameIntro of every catalogue game; isHave: the sociaty id has it. */
    static Object gameIntros(Backend.Req r) throws Exception {
        Map<String, Object> u = union(r.need("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : Home.games()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Store.str(g.get("id")));
            m.put("name", Store.str(g.get("name")));
            m.put("icon", r.abs(Store.str(g.get("icon"))));
            m.put("intro", Store.str(g.get("intro")));
            m.put("briefIntro", Store.str(g.get("briefIntroduce")));
            m.put("isHave", unionGame(u.get("id"), g.get("id")) != null ? "1" : "0");
            out.add(m);
        }
        return Home.page(r, out);
    }

    /** GameDownload of game id of sociaty unionId (the masters' edit form): downloadUrl the sociaty's own link
     *  (UnionAdmin) or the game's, isDownload whether the game shows in the sociaty's lists. */
    static Object gameInfo(Backend.Req r) throws Exception {
        Map<String, Object> ug = unionGame(union(r.need("unionId")).get("id"), r.need("id"));
        Map<String, Object> g = ug == null ? null : Home.game(ug.get("gameId"));
        if (g == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "游戏不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(ug.get("id")));
        m.put("name", Store.str(g.get("name")));
        m.put("icon", r.abs(Store.str(g.get("icon"))));
        m.put("intro", Store.str(g.get("intro")));
        m.put("gameId", Store.str(g.get("id")));
        m.put("unionId", Store.str(ug.get("unionId")));
        m.put("remark", Store.str(ug.get("remark")));
        m.put("downloadUrl", r.abs(Store.str(ug.get("url")).isEmpty() ? Store.str(g.get("url")) : Store.str(ug.get("url"))));
        m.put("isDownload", "0".equals(Store.str(ug.get("display"))) ? "0" : "1");
        return m;
    }

    /** The sociaty's games that take recharges on platform (all platforms when empty). */
    static Object rechargeGames(Backend.Req r) throws Exception {
        String platform = r.str("platform");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : games(r, union(r.need("id")), false)) {
            if (platform.isEmpty() || Store.str(m.get("gamePlatform")).contains(platform)) out.add(m);
        }
        return Home.page(r, out);
    }

    static Map<String, Object> downloaded(Map<String, Object> user, Object gameId) {
        for (Map<String, Object> ug : Backend.store.findAll("userGames", "userId", user.get("id"))) {
            if (Store.same(ug.get("gameId"), gameId) && !Store.str(ug.get("unionId")).isEmpty()) return ug;
        }
        return null;
    }

    /** The caller takes gameId through sociaty unionId: userGames gets it with list type 2 and the unionId (my/game). */
    static Object download(Backend.Req r) throws Exception {
        Map<String, Object> me = r.me();
        Map<String, Object> g = Home.game(r.need("gameId"));
        if (g == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "游戏不存在");
        if (downloaded(me, g.get("id")) == null) {
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("userId", me.get("id"));
            rec.put("gameId", g.get("id"));
            rec.put("listType", 2);
            rec.put("unionId", union(r.need("unionId")).get("id"));
            rec.put("time", Account.now());
            Backend.store.list("userGames").add(rec);
        }
        return true;
    }

    // ---- gift pools ----

    static Map<String, Object> pool(String id) throws Backend.ApiError {
        Map<String, Object> p = Backend.store.find("unionGifts", "id", id);
        Map<String, Object> gift = p == null ? null : catalogueGift(p.get("giftId"));
        if (gift == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "礼包不存在");
        return p;
    }

    static Map<String, Object> catalogueGift(Object id) {
        return Backend.store.catalogueList("gifts").stream().filter(g -> Store.same(g.get("id"), id)).findFirst().orElse(null);
    }

    static List<String> free(Map<String, Object> pool) {
        List<String> out = new ArrayList<>();
        if (pool.get("cards") instanceof List<?> l) {
            for (Object c : l) out.add(Store.str(c));
        }
        for (Map<String, Object> c : Backend.store.findAll("unionGiftCards", "poolId", pool.get("id"))) {
            out.remove(Store.str(c.get("card")));
        }
        return out;
    }

    static Map<String, Object> cardOf(Map<String, Object> pool, Map<String, Object> user) {
        if (user == null) return null;
        for (Map<String, Object> c : Backend.store.findAll("unionGiftCards", "poolId", pool.get("id"))) {
            if (Store.same(c.get("userId"), user.get("id"))) return c;
        }
        return null;
    }

    /** GameGiftStatus (GameGift has the same fields but status) of a pool. */
    static Map<String, Object> poolRow(Backend.Req r, Map<String, Object> p) {
        Map<String, Object> gift = catalogueGift(p.get("giftId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(p.get("id")));
        m.put("name", Store.str(gift.get("name")));
        m.put("icon", r.abs(Store.str(gift.get("icon"))));
        m.put("giftNum", String.valueOf(free(p).size()));
        m.put("isTake", cardOf(p, r.user) != null ? "1" : "0");
        m.put("status", "1".equals(Store.str(p.get("status"))) ? "1" : "0");
        return m;
    }

    static List<Map<String, Object>> poolsOf(Object unionId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : Backend.store.findAll("unionGifts", "unionId", unionId)) {
            if (catalogueGift(p.get("giftId")) != null) l.add(p);
        }
        return l;
    }

    /** GameGift rows of the pools that sociaty id hands out to its members. */
    static Object giftList(Backend.Req r) throws Exception {
        Map<String, Object> u = union(r.need("id"));
        member(r, u.get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : poolsOf(u.get("id"))) {
            if ("1".equals(Store.str(p.get("status")))) out.add(poolRow(r, p));
        }
        return out;
    }

    /** GameGiftStatus of every pool of the caller's sociaty (for its masters to hand out; isTake as status:
     *  handed out). */
    static Object pools(Backend.Req r) throws Exception {
        Map<String, Object> m = membership(r.me());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : poolsOf(m == null ? null : m.get("unionId"))) out.add(poolRow(r, p));
        out.forEach(p -> p.put("isTake", p.get("status")));
        return Home.page(r, out);
    }

    /** A master hands pool id out to the members (userId "1") or takes it back ("0"). */
    static Object handOut(Backend.Req r) throws Exception {
        Map<String, Object> p = pool(r.need("id"));
        member(r, p.get("unionId"), "1", "2");
        p.put("status", "1".equals(r.str("userId")) ? "1" : "0");
        return true;
    }

    /** GameGiftStatus of gameId's catalogue gifts; status "1": the caller's sociaty has a pool of it. */
    static Object gameGifts(Backend.Req r) throws Exception {
        Map<String, Object> m = membership(r.me());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> gift : Home.gifts(r.need("gameId"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", Store.str(gift.get("id")));
            row.put("name", Store.str(gift.get("name")));
            row.put("icon", r.abs(Store.str(gift.get("icon"))));
            row.put("giftNum", String.valueOf(gift.get("cards") instanceof List<?> l ? l.size() : 0));
            row.put("isTake", "0");
            row.put("status", m != null && poolsOf(m.get("unionId")).stream()
                    .anyMatch(p -> Store.same(p.get("giftId"), gift.get("id"))) ? "1" : "0");
            out.add(row);
        }
        return Home.page(r, out);
    }

    /** GiftCardDetail of a pool: its gift's detail with the pool's id, what is left and the caller's card. */
    @SuppressWarnings("unchecked")
    static Object giftInfo(Backend.Req r, Map<String, Object> p) {
        Map<String, Object> d = (Map<String, Object>) Gifts.detail(r, catalogueGift(p.get("giftId")));
        int all = p.get("cards") instanceof List<?> l ? l.size() : 0;
        Map<String, Object> card = cardOf(p, r.user);
        d.put("id", Store.str(p.get("id")));
        d.put("surplus", String.valueOf(all == 0 ? 0 : free(p).size() * 100 / all));
        d.put("cardno", card == null ? "" : Store.str(card.get("card")));
        return d;
    }

    /** A member takes a card of pool id, once; the reply is the pool's detail with it. */
    static Object take(Backend.Req r) throws Exception {
        Map<String, Object> p = pool(r.need("id"));
        member(r, p.get("unionId"));
        if (!"1".equals(Store.str(p.get("status")))) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "礼包未发放");
        if (cardOf(p, r.user) != null) throw new Backend.ApiError(Gifts.ALREADY_TAKEN, "您已领取过该礼包");
        List<String> free = free(p);
        if (free.isEmpty()) throw new Backend.ApiError(Gifts.GIFT_GONE, "礼包已领完");
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("poolId", p.get("id"));
        rec.put("unionId", p.get("unionId"));
        rec.put("userId", r.user.get("id"));
        rec.put("card", free.get(0));
        rec.put("time", Account.now());
        Backend.store.list("unionGiftCards").add(rec);
        return giftInfo(r, p);
    }
}
