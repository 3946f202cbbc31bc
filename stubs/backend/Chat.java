/*
 * Stand-in backend for the app's server (which can't be had here): the chat's HTTP side.
 * chat/{chatCreate, chatDelete, chatList, chatName, userAdd, userList, userName, userReject, userRemove,
 * userTop} (group rooms: made on the XMPP server too, see Xmpp; -100 when a room is gone),
 * message/{friendCard, friendAttribute} (a private chat's top / do not disturb), message/linkman (the
 * app's users among phone numbers), message/uploadMessage (chat pictures and voice, served back under
 * /files/). A new follow (index/keep, Users) tells the followed user by a system message (Xmpp).
 * Rooms (id = the XMPP room's name = the app's imRoom / session id), members, private chat settings and
 * follows are kept in the Store. Replies use the app's @ApiField names (ChatRoom, GroupInfo, ChatUser,
 * ChatMember, PhoneBinding, ReviewResult, FilePath).
 */
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Chat {
    /** The code the app checks for a room that no longer exists. */
    static final int ROOM_GONE = -100;
    /** GroupInfo.type: a sociaty's group chat, a discussion group made in the app. */
    static final String SOCIATY_ROOM = "0";
    static final String DISCUSSION = "1";

    static void register(Map<String, String> opt) {
        Xmpp.init(opt);
        Backend.route("chat/chatCreate", Chat::chatCreate);
        Backend.route("chat/chatDelete", r -> { Xmpp.destroyRoom(room(r).get("id").toString()); drop(room(r)); return true; });
        Backend.route("chat/chatList", Chat::chatList);
        Backend.route("chat/chatName", r -> { room(r).put("name", r.need("nickname")); return true; });
        Backend.route("chat/userAdd", Chat::userAdd);
        Backend.route("chat/userList", r -> groupInfo(r, room(r)));
        Backend.route("chat/userName", r -> { member(r).put("nick", r.need("nickname")); return true; });
        Backend.route("chat/userTop", r -> { member(r).put("top", flag(r.str("top"))); return true; });
        Backend.route("chat/userReject", r -> { member(r).put("reject", flag(r.str("reject"))); return true; });
        Backend.route("chat/userRemove", Chat::userRemove);
        Backend.route("message/friendCard", Chat::friendCard);
        Backend.route("message/friendAttribute", Chat::friendAttribute);
        Backend.route("message/linkman", Chat::linkman);
        Backend.route("message/uploadMessage", Chat::uploadMessage);
    }

    // ---- rooms ----

    /** A room with the given members (the creator first) on the XMPP server and in the Store. Other parts of
     *  the backend call it for a sociaty's group chat (type SOCIATY_ROOM with its unionId / groupId). */
    static Map<String, Object> createRoom(String name, Object creatorId, List<String> members, String type, String unionId, String groupId) {
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("id", "g" + Backend.store.nextId("chatRooms", 0));
        room.put("name", name);
        room.put("creatorId", creatorId);
        room.put("type", type);
        room.put("unionId", unionId);
        room.put("groupId", groupId);
        room.put("time", Account.now());
        Backend.store.list("chatRooms").add(room);
        join(room, Store.str(creatorId));
        for (String m : members) join(room, m);
        Xmpp.createRoom(room.get("id").toString(), name);
        return room;
    }

    /** Adds a user to a room; false when there is no such user or it is in already. */
    static boolean join(Map<String, Object> room, String userId) {
        if (Backend.store.user(userId) == null || find(room, userId) != null) return false;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", room.get("id"));
        m.put("userId", Store.num(userId));
        m.put("nick", "");
        m.put("top", "0");
        m.put("reject", "0");
        m.put("time", Account.now());
        Backend.store.list("chatMembers").add(m);
        return true;
    }

    static Object chatCreate(Backend.Req r) throws Exception {
        Map<String, Object> me = r.me();
        Map<String, Object> room = createRoom(r.need("name"), me.get("id"), ids(r.need("users")), DISCUSSION, "", "");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("name", room.get("name"));
        v.put("imRoom", room.get("id"));
        v.put("users", users(r, room));
        return v;
    }

    static Object chatList(Backend.Req r) throws Exception {
        Object me = r.me().get("id");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : Backend.store.findAll("chatMembers", "userId", me)) {
            Map<String, Object> room = Backend.store.find("chatRooms", "id", m.get("roomId"));
            if (room != null && (r.str("type").isEmpty() || r.str("type").equals(room.get("type")))) out.add(groupInfo(r, room));
        }
        return out;
    }

    static Object userAdd(Backend.Req r) throws Exception {
        Map<String, Object> room = room(r);
        List<Object> added = new ArrayList<>();
        for (String id : ids(r.need("users"))) {
            if (join(room, id)) added.add(chatUser(r, Backend.store.user(id), room));
        }
        return added;
    }

    static Object userRemove(Backend.Req r) throws Exception {
        Map<String, Object> room = room(r);
        for (String id : ids(r.need("users"))) Backend.store.list("chatMembers").remove(find(room, id));
        if (Backend.store.findAll("chatMembers", "roomId", room.get("id")).isEmpty()) {
            Xmpp.destroyRoom(room.get("id").toString());
            drop(room);
        }
        return true;
    }

    /** GroupInfo of a room as the caller sees it: what it may change, its own settings, the members. */
    static Map<String, Object> groupInfo(Backend.Req r, Map<String, Object> room) throws Exception {
        Map<String, Object> me = r.me();
        Map<String, Object> mine = find(room, Store.str(me.get("id")));
        boolean creator = Store.same(room.get("creatorId"), me.get("id"));
        boolean discussion = DISCUSSION.equals(room.get("type"));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("name", room.get("name"));
        v.put("imRoom", room.get("id"));
        v.put("users", users(r, room));
        v.put("top", mine == null ? "0" : mine.get("top"));
        v.put("reject", mine == null ? "0" : mine.get("reject"));
        v.put("icon", r.base + "/mobile/chat/headpic.html?id=" + room.get("id"));
        v.put("isCreator", creator ? "1" : "0");
        v.put("type", room.get("type"));
        v.put("logout", discussion ? "1" : "0");
        v.put("join", discussion || creator ? "1" : "0");
        v.put("nick", mine == null ? "0" : "1");
        v.put("unionId", room.get("unionId"));
        v.put("groupId", room.get("groupId"));
        v.put("chatGroupName", discussion || creator ? "1" : "0");
        v.put("role", "");
        return v;
    }

    private static List<Object> users(Backend.Req r, Map<String, Object> room) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : Backend.store.findAll("chatMembers", "roomId", room.get("id"))) {
            Map<String, Object> u = Backend.store.user(m.get("userId"));
            if (u != null) out.add(chatUser(r, u, room));
        }
        return out;
    }

    /** ChatUser (ChatMember + sex, relation); in a room its name is the nick that the user set there. */
    static Map<String, Object> chatUser(Backend.Req r, Map<String, Object> u, Map<String, Object> room) {
        Map<String, Object> v = new LinkedHashMap<>();
        Map<String, Object> m = room == null ? null : find(room, Store.str(u.get("id")));
        String nick = m == null ? "" : Store.str(m.get("nick"));
        v.put("id", Store.num(u.get("id")));
        v.put("name", nick.isEmpty() ? Store.str(u.get("nickname")) : nick);
        v.put("icon", Account.icon(r, u));
        v.put("sex", Store.str(u.get("sex")));
        Object me = r.user == null ? null : r.user.get("id");
        boolean iKeep = me != null && Account.keeps(me, u.get("id"));
        v.put("relation", iKeep ? 1 : me != null && Account.keeps(u.get("id"), me) ? 2 : 0);
        return v;
    }

    /** The room named by "id" that the caller is in; ApiError -100 when it is gone. */
    private static Map<String, Object> room(Backend.Req r) throws Exception {
        Map<String, Object> room = Backend.store.find("chatRooms", "id", r.need("id"));
        if (room == null || find(room, Store.str(r.me().get("id"))) == null) throw new Backend.ApiError(ROOM_GONE, "该群聊已不存在");
        return room;
    }

    private static Map<String, Object> member(Backend.Req r) throws Exception {
        return find(room(r), Store.str(r.me().get("id")));
    }

    private static Map<String, Object> find(Map<String, Object> room, String userId) {
        for (Map<String, Object> m : Backend.store.findAll("chatMembers", "roomId", room.get("id"))) {
            if (Store.same(m.get("userId"), userId)) return m;
        }
        return null;
    }

    private static void drop(Map<String, Object> room) {
        Backend.store.list("chatMembers").removeIf(m -> Store.same(m.get("roomId"), room.get("id")));
        Backend.store.list("chatRooms").remove(room);
    }

    private static List<String> ids(String csv) {
        Set<String> out = new LinkedHashSet<>();
        for (String id : csv.split(",")) {
            if (!id.trim().isEmpty()) out.add(id.trim());
        }
        return new ArrayList<>(out);
    }

    private static String flag(String v) {
        return "1".equals(v) ? "1" : "0";
    }

    // ---- private chats, contacts, files ----

    /** The caller's settings of the private chat with user "id" (friendAttrs: userId, friendId, top, reject). */
    private static Map<String, Object> attrs(Backend.Req r) throws Exception {
        Object me = r.me().get("id");
        String friend = r.need("id");
        for (Map<String, Object> a : Backend.store.findAll("friendAttrs", "userId", me)) {
            if (Store.same(a.get("friendId"), friend)) return a;
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("userId", me);
        a.put("friendId", Store.num(friend));
        a.put("top", "0");
        a.put("reject", "0");
        Backend.store.list("friendAttrs").add(a);
        return a;
    }

    static Object friendCard(Backend.Req r) throws Exception {
        Map<String, Object> a = attrs(r);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("reject", a.get("reject"));
        v.put("top", a.get("top"));
        return v;
    }

    /** type "1" sets top, "0" do not disturb; attribute is the new value. */
    static Object friendAttribute(Backend.Req r) throws Exception {
        attrs(r).put("1".equals(r.need("type")) ? "top" : "reject", flag(r.str("attribute")));
        return true;
    }

    /** PhoneBinding of each app user whose mobile is among "phones" (comma list). */
    static Object linkman(Backend.Req r) {
        List<Object> out = new ArrayList<>();
        for (String phone : ids(r.str("phones"))) {
            Map<String, Object> u = Backend.store.find("users", "mobile", phone);
            if (u == null) continue;
            Map<String, Object> v = chatUser(r, u, null);
            v.put("mobile", phone);
            out.add(v);
        }
        return out;
    }

    static Object uploadMessage(Backend.Req r) throws Exception {
        r.me();
        Backend.Part part = r.file("uploadFiles");
        if (part == null) throw new Backend.ApiError(Backend.ApiError.MISSING_PARAM, "缺少参数 uploadFiles");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("path", r.abs(Backend.saveFile(part, "chat")));
        return List.of(v);
    }
}
