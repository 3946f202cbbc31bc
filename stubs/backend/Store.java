/*
 * Stand-in backend for the app's server (which can't be had here): the store.
 * Everything the backend is sent lives in one JSON tree (root object of named collections), kept
 * in memory and written to <data>/store.json whenever a request changed it, so a restart keeps
 * it. Uploaded files live in <data>/files/. The read-only catalogue (games, gifts, banners,
 * version, rules) is loaded once from catalogue.json.
 *
 * Collections (each a list of records, a record = JSON object):
 *   users      id, username, mobile, pwd (salt$sha256), nickname, icon, sex, region, birthday, email,
 *              qq, userSign, weixin, weibo, source, created, deviceId, channelCode, invitationCode,
 *              spreadUser, exp, beans, beansTotal, bi, money, stock, balance, userType, push,
 *              bands {type: openId}, token (latest issued), lastLogin, loginLongCount, loginLongTime,
 *              shownRank (last rank the level dialog showed), recommendDate (day users were last recommended)
 *   beanLog    userId, typeName, money, createTime      (every bean award; BeanRecord fields)
 *   signings   userId, date (yyyy-MM-dd)
 *   taskClaims userId, taskId, time                      (bean tasks claimed; Users)
 *   pushIds    pushId, userId, time
 *   feedback   id, userId, type, note, time
 *   shares     userId, source, time
 *   uploads    id, userId, name, original, size, type, time
 *   keeps      userId, targetId, time                     (follow edges: index/keep; read by user/detail)
 *   unions     id, name, icon, ...; unionMembers unionId, userId, identity   (Search reads them)
 *              (written by Unions: unions, unionMembers, unionGames, unionGroups, unionGroupMembers,
 *              unionNotices, unionSignings, unionInvites, unionGifts, unionGiftCards; their fields in Unions.java)
 *              (written by UnionAdmin: unionBans, groupChats; see UnionAdmin.java)
 *   userGames  with listType 2 and unionId when taken through a sociaty (written by Unions: union/downloadGame)
 * Read by Home (the main screen), written by the endpoints of the other parts:
 *   news           id, userId, note, gameId, jumpType, jumpId, images [url], time   (feed posts)
 *   newsPraises    newsId, userId, time; newsFavorites newsId, userId, time
 *   newsComments   id, newsId, userId, note, replyId (user answered, or 0), time
 *   newsReports    newsId, userId, time                   (posts reported; written by Feed)
 *   gameComments   id, gameId, userId, tagId, content, commentId (parent comment; "" at the top),
 *                  replyUid, isBest ("1"), time;  gameCommentPraises commentId, userId
 *   bookings       userId, gameId, time                   (games booked before their test)
 *   versusVotes    userId, sideId, time                   (catalogue versus sides)
 *   activeCodes    gameId, userId, code, time             (test codes taken of a game's activeCodes)
 *   userGames      userId, gameId, listType (1 downloaded, 2 through a sociaty), activationCode, time
 *                  (written by Games: userOperate type 3; removed by my/removeUserGame)
 *   beanLog        also the beans spent on bookings and downloads (negative money; Games)
 *   giftCards      giftId, userId, card, time             (gift cards taken of a gift's cards)
 *                  (written by Gifts: find/cliam)
 *   orders         id, orderNo, userId, gameId, gamePlatform, accountType, account, money, discount,
 *                  payMoney, way, status (0 unpaid, 3 done, 4 cancelled), createTime, payType, payTime,
 *                  awards [{source, price}], cancelTime                       (recharge orders; Pay)
 *   walletLog      userId, account (stock|balance), type (1 in, 2 out), money, source, kind
 *                  (pay|award|profit|topUp), orderId, time                    (wallet moves; Pay)
 *   topUps         id, orderNo, userId, money, payType, status, createTime    (stock top-ups; Pay)
 * Chat (Chat, Xmpp):
 *   chatRooms      id ("g<n>", the XMPP room), name, creatorId, type ("1" discussion, "0" sociaty), unionId, groupId, time
 *   chatMembers    roomId, userId, nick (name in the room), top, reject ("0"/"1"), time
 *   friendAttrs    userId, friendId, top, reject          (a private chat's settings)
 *   xmppAccounts   {userId: true}                         (XMPP accounts made by this store)
 * Maps: tokens {token: userId}, smsCodes {mobile: {code, type, time}}, seq {collection: last id}.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Store {
    final Path dir;
    final Path files;
    private final Path file;
    private Map<String, Object> root;
    private String saved;
    final Map<String, Object> catalogue;

    @SuppressWarnings("unchecked")
    Store(Path dir, Path cataloguePath) throws IOException {
        this.dir = dir;
        this.files = dir.resolve("files");
        this.file = dir.resolve("store.json");
        Files.createDirectories(files);
        saved = Files.exists(file) ? Files.readString(file, StandardCharsets.UTF_8) : "{}";
        root = (Map<String, Object>) Json.parse(saved);
        catalogue = (Map<String, Object>) Json.parse(Files.readString(cataloguePath, StandardCharsets.UTF_8));
    }

    /** Writes store.json (via a temp file) when the tree differs from what was last written. */
    void saveIfChanged() throws IOException {
        String now = Json.write(root);
        if (now.equals(saved)) return;
        Path tmp = dir.resolve("store.json.tmp");
        Files.writeString(tmp, now, StandardCharsets.UTF_8);
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        saved = now;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) root.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String name) {
        return (Map<String, Object>) root.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Next id of a collection: ids start after {@code first}. */
    long nextId(String name, long first) {
        Map<String, Object> seq = map("seq");
        long id = Math.max(num(seq.get(name)), first) + 1;
        seq.put(name, id);
        return id;
    }

    /** First record of a collection whose field equals the value (numbers compared as text). */
    Map<String, Object> find(String name, String field, Object value) {
        if (value == null) return null;
        for (Map<String, Object> r : list(name)) {
            if (same(r.get(field), value)) return r;
        }
        return null;
    }

    List<Map<String, Object>> findAll(String name, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list(name)) {
            if (same(r.get(field), value)) out.add(r);
        }
        return out;
    }

    Map<String, Object> user(Object id) {
        return find("users", "id", id);
    }

    Map<String, Object> userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Object id = map("tokens").get(token);
        return id == null ? null : user(id);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> catalogueList(String name) {
        Object l = catalogue.get(name);
        return l == null ? List.of() : (List<Map<String, Object>>) l;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> catalogueMap(String name) {
        Object m = catalogue.get(name);
        return m == null ? Map.of() : (Map<String, Object>) m;
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number || b instanceof Number) return str(a).equals(str(b));
        return Objects.equals(a, b);
    }

    /** Text of a stored value: integral numbers without ".0", null as "". */
    static String str(Object v) {
        if (v == null) return "";
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return v.toString();
    }

    static long num(Object v) {
        if (v == null) return 0;
        if (v instanceof Number n) return n.longValue();
        try {
            return (long) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dec(Object v) {
        if (v == null) return 0;
        if (v instanceof Number n) return n.doubleValue();
        try {
            return Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
