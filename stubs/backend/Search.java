/*
 * Stand-in backend for the app's server (which can't be had here): search and the share page.
 * search/{searchGame, searchGift, searchUnion, searchUser} find the text "note" in the names of the
 * catalogue's games and gifts, of the stored unions and of the stored users (a user also by its
 * id); each answers {datas: the matches, recommend: what to show when nothing matches}.
 * search/recommenedUser lists users the caller doesn't follow yet. settings/share is the page that
 * a shared link opens (GET, signed by the app: uid, "" = the shared record's id, type).
 * Replies use the app's @ApiField names (GameListData, GameSummaryListData, GameCardListData,
 * UserListResult; GameItem, SurplusInfo, GameCard, ChatUser).
 */
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Search {
    /** Records a "recommend" list holds at most. */
    private static final int RECOMMEND = 6;

    static void register() {
        Backend.route("search/searchGame", r -> found(r, Home.games(), g -> Home.gameItem(r, g)));
        Backend.route("search/searchGift", r -> found(r, Backend.store.catalogueList("gifts"), g -> surplusInfo(r, g)));
        Backend.route("search/searchUnion", r -> found(r, Backend.store.list("unions"), u -> gameCard(r, u)));
        Backend.route("search/searchUser", Search::searchUser);
        Backend.route("search/recommenedUser", r -> recommendUsers(r));
        Backend.route("settings/share", Search::sharePage);
    }

    /** The records whose name holds the note (all when the note is empty), and the first few as recommend. */
    private static Object found(Backend.Req r, List<Map<String, Object>> records, Function<Map<String, Object>, Object> view) {
        String note = r.str("note").trim();
        List<Object> datas = new ArrayList<>();
        List<Object> recommend = new ArrayList<>();
        for (Map<String, Object> rec : records) {
            if (Store.str(rec.get("name")).contains(note)) datas.add(view.apply(rec));
            if (recommend.size() < RECOMMEND) recommend.add(view.apply(rec));
        }
        return reply(datas, recommend);
    }

    private static Map<String, Object> reply(List<Object> datas, List<Object> recommend) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("datas", datas);
        d.put("recommend", recommend);
        return d;
    }

    /** SurplusInfo: a gift with the share of its cards still free, in percent. */
    private static Map<String, Object> surplusInfo(Backend.Req r, Map<String, Object> gift) {
        int cards = gift.get("cards") instanceof List<?> l ? l.size() : 0;
        int taken = Backend.store.findAll("giftCards", "giftId", gift.get("id")).size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.str(gift.get("id")));
        m.put("name", Store.str(gift.get("name")));
        m.put("icon", r.abs(Store.str(gift.get("icon"))));
        m.put("intro", Store.str(gift.get("content")));
        m.put("surplus", String.valueOf(cards == 0 ? 0 : Math.max(0, cards - taken) * 100 / cards));
        return m;
    }

    /** GameCard: a union with its number of members. */
    private static Map<String, Object> gameCard(Backend.Req r, Map<String, Object> union) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.num(union.get("id")));
        m.put("name", Store.str(union.get("name")));
        m.put("icon", r.abs(Store.str(union.get("icon"))));
        m.put("number", Backend.store.findAll("unionMembers", "unionId", union.get("id")).size());
        return m;
    }

    /** Users whose nickname holds the note, or whose id is the note; recommend: users to follow. */
    static Object searchUser(Backend.Req r) {
        String note = r.str("note").trim();
        Object me = r.user == null ? null : r.user.get("id");
        List<Object> datas = new ArrayList<>();
        for (Map<String, Object> u : Backend.store.list("users")) {
            if (Store.str(u.get("nickname")).contains(note) || Store.str(u.get("id")).equals(note)) {
                datas.add(Home.chatUser(r, u, me));
            }
        }
        return reply(datas, recommendUsers(r));
    }

    /** The newest users that the caller is not and doesn't follow. */
    static List<Object> recommendUsers(Backend.Req r) {
        Object me = r.user == null ? null : r.user.get("id");
        List<Map<String, Object>> users = Backend.store.list("users");
        List<Object> out = new ArrayList<>();
        for (int k = users.size() - 1; k >= 0 && out.size() < RECOMMEND; k--) {
            Map<String, Object> u = users.get(k);
            if (me == null || !Store.same(u.get("id"), me) && !Account.keeps(me, u.get("id"))) out.add(Home.chatUser(r, u, me));
        }
        return out;
    }

    /** The page of a shared link: who shares, the shared game (when the id is one), and the app's package. */
    static Object sharePage(Backend.Req r) {
        Map<String, Object> sharer = r.str("uid").isEmpty() ? null : Backend.store.user(r.str("uid"));
        Map<String, Object> game = r.str("id").isEmpty() ? null : Home.game(r.str("id"));
        Map<String, Object> version = Backend.store.catalogueMap("version");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>魔豆</title></head><body>"
                + (sharer == null ? "" : "<p id=\"sharer\">" + esc(Store.str(sharer.get("nickname"))) + " 邀请你来魔豆</p>")
                + (game == null ? "" : "<h3 id=\"game\">" + esc(Store.str(game.get("name"))) + "</h3><p>"
                        + esc(Store.str(game.get("intro"))) + "</p>")
                + "<p><a id=\"download\" href=\"" + r.abs(Store.str(version.get("url"))) + "\">下载魔豆 "
                + esc(Store.str(version.get("version"))) + "</a></p></body></html>";
        return Backend.Raw.of("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
