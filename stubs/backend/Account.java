/*
 * Stand-in backend for the app's server (which can't be had here): account and start endpoints.
 * settings/{login, regiest, mt, findChangePwd, changePwd, logout, checkToken, version, userband,
 * upload, push, feedback, shareInfo, loginLong, headpic}, chat/headpic, newGame/savePushId,
 * my/{info, infoSave, mobileBand, checkUserType, menu, index, account, levels, currency, stock,
 * signing}, user/{index, detail}, and the signing web page web/signing.html.
 * Users, tokens, SMS codes and everything sent are kept in the Store; levels, bean rules and the
 * current version come from the catalogue (its package is written under /files at start). Replies
 * use the app's @ApiField names (UserInfo3, UserDetail, VersionInfo, SigningInfo).
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Account {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long SMS_TTL_MS = 10 * 60 * 1000;
    /** mt.html "type": 0 = register / bind a phone, 1 = reset the password. */
    private static final String SMS_NEW_MOBILE = "0";
    private static final String SMS_RESET = "1";

    static void register() throws IOException {
        writePackage();
        Backend.route("settings/mt", Account::mt);
        Backend.route("settings/regiest", Account::regiest);
        Backend.route("settings/login", Account::login);
        Backend.route("settings/userband", Account::userband);
        Backend.route("settings/findChangePwd", Account::findChangePwd);
        Backend.route("settings/changePwd", Account::changePwd);
        Backend.route("settings/logout", Account::logout);
        Backend.route("settings/checkToken", r -> { r.me(); return true; });
        Backend.route("settings/version", Account::version);
        Backend.route("settings/upload", Account::upload);
        Backend.route("settings/push", Account::push);
        Backend.route("settings/feedback", Account::feedback);
        Backend.route("settings/shareInfo", Account::shareInfo);
        Backend.route("settings/loginLong", Account::loginLong);
        Backend.route("settings/headpic", Account::userHeadpic);
        Backend.route("chat/headpic", Account::chatHeadpic);
        Backend.route("newGame/savePushId", Account::savePushId);
        // the own profile under its several names (the app reads different fields of each)
        for (String n : new String[]{"info", "checkUserType", "index", "account", "levels", "currency", "stock"}) {
            Backend.route("my/" + n, r -> userInfo3(r, r.me(), true));
        }
        Backend.route("my/menu", r -> r.user == null ? new LinkedHashMap<>() : userInfo3(r, r.user, true));
        Backend.route("my/infoSave", Account::infoSave);
        Backend.route("my/mobileBand", Account::mobileBand);
        Backend.route("my/signing", Account::signing);
        Backend.route("web/signing.html", Account::signingPage);
        Backend.route("user/index", r -> userInfo3(r, userById(r.need("id")), false));
        Backend.route("user/detail", Account::userDetail);
    }

    // ---- SMS codes, register, login ----

    static Object mt(Backend.Req r) throws Exception {
        String mobile = r.need("telphone");
        String type = r.str("type").isEmpty() ? SMS_NEW_MOBILE : r.str("type");
        Map<String, Object> owner = Backend.store.find("users", "mobile", mobile);
        if (type.equals(SMS_RESET) && owner == null) throw new Backend.ApiError(Backend.ApiError.NO_SUCH_USER, "该手机号未注册");
        if (!type.equals(SMS_RESET) && owner != null) throw new Backend.ApiError(Backend.ApiError.MOBILE_TAKEN, "该手机号已注册");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("code", code);
        entry.put("type", type);
        entry.put("time", System.currentTimeMillis());
        Backend.store.map("smsCodes").put(mobile, entry);
        // The code is only printed to standard output here, and no text message is sent. A client
        // or test gets it from this log line or from GET /test/lastCode?mobile=..., which reads
        // the same smsCodes entry until useCode removes it.
        System.out.println("[sms] to " + mobile + " (type " + type + "): " + code);
        return true;
    }

    /** Checks and uses up the code last sent to the mobile for that purpose. */
    private static void useCode(String mobile, String code, String type) throws Backend.ApiError {
        Map<String, Object> codes = Backend.store.map("smsCodes");
        Object o = codes.get(mobile);
        if (o instanceof Map<?, ?> e && Store.str(e.get("code")).equals(code) && Store.str(e.get("type")).equals(type)
                && System.currentTimeMillis() - Store.num(e.get("time")) < SMS_TTL_MS) {
            codes.remove(mobile);
            return;
        }
        throw new Backend.ApiError(Backend.ApiError.BAD_CODE, "验证码错误或已过期");
    }

    static Object regiest(Backend.Req r) throws Exception {
        String mobile = r.need("username");
        String pwd = r.need("pwd");
        if (Backend.store.find("users", "username", mobile) != null || Backend.store.find("users", "mobile", mobile) != null) {
            throw new Backend.ApiError(Backend.ApiError.MOBILE_TAKEN, "该手机号已注册");
        }
        useCode(mobile, r.need("code"), SMS_NEW_MOBILE);
        Map<String, Object> u = newUser("mobile");
        u.put("username", mobile);
        u.put("mobile", mobile);
        u.put("pwd", hash(pwd, null));
        u.put("nickname", "玩家" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.put("deviceId", r.str("deviceId"));
        u.put("channelCode", r.str("channelCode"));
        u.put("invitationCode", r.str("invitationCode"));
        Map<String, Object> inviter = r.str("invitationCode").isEmpty() ? null : Backend.store.user(r.str("invitationCode"));
        if (inviter != null) u.put("spreadUser", Store.str(inviter.get("id")));
        newToken(r, u);
        return userInfo3(r, u, true);
    }

    static Object login(Backend.Req r) throws Exception {
        String name = r.need("username");
        String pwd = r.str("pwd");
        Map<String, Object> u = Backend.store.find("users", "username", name);
        if (u == null) u = Backend.store.find("users", "mobile", name);
        if (u == null) throw new Backend.ApiError(Backend.ApiError.NO_SUCH_USER, "用户不存在");
        String stored = Store.str(u.get("pwd"));
        if (stored.isEmpty() || !hash(pwd, stored.substring(0, stored.indexOf('$'))).equals(stored)) {
            throw new Backend.ApiError(Backend.ApiError.WRONG_PASSWORD, "密码错误");
        }
        if (r.has("deviceId")) u.put("deviceId", r.str("deviceId"));
        newToken(r, u);
        return userInfo3(r, u, true);
    }

    /** Third-party login: the account bound to (type, openId), created on first use. */
    static Object userband(Backend.Req r) throws Exception {
        String openId = r.need("id");
        String type = r.need("type");
        Map<String, Object> u = null;
        for (Map<String, Object> c : Backend.store.list("users")) {
            if (c.get("bands") instanceof Map<?, ?> b && openId.equals(b.get(type))) u = c;
        }
        if (u == null) {
            u = newUser(type);
            Map<String, Object> bands = new LinkedHashMap<>();
            bands.put(type, openId);
            u.put("bands", bands);
            u.put("nickname", r.str("nickname").isEmpty() ? "玩家" + u.get("id") : r.str("nickname"));
            u.put("sex", r.str("sex").isEmpty() ? "0" : r.str("sex"));
            u.put("icon", r.str("icon"));
            u.put("userSign", r.str("userSign"));
        }
        newToken(r, u);
        return userInfo3(r, u, true);
    }

    static Object findChangePwd(Backend.Req r) throws Exception {
        String mobile = r.need("telphone");
        String pwd = r.need("pwd");
        Map<String, Object> u = Backend.store.find("users", "mobile", mobile);
        if (u == null) throw new Backend.ApiError(Backend.ApiError.NO_SUCH_USER, "该手机号未注册");
        useCode(mobile, r.need("code"), SMS_RESET);
        u.put("pwd", hash(pwd, null));
        dropTokens(u, null);
        newToken(r, u);
        return userInfo3(r, u, true);
    }

    static Object changePwd(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        String stored = Store.str(u.get("pwd"));
        if (!stored.isEmpty() && !hash(r.str("pwd"), stored.substring(0, stored.indexOf('$'))).equals(stored)) {
            throw new Backend.ApiError(Backend.ApiError.WRONG_PASSWORD, "原密码错误");
        }
        u.put("pwd", hash(r.need("npwd"), null));
        dropTokens(u, r.token);
        return true;
    }

    static Object logout(Backend.Req r) throws Exception {
        r.me();
        Backend.store.map("tokens").remove(r.token);
        return true;
    }

    // ---- settings ----

    /** The catalogue's current version when it is newer than versionName; else the same with an empty url. */
    static Object version(Backend.Req r) {
        Map<String, Object> cur = Backend.store.catalogueMap("version");
        Map<String, Object> v = new LinkedHashMap<>();
        boolean newer = compareVersions(Store.str(cur.get("version")), r.str("versionName")) > 0;
        v.put("version", Store.str(cur.get("version")));
        v.put("url", newer ? r.abs(Store.str(cur.get("url"))) : "");
        v.put("intro", newer ? Store.str(cur.get("intro")) : "");
        v.put("must", newer ? Store.str(cur.getOrDefault("must", "0")) : "0");
        v.put("size", newer ? Store.str(cur.get("size")) : "");
        return v;
    }

    /** The package of the version that the catalogue offers (a zip that names the version), made once under /files. */
    static void writePackage() throws IOException {
        Map<String, Object> cur = Backend.store.catalogueMap("version");
        String url = Store.str(cur.get("url"));
        if (!url.startsWith("/files/") || Backend.localFile(url) != null) return;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(("magicbean " + Store.str(cur.get("version")) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        Files.write(Backend.store.files.resolve(url.substring("/files/".length())), b.toByteArray());
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            long p = k < x.length ? Store.num(x[k]) : 0;
            long q = k < y.length ? Store.num(y[k]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** A file upload; without "type" it is the caller's new avatar. Returns the file's URL. */
    static Object upload(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        Backend.Part part = r.file("uploadFile");
        if (part == null) throw new Backend.ApiError(Backend.ApiError.MISSING_PARAM, "缺少参数 uploadFile");
        String path = Backend.saveFile(part, "u" + Store.str(u.get("id")));
        Map<String, Object> rec = record("uploads");
        rec.put("userId", u.get("id"));
        rec.put("name", path);
        rec.put("original", part.filename());
        rec.put("size", part.data().length);
        rec.put("type", r.str("type"));
        if (r.str("type").isEmpty()) u.put("icon", path);
        return r.abs(path);
    }

    static Object push(Backend.Req r) throws Exception {
        r.me().put("push", r.str("attribute"));
        return true;
    }

    static Object feedback(Backend.Req r) throws Exception {
        Map<String, Object> rec = record("feedback");
        rec.put("userId", r.user == null ? null : r.user.get("id"));
        rec.put("type", r.str("type"));
        rec.put("note", r.need("note"));
        return true;
    }

    /** Records a share; the first share of a day earns the catalogue's shareBeans. */
    static Object shareInfo(Backend.Req r) {
        Object uid = r.user == null ? null : r.user.get("id");
        boolean firstToday = uid != null && Backend.store.findAll("shares", "userId", uid).stream()
                .noneMatch(s -> Store.str(s.get("time")).startsWith(today()));
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("userId", uid);
        rec.put("source", r.str("source"));
        rec.put("time", now());
        Backend.store.list("shares").add(rec);
        if (firstToday) award(r.user, Store.num(rule("shareBeans")), 0, "分享奖励");
        return true;
    }

    static Object loginLong(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        u.put("loginLongCount", Store.num(u.get("loginLongCount")) + 1);
        u.put("loginLongTime", now());
        return true;
    }

    static Object savePushId(Backend.Req r) throws Exception {
        String pushId = r.need("pushId");
        Map<String, Object> rec = Backend.store.find("pushIds", "pushId", pushId);
        if (rec == null) {
            rec = new LinkedHashMap<>();
            rec.put("pushId", pushId);
            Backend.store.list("pushIds").add(rec);
        }
        rec.put("userId", r.user == null ? null : r.user.get("id"));
        rec.put("time", now());
        return true;
    }

    // ---- avatars ----

    /** GET image of a user: the uploaded avatar, a redirect to an outside icon, or a generated picture. */
    static Object userHeadpic(Backend.Req r) throws Exception {
        Map<String, Object> u = Backend.store.user(r.str("id"));
        return picture(u == null ? null : Store.str(u.get("icon")), "user-" + r.str("id"));
    }

    /** GET image of a chat room (its stored icon, else generated). */
    static Object chatHeadpic(Backend.Req r) throws Exception {
        Map<String, Object> room = Backend.store.find("chatRooms", "id", r.str("id"));
        return picture(room == null ? null : Store.str(room.get("icon")), "room-" + r.str("id"));
    }

    private static Backend.Raw picture(String icon, String seed) throws Exception {
        Path local = Backend.localFile(icon);
        if (local != null) {
            String type = Files.probeContentType(local);
            return Backend.Raw.of(type == null ? "image/jpeg" : type, Files.readAllBytes(local));
        }
        if (icon != null && icon.startsWith("http") && !icon.contains("headpic.html")) return Backend.Raw.redirect(icon);
        return Backend.Raw.of("image/png", Backend.png(seed));
    }

    // ---- own profile ----

    static Object infoSave(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        // the avatar changes through settings/upload: "img" counts only when it names an outside
        // picture, since the app sends back the address of the avatar that it was given before
        String img = r.str("img");
        if (!img.isEmpty() && Backend.localFile(img) == null && !img.contains("/mobile/settings/headpic.html")) u.put("icon", img);
        if (r.has("nickname") && !r.str("nickname").trim().isEmpty()) u.put("nickname", r.str("nickname").trim());
        // the phone number only changes through my/mobileBand (it needs an SMS code)
        for (String f : new String[]{"sex", "region", "birthday", "email", "qq", "userSign", "weixin", "weibo"}) {
            if (r.has(f)) u.put(f, r.str(f));
        }
        return true;
    }

    static Object mobileBand(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        String mobile = r.need("telphone");
        Map<String, Object> owner = Backend.store.find("users", "mobile", mobile);
        if (owner != null && owner != u) throw new Backend.ApiError(Backend.ApiError.MOBILE_TAKEN, "该手机号已被绑定");
        useCode(mobile, r.need("code"), SMS_NEW_MOBILE);
        u.put("mobile", mobile);
        if (Store.str(u.get("username")).isEmpty()) u.put("username", mobile);
        return true;
    }

    static Object signing(Backend.Req r) throws Exception {
        r.me();
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("signingUrl", r.base + "/web/signing.html?token=" + r.token);
        return s;
    }

    /** The daily sign-in page (opened in the app's WebView): shows the streak; "do=1" signs today. */
    static Object signingPage(Backend.Req r) throws Exception {
        Map<String, Object> u = r.me();
        Object uid = u.get("id");
        List<Map<String, Object>> mine = Backend.store.findAll("signings", "userId", uid);
        boolean signed = mine.stream().anyMatch(s -> today().equals(s.get("date")));
        if (!signed && r.str("do").equals("1")) {
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("userId", uid);
            rec.put("date", today());
            Backend.store.list("signings").add(rec);
            mine.add(rec);
            award(u, Store.num(rule("signingBeans")), Store.num(rule("signingExp")), "每日签到");
            signed = true;
        }
        int streak = 0;
        LocalDate day = signed ? LocalDate.now() : LocalDate.now().minusDays(1);
        while (true) {
            String d = day.toString();
            if (mine.stream().noneMatch(s -> d.equals(s.get("date")))) break;
            streak++;
            day = day.minusDays(1);
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>每日签到</title></head><body>"
                + "<h3>" + esc(Store.str(u.get("nickname"))) + "</h3>"
                + "<p id=\"streak\">已连续签到 " + streak + " 天</p>"
                + "<p id=\"beans\">魔豆 " + Store.num(u.get("beans")) + "</p>"
                + (signed ? "<p id=\"done\">今日已签到</p>"
                          : "<p><a id=\"sign\" href=\"/web/signing.html?token=" + r.token + "&amp;do=1\">签到 +"
                            + Store.num(rule("signingBeans")) + " 魔豆</a></p>")
                + "</body></html>";
        return Backend.Raw.of("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- other users ----

    static Map<String, Object> userById(String id) throws Backend.ApiError {
        Map<String, Object> u = Backend.store.user(id);
        if (u == null) throw new Backend.ApiError(Backend.ApiError.NO_SUCH_USER, "用户不存在");
        return u;
    }

    /** UserDetail: profile, follow state towards the caller, union, games played, pictures of recent posts. */
    static Object userDetail(Backend.Req r) throws Exception {
        Map<String, Object> u = userById(r.need("id"));
        Object uid = u.get("id");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", Store.str(uid));
        d.put("icon", icon(r, u));
        d.put("nickname", Store.str(u.get("nickname")));
        d.put("sex", Store.str(u.get("sex")));
        d.put("rank", String.valueOf(rank(u)));
        boolean iKeep = r.user != null && keeps(r.user.get("id"), uid);
        boolean keepsMe = r.user != null && keeps(uid, r.user.get("id"));
        d.put("isfriend", iKeep ? "1" : "0");
        d.put("isprivate", iKeep && keepsMe ? "1" : "0");
        Map<String, Object> union = unionOf(uid);
        d.put("unionId", union == null ? "" : Store.str(union.get("id")));
        d.put("unionName", union == null ? "" : Store.str(union.get("name")));
        d.put("unoinIcon", union == null ? "" : r.abs(Store.str(union.get("icon"))));
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map<String, Object> ug : Backend.store.findAll("userGames", "userId", uid)) {
            for (Map<String, Object> g : Backend.store.catalogueList("games")) {
                if (Store.same(g.get("id"), ug.get("gameId"))) {
                    Map<String, Object> gb = new LinkedHashMap<>();
                    gb.put("id", Store.str(g.get("id")));
                    gb.put("name", Store.str(g.get("name")));
                    gb.put("icon", r.abs(Store.str(g.get("icon"))));
                    games.add(gb);
                }
            }
        }
        d.put("games", games);
        List<Map<String, Object>> news = new ArrayList<>();
        List<Map<String, Object>> posts = Backend.store.findAll("news", "userId", uid);
        for (int k = posts.size() - 1; k >= 0 && news.size() < 4; k--) {
            if (!(posts.get(k).get("images") instanceof List<?> imgs)) continue;
            for (Object img : imgs) {
                if (news.size() < 4) news.add(new LinkedHashMap<>(Map.of("url", r.abs(Store.str(img)))));
            }
        }
        d.put("news", news);
        return d;
    }

    /** Follows (type 1) or stops following (any other type) the user "id". */
    static boolean keeps(Object from, Object to) {
        for (Map<String, Object> k : Backend.store.findAll("keeps", "userId", from)) {
            if (Store.same(k.get("targetId"), to)) return true;
        }
        return false;
    }

    static Map<String, Object> unionOf(Object uid) {
        Map<String, Object> m = Backend.store.find("unionMembers", "userId", uid);
        return m == null ? null : Backend.store.find("unions", "id", m.get("unionId"));
    }

    // ---- users ----

    private static Map<String, Object> newUser(String source) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", Backend.store.nextId("users", 10000));
        for (String f : new String[]{"username", "mobile", "pwd", "nickname", "icon", "region", "birthday", "email",
                "qq", "userSign", "weixin", "weibo", "spreadUser"}) {
            u.put(f, "");
        }
        u.put("sex", "0");
        u.put("source", source);
        u.put("created", now());
        u.put("exp", 0);
        u.put("beans", 0);
        u.put("beansTotal", 0);
        u.put("bi", 0);
        u.put("stock", "0.00");
        u.put("balance", "0.00");
        u.put("userType", "0");
        u.put("push", "1");
        Backend.store.list("users").add(u);
        award(u, Store.num(rule("newUserBeans")), 0, "注册奖励");
        return u;
    }

    /**
     * Issues a new session token, which the reply also sets as the session cookie (older ones stay
     * valid until logout or a password change).
     */
    private static String newToken(Backend.Req r, Map<String, Object> u) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        Backend.store.map("tokens").put(token, u.get("id"));
        u.put("token", token);
        u.put("lastLogin", now());
        r.issued = token;
        Xmpp.account(u.get("id"), token);
        return token;
    }

    /** Drops the user's tokens except {@code keep}. */
    private static void dropTokens(Map<String, Object> u, String keep) {
        Backend.store.map("tokens").entrySet().removeIf(e -> Store.same(e.getValue(), u.get("id")) && !e.getKey().equals(keep));
    }

    /** Adds beans and experience, and logs the bean award (beanLog: BeanRecord's typeName/money/createTime). */
    static void award(Map<String, Object> u, long beans, long exp, String why) {
        if (u == null) return;
        u.put("exp", Store.num(u.get("exp")) + exp);
        if (beans == 0) return;
        u.put("beans", Store.num(u.get("beans")) + beans);
        u.put("beansTotal", Store.num(u.get("beansTotal")) + beans);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("userId", u.get("id"));
        log.put("typeName", why);
        log.put("money", beans);
        log.put("createTime", now());
        Backend.store.list("beanLog").add(log);
    }

    /** Level from experience: the number of catalogue "levels" thresholds reached (at least 1). */
    static int rank(Map<String, Object> u) {
        long exp = Store.num(u.get("exp"));
        int rank = 0;
        for (Object t : levels()) {
            if (exp >= Store.num(t)) rank++;
        }
        return Math.max(rank, 1);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> levels() {
        Object l = Backend.store.catalogue.get("levels");
        return l == null ? List.of(0L) : (List<Object>) l;
    }

    static String icon(Backend.Req r, Map<String, Object> u) {
        String icon = Store.str(u.get("icon"));
        return icon.isEmpty() ? r.base + "/mobile/settings/headpic.html?id=" + Store.str(u.get("id")) : r.abs(icon);
    }

    /** UserInfo3 (its @ApiField names); {@code own} adds the token and private fields. */
    static Map<String, Object> userInfo3(Backend.Req r, Map<String, Object> u, boolean own) {
        Map<String, Object> v = new LinkedHashMap<>();
        int rank = rank(u);
        Map<String, Object> union = unionOf(u.get("id"));
        v.put("id", Store.num(u.get("id")));
        v.put("icon", icon(r, u));
        v.put("name", Store.str(u.get("nickname")));
        v.put("username", Store.str(u.get("username")));
        v.put("nickname", Store.str(u.get("nickname")));
        v.put("sex", Store.str(u.get("sex")));
        v.put("region", Store.str(u.get("region")));
        v.put("birthday", Store.str(u.get("birthday")));
        v.put("userSign", Store.str(u.get("userSign")));
        v.put("union", union == null ? "" : Store.str(union.get("name")));
        v.put("time", Store.str(u.get("created")));
        v.put("source", Store.str(u.get("source")));
        v.put("jingyan", Store.str(u.get("exp")));
        v.put("rank", String.valueOf(rank));
        v.put("levels", String.valueOf(rank));
        v.put("maxRank", String.valueOf(levels().size()));
        v.put("beanNumber", Store.str(u.get("beans")));
        v.put("integral", Store.str(u.get("beansTotal")));
        v.put("userType", Store.str(u.get("userType")));
        if (own) {
            v.put("token", Store.str(u.get("token")));
            v.put("mobile", Store.str(u.get("mobile")));
            v.put("email", Store.str(u.get("email")));
            v.put("qq", Store.str(u.get("qq")));
            v.put("weixin", Store.str(u.get("weixin")));
            v.put("weibo", Store.str(u.get("weibo")));
            v.put("bi", Store.str(u.get("bi")));
            v.put("money", Store.num(u.get("beans")));
            v.put("stock", Store.str(u.get("stock")));
            v.put("balance", Store.str(u.get("balance")));
            v.put("minMoney", Store.str(rule("minMoney")));
            v.put("spreadUser", Store.str(u.get("spreadUser")));
        }
        return v;
    }

    // ---- small helpers ----

    /** A new record of a collection with an id and a time. */
    private static Map<String, Object> record(String collection) {
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("id", Backend.store.nextId(collection, 0));
        rec.put("time", now());
        Backend.store.list(collection).add(rec);
        return rec;
    }

    static Object rule(String name) {
        return Backend.store.catalogueMap("rules").get(name);
    }

    private static String hash(String pwd, String salt) {
        if (salt == null) {
            byte[] b = new byte[6];
            RANDOM.nextBytes(b);
            salt = HexFormat.of().formatHex(b);
        }
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((salt + pwd).getBytes(StandardCharsets.UTF_8));
            return salt + "$" + HexFormat.of().formatHex(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
