/*
 * Stand-in backend for the app's server (which can't be had here): game recharge orders and the
 * wallet. gameorder/{gameList, allGame, orderFill, orderSubmit, orderPay, orderInfo, list,
 * orderCancel, depositAward, returnAlipay}, account/{submitOrder, notifyAlipay},
 * my/{biRecode, stockRecode, myIncome}, and for the tests GET /test/credit.
 * Orders (Store "orders") use OrderHolder's status codes: 0 unpaid, 3 done, 4 cancelled (1 paid
 * and 2 error are never reached: the stand-in delivers a paid recharge at once); orderInfo answers
 * in the order detail's codes (OrderDetailActivity.checkHead: 3 cancelled, 4 recharged). payType "user"
 * pays from the user's stock (魔豆币), "balance" from the user's balance (魔豆券); every move of
 * either goes to "walletLog" (billType 1 stock, 2 balance; type 1 income, 2 expense). A done
 * order awards red packets into the balance (the first done order, cash-back games) and the
 * inviter's profit, which a system message tells the inviter (12, the badge on "my profit"). Alipay
 * and WeChat Pay are billing services that can't be had: orderPay only hands such an order to the
 * app's pay SDK (whose stand-in never pays), and the notify URLs can't verify a payment, so they
 * answer "fail" and credit nothing. Rates come from the catalogue's "pay" entry. Replies use the
 * app's @ApiField names (GameItem, HomeData, DiscountInfo, StockOrder, WechatPayParams, BalanceOrder,
 * Order, PriceSource, OrderInfo, BiRecord, BeanRecord, IncomeInfo).
 */
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Pay {
    static final String UNPAID = "0";
    static final String DONE = "3";
    static final String CANCELLED = "4";
    private static final String MODOU = "5";
    private static final String BAIDU = "1";
    /** The official recharge: no discount. */
    private static final String OFFICIAL_WAY = "2";

    static void register() {
        Backend.route("gameorder/gameList", Pay::gameList);
        Backend.route("gameorder/allGame", Pay::allGame);
        Backend.route("gameorder/orderFill", Pay::orderFill);
        Backend.route("gameorder/orderSubmit", Pay::orderSubmit);
        Backend.route("gameorder/orderPay", Pay::orderPay);
        Backend.route("gameorder/orderInfo", Pay::orderInfo);
        Backend.route("gameorder/list", Pay::list);
        Backend.route("gameorder/orderCancel", Pay::orderCancel);
        Backend.route("gameorder/depositAward", r -> mine(r.me(), r.need("id")).getOrDefault("awards", List.of()));
        Backend.route("gameorder/returnAlipay", Pay::notifyAlipay);
        Backend.route("account/submitOrder", Pay::submitOrder);
        Backend.route("account/notifyAlipay", Pay::notifyAlipay);
        Backend.route("my/biRecode", Pay::biRecode);
        Backend.route("my/stockRecode", Pay::stockRecode);
        Backend.route("my/myIncome", Pay::myIncome);
        Backend.route("test/credit", Pay::credit);
    }

    // ---- games ----

    /** GameItem list: a name looks games up (the recharge form), else a platform lists its games. */
    static Object gameList(Backend.Req r) {
        return Home.page(r, games(r, r.str("name").trim(), r.str("gamePlatform")));
    }

    /** HomeData: the pay banners and a page of one platform's games whose name holds the search. */
    static Object allGame(Backend.Req r) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("banners", Home.banners(r, "payBanners"));
        d.put("games", Home.page(r, games(r, r.str("name").trim(), r.str("platform"))));
        return d;
    }

    private static List<Map<String, Object>> games(Backend.Req r, String name, String platform) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : Home.games()) {
            if (!Store.str(g.get("recharge")).equals("1")) continue;
            if (!name.isEmpty() ? Store.str(g.get("name")).contains(name) : platform.isEmpty() || platforms(g).contains(platform)) {
                out.add(Home.gameItem(r, g));
            }
        }
        return out;
    }

    private static List<String> platforms(Map<String, Object> g) {
        return Arrays.asList(Store.str(g.get("gamePlatform")).split(","));
    }

    // ---- orders ----

    /** The game, platform and account of an order form; errors as the form shows them. */
    private static Map<String, Object> orderGame(Backend.Req r) throws Backend.ApiError {
        String name = r.need("gameName");
        Map<String, Object> game = null;
        for (Map<String, Object> g : Home.games()) {
            if (Store.str(g.get("name")).equals(name) && Store.str(g.get("recharge")).equals("1")) game = g;
        }
        if (game == null) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "未找到可充值的游戏 " + name);
        String platform = r.need("gamePlatform");
        if (!platforms(game).contains(platform)) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "该游戏不支持此平台");
        String account = r.need("account");
        if (platform.equals(MODOU) && Backend.store.find("users", "username", account) == null
                && Backend.store.find("users", "mobile", account) == null) {
            throw new Backend.ApiError(Backend.ApiError.NO_SUCH_USER, "此用户名未注册为平台账号");
        }
        if (platform.equals(BAIDU) && !List.of("1", "2").contains(r.str("accountType"))) {
            throw new Backend.ApiError(Backend.ApiError.MISSING_PARAM, "缺少参数 accountType");
        }
        return game;
    }

    /** A member (a user with a done order) gets the member discount on the 魔豆 platform. */
    private static boolean member(Map<String, Object> u, String platform) {
        return u != null && platform.equals(MODOU) && Store.str(u.get("userType")).equals("1");
    }

    /** The discount in tenths ("9" is 9折) for the user, platform and way. */
    private static String discount(Map<String, Object> u, String platform, String way) {
        if (way.equals(OFFICIAL_WAY)) return "10";
        return Store.str(rule(member(u, platform) ? "memberDiscount" : "discount"));
    }

    /** DiscountInfo of the order form. */
    static Object orderFill(Backend.Req r) throws Backend.ApiError {
        Map<String, Object> g = orderGame(r);
        String platform = r.str("gamePlatform");
        String discount = discount(r.user, platform, "1");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("gameId", Store.str(g.get("id")));
        d.put("discount", discount);
        d.put("way", "1");
        d.put("minMoney", Store.str(rule("minMoney")));
        d.put("cashBack", Store.str(g.get("cashBack")));
        d.put("msg", member(r.user, platform) ? "魔豆会员,您可享受会员折扣" + discount + "折,现在充值更优惠" : "充值享" + discount + "折优惠");
        return d;
    }

    /** StockOrder: status 1 with the new unpaid order, or 3 (discount changed) and no order. */
    static Object orderSubmit(Backend.Req r) throws Backend.ApiError {
        Map<String, Object> u = r.me();
        Map<String, Object> g = orderGame(r);
        BigDecimal money = amount(r.need("money"));
        if (money.compareTo(amount(rule("minMoney"))) < 0) {
            throw new Backend.ApiError(Backend.ApiError.MISSING_PARAM, "充值金额不能低于" + Store.str(rule("minMoney")) + "元");
        }
        String way = r.str("way").equals(OFFICIAL_WAY) ? OFFICIAL_WAY : "1";
        String discount = discount(u, r.str("gamePlatform"), way);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("discount", discount);
        res.put("payMoney", fmt(payMoney(money, discount)));
        res.put("stock", fmt(amount(u.get("stock"))));
        res.put("balance", fmt(amount(u.get("balance"))));
        if (amount(r.str("discount")).compareTo(amount(discount)) != 0) {
            res.put("status", "3");
            res.put("msg", "折扣已变化，");
            return res;
        }
        long id = Backend.store.nextId("orders", 0);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("orderNo", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", id));
        o.put("userId", u.get("id"));
        o.put("gameId", g.get("id"));
        for (String f : new String[]{"gamePlatform", "accountType", "account"}) o.put(f, r.str(f));
        o.put("money", fmt(money));
        o.put("discount", discount);
        o.put("payMoney", res.get("payMoney"));
        o.put("way", way);
        o.put("status", UNPAID);
        o.put("createTime", Account.now());
        Backend.store.list("orders").add(o);
        res.put("status", "1");
        res.put("id", String.valueOf(id));
        res.put("orderNo", o.get("orderNo"));
        return res;
    }

    /**
     * WechatPayParams: 1 paid from the wallet or handed to Alipay / WeChat Pay (the order stays unpaid
     * until they notify), 2 the wallet holds too little, 3 the discount changed (with the new one).
     */
    static Object orderPay(Backend.Req r) throws Backend.ApiError {
        Map<String, Object> u = r.me();
        Map<String, Object> o = mine(u, r.need("id"));
        if (!Store.str(o.get("status")).equals(UNPAID)) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "订单已支付或已取消");
        String payType = r.need("payType");
        String way = r.str("way").isEmpty() ? Store.str(o.get("way")) : r.str("way").equals(OFFICIAL_WAY) ? OFFICIAL_WAY : "1";
        String discount = discount(u, Store.str(o.get("gamePlatform")), way);
        BigDecimal pay = payMoney(amount(o.get("money")), discount);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("discount", discount);
        res.put("payMoney", fmt(pay));
        if (amount(r.str("discount")).compareTo(amount(discount)) != 0) {
            res.put("status", "3");
            res.put("msg", "折扣已变化，");
            return res;
        }
        String account = payType.equals("user") ? "stock" : payType.equals("balance") ? "balance" : null;
        if (account == null && !List.of("alipay", "wechat").contains(payType)) {
            throw new Backend.ApiError(Backend.ApiError.MISSING_PARAM, "不支持的支付方式 " + payType);
        }
        if (account != null && amount(u.get(account)).compareTo(pay) < 0) {
            res.put("status", "2");
            res.put("msg", "余额不足，");
            return res;
        }
        o.put("way", way);
        o.put("discount", discount);
        o.put("payMoney", fmt(pay));
        o.put("payType", payType);
        if (account != null) {
            Map<String, Object> g = Home.game(o.get("gameId"));
            move(u, account, pay.negate(), "游戏充值 " + Store.str(g.get("name")), "pay", o);
            settle(u, o, g);
        }
        res.put("status", "1");
        return res;
    }

    /** A paid order is done: red packets for the first done order and cash-back games, the inviter's profit. */
    private static void settle(Map<String, Object> u, Map<String, Object> o, Map<String, Object> g) {
        boolean first = Backend.store.findAll("orders", "userId", u.get("id")).stream()
                .noneMatch(x -> Store.str(x.get("status")).equals(DONE));
        o.put("status", DONE);
        o.put("payTime", Account.now());
        List<Map<String, Object>> awards = new ArrayList<>();
        BigDecimal pay = amount(o.get("payMoney"));
        if (first && !Store.str(rule("firstPayMoney")).isEmpty()) {
            awards.add(award(u, o, "1", amount(rule("firstPayMoney")), "首充红包"));
        }
        if (Store.str(g.get("cashBack")).equals("1")) {
            awards.add(award(u, o, "2", percent(pay, rule("cashBackPercent")), "充值返利红包"));
        }
        o.put("awards", awards);
        u.put("userType", "1");
        Map<String, Object> inviter = Backend.store.user(u.get("spreadUser"));
        if (inviter != null) {
            BigDecimal profit = percent(pay, rule("profitPercent"));
            String why = "好友充值收益 " + Store.str(g.get("name"));
            move(inviter, "balance", profit, why, "profit", o);
            Xmpp.system(inviter.get("id"), Xmpp.PROFIT, why + " +" + fmt(profit), null);
        }
    }

    /** PriceSource of a red packet, credited to the balance. */
    private static Map<String, Object> award(Map<String, Object> u, Map<String, Object> o, String source, BigDecimal price, String why) {
        move(u, "balance", price, why, "award", o);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("source", source);
        t.put("price", fmt(price));
        return t;
    }

    /** BalanceOrder; an unpaid order whose discount has changed since also carries the new one. */
    static Object orderInfo(Backend.Req r) throws Backend.ApiError {
        Map<String, Object> u = r.me();
        Map<String, Object> o = mine(u, r.need("id"));
        Map<String, Object> d = order(r, o);
        String status = Store.str(o.get("status"));
        d.put("status", status.equals(DONE) ? "4" : status.equals(CANCELLED) ? "3" : status);
        d.put("way", Store.str(o.get("way")));
        d.put("stock", fmt(amount(u.get("stock"))));
        d.put("balance", fmt(amount(u.get("balance"))));
        d.put("gameKey", d.get("icon"));
        d.put("platformTip", Store.str(rule("platformTip")));
        d.put("remark", "");
        String now = discount(u, Store.str(o.get("gamePlatform")), Store.str(o.get("way")));
        if (Store.str(o.get("status")).equals(UNPAID) && amount(now).compareTo(amount(o.get("discount"))) != 0) {
            d.put("newDiscount", now);
            d.put("newPayMoney", fmt(payMoney(amount(o.get("money")), now)));
        }
        return d;
    }

    /** Order: the caller's orders of a status ("" all), newest first. */
    static Object list(Backend.Req r) throws Backend.ApiError {
        List<Map<String, Object>> mine = Backend.store.findAll("orders", "userId", r.me().get("id"));
        Collections.reverse(mine);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : mine) {
            if (r.str("status").isEmpty() || Store.str(o.get("status")).equals(r.str("status"))) out.add(order(r, o));
        }
        return Home.page(r, out);
    }

    private static Map<String, Object> order(Backend.Req r, Map<String, Object> o) {
        Map<String, Object> g = Home.game(o.get("gameId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", Store.str(o.get("id")));
        d.put("orderNo", Store.str(o.get("orderNo")));
        d.put("name", Store.str(g.get("name")));
        d.put("icon", r.abs(Store.str(g.get("icon"))));
        for (String f : new String[]{"gamePlatform", "accountType", "account", "money", "payMoney", "discount", "status", "createTime"}) {
            d.put(f, Store.str(o.get(f)));
        }
        d.put("cashBack", Store.str(g.get("cashBack")));
        return d;
    }

    /** Cancels an unpaid order (true); a paid or cancelled one stays as it is (false). */
    static Object orderCancel(Backend.Req r) throws Backend.ApiError {
        Map<String, Object> o = mine(r.me(), r.need("id"));
        if (!Store.str(o.get("status")).equals(UNPAID)) return false;
        o.put("status", CANCELLED);
        o.put("cancelTime", Account.now());
        return true;
    }

    static Map<String, Object> mine(Map<String, Object> u, String id) throws Backend.ApiError {
        Map<String, Object> o = Backend.store.find("orders", "id", id);
        if (o == null || !Store.same(o.get("userId"), u.get("id"))) throw new Backend.ApiError(Backend.ApiError.NOT_FOUND, "订单不存在");
        return o;
    }

    // ---- wallet ----

    /** OrderInfo of a top-up of the stock; it stays unpaid until Alipay notifies a verified payment. */
    static Object submitOrder(Backend.Req r) throws Backend.ApiError {
        Map<String, Object> u = r.me();
        BigDecimal money = amount(r.need("money"));
        if (money.signum() <= 0) throw new Backend.ApiError(Backend.ApiError.MISSING_PARAM, "充值金额有误");
        long id = Backend.store.nextId("topUps", 0);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", id);
        t.put("orderNo", "T" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", id));
        t.put("userId", u.get("id"));
        t.put("money", fmt(money));
        t.put("payType", r.need("payType"));
        t.put("status", UNPAID);
        t.put("createTime", Account.now());
        Backend.store.list("topUps").add(t);
        return new LinkedHashMap<>(Map.of("orderNo", t.get("orderNo")));
    }

    /** Alipay's notification: without Alipay's key no payment can be verified, so none is credited. */
    static Object notifyAlipay(Backend.Req r) {
        return Backend.Raw.of("text/plain", "fail".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** BiRecord: the moves of one account (billType 1 stock, 2 balance) of one direction (type), newest first. */
    static Object biRecode(Backend.Req r) throws Backend.ApiError {
        String account = r.str("billType").equals("1") ? "stock" : "balance";
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : moves(r.me(), account)) {
            if (!r.str("type").isEmpty() && !Store.str(m.get("type")).equals(r.str("type"))) continue;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("bi", signed(m));
            b.put("source", m.get("source"));
            b.put("time", m.get("time"));
            out.add(b);
        }
        return Home.page(r, out);
    }

    /** BeanRecord: the moves of the stock, newest first. */
    static Object stockRecode(Backend.Req r) throws Backend.ApiError {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : moves(r.me(), "stock")) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("typeName", m.get("source"));
            b.put("money", signed(m));
            b.put("createTime", m.get("time"));
            out.add(b);
        }
        return Home.page(r, out);
    }

    /** IncomeInfo: the profit earned from invited users' recharges. */
    static Object myIncome(Backend.Req r) throws Backend.ApiError {
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map<String, Object> m : moves(r.me(), "balance")) {
            if (!Store.str(m.get("kind")).equals("profit")) continue;
            total = total.add(amount(m.get("money")));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("date", Store.str(m.get("time")).substring(0, 10));
            d.put("type", "3");                          // TaskViewHolder: 3 an invited user's recharge
            d.put("price", m.get("money"));
            d.put("status", "1");
            d.put("gameName", Store.str(m.get("source")).replaceFirst("^\\S+ ", ""));
            details.add(d);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("totalIncome", fmt(total));
        info.put("IncomeDetail", Home.page(r, details));
        return info;
    }

    /** Test only (the app never calls it): GET /test/credit?userId=&billType=1|2&money= tops a wallet up. */
    static Object credit(Backend.Req r) throws Backend.ApiError {
        Map<String, Object> u = Account.userById(r.need("userId"));
        move(u, r.str("billType").equals("1") ? "stock" : "balance", amount(r.need("money")), "充值", "topUp", null);
        return true;
    }

    /** Adds delta to the user's stock or balance and logs the move. */
    private static void move(Map<String, Object> u, String account, BigDecimal delta, String source, String kind, Map<String, Object> order) {
        u.put(account, fmt(amount(u.get(account)).add(delta)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.get("id"));
        m.put("account", account);
        m.put("type", delta.signum() < 0 ? "2" : "1");
        m.put("money", fmt(delta.abs()));
        m.put("source", source);
        m.put("kind", kind);
        m.put("orderId", order == null ? null : order.get("id"));
        m.put("time", Account.now());
        Backend.store.list("walletLog").add(m);
    }

    private static List<Map<String, Object>> moves(Map<String, Object> u, String account) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : Backend.store.findAll("walletLog", "userId", u.get("id"))) {
            if (account.equals(m.get("account"))) out.add(0, m);
        }
        return out;
    }

    private static String signed(Map<String, Object> m) {
        return (Store.str(m.get("type")).equals("2") ? "-" : "+") + Store.str(m.get("money"));
    }

    // ---- money ----

    static BigDecimal amount(Object v) {
        try {
            return new BigDecimal(Store.str(v).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** What the money costs at a discount in tenths, as PayUtils.formatMoney reckons it. */
    private static BigDecimal payMoney(BigDecimal money, String discount) {
        return money.multiply(amount(discount)).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal percent(BigDecimal v, Object rate) {
        return v.multiply(amount(rate)).divide(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP);
    }

    private static Object rule(String name) {
        Object v = Backend.store.catalogueMap("pay").get(name);
        return v != null ? v : Account.rule(name);
    }
}
