/*
 * Stand-in backend for the app's server (which can't be had here): sociaties ("unions"), the masters' side.
 * union/{infoSaveForAdd, infoSave, remove, setting, groupList, allGroupList, groupInfo, groupSave, groupSort,
 * groupRemove, groupAddUser, groupUserList, groupChat, viceMaster, viceGroupMaster, unionUserRemove,
 * noticeList, noticeInfo, noticeInfoSave, noticeRemove, unionGameSave, unionGameSort, unionGameRemove,
 * gameListForGift, applyUnionGift}.
 * The data is Unions' (see its header), with:
 *   unionGroupMembers  + admin ("1": the team's admin; a member who is one has identity "3")
 *   unionGames         + url (the sociaty's own download link of the game)
 *   unionBans          unionId, userId, time (members removed for good: my/unionJoin refuses them)
 *   groupChats         userId, sessionId, time (private chats that the app reports as started)
 * A change needs the sociaty's master ("1") or a vice master ("2"), else 1012; appointing vice masters and
 * disbanding need the master. A new sociaty or team gets its chat room (Chat.createRoom, type SOCIATY_ROOM);
 * its members are in it (my/unionJoin puts them in, leaving or being removed takes them out), and the members
 * added to a team are in the team's. A user without a phone number creates no sociaty (1007).
 * Forms: the sociaty's and the team's icon come as an uploaded file "icon" (kept under /files/); a game
 * entry's "name" is its remark in the lists, its "remark" the download link (unionGameInfo: remark,
 * downloadUrl). A notice is saved with the sociaty's id and its text; an edited notice is saved so too, as
 * the newest. Replies use the app's @ApiField names (GroupBase, ImRoomInfo, GroupList, GroupDetail,
 * EmptyGame, GameZone, CheckableUser, UnionMessage, GameGiftStatus).
 */
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UnionAdmin {
    /** The user is kept from joining this sociaty again. */
    static final int BANNED = 1016;
    static final String[] MASTERS = {"1", "2"};

    static void register() {
        Backend.route("union/infoSaveForAdd", UnionAdmin::create);
        Backend.route("union/infoSave", UnionAdmin::edit);
        Backend.route("union/remove", UnionAdmin::disband);
        Backend.route("union/setting", r -> {
            Map<String, Object> m = Unions.membership(r.me());
            return m == null ? new LinkedHashMap<>() : Unions.base(r, Unions.union(Store.str(m.get("unionId"))));
        });
        Backend.route("union/groupList", UnionAdmin::groupList);
        Backend.route("union/allGroupList", r -> Home.page(r, teamRows(r, teamsOf(Unions.union(r.need("id")).get("id")))));
        Backend.route("union/groupInfo", UnionAdmin::groupInfo);
        Backend.route("union/groupSave", UnionAdmin::groupSave);
        Backend.route("union/groupSort", r -> sort(r, "unionGroups"));
        Backend.route("union/groupRemove", UnionAdmin::groupRemove);
        Backend.route("union/groupAddUser", UnionAdmin::groupAddUser);
        Backend.route("union/groupUserList", UnionAdmin::groupUsers);
        Backend.route("union/groupChat", r -> {
            Map<String, Object> rec = Unions.record("groupChats", null);
            rec.put("userId", r.me().get("id"));
            rec.put("sessionId", r.need("id"));
            return true;
        });
        Backend.route("union/viceMaster", UnionAdmin::viceMaster);
        Backend.route("union/viceGroupMaster", UnionAdmin::viceGroupMaster);
        Backend.route("union/unionUserRemove", UnionAdmin::removeMember);
        Backend.route("union/noticeList", r -> Home.page(r, notices(r, Unions.union(r.need("id")).get("id"))));
        Backend.route("union/noticeInfo", r -> notice(notice(r.need("id"))));
        Backend.route("union/noticeInfoSave", UnionAdmin::noticeSave);
        Backend.route("union/noticeRemove", r -> {
            Map<String, Object> n = notice(r.need("id"));
            Unions.member(r, n.get("unionId"), MASTERS);
            return Backend.store.list("unionNotices").remove(n);
        });
        Backend.route("union/unionGameSave", UnionAdmin::gameSave);
        Backend.route("union/unionGameSort", r -> sort(r, "unionGames"));
        Backend.route("union/unionGameRemove", r -> {
            Map<String, Object> ug = found(Backend.store.find("unionGames", "id", r.need("id")));
            Unions.member(r, ug.get("unionId"), MASTERS);
            return Backend.store.list("unionGames").remove(ug);
        });
        Backend.route("union/gameListForGift", UnionAdmin::giftGames);
        Backend.route("union/applyUnionGift", UnionAdmin::apply);
    }

    static Map<String, Object> found(Map<String, Object> rec) throws Backend.ApiError {
        if (rec == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "记录不存在");
        return rec;
    }

    /** The path of the uploaded "icon", else an outside picture's URL, else the icon kept. */
    static Object icon(Backend.Req r, Object kept) throws Exception {
        Backend.Part part = r.file("icon");
        if (part != null) return Backend.saveFile(part, "union");
        return r.str("icon").startsWith("http") ? Backend.ownPath(r.str("icon")) : kept;
    }

    /** The caller's membership of their sociaty, as its master or vice master (1012 otherwise). */
    static Map<String, Object> master(Backend.Req r) throws Backend.ApiError {
        Map<String, Object> m = Unions.membership(r.me());
        return Unions.member(r, m == null ? null : m.get("unionId"), MASTERS);
    }

    // ---- the sociaty ----

    static Object create(Backend.Req r) throws Exception {
        Map<String, Object> me = r.me();
        if (Store.str(me.get("mobile")).isEmpty()) {
            throw new Backend.ApiError(Backend.ApiError.MUST_BIND_MOBILE, "请先绑定手机号");
        }
        if (Unions.membership(me) != null) throw new Backend.ApiError(Unions.IN_A_UNION, "您已加入其他公会");
        Map<String, Object> u = Unions.record("unions", null);
        u.put("name", r.need("name"));
        u.put("intro", r.str("intro"));
        u.put("icon", icon(r, ""));
        u.put("notice", "");
        u.put("degree", 0L);
        String id = Store.str(u.get("id"));
        u.put("chatGroupId", Chat.createRoom(Store.str(u.get("name")), me.get("id"), List.of(), Chat.SOCIATY_ROOM, id, "")
                .get("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("unionId", u.get("id"));
        m.put("userId", me.get("id"));
        m.put("identity", "1");
        m.put("degree", 0L);
        m.put("time", Account.now());
        Backend.store.list("unionMembers").add(m);
        return Unions.base(r, u);
    }

    static Object edit(Backend.Req r) throws Exception {
        Map<String, Object> u = Unions.union(r.need("id"));
        Map<String, Object> m = Unions.member(r, u.get("id"), MASTERS);
        u.put("name", r.need("name"));
        u.put("intro", r.str("intro"));
        u.put("icon", icon(r, u.get("icon")));
        Map<String, Object> room = Backend.store.find("chatRooms", "id", u.get("chatGroupId"));
        if (room != null) room.put("name", u.get("name"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("imRoom", Store.str(u.get("chatGroupId")));
        d.put("nickname", Unions.nickname(m));
        return d;
    }

    /** The master disbands the sociaty: it goes with its members, teams, games, notices and gift pools;
     *  imRooms: its chat rooms. */
    static Object disband(Backend.Req r) throws Exception {
        Map<String, Object> u = Unions.union(r.need("id"));
        Unions.member(r, u.get("id"), "1");
        List<String> rooms = new ArrayList<>(List.of(Store.str(u.get("chatGroupId"))));
        for (Map<String, Object> t : teamsOf(u.get("id"))) {
            rooms.add(Store.str(t.get("chatGroupId")));
            Backend.store.list("unionGroupMembers").removeIf(x -> Store.same(x.get("groupId"), t.get("id")));
        }
        for (String c : new String[]{"unionMembers", "unionGames", "unionGroups", "unionNotices", "unionSignings",
                "unionInvites", "unionGifts", "unionGiftCards", "unionBans"}) {
            Backend.store.list(c).removeIf(x -> Store.same(x.get("unionId"), u.get("id")));
        }
        Backend.store.list("unions").remove(u);
        for (String room : rooms) {
            Backend.store.list("chatMembers").removeIf(x -> Store.same(x.get("roomId"), room));
            if (Backend.store.list("chatRooms").removeIf(x -> Store.same(x.get("id"), room))) Xmpp.destroyRoom(room);
        }
        Map<String, Object> d = Unions.base(r, u);
        d.put("imRooms", String.join(",", rooms));
        return d;
    }

    // ---- teams ----

    static List<Map<String, Object>> teamsOf(Object unionId) {
        List<Map<String, Object>> l = new ArrayList<>(Backend.store.findAll("unionGroups", "unionId", unionId));
        l.sort(Comparator.comparingLong(t -> Store.num(t.get("orderNo"))));
        return l;
    }

    static Map<String, Object> team(Backend.Req r) throws Backend.ApiError {
        return found(Backend.store.find("unionGroups", "id", r.need("id")));
    }

    static List<Map<String, Object>> inTeam(Object teamId) {
        return Backend.store.findAll("unionGroupMembers", "groupId", teamId);
    }

    /** GroupDetail rows (EmptyGame is GroupBase) of teams. */
    static List<Map<String, Object>> teamRows(Backend.Req r, List<Map<String, Object>> teams) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : teams) {
            Map<String, Object> d = Unions.base(r, t);
            d.put("zone", Store.str(t.get("zone")));
            d.put("userNum", String.valueOf(inTeam(t.get("id")).size()));
            d.put("orderNo", Store.str(t.get("orderNo")));
            out.add(d);
        }
        return out;
    }

    /** GroupList rows: each game of the sociaty (and of its teams) with its teams. */
    static Object groupList(Backend.Req r) throws Exception {
        Map<String, Object> u = Unions.union(r.need("id"));
        Unions.member(r, u.get("id"));
        List<String> gameIds = new ArrayList<>();
        for (Map<String, Object> ug : Unions.unionGames(u.get("id"), true)) gameIds.add(Store.str(ug.get("gameId")));
        for (Map<String, Object> t : teamsOf(u.get("id"))) {
            if (!gameIds.contains(Store.str(t.get("gameId")))) gameIds.add(Store.str(t.get("gameId")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String gameId : gameIds) {
            Map<String, Object> g = Home.game(gameId);
            if (g == null) continue;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", gameId);
            d.put("name", Store.str(g.get("name")));
            d.put("icon", r.abs(Store.str(g.get("icon"))));
            d.put("groups", teamRows(r, teamsOf(u.get("id")).stream()
                    .filter(t -> Store.same(t.get("gameId"), gameId)).toList()));
            out.add(d);
        }
        return Home.page(r, out);
    }

    /** GameZone: the team id (none: a new one) with the sociaty's games to bind it to. */
    static Object groupInfo(Backend.Req r) throws Exception {
        Map<String, Object> u = Unions.union(r.need("unionId"));
        Unions.member(r, u.get("id"), MASTERS);
        Map<String, Object> t = r.str("id").isEmpty() ? Map.of() : team(r);
        Map<String, Object> d = t.isEmpty() ? new LinkedHashMap<>(Map.of("id", "", "name", "", "icon", "", "intro", ""))
                : Unions.base(r, t);
        d.put("zone", Store.str(t.get("zone")));
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map<String, Object> ug : Unions.unionGames(u.get("id"), true)) {
            Map<String, Object> g = Home.game(ug.get("gameId"));
            if (g != null) games.add(Map.of("id", Store.str(g.get("id")), "name", Store.str(g.get("name"))));
        }
        d.put("games", games);
        return d;
    }

    /** Saves team id (none: a new one, with its chat room and its maker in it) of sociaty unionId. */
    static Object groupSave(Backend.Req r) throws Exception {
        Map<String, Object> u = Unions.union(r.need("unionId"));
        Map<String, Object> me = Unions.member(r, u.get("id"), MASTERS);
        Map<String, Object> t = r.str("id").isEmpty() ? null : team(r);
        if (Home.game(r.need("gameId")) == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "游戏不存在");
        if (t == null) {
            t = Unions.record("unionGroups", null);
            t.put("unionId", u.get("id"));
            t.put("orderNo", String.valueOf(teamsOf(u.get("id")).size()));
            t.put("chatGroupId", Chat.createRoom(r.need("name"), me.get("userId"), List.of(), Chat.SOCIATY_ROOM,
                    Store.str(u.get("id")), Store.str(t.get("id"))).get("id"));
            addToTeam(t, me.get("userId"));
        }
        t.put("name", r.need("name"));
        t.put("intro", r.str("intro"));
        t.put("gameId", r.str("gameId"));
        t.put("zone", r.str("zone"));
        t.put("icon", icon(r, t.get("icon")));
        return Unions.base(r, t);
    }

    static boolean addToTeam(Map<String, Object> t, Object userId) {
        if (inTeam(t.get("id")).stream().anyMatch(x -> Store.same(x.get("userId"), userId))) return false;
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("groupId", t.get("id"));
        rec.put("userId", userId);
        rec.put("admin", "0");
        rec.put("time", Account.now());
        Backend.store.list("unionGroupMembers").add(rec);
        room(t.get("chatGroupId"), userId, true);
        return true;
    }

    /** Puts a user in (or takes them out of) a chat room of the store, when there is one. */
    static void room(Object roomId, Object userId, boolean in) {
        Map<String, Object> room = Backend.store.find("chatRooms", "id", roomId);
        if (room != null && in) Chat.join(room, Store.str(userId));
        if (room != null && !in) {
            Backend.store.list("chatMembers").removeIf(m -> Store.same(m.get("roomId"), roomId)
                    && Store.same(m.get("userId"), userId));
        }
    }

    /** Sets orderNo of the records of data ([{id, orderNo}]) of a collection. */
    static Object sort(Backend.Req r, String collection) throws Exception {
        for (Object o : (List<?>) Json.parse(r.need("data"))) {
            Map<?, ?> e = (Map<?, ?>) o;
            Map<String, Object> rec = found(Backend.store.find(collection, "id", e.get("id")));
            Unions.member(r, rec.get("unionId"), MASTERS);
            rec.put("orderNo", Store.str(e.get("orderNo")));
        }
        return true;
    }

    static Object groupRemove(Backend.Req r) throws Exception {
        Map<String, Object> t = team(r);
        Unions.member(r, t.get("unionId"), MASTERS);
        List<Map<String, Object>> was = inTeam(t.get("id"));
        Backend.store.list("unionGroupMembers").removeAll(was);
        Backend.store.list("unionGroups").remove(t);
        for (Map<String, Object> x : was) demote(t.get("unionId"), x.get("userId"));
        String room = Store.str(t.get("chatGroupId"));
        Backend.store.list("chatMembers").removeIf(x -> Store.same(x.get("roomId"), room));
        if (Backend.store.list("chatRooms").removeIf(x -> Store.same(x.get("id"), room))) Xmpp.destroyRoom(room);
        Map<String, Object> d = Unions.base(r, t);
        d.put("imRoom", room);
        return d;
    }

    /** Adds members of the team's sociaty (users, ids) to team id: a member adds themself, its masters and admin anyone. */
    static Object groupAddUser(Backend.Req r) throws Exception {
        Map<String, Object> t = team(r);
        Map<String, Object> me = Unions.member(r, t.get("unionId"));
        List<String> users = List.of(r.need("users").split(","));
        boolean admin = isAdmin(t.get("id"), me.get("userId"));
        if (!admin && !users.equals(List.of(Store.str(me.get("userId"))))) Unions.member(r, t.get("unionId"), MASTERS);
        for (String id : users) {
            Map<String, Object> m = Unions.memberRecord(t.get("unionId"), id.trim());
            if (m != null) addToTeam(t, m.get("userId"));
        }
        return Unions.base(r, t);
    }

    /** CheckableUser rows of the team's members: userIdentity "3" for its admins. */
    static Object groupUsers(Backend.Req r) throws Exception {
        Map<String, Object> t = team(r);
        Unions.member(r, t.get("unionId"));
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> x : inTeam(t.get("id"))) {
            Map<String, Object> m = Unions.memberRecord(t.get("unionId"), x.get("userId"));
            if (m != null) members.add(m);
        }
        List<Map<String, Object>> out = Unions.users(r, members);
        for (int i = 0; i < out.size(); i++) {
            String identity = Store.str(members.get(i).get("identity"));
            boolean admin = isAdmin(t.get("id"), members.get(i).get("userId"));
            out.get(i).put("userIdentity", admin ? "3" : identity.equals("3") ? "4" : identity);
        }
        return Home.page(r, out);
    }

    static boolean isAdmin(Object teamId, Object userId) {
        return inTeam(teamId).stream().anyMatch(x -> Store.same(x.get("userId"), userId) && "1".equals(x.get("admin")));
    }

    /** A member ("3" or "4") is a team master while they are the admin of a team of the sociaty. */
    static void demote(Object unionId, Object userId) {
        Map<String, Object> m = Unions.memberRecord(unionId, userId);
        if (m == null || !List.of("3", "4").contains(Store.str(m.get("identity")))) return;
        boolean admin = teamsOf(unionId).stream().anyMatch(t -> isAdmin(t.get("id"), userId));
        m.put("identity", admin ? "3" : "4");
    }

    // ---- roles and members ----

    /** The master appoints (type "1") or dismisses ("2") userId as a vice master of sociaty id. */
    static Object viceMaster(Backend.Req r) throws Exception {
        Map<String, Object> u = Unions.union(r.need("id"));
        Unions.member(r, u.get("id"), "1");
        Map<String, Object> m = found(Unions.memberRecord(u.get("id"), r.need("userId")));
        if ("1".equals(Store.str(m.get("identity")))) throw new Backend.ApiError(Unions.NOT_MEMBER, "不能任免会长");
        m.put("identity", "1".equals(r.str("type")) ? "2" : "4");
        demote(u.get("id"), m.get("userId"));
        return true;
    }

    /** A master appoints (type "1") or dismisses ("2") a member of team id as its admin. */
    static Object viceGroupMaster(Backend.Req r) throws Exception {
        Map<String, Object> t = team(r);
        Unions.member(r, t.get("unionId"), MASTERS);
        Map<String, Object> x = found(inTeam(t.get("id")).stream()
                .filter(y -> Store.same(y.get("userId"), r.str("userId"))).findFirst().orElse(null));
        x.put("admin", "1".equals(r.str("type")) ? "1" : "0");
        demote(t.get("unionId"), x.get("userId"));
        return true;
    }

    /** Removes member id from the caller's sociaty and its teams; type "1": for good. */
    static Object removeMember(Backend.Req r) throws Exception {
        Map<String, Object> me = master(r);
        Object unionId = me.get("unionId");
        Map<String, Object> m = found(Unions.memberRecord(unionId, r.need("id")));
        if ("1".equals(Store.str(m.get("identity"))) || m == me) {
            throw new Backend.ApiError(Unions.NOT_MEMBER, "不能移除会长或自己");
        }
        Backend.store.list("unionMembers").remove(m);
        room(Unions.union(Store.str(unionId)).get("chatGroupId"), m.get("userId"), false);
        for (Map<String, Object> t : teamsOf(unionId)) {
            Backend.store.list("unionGroupMembers").removeIf(x -> Store.same(x.get("groupId"), t.get("id"))
                    && Store.same(x.get("userId"), m.get("userId")));
            room(t.get("chatGroupId"), m.get("userId"), false);
        }
        if ("1".equals(r.str("type"))) {
            Map<String, Object> ban = Unions.record("unionBans", null);
            ban.put("unionId", unionId);
            ban.put("userId", m.get("userId"));
        }
        return true;
    }

    /** my/unionJoin: 1016 for a user removed from the sociaty for good. */
    static void checkBan(Object unionId, Object userId) throws Backend.ApiError {
        for (Map<String, Object> b : Backend.store.findAll("unionBans", "unionId", unionId)) {
            if (Store.same(b.get("userId"), userId)) throw new Backend.ApiError(BANNED, "您已被禁止加入该公会");
        }
    }

    // ---- notices ----

    static Map<String, Object> notice(String id) throws Backend.ApiError {
        return found(Backend.store.find("unionNotices", "id", id));
    }

    /** UnionMessage of a notice. */
    static Map<String, Object> notice(Map<String, Object> n) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", Store.str(n.get("id")));
        d.put("unionId", Store.str(n.get("unionId")));
        d.put("content", Store.str(n.get("content")));
        d.put("createTime", Store.str(n.get("time")).substring(0, 16));
        return d;
    }

    static List<Map<String, Object>> notices(Backend.Req r, Object unionId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : Backend.store.findAll("unionNotices", "unionId", unionId)) out.add(0, notice(n));
        return out;
    }

    static Object noticeSave(Backend.Req r) throws Exception {
        Map<String, Object> u = Unions.union(r.need("id"));
        Map<String, Object> me = Unions.member(r, u.get("id"), MASTERS);
        Map<String, Object> n = Unions.record("unionNotices", null);
        n.put("unionId", u.get("id"));
        n.put("userId", me.get("userId"));
        n.put("content", r.need("content"));
        return true;
    }

    // ---- games and gifts ----

    /** Adds gameId to sociaty unionId (id empty) or changes entry id: name (the remark), remark (the download
     *  link), display. */
    static Object gameSave(Backend.Req r) throws Exception {
        Map<String, Object> ug = r.str("id").isEmpty() ? null : found(Backend.store.find("unionGames", "id", r.str("id")));
        Map<String, Object> u = Unions.union(ug != null ? Store.str(ug.get("unionId")) : r.need("unionId"));
        Unions.member(r, u.get("id"), MASTERS);
        if (ug == null) {
            Map<String, Object> g = found(Home.game(r.need("gameId")));
            ug = Unions.unionGame(u.get("id"), g.get("id"));
            if (ug == null) {
                ug = Unions.record("unionGames", null);
                ug.put("unionId", u.get("id"));
                ug.put("gameId", g.get("id"));
                ug.put("orderNo", String.valueOf(Unions.unionGames(u.get("id"), true).size()));
            }
        }
        ug.put("remark", r.str("name"));
        ug.put("url", r.str("remark"));
        ug.put("display", "0".equals(r.str("display")) ? "0" : "1");
        return true;
    }

    /** GameGiftStatus rows of the caller's sociaty's games: id the game's, giftNum its number of gifts. */
    static Object giftGames(Backend.Req r) throws Exception {
        Map<String, Object> m = master(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ug : Unions.unionGames(m.get("unionId"), true)) {
            Map<String, Object> g = Home.game(ug.get("gameId"));
            if (g == null) continue;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", Store.str(g.get("id")));
            d.put("name", Store.str(g.get("name")));
            d.put("icon", r.abs(Store.str(g.get("icon"))));
            d.put("giftNum", String.valueOf(Home.gifts(g.get("id")).size()));
            d.put("isTake", "0");
            d.put("status", "0");
            out.add(d);
        }
        return Home.page(r, out);
    }

    /** The caller's sociaty gets a pool of gift id: half (at least one) of the cards nobody took, kept from
     *  the public (giftCards records without a user); its masters hand it out (union/takeGift). */
    static Object apply(Backend.Req r) throws Exception {
        Map<String, Object> m = master(r);
        Map<String, Object> gift = found(Unions.catalogueGift(r.need("id")));
        if (Unions.poolsOf(m.get("unionId")).stream().anyMatch(p -> Store.same(p.get("giftId"), gift.get("id")))) {
            throw new Backend.ApiError(Gifts.ALREADY_TAKEN, "已申请过该礼包");
        }
        List<String> free = new ArrayList<>();
        if (gift.get("cards") instanceof List<?> l) {
            for (Object c : l) free.add(Store.str(c));
        }
        for (Map<String, Object> c : Backend.store.findAll("giftCards", "giftId", gift.get("id"))) {
            free.remove(Store.str(c.get("card")));
        }
        if (free.isEmpty()) throw new Backend.ApiError(Gifts.GIFT_GONE, "礼包已领完");
        List<String> cards = new ArrayList<>(free.subList(0, (free.size() + 1) / 2));
        for (String card : cards) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("giftId", gift.get("id"));
            c.put("card", card);
            c.put("unionId", m.get("unionId"));
            c.put("time", Account.now());
            Backend.store.list("giftCards").add(c);
        }
        Map<String, Object> pool = Unions.record("unionGifts", null);
        pool.put("unionId", m.get("unionId"));
        pool.put("giftId", gift.get("id"));
        pool.put("cards", cards);
        pool.put("status", "0");
        return true;
    }
}
