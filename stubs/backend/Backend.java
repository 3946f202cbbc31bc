/*
 * Stand-in backend for the app's server (which can't be had here): the core.
 * Serves POST (and GET) /mobile/<area>/<name>.html with form bodies (urlencoded or multipart) and
 * answers {"code":0,"msg":"","data":...}; on failure code != 0 with a message (see ApiError).
 * The session token travels as the form field "token"; where none is sent, as the cookie "token"
 * that a reply issuing a token sets. State: Store (JSON file in the data dir).
 * Also: GET /files/<name> (uploads, with Range), GET /img/<seed>.png and /headpic/<seed>.png
 * (generated pictures; the latter the share's picture), GET /test/lastCode?mobile=... (last SMS
 * code sent to a number, for tests), GET /test/<name> (other test-only routes, registered as
 * "test/<name>").
 *
 * Start (from the repo root /work/main):
 *   javac -d target/backend stubs/backend/*.java && java -cp target/backend Backend --port 8080 --data target/backend-data
 * Options: --port N (default 8080), --data DIR (default target/backend-data),
 *          --catalogue FILE (default stubs/backend/catalogue.json),
 *          --public-url URL (base of URLs it hands out; default http://<Host header of the request>).
 * Listens on the loopback address only.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Backend {

    /** An endpoint: gets the request, returns the envelope's data (or a Raw reply). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-zero envelope code with its message. */
    static final class ApiError extends Exception {
        static final int NOT_LOGGED_IN = 1001;      // token required, missing or unknown
        static final int WRONG_PASSWORD = 1003;
        static final int NO_SUCH_USER = 1004;       // unknown account / user id
        static final int MOBILE_TAKEN = 1005;       // mobile already registered / bound
        static final int BAD_CODE = 1006;           // SMS code wrong, expired or for another purpose
        static final int MUST_BIND_MOBILE = 1007;   // the app sends the user to bind a phone
        static final int MISSING_PARAM = 1008;
        static final int NOT_FOUND = 1009;          // record asked for doesn't exist
        static final int NO_ENDPOINT = 404;         // path not served (also HTTP 404)
        static final int SERVER_ERROR = 500;        // handler failed (also HTTP 500)
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply written as is instead of the envelope (images, HTML pages, redirects). */
    record Raw(int status, String contentType, byte[] body, String location) {
        static Raw of(String contentType, byte[] body) {
            return new Raw(200, contentType, body, null);
        }

        static Raw redirect(String url) {
            return new Raw(302, "text/plain", new byte[0], url);
        }
    }

    /** An uploaded file part. */
    record Part(String filename, String contentType, byte[] data) { }

    /** One request: its form fields (query + body), files, the caller (if the token is known). */
    static final class Req {
        final String method;
        final String path;
        final String base;
        final Map<String, String> params;
        final Map<String, List<Part>> files;
        final String token;
        final Map<String, Object> user;
        /** A token that this request issued: the reply sets it as the session cookie. */
        String issued;

        Req(String method, String path, String base, Map<String, String> params, Map<String, List<Part>> files,
            String cookie) {
            this.method = method;
            this.path = path;
            this.base = base;
            this.params = params;
            this.files = files;
            String t = params.containsKey("token") ? params.get("token") : cookieToken(cookie);
            this.token = t == null || t.isEmpty() ? null : t;
            this.user = store.userByToken(token);
        }

        /** The field's value, "" when absent. */
        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        boolean has(String name) {
            return params.containsKey(name);
        }

        /** The field's value; ApiError 1008 when absent or empty. */
        String need(String name) throws ApiError {
            String v = str(name).trim();
            if (v.isEmpty()) throw new ApiError(ApiError.MISSING_PARAM, "缺少参数 " + name);
            return v;
        }

        /** The logged-in caller; ApiError 1001 when the token is missing or unknown. */
        Map<String, Object> me() throws ApiError {
            if (user == null) throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
            return user;
        }

        /** The first file sent under one of the names, else the first file of any name. */
        Part file(String... names) {
            for (String n : names) {
                List<Part> l = files.get(n);
                if (l != null && !l.isEmpty()) return l.get(0);
            }
            for (List<Part> l : files.values()) {
                if (!l.isEmpty()) return l.get(0);
            }
            return null;
        }

        /** An absolute URL for a path of this server ("/files/x" → "http://host/files/x"); others unchanged. */
        String abs(String url) {
            return url != null && url.startsWith("/") ? base + url : url;
        }
    }

    static Store store;
    static String publicUrl;
    static final Map<String, Handler> routes = new HashMap<>();

    /** Registers an endpoint under "area/name" (served at /mobile/area/name.html). */
    static void route(String name, Handler h) {
        routes.put(name, h);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (int k = 0; k + 1 < args.length; k += 2) opt.put(args[k].replaceFirst("^--", ""), args[k + 1]);
        int port = Integer.parseInt(opt.getOrDefault("port", "8080"));
        publicUrl = opt.get("public-url");
        store = new Store(Paths.get(opt.getOrDefault("data", "target/backend-data")),
                Paths.get(opt.getOrDefault("catalogue", "stubs/backend/catalogue.json")));
        Account.register();
        Home.register();
        Gifts.register();
        Unions.register();
        UnionAdmin.register();
        Search.register();
        Games.register();
        Feed.register();
        Users.register();
        Pay.register();
        Chat.register(opt);

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.createContext("/", Backend::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("backend: listening on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port
                + ", data " + store.dir.toAbsolutePath() + ", " + routes.size() + " endpoints");
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        try {
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
            String base = publicUrl != null ? publicUrl : "http://" + host;
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, List<Part>> files = new LinkedHashMap<>();
            parseUrlencoded(ex.getRequestURI().getRawQuery(), params);
            parseBody(ex, params, files);
            Object data;
            int code = 0;
            String msg = "";
            try {
                synchronized (store) {
                    Req r = new Req(ex.getRequestMethod(), path, base, params, files,
                            ex.getRequestHeaders().getFirst("Cookie"));
                    try {
                        data = dispatch(r);
                        if (r.issued != null) {
                            // with its domain: java.net.CookieManager files a cookie without one under
                            // "<host>.local" for a host without a dot, where the app's cookie store never looks
                            ex.getResponseHeaders().add("Set-Cookie",
                                    "token=" + r.issued + "; Path=/; Domain=" + URI.create(base).getHost());
                        }
                    } finally {
                        store.saveIfChanged();
                    }
                }
            } catch (ApiError e) {
                data = null;
                code = e.code;
                msg = e.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                data = null;
                code = ApiError.SERVER_ERROR;
                msg = "服务器错误: " + e;
            }
            System.out.println(ex.getRequestMethod() + " " + path + " -> " + (data instanceof Raw raw ? "raw " + raw.status() : code));
            if (data instanceof Raw raw) {
                if (raw.location() != null) ex.getResponseHeaders().set("Location", raw.location());
                send(ex, raw.status(), raw.contentType(), raw.body());
                return;
            }
            String body = "{\"code\":" + code + ",\"msg\":" + Json.write(msg) + ",\"data\":" + Json.write(data) + "}";
            int status = code == ApiError.NO_ENDPOINT ? 404 : code == ApiError.SERVER_ERROR ? 500 : 200;
            send(ex, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The value of the cookie "token" in a Cookie header, null when there is none. */
    private static String cookieToken(String header) {
        for (String c : header == null ? new String[0] : header.split("[;,]")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("token")) return kv[1].replace("\"", "");
        }
        return null;
    }

    private static Object dispatch(Req r) throws Exception {
        String p = r.path;
        if (p.startsWith("/mobile/") && p.endsWith(".html")) {
            Handler h = routes.get(p.substring("/mobile/".length(), p.length() - ".html".length()));
            if (h != null) return h.handle(r);
        } else if ((p.startsWith("/img/") || p.startsWith("/headpic/")) && p.endsWith(".png")) {
            return Raw.of("image/png", png(p.substring(p.indexOf('/', 1) + 1, p.length() - 4)));
        } else if (p.startsWith("/web/")) {
            Handler h = routes.get(p.substring(1));
            if (h != null) return h.handle(r);
        } else if (p.startsWith("/test/") && routes.containsKey(p.substring(1))) {
            return routes.get(p.substring(1)).handle(r);   // test-only routes, registered as "test/<name>"
        } else if (p.equals("/test/lastCode")) {
            Object entry = store.map("smsCodes").get(r.need("mobile"));
            if (entry == null) throw new ApiError(ApiError.NOT_FOUND, "no code sent to this number");
            return Store.str(((Map<?, ?>) entry).get("code"));
        }
        throw new ApiError(ApiError.NO_ENDPOINT, "no such endpoint: " + p);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ---- request bodies ----

    static void parseUrlencoded(String raw, Map<String, String> out) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;   // not percent-encoded after all (UrlSigner leaves values as they are)
        }
    }

    private static void parseBody(HttpExchange ex, Map<String, String> params, Map<String, List<Part>> files) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        if (lower.startsWith("multipart/")) {
            parseMultipart(body, headerParam(type, "boundary"), params, files);
        } else if (lower.isEmpty() || lower.startsWith("application/x-www-form-urlencoded") || lower.startsWith("text/plain")) {
            parseUrlencoded(new String(body, StandardCharsets.UTF_8), params);
        } else {
            // a lone file sent as the whole body
            files.computeIfAbsent("body", k -> new ArrayList<>()).add(new Part("", type, body));
        }
    }

    /** A parameter of a header value: boundary of a content type, name/filename of a disposition. */
    static String headerParam(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            int eq = t.indexOf('=');
            if (eq > 0 && t.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = t.substring(eq + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, List<Part>> files) {
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
            start += 2;                                                                          // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));  // CRLF before the next delimiter
            String disposition = "";
            String contentType = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String hn = line.substring(0, colon).trim();
                if (hn.equalsIgnoreCase("Content-Disposition")) disposition = line.substring(colon + 1);
                if (hn.equalsIgnoreCase("Content-Type")) contentType = line.substring(colon + 1).trim();
            }
            String name = headerParam(disposition, "name");
            String filename = headerParam(disposition, "filename");
            if (name != null) {
                if (filename != null) {
                    files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(filename, contentType, content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = from; k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[k + j] != needle[j]) continue outer;
            }
            return k;
        }
        return -1;
    }

    // ---- files ----

    /** Saves an upload under <data>/files and returns its path "/files/<name>". */
    static String saveFile(Part part, String prefix) throws IOException {
        String ext = "";
        String fn = part.filename() == null ? "" : part.filename();
        int dot = fn.lastIndexOf('.');
        if (dot >= 0 && fn.length() - dot <= 6) {
            ext = fn.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "");
        } else if (part.contentType() != null) {
            String ct = part.contentType().toLowerCase();
            ext = ct.contains("png") ? ".png" : ct.contains("jpeg") || ct.contains("jpg") ? ".jpg"
                    : ct.contains("amr") ? ".amr" : ct.contains("gif") ? ".gif" : "";
        }
        String name = prefix + "-" + Long.toString(System.currentTimeMillis(), 36)
                + "-" + Integer.toString((int) (Math.random() * 46656), 36) + ext;
        Files.write(store.files.resolve(name), part.data());
        return "/files/" + name;
    }

    /** The local file behind one of our /files/ URLs (any host), else null. */
    static Path localFile(String url) {
        if (url == null) return null;
        int k = url.indexOf("/files/");
        if (k < 0) return null;
        String name = url.substring(k + "/files/".length());
        if (name.isEmpty() || name.contains("/") || name.contains("..")) return null;
        Path p = store.files.resolve(name);
        return Files.isRegularFile(p) ? p : null;
    }

    /** What to store for a URL: "/files/<name>" for our own uploads (any host), else the URL itself. */
    static String ownPath(String url) {
        Path p = localFile(url);
        return p == null ? url : "/files/" + p.getFileName();
    }

    private static void serveFile(HttpExchange ex, String name) throws IOException {
        Path p = localFile("/files/" + name);
        if (p == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        long size = Files.size(p);
        long from = 0;
        long to = size - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        int status = 200;
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] fe = range.substring(6).split("-", -1);
            if (!fe[0].isEmpty()) from = Long.parseLong(fe[0].trim());
            if (fe.length > 1 && !fe[1].isEmpty()) to = Math.min(Long.parseLong(fe[1].trim()), size - 1);
            if (fe[0].isEmpty() && fe.length > 1 && !fe[1].isEmpty()) {          // suffix range "-N"
                from = Math.max(0, size - Long.parseLong(fe[1].trim()));
                to = size - 1;
            }
            if (from > to || from >= size) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        String type = Files.probeContentType(p);
        if (name.endsWith(".apk")) type = "application/vnd.android.package-archive";
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long len = to - from + 1;
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : len);
        if (head) return;
        try (RandomAccessFile f = new RandomAccessFile(p.toFile(), "r"); OutputStream os = ex.getResponseBody()) {
            f.seek(from);
            byte[] buf = new byte[65536];
            while (len > 0) {
                int n = f.read(buf, 0, (int) Math.min(buf.length, len));
                if (n < 0) break;
                os.write(buf, 0, n);
                len -= n;
            }
        }
        System.out.println(ex.getRequestMethod() + " /files/" + name + " -> " + status);
    }

    // ---- generated pictures ----

    /** A 64x64 PNG: a disc on a background, both colours derived from the seed text. */
    static byte[] png(String seed) throws IOException {
        int h = seed.hashCode() * 0x9E3779B1;
        int[] bg = {64 + (h & 0x7f), 64 + ((h >> 8) & 0x7f), 64 + ((h >> 16) & 0x7f)};
        int[] fg = {255 - bg[0] / 2, 255 - bg[1] / 2, 255 - bg[2] / 2};
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);   // filter: none
            for (int x = 0; x < size; x++) {
                int dx = x - size / 2;
                int dy = y - size / 2;
                int[] c = dx * dx + dy * dy < (size * size) / 9 ? fg : bg;
                raw.write(c[0]);
                raw.write(c[1]);
                raw.write(c[2]);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};   // 8-bit RGB
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
