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
    /** A user's chat and call hours (HHmm). */
    static final String[] HOURS = {"userChatStartTime", "userChatEndTime", "userCallStartTime", "userCallEndTime"};
    /** The user's work hours for notifications (PATCH /users/{id}/workTime, /isOnlyWorkTime). */
    static final String[] WORK_FIELDS = {"isOnlyWorkTime", "userWorkStartTime", "userWorkEndTime"};

    static StandInServer.Answer handle(StandInServer s, StandInServer.Req r, String a, String b, String c, String m) {
        Store db = s.db;
        JsonObject body = r.obj();
        String me = r.uid != null ? r.uid : first(r.p("userId"), r.p("user"));
        deliverDue(s);
        if ("hitalks".equals(a) && "reservation".equals(b)) return reservations(s, r, c, r.seg(3), m, first(me, str(body, "userId")));
        if ("sendbird".equals(a) && "calls".equals(b)) return calls(s, r, c, r.seg(3), m);
        switch (a + " " + m) {
            case "chatEach POST": { // find or open the 1:1 room with each receiver
                String sender = first(str(body, "sender"), me), classId = str(body, "classId");
                JsonArray receivers = new JsonArray();
                if (body.has("receiver")) for (JsonElement e : body.getAsJsonArray("receiver")) {
                    String to = e.getAsString();
                    JsonObject room = personRoom(db, classId, sender, to, false);
                    boolean isNew = room == null;
                    if (isNew) room = personRoom(db, classId, sender, to, true);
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
                List<String> users = r.q.getOrDefault("user", List.of()); // several users: only the rooms holding all of them
                for (JsonObject room : db.all("chatRooms")) {
                    if (me != null && !members(room).contains(me) || users.size() > 1 && !members(room).containsAll(users)
                            || r.p("roomId") != null && !r.p("roomId").equals(str(room, "currentId"))
                            || r.p("classId") != null && !r.p("classId").isEmpty() && !r.p("classId").equals(str(room, "classId"))) continue;
                    JsonObject row = header(s, room, me);
                    // the Chats page's list compares the members' hours as numbers (isBetween: a missing hour reads as 0000, "" throws);
                    // the other lists keep them non-null (userFields): /chatRe's reader hashes the members' users
                    if (a.equals("chatRooms")) for (JsonElement mo : row.getAsJsonObject("settings").getAsJsonArray("members")) noEmptyHours(mo.getAsJsonObject().getAsJsonObject("user"));
                    rows.add(row);
                }
                Map<String, List<String>> q = new LinkedHashMap<>(r.q);
                q.putIfAbsent("sort", List.of("insertedTimestamp,desc"));
                if (a.equals("chatRooms")) { // the room list: the user's pinned rooms first, each group in the asked order (unread: the user's unread messages, most first)
                    List<String> sort = new ArrayList<>(List.of("isPin,desc"));
                    if (q.get("sort").contains("unread")) // kept in each group (the page's sort is stable); as many unread: the latest first
                        rows.sort((x, y) -> unreadOf(y) != unreadOf(x) ? Integer.compare(unreadOf(y), unreadOf(x)) : Store.compare(y, x, "insertedTimestamp"));
                    else sort.addAll(q.get("sort"));
                    q.put("sort", sort);
                }
                q.putIfAbsent("size", List.of("1000"));
                return ok(db.page(null, "chatMessages", rows, q));
            }
            case "chatMessages GET": {
                if (b == null) break;
                List<JsonObject> rows = db.search("chatMessages", Map.of("room", List.of(b)), null);
                if (c != null) { // /chatMessages/{room}/{message}/{ts}: has the room messages after that one (after ts if it is gone), and who read that one
                    JsonObject x = db.get("chatMessages", c);
                    long since = x != null ? x.get("insertedTimestamp").getAsLong() : Long.parseLong(r.seg(3));
                    boolean isNew = rows.stream().anyMatch(y -> y.get("insertedTimestamp").getAsLong() > since);
                    return ok(obj("isNew", isNew, "readMembers", x != null ? x.get("readMembers").deepCopy() : new JsonArray()));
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
                    noEmptyHours(user);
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
            case "users GET": { // /users/{id}/userTime, /chatTime, /callTime: the user's consultation settings and work hours, and whether chat and calls are open now
                JsonObject u = c != null && List.of("userTime", "chatTime", "callTime").contains(c) ? db.get("users", b) : null;
                if (u == null) break;
                JsonObject o = new JsonObject();
                for (String k : WORK_FIELDS) if (u.has(k)) o.add(k, u.get(k));
                for (String k : CHAT_FIELDS) if (u.has(k) && !"".equals(str(u, k))) o.add(k, u.get(k)); // a time saved as "" is not set
                // Chat is open outside the hours too unless the user turned that off (isOverChat false), as the app's lists read it.
                o.addProperty("isChatTime", !"false".equals(str(u, "isOverChat")) || within(u, "userChatDay", "userChatStartTime", "userChatEndTime"));
                o.addProperty("isCallTime", within(u, "userCallDay", "userCallStartTime", "userCallEndTime"));
                o.addProperty("isUseChat", open(u, "isUseChat"));
                o.addProperty("isUseCall", open(u, "isUseCall"));
                o.addProperty("isHoliday", false);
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

    /** The 1:1 room of two members of a class; opened when there is none and [open]. */
    static JsonObject personRoom(Store db, String classId, String a, String b, boolean open) {
        JsonObject room = null;
        for (JsonObject x : db.search("chatRooms", Map.of("classId", List.of(String.valueOf(classId)), "roomType", List.of("PERSON")), null)) {
            if (members(x).contains(a) && members(x).contains(b)) room = x;
        }
        return room == null && open ? room(db, "PERSON", classId, a, List.of(a, b)) : room;
    }

    // ---------------------------------------------------------------- reserved messages (/hitalks/reservation)

    /**
     * Reserved messages of a user: create (POST), the user's open ones (GET !q: not yet sent, failed or
     * cancelled), their states (POST status/!q), one in full (GET {id}), change (PATCH {id}), reschedule
     * (PATCH {id}/time), resend or delete (PATCH {id}/status, PATCH batch), the members one can be sent
     * to (GET clazzSubscribe/{classId}) and the count of those waiting (GET count).
     */
    static StandInServer.Answer reservations(StandInServer s, StandInServer.Req r, String c, String d, String m, String me) {
        Store db = s.db;
        JsonObject body = r.obj();
        if (c == null && m.equals("POST")) {
            JsonObject x = db.create("reservations", null, reservation(s, new JsonObject(), body), me);
            x.addProperty("scheduleId", str(x, "currentId"));
            return ok(row(s, x));
        }
        if ("count".equals(c)) {
            return ok(obj("count", mine(db, me, r.p("roomId")).stream().filter(x -> "RESERVATION".equals(str(x, "status"))).count()));
        }
        if ("!q".equals(c)) {
            JsonArray list = new JsonArray();
            List<JsonObject> rows = mine(db, me, r.p("roomId"));
            rows.sort(java.util.Comparator.comparingLong(x -> x.get("reservationTime").getAsLong()));
            for (JsonObject x : rows) if (!str(x, "status").matches("COMPLETE|DELETE")) list.add(row(s, x));
            return ok(obj("_embedded", obj("reservations", list)));
        }
        if ("status".equals(c) && "!q".equals(d)) {
            JsonArray list = new JsonArray();
            if (body.has("scheduleIds")) for (JsonElement e : body.getAsJsonArray("scheduleIds")) {
                JsonObject x = db.get("reservations", e.getAsString());
                if (x != null) list.add(obj("scheduleId", str(x, "currentId"), "errorCode", str(x, "errorCode"),
                        "failCount", x.has("failCount") ? x.get("failCount").getAsInt() : 0, "status", str(x, "status")));
            }
            return ok(obj("_embedded", obj("schedules", list)));
        }
        if ("clazzSubscribe".equals(c)) { // the accepted members of the class other than the user
            JsonArray list = new JsonArray();
            for (JsonObject mem : db.search("clazzSubscribes", Map.of("clazz", List.of(String.valueOf(d)), "memberStatus", List.of("ACCEPT")), null)) {
                JsonObject u = db.get("users", str(mem, "user"));
                if (u == null || str(mem, "user").equals(me)) continue;
                list.add(obj("userId", str(mem, "user"), "userName", str(u, "userName"), "memberChildName", str(mem, "memberChildName"),
                        "memberRole", str(mem, "memberRole"), "userType", str(mem, "userType"), "thumbnailPath", str(u, "userPhoto")));
            }
            return ok(obj("_embedded", obj("subscribes", list)));
        }
        if ("batch".equals(c) && m.equals("PATCH")) {
            if (body.has("targets")) for (JsonElement e : body.getAsJsonArray("targets")) {
                JsonObject x = db.get("reservations", e.getAsString());
                if (x != null) sendType(s, x, str(body, "sendType"));
            }
            return status(200);
        }
        JsonObject x = c == null ? null : db.get("reservations", c);
        if (x == null) return status(404);
        if (m.equals("GET")) return ok(detail(s, x));
        if (!m.equals("PATCH")) return null;
        if ("time".equals(d)) {
            x.add("reservationTime", body.get("reservationTime"));
            x.addProperty("status", "RESERVATION");
            deliverDue(s);
            return status(200);
        }
        if ("status".equals(d)) {
            sendType(s, x, first(str(body, "sendType"), "RESEND"));
            return status(200);
        }
        reservation(s, x, body);
        x.addProperty("status", first(str(body, "status"), "RESERVATION"));
        deliverDue(s);
        return ok(row(s, x));
    }

    /** Fills a reservation from the request (classId, reservationTime, messages, targets, roomType, roomId). */
    static JsonObject reservation(StandInServer s, JsonObject x, JsonObject body) {
        for (String k : new String[]{"classId", "reservationTime", "userId", "roomType", "roomId", "targets"})
            if (body.has(k)) x.add(k, body.get(k));
        JsonArray messages = new JsonArray();
        if (body.has("messages")) for (JsonElement e : body.getAsJsonArray("messages")) {
            JsonObject msg = e.getAsJsonObject().deepCopy();
            if (str(msg, "messageId") == null) msg.addProperty("messageId", UUID.randomUUID().toString());
            messages.add(msg);
        }
        x.add("messages", messages);
        x.addProperty("status", "RESERVATION");
        x.addProperty("failCount", 0);
        return x;
    }

    static List<JsonObject> mine(Store db, String me, String roomId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : db.all("reservations"))
            if (String.valueOf(me).equals(str(x, "userId")) && (roomId == null || roomId.isEmpty() || roomId.equals(str(x, "roomId")))) out.add(x);
        return out;
    }

    static List<String> targets(JsonObject x) {
        List<String> out = new ArrayList<>();
        if (x.has("targets")) for (JsonElement e : x.getAsJsonArray("targets"))
            out.add(e.isJsonObject() ? str(e.getAsJsonObject(), "targetId") : e.getAsString());
        return out;
    }

    /** RESEND: send again when due (a failed one at once); DELETE: cancel it. */
    static void sendType(StandInServer s, JsonObject x, String type) {
        if ("DELETE".equals(type)) x.addProperty("status", "DELETE");
        else {
            x.addProperty("status", "RESERVATION");
            if (x.has("errorCode")) x.remove("errorCode");
            deliverDue(s);
        }
    }

    /** The name of the first target (a room's name for a group room), as the list rows show it. */
    static String targetName(StandInServer s, JsonObject x) {
        if ("GROUP".equals(str(x, "roomType"))) {
            JsonObject room = s.db.get("chatRooms", str(x, "roomId"));
            if (room != null) return str(header(s, room, str(x, "userId")), "roomName");
        }
        List<String> t = targets(x);
        JsonObject u = t.isEmpty() ? null : s.db.get("users", t.get(0));
        return u == null ? "" : str(u, "userName");
    }

    /** A reservation as a row of the list. */
    static JsonObject row(StandInServer s, JsonObject x) {
        JsonObject cl = s.db.get("clazzes", str(x, "classId"));
        String content = "";
        boolean file = false;
        for (JsonElement e : x.getAsJsonArray("messages")) {
            JsonObject msg = e.getAsJsonObject();
            String type = String.valueOf(str(msg, "contentType"));
            if (type.equals("CHAT") && content.isEmpty()) content = first(str(msg, "content"), "");
            if (type.matches("PHOTO|PHOTOMULTI|VIDEO|FILE")) file = true;
        }
        return obj("scheduleId", str(x, "currentId"), "reservationTime", x.get("reservationTime"), "roomType", str(x, "roomType"),
                "userId", str(x, "userId"), "classId", str(x, "classId"), "status", str(x, "status"), "thumbnailPath", null, "isFile", file,
                "targetCount", targets(x).size(), "targetName", targetName(s, x), "failCount", x.get("failCount"), "errorCode", str(x, "errorCode"),
                "className", cl == null ? "" : str(cl, "className"), "content", content, "roomId", str(x, "roomId"));
    }

    /** A reservation in full, as the edit screen reads it. */
    static JsonObject detail(StandInServer s, JsonObject x) {
        JsonObject o = row(s, x);
        JsonObject cl = s.db.get("clazzes", str(x, "classId"));
        JsonObject school = cl == null ? null : s.db.get("schools", str(cl, "school"));
        JsonArray ts = new JsonArray();
        for (String t : targets(x)) ts.add(obj("targetId", t));
        o.add("targets", ts);
        o.add("messages", x.get("messages").deepCopy());
        o.addProperty("classBan", cl == null ? null : str(cl, "classBan"));
        o.addProperty("classGradeCode", cl == null || school == null ? null : str(school, "schoolType").charAt(0) + str(cl, "classGrade"));
        o.addProperty("schoolName", school == null ? null : str(school, "schoolName"));
        return o;
    }

    /** Sends the reserved messages whose time has come: to each target's 1:1 room, or to the group room. */
    static void deliverDue(StandInServer s) {
        long now = System.currentTimeMillis();
        for (JsonObject x : s.db.all("reservations")) {
            if (!"RESERVATION".equals(str(x, "status")) || !x.has("reservationTime") || x.get("reservationTime").getAsLong() > now) continue;
            List<JsonObject> rooms = new ArrayList<>();
            String from = str(x, "userId");
            if ("GROUP".equals(str(x, "roomType"))) {
                JsonObject room = s.db.get("chatRooms", str(x, "roomId"));
                if (room != null && members(room).contains(from)) rooms.add(room);
            } else for (String t : targets(x)) if (s.db.get("users", t) != null) rooms.add(personRoom(s.db, str(x, "classId"), from, t, true));
            if (rooms.isEmpty()) {
                x.addProperty("status", "FAILURE");
                x.addProperty("errorCode", "NOT_FOUND_ROOM");
                x.addProperty("failCount", x.get("failCount").getAsInt() + 1);
                continue;
            }
            x.addProperty("status", "COMPLETE");
            List<JsonObject> messages = new ArrayList<>();
            x.getAsJsonArray("messages").forEach(e -> messages.add(e.getAsJsonObject()));
            messages.sort(java.util.Comparator.comparingInt(msg -> msg.has("sortNo") ? msg.get("sortNo").getAsInt() : 0));
            for (JsonObject room : rooms) for (JsonObject msg : messages) {
                String roomId = str(room, "currentId");
                JsonObject out = send(s, roomId, obj("sender", from, "contentType", str(msg, "contentType"), "content", str(msg, "content")));
                for (Stomp w : s.sockets) w.deliver("/topic/" + roomId, out.toString());
            }
        }
    }

    // ---------------------------------------------------------------- voice calls (stand-in for the SendBird Calls service)

    /**
     * The calls between users that the SendBird stand-in (stubs/com/sendbird) dials, rings, accepts and
     * ends: POST /sendbird/calls {callId, caller, callee, customItems} dials, GET /sendbird/calls?userId=
     * lists the user's calls with their state (RINGING, CONNECTED, ENDED), POST .../{id}/accept connects a
     * ringing call, POST .../{id}/end {userId[, endResult]} ends it, POST .../{id}/customItems merges items.
     * A test or another device plays the other party with the same requests.
     */
    static StandInServer.Answer calls(StandInServer s, StandInServer.Req r, String id, String action, String m) {
        Store db = s.db;
        JsonObject body = r.obj();
        if (id == null) {
            if (m.equals("POST")) {
                JsonObject call = db.create("sendbirdCalls", first(str(body, "callId"), null), obj("caller", str(body, "caller"),
                        "callee", str(body, "callee"), "customItems", body.has("customItems") ? body.get("customItems") : new JsonObject(), "state", "RINGING"), null);
                call.addProperty("callId", str(call, "currentId"));
                return ok(call);
            }
            JsonArray list = new JsonArray();
            String who = r.p("userId");
            for (JsonObject call : db.all("sendbirdCalls"))
                if (who == null || who.equals(str(call, "caller")) || who.equals(str(call, "callee"))) list.add(call);
            return ok(obj("calls", list));
        }
        JsonObject call = db.get("sendbirdCalls", id);
        if (call == null) return status(404);
        // Any request may accept a ringing call, whoever sends it, where in SendBird Calls only
        // the callee can. A call nobody answers stays RINGING here until an end request comes,
        // while SendBird Calls ends an unanswered call by itself with the end result NO_ANSWER.
        if (m.equals("POST") && "accept".equals(action) && "RINGING".equals(str(call, "state"))) call.addProperty("state", "CONNECTED");
        if (m.equals("POST") && "end".equals(action) && !"ENDED".equals(str(call, "state"))) {
            String by = str(body, "userId");
            call.addProperty("endResult", first(str(body, "endResult"), "CONNECTED".equals(str(call, "state")) ? "COMPLETED"
                    : String.valueOf(by).equals(str(call, "caller")) ? "CANCELED" : "DECLINED"));
            call.addProperty("endedBy", by);
            call.addProperty("state", "ENDED");
        }
        if (m.equals("POST") && "customItems".equals(action)) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) call.getAsJsonObject("customItems").add(e.getKey(), e.getValue());
        }
        return ok(call);
    }

    /** Chat and calls are open unless the user switched them off in the consultation settings. */
    static boolean open(JsonObject u, String flag) {
        return u == null || !u.has(flag) || u.get(flag).toString().contains("true");
    }

    /** Is it now within the user's days (0 Sunday .. 6 Saturday, as the app numbers them) and HHmm hours, ends included? Open when no days are set;
     *  a missing start or end counts as 0000, as the app's own rule (isBetween) reads it, so a day saved without hours is shut. */
    static boolean within(JsonObject u, String day, String start, String end) {
        String d = str(u, day), from = first(str(u, start), ""), to = first(str(u, end), "");
        if (d == null || d.isEmpty()) return true;
        String at = System.getProperty("standin.now"); // the server's clock, e.g. 2026-12-20T10:00 (a test's fixed time)
        java.time.LocalDateTime now = at != null ? java.time.LocalDateTime.parse(at) : java.time.LocalDateTime.now();
        int hm = now.getHour() * 100 + now.getMinute();
        return d.contains(String.valueOf(now.getDayOfWeek().getValue() % 7)) && hm >= (from.isEmpty() ? 0 : Integer.parseInt(from)) && hm <= (to.isEmpty() ? 0 : Integer.parseInt(to));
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

    /** A room row's unread count for its viewer (settings.user.messageCount). */
    static int unreadOf(JsonObject row) {
        return row.getAsJsonObject("settings").getAsJsonObject("user").get("messageCount").getAsInt();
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
            userFields(mo.getAsJsonObject("user"));
            if (mo.has("clazz")) userFields(mo.getAsJsonObject("clazz").getAsJsonObject("classOwner"));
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

    /** A user as User.kt reads it: the fields it holds non-null (its hashCode reads them), empty where the user has none. */
    static void userFields(JsonObject u) {
        if (u == null) return;
        for (String k : HOURS) if (!u.has(k)) u.addProperty(k, "");
        if (!u.has("userAccounts")) u.add("userAccounts", new JsonArray());
    }

    /** Leaves out the hours a user saved empty (the app's hours page sends "" for an unset hour), as userTime does. */
    static void noEmptyHours(JsonObject u) {
        if (u != null) for (String k : HOURS) if ("".equals(str(u, k))) u.remove(k);
    }

    static JsonObject chatUser(StandInServer s, String id) {
        JsonObject u = s.db.get("users", id);
        if (u == null) return null;
        JsonObject o = s.db.out("users", u, 0);
        for (String k : new String[]{"userBirthday", "userTel", "userMobile", "userEmail", "userAddressZipcode", "userAddress1", "userAddress2", "userTeacherAuth"})
            if (!o.has(k)) o.addProperty(k, "");
        noEmptyHours(o);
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
                    // the frame says who read up to which message; its api is that message as now stored, with its readers
                    saved = last != null ? last : obj("currentId", UUID.randomUUID().toString(), "room", roomId, "sender", sender, "readMembers", new JsonArray());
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
                    boolean entry = type.equals("JOIN") && ids(content).isEmpty(); // the app's JOIN on entering a room: the sender (re)joins
                    if (type.equals("JOIN") || type.equals("INVITE")) for (String id : entry ? List.of(sender) : ids(content)) {
                        if (!list(room, "joinedMembers").contains(id)) room.getAsJsonArray("joinedMembers").add(id);
                        room.getAsJsonArray("leaveMembers").remove(new com.google.gson.JsonPrimitive(id));
                    }
                    // an entry is no message (the room keeps its last one); its api is the room's members as now
                    saved = entry ? obj("currentId", UUID.randomUUID().toString(), "room", roomId, "sender", sender, "contentType", type, "content", "",
                            "readMembers", new JsonArray(), "insertedTimestamp", System.currentTimeMillis()) : store(s, room, in);
                    if (entry) for (String k : MEMBER_LISTS) saved.add(k, room.get(k).deepCopy());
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
            // The body runs to the end of the frame, and any content-length header is ignored.
            // Since onMessage has already split the payload on NUL, a body holding a NUL byte is
            // cut short, where STOMP allows one when content-length gives the body's size.
            String head = end < 0 ? frame : frame.substring(0, end), body = end < 0 ? "" : frame.substring(end + 2);
            String[] lines = head.split("\r?\n");
            Map<String, String> h = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int c = lines[i].indexOf(':');
                // Header values are kept raw: the backslash escapes that STOMP 1.1 and 1.2 define
                // for colons, line breaks and backslashes are not decoded. When a header is
                // repeated, the first value wins, which is what STOMP 1.2 asks for.
                if (c > 0) h.putIfAbsent(lines[i].substring(0, c), lines[i].substring(c + 1));
            }
            String dest = h.getOrDefault("destination", "");
            switch (lines[0].trim()) {
                case "CONNECT":
                case "STOMP":
                    // The answered version is the last one the client lists, not the highest that
                    // both sides support as STOMP asks: accept-version 1.2,1.1 gets 1.1. With no
                    // accept-version header it answers 1.2, though STOMP reads a missing header as
                    // a client that knows only 1.0. Heart-beat 0,0 turns heart-beats off in both
                    // directions.
                    out("CONNECTED\nversion:" + h.getOrDefault("accept-version", "1.2").replaceAll(".*?([0-9.]+)$", "$1")
                            + "\nheart-beat:0,0\nserver:stand-in\n\n");
                    break;
                case "SUBSCRIBE":
                    synchronized (subs) {
                        // STOMP 1.1 and 1.2 require an id header on SUBSCRIBE; a frame without one
                        // is keyed by its destination here. A second SUBSCRIBE reusing an id
                        // replaces that id's destination. The ack header is ignored, so every
                        // delivery goes out as if ack were auto.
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
                            // STOMP has the server close the connection after sending an ERROR
                            // frame. Here the socket stays open, and later frames on it are still
                            // handled.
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
            // A receipt goes out for every frame that asks for one, even a frame just answered
            // with an ERROR. STOMP instead puts the receipt-id into that ERROR frame.
            if (h.containsKey("receipt")) out("RECEIPT\nreceipt-id:" + h.get("receipt") + "\n\n");
        }

        void deliver(String dest, String body) {
            List<String> ids = new ArrayList<>();
            synchronized (subs) {
                subs.forEach((id, d) -> {
                    if (d.equals(dest)) ids.add(id);
                });
            }
            // Each MESSAGE gets a fresh random message-id. It carries no content-length and no ack
            // header, although STOMP 1.2 adds an ack header when the subscription asks for client
            // acknowledgement. The body must hold no NUL, since out ends the frame with one.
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
