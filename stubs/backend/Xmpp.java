/*
 * Stand-in backend for the app's server (which can't be had here): its side of the chat's XMPP server,
 * Debian's ejabberd as stubs/ejabberd/ejabberd.yml configures it (start: stubs/ejabberd/start).
 * Through ejabberd's HTTP API (mod_http_api on loopback) it makes or updates the account
 * <user id> / <token> whenever a token is issued, makes and removes the group rooms on
 * chatgroup.<domain>, and sends the system messages from admin with the Jive properties that the app
 * reads (msg_type, msg_formname, msg_data). A reader connection as admin sits in every room and hands
 * each new room message on to the members who are not in the room, as a chat message from the room
 * (room@chatgroup.<domain>/<sender id>); ejabberd keeps it for members who are offline.
 * When ejabberd doesn't answer, each call logs and does nothing: the HTTP side works without chat.
 * Options: --xmpp-api URL (default http://localhost:5280/api), --xmpp-domain NAME (default localhost,
 * the app's XMPP host), --xmpp-port N (client port of the reader connection, default 5222).
 */
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

final class Xmpp {
    /** The account that sends the system messages and reads the rooms. */
    static final String ADMIN = "admin";
    /** msg_type of the system messages (chat/entity/ChatMsgType): system, dynamic, new dynamic, dynamic deleted, profit. */
    static final int SYSTEM = 6, DYNAMIC = 7, DYNAMIC_NEW = 8, DYNAMIC_DELETED = 11, PROFIT = 12;
    static String api = "http://localhost:5280/api";
    static String domain = "localhost";
    static int port = 5222;
    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(2)).build();
    private static final String PROPERTIES = "http://www.jivesoftware.com/xmlns/xmpp/properties";
    private static Socket reader;
    /** Occupants (nick = user id) of each room, as the reader sees them. */
    private static final Map<String, Set<String>> occupants = new HashMap<>();

    static void init(Map<String, String> opt) {
        api = opt.getOrDefault("xmpp-api", api);
        domain = opt.getOrDefault("xmpp-domain", domain);
        port = Integer.parseInt(opt.getOrDefault("xmpp-port", String.valueOf(port)));
    }

    static String rooms() {
        return "chatgroup." + domain;
    }

    /** Makes or updates the XMPP account of a user with its new session token. An account that
     *  an earlier store left under the same id is made afresh (its offline messages go with it). */
    static void account(Object userId, String token) {
        String user = Store.str(userId);
        Map<String, Object> known = Backend.store.map("xmppAccounts");
        if (!known.containsKey(user)) {
            call("unregister", "user", user, "host", domain);
        }
        if (register(user, token)) known.put(user, true);
        reader();
    }

    private static boolean register(String user, String password) {
        String reply = call("register", "user", user, "host", domain, "password", password);
        if (reply != null && reply.contains("already registered")) {
            reply = call("change_password", "user", user, "host", domain, "newpass", password);
        }
        return reply != null && !reply.contains("\"error\"");
    }

    /** Makes a persistent room that anyone may join at once; a room of an earlier store with that name goes first. */
    static void createRoom(String room, String title) {
        call("destroy_room", "name", room, "service", rooms());
        String reply = call("create_room_with_opts", "name", room, "service", rooms(), "host", domain, "options",
                List.of(option("persistent", "true"), option("members_only", "false"), option("title", title)));
        if (reply != null && reader() != null) {
            joinRoom(room);
            awaitReaderIn(room);
        }
    }

    static void destroyRoom(String room) {
        call("destroy_room", "name", room, "service", rooms());
    }

    /** Sends a system message from admin to a user: msgType as in ChatMsgType (6 system, 7 and 8 dynamic, 11 dynamic deleted,
     *  12 profit), the text, and msg_data (JSON text, may be null). Other parts of the backend call it, e.g. for a sociaty
     *  join: system(masterId, Xmpp.SYSTEM, "...", "{\"type\":\"1\",\"id\":\"<joiner's user id>\"}"). */
    static void system(Object userId, int msgType, String body, String data) {
        StringBuilder props = new StringBuilder();
        property(props, "msg_type", "integer", String.valueOf(msgType));
        property(props, "msg_formname", "string", "系统消息");
        if (data != null) property(props, "msg_data", "string", data);
        String stanza = "<message type=\"chat\" id=\"" + UUID.randomUUID() + "\"><body>" + esc(body) + "</body><properties xmlns=\""
                + PROPERTIES + "\">" + props + "</properties></message>";
        call("send_stanza", "from", ADMIN + "@" + domain, "to", Store.str(userId) + "@" + domain, "stanza", stanza);
    }

    private static void property(StringBuilder sb, String name, String type, String value) {
        sb.append("<property><name>").append(name).append("</name><value type=\"").append(type).append("\">")
                .append(esc(value)).append("</value></property>");
    }

    private static Map<String, Object> option(String name, String value) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("name", name);
        o.put("value", value);
        return o;
    }

    /** POST /api/<command> with the named arguments; the reply's text, or null when ejabberd doesn't answer. */
    static String call(String command, Object... args) {
        Map<String, Object> body = new LinkedHashMap<>();
        for (int k = 0; k + 1 < args.length; k += 2) body.put((String) args[k], args[k + 1]);
        try {
            HttpResponse<String> reply = HTTP.send(HttpRequest.newBuilder(URI.create(api + "/" + command))
                            .timeout(Duration.ofSeconds(5))
                            .POST(HttpRequest.BodyPublishers.ofString(Json.write(body), StandardCharsets.UTF_8)).build(),
                    HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
            if (reply.statusCode() != 200) System.out.println("[xmpp] " + command + " -> " + reply.statusCode() + " " + reply.body());
            return reply.body();
        } catch (Exception e) {
            System.out.println("[xmpp] " + command + ": no XMPP server (" + e + ")");
            return null;
        }
    }

    // ---- the reader in the rooms ----

    /** The reader connection as admin (made on first use, with a fresh password), or null. */
    private static synchronized Socket reader() {
        if (reader != null && !reader.isClosed()) return reader;
        byte[] b = new byte[16];
        new SecureRandom().nextBytes(b);
        String password = HexFormat.of().formatHex(b);
        if (!register(ADMIN, password)) return null;
        try {
            Socket s = new Socket(domain, port);
            send(s, "<?xml version='1.0'?><stream:stream to='" + domain + "' xmlns='jabber:client' "
                    + "xmlns:stream='http://etherx.jabber.org/streams'>"
                    + "<iq type='set' id='auth'><query xmlns='jabber:iq:auth'><username>" + ADMIN + "</username><password>"
                    + password + "</password><resource>rooms</resource></query></iq>");
            reader = s;
            synchronized (occupants) {
                occupants.clear();
            }
            Thread t = new Thread(() -> read(s), "xmpp-rooms");
            t.setDaemon(true);
            t.start();
            for (Map<String, Object> room : Backend.store.list("chatRooms")) joinRoom(Store.str(room.get("id")));
            return s;
        } catch (Exception e) {
            System.out.println("[xmpp] reader: " + e);
            return null;
        }
    }

    private static void joinRoom(String room) {
        try {
            send(reader, "<presence to='" + room + "@" + rooms() + "/" + ADMIN + "'><x xmlns='http://jabber.org/protocol/muc'>"
                    + "<history maxstanzas='0'/></x></presence>");
        } catch (Exception e) {
            System.out.println("[xmpp] join " + room + ": " + e);
        }
    }

    /** Waits (5 s at most) until the reader is in the room, so that the room's first messages are handed on too. */
    private static void awaitReaderIn(String room) {
        long end = System.currentTimeMillis() + 5000;
        synchronized (occupants) {
            while (!occupants.getOrDefault(room, Set.of()).contains(ADMIN) && System.currentTimeMillis() < end) {
                try {
                    occupants.wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private static synchronized void send(Socket s, String xml) throws Exception {
        OutputStream out = s.getOutputStream();
        out.write(xml.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** Reads the stream: follows the rooms' presences, hands on each new room message with a msg_type. */
    private static void read(Socket s) {
        try {
            XMLStreamReader x = XMLInputFactory.newFactory().createXMLStreamReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            while (x.hasNext()) {
                if (x.next() != XMLStreamConstants.START_ELEMENT || x.getName().getLocalPart().equals("stream")) continue;
                String kind = x.getLocalName();
                String from = x.getAttributeValue(null, "from");
                String type = x.getAttributeValue(null, "type");
                String id = x.getAttributeValue(null, "id");
                StringBuilder inner = new StringBuilder();
                boolean delayed = copyChildren(x, inner);
                int slash = from == null ? -1 : from.indexOf('/');
                if (slash < 0 || !from.contains("@" + rooms())) continue;
                String room = from.substring(0, from.indexOf('@'));
                String nick = from.substring(slash + 1);
                if (kind.equals("presence")) {
                    synchronized (occupants) {
                        Set<String> in = occupants.computeIfAbsent(room, k -> new HashSet<>());
                        if ("unavailable".equals(type)) in.remove(nick);
                        else in.add(nick);
                        occupants.notifyAll();
                    }
                } else if (kind.equals("message") && "groupchat".equals(type) && !delayed && inner.indexOf("msg_type") >= 0) {
                    relay(room, nick, id, inner.toString());
                }
            }
        } catch (Exception e) {
            System.out.println("[xmpp] reader closed: " + e);
        }
        try {
            s.close();
        } catch (Exception ignored) {
        }
    }

    private static void relay(String room, String sender, String id, String inner) {
        Set<String> in;
        synchronized (occupants) {
            in = new HashSet<>(occupants.getOrDefault(room, Set.of()));
        }
        List<Map<String, Object>> members;
        synchronized (Backend.store) {
            members = Backend.store.findAll("chatMembers", "roomId", room);
        }
        String stanza = "<message type=\"chat\" id=\"" + esc(id == null ? UUID.randomUUID().toString() : id) + "\">" + inner + "</message>";
        for (Map<String, Object> m : members) {
            String user = Store.str(m.get("userId"));
            if (user.equals(sender) || in.contains(user)) continue;
            call("send_stanza", "from", room + "@" + rooms() + "/" + sender, "to", user + "@" + domain, "stanza", stanza);
        }
    }

    /** Writes the children of the current element as XML into out; true when one of them is a delay mark. */
    private static boolean copyChildren(XMLStreamReader x, StringBuilder out) throws Exception {
        boolean delayed = false;
        int depth = 1;
        while (depth > 0) {
            switch (x.next()) {
                case XMLStreamConstants.START_ELEMENT -> {
                    depth++;
                    String name = x.getLocalName();
                    if (name.equals("delay") || (name.equals("x") && "jabber:x:delay".equals(x.getNamespaceURI()))) delayed = true;
                    out.append('<').append(name);
                    if (x.getNamespaceCount() > 0 && x.getNamespaceURI(0) != null) out.append(" xmlns=\"").append(esc(x.getNamespaceURI(0))).append('"');
                    for (int k = 0; k < x.getAttributeCount(); k++) {
                        out.append(' ').append(x.getAttributeLocalName(k)).append("=\"").append(esc(x.getAttributeValue(k))).append('"');
                    }
                    out.append('>');
                }
                case XMLStreamConstants.END_ELEMENT -> {
                    if (--depth > 0) out.append("</").append(x.getLocalName()).append('>');
                }
                case XMLStreamConstants.CHARACTERS -> out.append(esc(x.getText()));
                default -> { }
            }
        }
        return delayed;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
