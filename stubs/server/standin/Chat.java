/*
 * Stand-in backend, chat part: the chat rooms and messages of the HTTP API, and the STOMP-over-WebSocket
 * endpoint (/connect/websocket) that stores each message sent to /app/{room} and delivers it to the
 * subscribers of /topic/{room}. STOMP 1.0-1.2 frames, no heart-beats.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.StandInServer.obj;
import static standin.StandInServer.ok;
import static standin.StandInServer.status;
import static standin.Store.str;

final class Chat {
    static final String[] MEMBER_LISTS = {"invitedMembers", "joinedMembers", "leaveMembers"};
    /** A user's consultation settings (PATCH /users/{id}/chatTime, /callTime, /isUseChat, /isUseCall, /isOverChat). */
    static final String[] CHAT_FIELDS = {"userChatDay", "userChatStartTime", "userChatEndTime", "userCallDay", "userCallStartTime",
            "userCallEndTime", "isUseChat", "isUseCall", "isOverChat"};

    static StandInServer.Answer handle(StandInServer s, StandInServer.Req r, String a, String b, String c, String m) {
        Store db = s.db;
        JsonObject body = r.obj();
        String me = r.uid != null ? r.uid : first(r.p("userId"), r.p("user"));
        switch (a + " " + m) {
            case "chatEach POST": { // find or open the 1:1 room with each receiver
                String sender = first(str(body, "sender"), me), classId = str(body, "classId");
                JsonArray receivers = new JsonArray();
                if (body.has("receiver")) for (JsonElement e : body.getAsJsonArray("receiver")) {
                    String to = e.getAsString();
                    JsonObject room = null;
                    for (JsonObject x : db.search("chatRooms", Map.of("classId", List.of(String.valueOf(classId)), "roomType", List.of("PERSON")), null)) {
                        if (members(x).contains(sender) && members(x).contains(to)) room = x;
                    }
                    boolean isNew = room == null;
                    if (isNew) room = room(db, "PERSON", classId, sender, List.of(sender, to));
                    receivers.add(obj("roomId", str(room, "currentId"), "userId", to, "isNew", isNew));
                }
                return ok(obj("sender", sender, "classId", classId, "receivers", receivers));
            }
            case "chat POST": { // a new room; GROUP rooms take their members from memberType or the content
                String sender = first(str(body, "sender"), me), classId = str(body, "classId"), type = first(r.p("roomType"), "PERSON");
                List<String> who = new ArrayList<>(List.of(sender));
                String target = first(r.p("memberType"), "CUSTOM");
                if (!target.equals("CUSTOM")) {
                    for (JsonObject mem : db.search("clazzSubscribes", Map.of("clazz", List.of(String.valueOf(classId)), "memberStatus", List.of("ACCEPT")), null)) {
                        if (target.equals("ALL") || target.equals(str(mem, "userType"))) add(who, str(mem, "user"));
                    }
                } else for (String id : ids(str(body, "content"))) add(who, id);
                JsonObject room = room(db, type, classId, sender, who);
                JsonObject msg = store(s, room, obj("sender", sender, "contentType", "INVITE", "content", String.join(",", who)));
                return ok(message(s, msg, sender));
            }
            case "chat GET":
            case "chatRe GET":
            case "chatRooms GET": { // the rooms of a user, each as its last message with settings
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject room : db.all("chatRooms")) {
                    if (me != null && !members(room).contains(me) || r.p("roomId") != null && !r.p("roomId").equals(str(room, "currentId"))
                            || r.p("classId") != null && !r.p("classId").isEmpty() && !r.p("classId").equals(str(room, "classId"))) continue;
                    rows.add(header(s, room, me));
                }
                Map<String, List<String>> q = new LinkedHashMap<>(r.q);
                q.putIfAbsent("sort", List.of("insertedTimestamp,desc"));
                q.putIfAbsent("size", List.of("1000"));
                return ok(db.page(null, "chatMessages", rows, q));
            }
            case "chatMessages GET": {
                if (b == null) break;
                List<JsonObject> rows = db.search("chatMessages", Map.of("room", List.of(b)), null);
                if (c != null) { // /chatMessages/{room}/{message}/{ts}: is that message still there?
                    JsonObject x = db.get("chatMessages", c);
                    return ok(obj("exist", x != null, "isExist", x != null, "result", x != null));
                }
                List<String> types = r.q.get("contentTypes");
                if (types != null && !types.isEmpty() && !types.get(0).isEmpty()) {
                    List<String> want = new ArrayList<>();
                    types.forEach(t -> want.addAll(List.of(t.split(","))));
                    rows.removeIf(x -> !want.contains(str(x, "contentType")));
                }
                List<JsonObject> out = new ArrayList<>();
                rows.forEach(x -> out.add(message(s, x, me)));
                Map<String, List<String>> q = new LinkedHashMap<>(r.q);
                q.putIfAbsent("sort", List.of("insertedTimestamp,desc"));
                return ok(db.page(null, "chatMessages", out, q));
            }
            case "chatUsers GET": { // members of the user's classes that can be talked to
                JsonArray list = new JsonArray();
                String kw = first(r.p("keyword"), "").toLowerCase();
                for (JsonObject mem : db.search("clazzSubscribes", Map.of("memberStatus", List.of("ACCEPT")), null)) {
                    String cid = str(mem, "clazz"), uid = str(mem, "user");
                    if (r.p("classId") != null && !r.p("classId").isEmpty() && !r.p("classId").equals(cid)) continue; // the user's own memberships too: the app reads its roles from them
                    if (me != null && db.search("clazzSubscribes", Map.of("clazz", List.of(cid), "user", List.of(me)), null).isEmpty()) continue;
                    JsonObject u = db.get("users", uid), cl = db.get("clazzes", cid);
                    if (u == null || cl == null || !(str(u, "userName") + str(mem, "memberChildName")).toLowerCase().contains(kw)) continue;
                    JsonObject user = obj("userName", str(u, "userName"), "userPhoto", str(u, "userPhoto"), "isHoliday", false);
                    for (String k : CHAT_FIELDS) if (u.has(k)) user.add(k, u.get(k)); // the consultation settings the user stored
                    user.addProperty("isChat", open(u, "isUseChat"));
                    user.addProperty("isCall", open(u, "isUseCall"));
                    list.add(obj("userId", uid, "userType", str(mem, "userType"), "memberChildName", str(mem, "memberChildName"),
                            "memberStatus", str(mem, "memberStatus"), "memberRole", str(mem, "memberRole"),
                            "clazz", obj("classId", cid, "className", str(cl, "className"), "classImagePath", str(cl, "classImagePath")), "user", user));
                }
                return ok(obj("_embedded", obj("chatUsers", list)));
            }
            case "mvoipCall GET": { // the user's call log, newest first, each from the user's side with both members
                JsonArray list = new JsonArray();
                List<JsonObject> calls = new ArrayList<>(db.all("mvoipCall"));
                java.util.Collections.reverse(calls);
                for (JsonObject x : calls) {
                    if (!String.valueOf(me).equals(str(x, "sendId")) && !String.valueOf(me).equals(str(x, "recvId"))) continue;
                    JsonObject o = x.deepCopy();
                    o.addProperty("mvoipCallId", str(x, "currentId"));
                    o.addProperty("callType", String.valueOf(me).equals(str(x, "sendId")) ? "SEND" : "RECV");
                    o.addProperty("callCount", 1);
                    JsonArray mems = new JsonArray();
                    for (JsonObject mem : db.search("clazzSubscribes", Map.of("clazz", List.of(String.valueOf(str(x, "classId")))), null))
                        if (str(mem, "user").equals(str(x, "sendId")) || str(mem, "user").equals(str(x, "recvId"))) mems.add(db.out("clazzSubscribes", mem));
                    o.add("members", mems);
                    list.add(o);
                }
                int page = Integer.parseInt(first(r.p("page"), "0")); // one page holds all; later pages are empty
                return ok(obj("mvoipCallList", page == 0 ? list : new JsonArray(), "page", obj("size", list.size(), "totalElements", list.size(), "totalPages", 1, "number", page)));
            }
            case "chatUserInfo GET":
            case "chatUserMsgCnt GET": {
                int unread = 0;
                for (JsonObject room : db.all("chatRooms")) if (members(room).contains(b)) unread += unread(db, room, b);
                JsonObject u = db.get("users", b);
                JsonObject o = u == null ? new JsonObject() : db.out("users", u);
                o.addProperty("messageCount", unread);
                o.addProperty("count", unread);
                o.addProperty("isChat", open(u, "isUseChat"));
                o.addProperty("isCall", open(u, "isUseCall"));
                if (!o.get("isCall").getAsBoolean()) o.addProperty("isCallType", "notConsultation");
                return ok(o);
            }
            case "hiTalks PATCH":
            case "hiTalks DELETE": {
                JsonObject room = db.get("chatRooms", b);
                if (room == null) return status(404);
                String uid = first(str(body, "userId"), me);
                if ("pin".equals(c)) pins(room).addProperty(String.valueOf(uid), m.equals("PATCH"));
                if ("read".equals(c)) read(db, room, uid, str(body, "messageId"));
                return status(200);
            }
        }
        return null;
    }

    /** Chat and calls are open unless the user switched them off in the consultation settings. */
    static boolean open(JsonObject u, String flag) {
        return u == null || !u.has(flag) || u.get(flag).toString().contains("true");
    }

    static String first(String a, String b) {
        return a != null ? a : b;
    }

    static void add(List<String> l, String x) {
        if (x != null && !l.contains(x)) l.add(x);
    }

    static List<String> ids(String content) {
        List<String> out = new ArrayList<>();
        if (content == null) return out;
        try { // a JSON list of ids or members; else ids separated by commas or spaces (one id for a 1:1 room)
            JsonElement e = JsonParser.parseString(content);
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonObject() ? first(str(x.getAsJsonObject(), "userId"), str(x.getAsJsonObject(), "currentId")) : x.getAsString());
                return out;
            }
        } catch (RuntimeException ignored) {
        }
        for (String x : content.split("[,\\s]+")) if (!x.isEmpty()) out.add(x);
        return out;
    }

    static List<String> list(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static List<String> members(JsonObject room) {
        List<String> l = list(room, "invitedMembers");
        list(room, "joinedMembers").forEach(x -> add(l, x));
        l.removeAll(list(room, "leaveMembers"));
        return l;
    }

    static JsonObject pins(JsonObject room) {
        if (!room.has("pins")) room.add("pins", new JsonObject());
        return room.getAsJsonObject("pins");
    }

    static JsonObject room(Store db, String type, String classId, String master, List<String> who) {
        JsonArray ids = new JsonArray();
        who.forEach(ids::add);
        return db.create("chatRooms", null, obj("roomType", type, "classId", classId, "master", master,
                "invitedMembers", ids, "joinedMembers", ids.deepCopy(), "leaveMembers", new JsonArray(), "messageCount", 0), master);
    }

    static int unread(Store db, JsonObject room, String uid) {
        int n = 0;
        for (JsonObject x : db.search("chatMessages", Map.of("room", List.of(str(room, "currentId"))), null))
            if (!list(x, "readMembers").contains(uid)) n++;
        return n;
    }

    /** Marks the room's messages up to (and including) messageId as read by uid; all of them without one. */
    static void read(Store db, JsonObject room, String uid, String upTo) {
        if (uid == null) return;
        JsonObject last = upTo == null ? null : db.get("chatMessages", upTo);
        long until = last == null ? Long.MAX_VALUE : last.get("insertedTimestamp").getAsLong();
        synchronized (db) {
            for (JsonObject x : db.search("chatMessages", Map.of("room", List.of(str(room, "currentId"))), null)) {
                JsonArray rm = x.getAsJsonArray("readMembers");
                if (x.get("insertedTimestamp").getAsLong() <= until && !list(x, "readMembers").contains(uid)) rm.add(uid);
            }
        }
    }

    /** Stores one message in the room and updates the room's counters. */
    static JsonObject store(StandInServer s, JsonObject room, JsonObject msg) {
        Store db = s.db;
        String type = str(msg, "contentType");
        JsonObject x = obj("room", str(room, "currentId"), "sender", str(msg, "sender"), "contentType", type,
                "content", first(str(msg, "content"), ""), "classId", str(room, "classId"), "roomType", str(room, "roomType"));
        if (type != null && type.matches("PHOTO|PHOTOMULTI|VIDEO|FILE")) x.addProperty("expiredTimestamp", System.currentTimeMillis() + 90 * StandInServer.DAY);
        JsonArray rm = new JsonArray();
        rm.add(str(msg, "sender"));
        x.add("readMembers", rm);
        for (String k : MEMBER_LISTS) x.add(k, room.get(k).deepCopy());
        JsonObject saved = db.create("chatMessages", null, x, null);
        room.addProperty("lastMessage", str(saved, "currentId"));
        room.addProperty("messageCount", room.get("messageCount").getAsInt() + 1);
        room.add("updatedTimestamp", saved.get("insertedTimestamp"));
        return saved;
    }

    /** A stored message as ChatMessageDTO, with its room's settings for the viewer. */
    static JsonObject message(StandInServer s, JsonObject x, String viewer) {
        JsonObject room = s.db.get("chatRooms", str(x, "room"));
        JsonObject o = x.deepCopy();
        o.addProperty("readCount", Math.max(0, members(room).size() - list(x, "readMembers").size()));
        o.add("connectedMembers", new JsonArray());
        o.add("_links", obj("self", obj("href", s.db.href("chatMessages", str(x, "currentId")))));
        decorate(s, o, room, viewer);
        return o;
    }

    static void decorate(StandInServer s, JsonObject o, JsonObject room, String viewer) {
        Store db = s.db;
        String roomId = str(room, "currentId");
        o.addProperty("room", roomId);
        o.addProperty("roomType", str(room, "roomType"));
        o.addProperty("classId", str(room, "classId"));
        List<String> names = new ArrayList<>();
        for (String id : members(room)) if (!id.equals(viewer) && db.get("users", id) != null) names.add(str(db.get("users", id), "userName"));
        o.addProperty("roomName", first(str(room, "roomName"), String.join(", ", names)));
        JsonArray keyword = new JsonArray(); // what the room search matches: the room's and its members' names, the class name
        if (str(room, "roomName") != null) keyword.add(str(room, "roomName"));
        o.addProperty("personRoomName", String.join(", ", names));
        o.addProperty("isPin", room.has("pins") && viewer != null && pins(room).has(viewer) && pins(room).get(viewer).getAsBoolean());
        JsonArray mems = new JsonArray();
        for (JsonObject mem : db.search("clazzSubscribes", Map.of("clazz", List.of(String.valueOf(str(room, "classId")))), null)) {
            if (!members(room).contains(str(mem, "user"))) continue;
            JsonObject mo = db.out("clazzSubscribes", mem);
            mo.addProperty("classId", str(room, "classId"));
            mems.add(mo);
            if (!str(mem, "user").equals(viewer)) for (String n : new String[]{str(mo.getAsJsonObject("user"), "userName"), str(mem, "memberChildName")})
                if (n != null && !keyword.contains(new com.google.gson.JsonPrimitive(n))) keyword.add(n);
        }
        JsonObject set = viewer == null ? null : db.get("chatSettings", roomId + "_" + viewer);
        JsonObject last = db.get("chatMessages", str(room, "lastMessage"));
        JsonObject user = obj("pushSetting", roomId + "_" + viewer, "pushUsed", set == null || !set.has("pushUsed") || set.get("pushUsed").getAsBoolean(),
                "messageCount", viewer == null ? 0 : unread(db, room, viewer), "chatUsed", true);
        if (last != null) user.add("lastChatMessage", last.deepCopy());
        JsonObject cl = db.get("clazzes", str(room, "classId"));
        if (cl != null) keyword.add(str(cl, "className"));
        o.add("keyword", keyword);
        o.add("settings", obj("master", chatUser(s, str(room, "master")), "sender", chatUser(s, str(o, "sender")), "members", mems,
                "clazz", cl == null ? null : db.out("clazzes", cl), "user", user));
    }

    static JsonObject chatUser(StandInServer s, String id) {
        JsonObject u = s.db.get("users", id);
        if (u == null) return null;
        JsonObject o = s.db.out("users", u, 0);
        for (String k : new String[]{"userBirthday", "userTel", "userMobile", "userEmail", "userAddressZipcode", "userAddress1", "userAddress2", "userTeacherAuth"})
            if (!o.has(k)) o.addProperty(k, "");
        return o;
    }

    /** A room as one row of the room list: its last message (or an empty one) with the room's settings. */
    static JsonObject header(StandInServer s, JsonObject room, String viewer) {
        JsonObject last = s.db.get("chatMessages", str(room, "lastMessage"));
        if (last != null) return message(s, last, viewer);
        JsonObject o = obj("currentId", str(room, "currentId"), "sender", str(room, "master"), "content", "", "contentType", "INVITE",
                "insertedTimestamp", room.get("insertedTimestamp"), "updatedTimestamp", room.get("updatedTimestamp"));
        for (String k : MEMBER_LISTS) o.add(k, room.get(k).deepCopy());
        decorate(s, o, room, viewer);
        return o;
    }

    /** Handles a frame sent to /app/{room}: stores it (or applies READ/DELETE/LEAVE) and returns what to broadcast. */
    static JsonObject send(StandInServer s, String roomId, JsonObject in) {
        Store db = s.db;
        JsonObject room = db.get("chatRooms", roomId);
        if (room == null) return null;
        String sender = str(in, "sender"), type = first(str(in, "contentType"), "CHAT"), content = str(in, "content");
        JsonObject saved;
        synchronized (db) {
            switch (type) {
                case "READ":
                case "READMULTI":
                    read(db, room, sender, content);
                    JsonObject last = db.get("chatMessages", first(content, str(room, "lastMessage")));
                    saved = last != null ? last : obj("currentId", UUID.randomUUID().toString(), "room", roomId, "sender", sender, "readMembers", new JsonArray());
                    saved = saved.deepCopy();
                    saved.addProperty("contentType", type);
                    saved.addProperty("sender", sender);
                    if (content != null) saved.addProperty("content", content);
                    break;
                case "DELETE":
                    JsonObject gone = db.get("chatMessages", content);
                    if (gone != null) gone.addProperty("contentType", "DELETE");
                    saved = gone != null ? gone : obj("currentId", content, "room", roomId, "sender", sender, "contentType", type, "readMembers", new JsonArray());
                    break;
                case "LEAVE":
                case "KICK":
                    String who = type.equals("KICK") && content != null ? content : sender;
                    room.getAsJsonArray("leaveMembers").add(who);
                    saved = store(s, room, in);
                    break;
                default:
                    if (type.equals("JOIN") || type.equals("INVITE")) for (String id : ids(content)) {
                        if (!list(room, "joinedMembers").contains(id)) room.getAsJsonArray("joinedMembers").add(id);
                        room.getAsJsonArray("leaveMembers").remove(new com.google.gson.JsonPrimitive(id));
                    }
                    saved = store(s, room, in);
            }
        }
        JsonObject api = saved.has("insertedTimestamp") ? message(s, saved, sender) : saved;
        return obj("id", str(saved, "currentId"), "room", roomId, "sender", sender, "contentType", type,
                "content", first(content, ""), "api", api, "tempId", str(in, "tempId"));
    }

    /** One chat WebSocket connection carrying STOMP frames. */
    static final class Stomp extends NanoWSD.WebSocket {
        final StandInServer server;
        final Map<String, String> subs = new LinkedHashMap<>(); // subscription id -> destination

        Stomp(fi.iki.elonen.NanoHTTPD.IHTTPSession h, StandInServer server) {
            super(h);
            this.server = server;
        }

        @Override
        protected void onOpen() {
            server.sockets.add(this);
        }

        @Override
        protected void onClose(NanoWSD.WebSocketFrame.CloseCode code, String reason, boolean remote) {
            server.sockets.remove(this);
        }

        @Override
        protected void onPong(NanoWSD.WebSocketFrame f) {
        }

        @Override
        protected void onException(IOException e) {
            server.sockets.remove(this);
        }

        @Override
        protected void onMessage(NanoWSD.WebSocketFrame f) {
            for (String frame : f.getTextPayload().split("\0")) {
                frame = frame.replaceFirst("^[\r\n]+", "");
                if (!frame.isEmpty()) frame(frame);
            }
        }

        void frame(String frame) {
            int end = frame.indexOf("\n\n");
            String head = end < 0 ? frame : frame.substring(0, end), body = end < 0 ? "" : frame.substring(end + 2);
            String[] lines = head.split("\r?\n");
            Map<String, String> h = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int c = lines[i].indexOf(':');
                if (c > 0) h.putIfAbsent(lines[i].substring(0, c), lines[i].substring(c + 1));
            }
            String dest = h.getOrDefault("destination", "");
            switch (lines[0].trim()) {
                case "CONNECT":
                case "STOMP":
                    out("CONNECTED\nversion:" + h.getOrDefault("accept-version", "1.2").replaceAll(".*?([0-9.]+)$", "$1")
                            + "\nheart-beat:0,0\nserver:stand-in\n\n");
                    break;
                case "SUBSCRIBE":
                    synchronized (subs) {
                        subs.put(h.getOrDefault("id", dest), dest);
                    }
                    break;
                case "UNSUBSCRIBE":
                    synchronized (subs) {
                        subs.remove(h.get("id"));
                    }
                    break;
                case "SEND":
                    if (dest.startsWith("/app/")) {
                        String room = dest.substring(5);
                        JsonObject in;
                        try {
                            in = JsonParser.parseString(body).getAsJsonObject();
                        } catch (RuntimeException e) {
                            error("bad message body");
                            break;
                        }
                        JsonObject msg = Chat.send(server, room, in);
                        if (msg == null) {
                            msg = obj("id", UUID.randomUUID().toString(), "room", room, "sender", str(in, "sender"), "contentType",
                                    str(in, "contentType"), "content", str(in, "content"), "tempId", str(in, "tempId"), "webSocketMessage", "no such room");
                        }
                        for (Stomp w : server.sockets) w.deliver("/topic/" + room, msg.toString());
                    }
                    break;
                case "DISCONNECT":
                    break;
                default:
                    error("unknown frame " + lines[0]);
            }
            if (h.containsKey("receipt")) out("RECEIPT\nreceipt-id:" + h.get("receipt") + "\n\n");
        }

        void deliver(String dest, String body) {
            List<String> ids = new ArrayList<>();
            synchronized (subs) {
                subs.forEach((id, d) -> {
                    if (d.equals(dest)) ids.add(id);
                });
            }
            for (String id : ids) out("MESSAGE\ndestination:" + dest + "\nsubscription:" + id + "\nmessage-id:" + UUID.randomUUID()
                    + "\ncontent-type:application/json;charset=UTF-8\n\n" + body);
        }

        void error(String m) {
            out("ERROR\nmessage:" + m + "\n\n");
        }

        void out(String frame) {
            try {
                send(frame + "\0");
            } catch (IOException e) {
                server.sockets.remove(this);
            }
        }
    }
}
