/*
 * Stand-in backend for the app's server (which can't be had here): gifts.
 * gift/{list, hotList, detail, giftList} (the gift centre, the hot gifts, a gift's detail, one game's
 * gifts), find/cliam (a logged-in user takes one card of a gift's pool), my/gift (the cards the user
 * took) and newGame/newGameGift (a game's gifts with what is left and whether the caller has one).
 * Gifts and their card pools come from the catalogue; the cards taken are the Store's giftCards
 * (giftId, userId, card, time). surplus is the percentage of a gift's cards still in its pool.
 * Lists page by pageIndex as in Home. Replies use the app's @ApiField names (GameGiftList, GameGift2,
 * SurplusInfo, GiftCardDetail, GiftEntry, CardInfo, GiftRemain).
 */
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Gifts {
    /** The gift's pool is empty. */
    static final int GIFT_GONE = 1010;
    /** The caller already holds a card of the gift. */
    static final int ALREADY_TAKEN = 1011;

    static void register() {
        Backend.route("gift/list", Gifts::list);
        Backend.route("gift/hotList", r -> Home.page(r, rows(r, hot())));
        Backend.route("gift/detail", r -> detail(r, gift(r.need("id"))));
        Backend.route("gift/giftList", r -> Home.page(r, rows(r, Home.gifts(r.need("gameId")))));
        Backend.route("find/cliam", Gifts::claim);
        Backend.route("my/gift", Gifts::mine);
        Backend.route("newGame/newGameGift", Gifts::newGameGifts);
    }

    /**
     * GameGiftList: installGame = the games with gifts among the installed ones (gameNames, a comma
     * list of labels), hotGame = a page of all games with gifts, the most taken first. A game row names
     * its gift (giftId) when it has just one, else the app opens the game's gift list.
     */
    static Object list(Backend.Req r) {
        Set<String> installed = new HashSet<>();
        for (String n : r.str("gameNames").split(",")) {
            if (!n.trim().isEmpty()) installed.add(n.trim());
        }
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map<String, Object> g : Home.games()) {
            if (!Home.gifts(g.get("id")).isEmpty()) games.add(g);
        }
        games.sort(Comparator.comparingInt((Map<String, Object> g) -> taken(Home.gifts(g.get("id")))).reversed());
        List<Map<String, Object>> mine = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> g : games) {
            if (installed.contains(Store.str(g.get("name")))) mine.add(gameGift(r, g));
            all.add(gameGift(r, g));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("installGame", mine);
        d.put("hotGame", Home.page(r, all));
        return d;
    }

    private static Map<String, Object> gameGift(Backend.Req r, Map<String, Object> g) {
        List<Map<String, Object>> gifts = Home.gifts(g.get("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(g.get("id")));
        m.put("name", Store.str(g.get("name")));
        m.put("icon", r.abs(Store.str(g.get("icon"))));
        m.put("giftId", gifts.size() == 1 ? Store.str(gifts.get(0).get("id")) : "");
        m.put("giftNum", String.valueOf(gifts.size()));
        return m;
    }

    /** GiftCardDetail; cardno is the caller's card of the gift ("" when none). */
    static Object detail(Backend.Req r, Map<String, Object> gift) {
        Map<String, Object> game = Home.game(gift.get("gameId"));
        Map<String, Object> d = giftBase(r, gift);
        for (String f : new String[]{"content", "comment", "platform", "time", "useMethod", "condition"}) {
            d.put(f, Store.str(gift.get(f)));
        }
        d.put("game", game == null ? "" : Store.str(game.get("name")));
        Map<String, Object> card = r.user == null ? null : cardOf(gift, r.user);
        d.put("cardno", card == null ? "" : Store.str(card.get("card")));
        List<Map<String, Object>> others = new ArrayList<>(hot());
        others.remove(gift);
        d.put("hotGift", rows(r, others));
        d.put("rechargeGameName", game != null && Store.str(game.get("recharge")).equals("1") ? Store.str(game.get("name")) : "");
        d.put("newGameId", game == null ? "" : Store.str(game.get("id")));
        return d;
    }

    /** Takes the first free card of gift id for the caller; the reply is the gift's detail with it. */
    static Object claim(Backend.Req r) throws Exception {
        Map<String, Object> me = r.me();
        if (Store.str(me.get("mobile")).isEmpty()) {
            throw new Backend.ApiError(Backend.ApiError.MUST_BIND_MOBILE, "请先绑定手机号");
        }
        Map<String, Object> gift = gift(r.need("id"));
        if (cardOf(gift, me) != null) throw new Backend.ApiError(ALREADY_TAKEN, "您已领取过该礼包");
        List<String> free = free(gift);
        if (free.isEmpty()) throw new Backend.ApiError(GIFT_GONE, "礼包已领完");
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("giftId", gift.get("id"));
        rec.put("userId", me.get("id"));
        rec.put("card", free.get(0));
        rec.put("time", Account.now());
        Backend.store.list("giftCards").add(rec);
        return detail(r, gift);
    }

    /** CardInfo of each card the caller took, the newest first. */
    static Object mine(Backend.Req r) throws Exception {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Backend.store.findAll("giftCards", "userId", r.me().get("id"))) {
            Map<String, Object> gift = catalogueGift(c.get("giftId"));
            if (gift == null) continue;
            Map<String, Object> m = giftBase(r, gift);
            m.put("card", Store.str(c.get("card")));
            out.add(0, m);
        }
        return Home.page(r, out);
    }

    /** GiftRemain of each gift of gameId: status 0 can be taken, 1 the caller has one, 2 none left. */
    static Object newGameGifts(Backend.Req r) throws Exception {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> gift : Home.gifts(r.need("gameId"))) {
            Map<String, Object> m = giftBase(r, gift);
            int left = free(gift).size();
            m.put("remains", String.valueOf(left));
            m.put("status", r.user != null && cardOf(gift, r.user) != null ? "1" : left == 0 ? "2" : "0");
            out.add(m);
        }
        return Home.page(r, out);
    }

    // ---- gifts and their cards ----

    private static Map<String, Object> catalogueGift(Object id) {
        for (Map<String, Object> g : Backend.store.catalogueList("gifts")) {
            if (Store.same(g.get("id"), id)) return g;
        }
        return null;
    }

    /** The catalogue gift of an id sent by the app; unknown id: 1009. */
    private static Map<String, Object> gift(String id) throws Backend.ApiError {
        Map<String, Object> g = catalogueGift(id);
        if (g == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "礼包不存在");
        return g;
    }

    /** All catalogue gifts, the most taken first. */
    private static List<Map<String, Object>> hot() {
        List<Map<String, Object>> all = new ArrayList<>(Backend.store.catalogueList("gifts"));
        all.sort(Comparator.comparingInt((Map<String, Object> g) -> taken(List.of(g))).reversed());
        return all;
    }

    private static int taken(List<Map<String, Object>> gifts) {
        int n = 0;
        for (Map<String, Object> g : gifts) n += Backend.store.findAll("giftCards", "giftId", g.get("id")).size();
        return n;
    }

    private static List<String> cards(Map<String, Object> gift) {
        List<String> out = new ArrayList<>();
        if (gift.get("cards") instanceof List<?> l) {
            for (Object c : l) out.add(Store.str(c));
        }
        return out;
    }

    /** The cards of the gift that nobody took yet. */
    private static List<String> free(Map<String, Object> gift) {
        List<String> out = cards(gift);
        for (Map<String, Object> c : Backend.store.findAll("giftCards", "giftId", gift.get("id"))) {
            out.remove(Store.str(c.get("card")));
        }
        return out;
    }

    private static Map<String, Object> cardOf(Map<String, Object> gift, Map<String, Object> user) {
        for (Map<String, Object> c : Backend.store.findAll("giftCards", "giftId", gift.get("id"))) {
            if (Store.same(c.get("userId"), user.get("id"))) return c;
        }
        return null;
    }

    /** Percentage of the gift's cards left. */
    private static String surplus(Map<String, Object> gift) {
        int all = cards(gift).size();
        return String.valueOf(all == 0 ? 0 : free(gift).size() * 100 / all);
    }

    /** id, name, icon of a gift, and its surplus. */
    private static Map<String, Object> giftBase(Backend.Req r, Map<String, Object> gift) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(gift.get("id")));
        m.put("name", Store.str(gift.get("name")));
        m.put("icon", r.abs(Store.str(gift.get("icon"))));
        m.put("surplus", surplus(gift));
        return m;
    }

    /** SurplusInfo or GiftEntry rows (the same fields: id, name, icon, surplus). */
    private static List<Map<String, Object>> rows(Backend.Req r, List<Map<String, Object>> gifts) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : gifts) out.add(giftBase(r, g));
        return out;
    }
}
